/*
 * Dagger members injector for EditServiceAreaActivity. It holds a MainPresenter provider and, in
 * injectMembers, writes the provider's result into the activity's presenter field; the activity
 * triggers this from initViews through the component's inject call.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceAreaActivity_MembersInjector implements MembersInjector<EditServiceAreaActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditServiceAreaActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditServiceAreaActivity> create(Provider<MainPresenter> presenterProvider) {
      return new EditServiceAreaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditServiceAreaActivity instance) {
    // A null activity fails at once with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the same field from the given provider, with no null check on the
   * instance.
   */
  public static void injectMainPresenter(EditServiceAreaActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
