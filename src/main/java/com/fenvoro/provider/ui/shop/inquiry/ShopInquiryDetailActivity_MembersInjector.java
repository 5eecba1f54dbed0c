/*
 * Gives ShopInquiryDetailActivity its presenter. injectMembers rejects a null activity, then
 * stores one value from the held Provider in the activity's presenter field. The static
 * injectPresenter does the same write without that check.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInquiryDetailActivity_MembersInjector implements MembersInjector<ShopInquiryDetailActivity> {
  private final Provider<InquiryPresenter> presenterProvider;

  public ShopInquiryDetailActivity_MembersInjector(Provider<InquiryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopInquiryDetailActivity> create(Provider<InquiryPresenter> presenterProvider) {
    return new ShopInquiryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopInquiryDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShopInquiryDetailActivity instance, Provider<InquiryPresenter> presenterProvider) {
    // With no null check here, a null instance fails with a NullPointerException when the field is
    // written.
    instance.presenter = presenterProvider.get();
  }
}
