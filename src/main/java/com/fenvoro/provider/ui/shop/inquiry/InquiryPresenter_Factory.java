/*
 * Builds InquiryPresenter instances for Dagger. Each get() takes an InquriyApis from the provider,
 * constructs a new presenter with it, and runs the members injector on that presenter before
 * returning it. create only wraps the two arguments in a new factory.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InquiryPresenter_Factory implements Factory<InquiryPresenter> {
  private final MembersInjector<InquiryPresenter> membersInjector;
  private final Provider<InquriyApis> apiProvider;

  public InquiryPresenter_Factory(
      MembersInjector<InquiryPresenter> membersInjector, Provider<InquriyApis> apiProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public InquiryPresenter get() {
    // Constructor injection happens first and member injection second, so members see a presenter
    // that already holds its api.
    return MembersInjectors.injectMembers(membersInjector, new InquiryPresenter(apiProvider.get()));
  }

  public static Factory<InquiryPresenter> create(
      MembersInjector<InquiryPresenter> membersInjector, Provider<InquriyApis> apiProvider) {
    return new InquiryPresenter_Factory(membersInjector, apiProvider);
  }
}
