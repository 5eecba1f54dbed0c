/*
 * Builds ExperTypePresenter instances for Dagger. get() asks the HomeApis provider for an API
 * object, constructs the presenter with it, then runs the members injector on the new instance
 * before returning it. Both dependencies are checked for null only by assert, which has no effect
 * unless assertions are enabled; create is a static shortcut for the constructor.
 */
package com.fenvoro.provider.ui.home.type;

import com.fenvoro.provider.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link ExperTypePresenter}.
 */
public final class ExperTypePresenter_Factory implements Factory<ExperTypePresenter> {
  private final MembersInjector<ExperTypePresenter> membersInjector;
  private final Provider<HomeApis> provider;

  public ExperTypePresenter_Factory(
      MembersInjector<ExperTypePresenter> membersInjector, Provider<HomeApis> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ExperTypePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExperTypePresenter(provider.get()));}

    public static Factory<ExperTypePresenter> create(
            MembersInjector<ExperTypePresenter> membersInjector, Provider<HomeApis> provider) {
        return new ExperTypePresenter_Factory(membersInjector, provider);
    }
}
