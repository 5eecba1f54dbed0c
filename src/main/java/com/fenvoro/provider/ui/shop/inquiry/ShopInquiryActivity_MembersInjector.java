/*
 * Dagger members injector that sets ShopInquiryActivity.presenter from a provider, taking a fresh
 * value on each call. injectMembers rejects a null activity with NullPointerException. The static
 * injectPresenter makes the same assignment without that null check.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInquiryActivity_MembersInjector
    implements MembersInjector<ShopInquiryActivity> {
  private final Provider<InquiryPresenter> presenterProvider;

  public ShopInquiryActivity_MembersInjector(Provider<InquiryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopInquiryActivity> create(
      Provider<InquiryPresenter> presenterProvider) {
    return new ShopInquiryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopInquiryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, which is why presenter in the activity is not
    // private.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ShopInquiryActivity instance, Provider<InquiryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
