/*
 * Injects UnLineFragment's presenter by passing the presenter provider to
 * BaseMvpFragment_MembersInjector; create is a factory for the same constructor.
 */
package com.fenvoro.provider.ui.unline;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnLineFragment_MembersInjector implements MembersInjector<UnLineFragment> {
  private final Provider<UnlinePresenter> presenterProvider;

  public UnLineFragment_MembersInjector(Provider<UnlinePresenter> presenterProvider) {
    // This check only runs when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnLineFragment> create(
      Provider<UnlinePresenter> presenterProvider) {
    return new UnLineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnLineFragment instance) {
    // A null fragment is rejected with a clear message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
