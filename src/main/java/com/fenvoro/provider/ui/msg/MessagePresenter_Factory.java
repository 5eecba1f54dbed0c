/*
 * Builds a MessagePresenter for injection. Each get() creates a new presenter from the current
 * MsgApis provider value, then runs the members injector on it before returning it.
 */
package com.fenvoro.provider.ui.msg;

import com.fenvoro.provider.api.MsgApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<MsgApis> msgApisProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> membersInjector, Provider<MsgApis> msgApisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert msgApisProvider != null;
    this.msgApisProvider = msgApisProvider;
  }

  @Override
  public MessagePresenter get() {
    // Nothing is cached here, so two get() calls return two distinct presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new MessagePresenter(msgApisProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector, Provider<MsgApis> msgApisProvider) {
    return new MessagePresenter_Factory(membersInjector, msgApisProvider);
  }
}
