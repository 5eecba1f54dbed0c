/*
 * Sets CompleteInfoActivity.presenter by calling get() on a Provider<MainPresenter> for each
 * injection. injectMembers throws a NullPointerException for a null activity, while the static
 * injectPresenter assigns the field without checking.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoActivity_MembersInjector
    implements MembersInjector<CompleteInfoActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public CompleteInfoActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored and fails
    // at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteInfoActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new CompleteInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called from initViews through the app component before the activity uses the presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CompleteInfoActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
