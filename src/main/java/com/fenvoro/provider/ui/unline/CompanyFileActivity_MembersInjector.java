/*
 * Supplies CompanyFileActivity's presenter field from a Dagger Provider. The field is read on each
 * call, so whether the instance is new or shared depends on how the provider is bound.
 */
package com.fenvoro.provider.ui.unline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFileActivity_MembersInjector implements MembersInjector<CompanyFileActivity> {
  private final Provider<UnlinePresenter> presenterProvider;

  public CompanyFileActivity_MembersInjector(Provider<UnlinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CompanyFileActivity instance) {
    // A null activity fails at once with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CompanyFileActivity> create(
      Provider<UnlinePresenter> presenterProvider) {
    return new CompanyFileActivity_MembersInjector(presenterProvider);
  }

  /**
   * A static route that sets the same field without building an injector instance.
   */
  public static void injectPresenter(
      CompanyFileActivity instance, Provider<UnlinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
