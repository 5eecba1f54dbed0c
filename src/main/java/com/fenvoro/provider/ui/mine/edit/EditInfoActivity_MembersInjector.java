/*
 * Supplies an EditInfoActivity with its MinePresenter through Dagger's MembersInjector contract.
 * The provider given at construction is stored, queried each time injection runs, and its result
 * is written straight into the activity's presenter field.
 */
package com.fenvoro.provider.ui.mine.edit;

import com.fenvoro.provider.ui.mine.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoActivity_MembersInjector
    implements MembersInjector<EditInfoActivity> {
  private final Provider<MinePresenter> minePresenterProvider;

  public EditInfoActivity_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    // The assert only checks when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert minePresenterProvider != null;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<EditInfoActivity> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new EditInfoActivity_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = minePresenterProvider.get();
  }

  public static void injectPresenter(
      EditInfoActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.presenter = minePresenterProvider.get();
  }
}
