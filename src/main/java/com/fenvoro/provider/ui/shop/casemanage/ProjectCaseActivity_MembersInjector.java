/*
 * Fills ProjectCaseActivity's presenter field from a Provider, either through injectMembers, which
 * rejects a null activity, or through the static injectPresenter, which skips that check. Each
 * call asks the provider for a presenter, so whether instances are shared depends on that
 * provider.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectCaseActivity_MembersInjector implements MembersInjector<ProjectCaseActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public ProjectCaseActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectCaseActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new ProjectCaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectCaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ProjectCaseActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
