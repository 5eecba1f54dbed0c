/*
 * Dagger MembersInjector for ProjectCaseFragment. It keeps a CaseManagerPresenter Provider and, on
 * injectMembers, passes it to BaseMvpFragment_MembersInjector.injectPresenter, which sets the
 * fragment's presenter.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectCaseFragment_MembersInjector implements MembersInjector<ProjectCaseFragment> {
  private final Provider<CaseManagerPresenter> presenterProvider;

  public ProjectCaseFragment_MembersInjector(Provider<CaseManagerPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectCaseFragment> create(
      Provider<CaseManagerPresenter> presenterProvider) {
    return new ProjectCaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectCaseFragment instance) {
    // Passing a null fragment raises a NullPointerException instead of injecting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
