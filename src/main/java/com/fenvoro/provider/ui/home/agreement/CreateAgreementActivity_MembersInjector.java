/*
 * Gives CreateAgreementActivity its AgreementPresenter: injectMembers, or the static
 * injectPresenter, writes presenterProvider.get() into the activity's package-visible presenter
 * field.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAgreementActivity_MembersInjector implements MembersInjector<CreateAgreementActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public CreateAgreementActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAgreementActivity> create(Provider<AgreementPresenter> presenterProvider) {
    return new CreateAgreementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateAgreementActivity instance) {
    // Fails at once on a null activity instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or shared presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CreateAgreementActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
