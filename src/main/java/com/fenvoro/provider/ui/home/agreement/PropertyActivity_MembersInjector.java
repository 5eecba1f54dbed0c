/*
 * Sets PropertyActivity's presenter field from a Provider of AgreementPresenter. injectMembers
 * checks for a null activity first, while the static injectPresenter assigns directly. create and
 * the constructor only store the provider.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyActivity_MembersInjector implements MembersInjector<PropertyActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public PropertyActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    // Active only with Java assertions enabled; otherwise a null provider surfaces at the first
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PropertyActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new PropertyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PropertyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so sharing depends on its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PropertyActivity instance, Provider<AgreementPresenter> presenterProvider) {
    // No null check on the instance here, unlike injectMembers.
    instance.presenter = presenterProvider.get();
  }
}
