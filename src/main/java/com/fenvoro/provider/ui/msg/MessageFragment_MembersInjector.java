/*
 * Injects a MessagePresenter into a MessageFragment by passing the fragment and the stored
 * provider to BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.fenvoro.provider.ui.msg;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Rejects a null fragment with a NullPointerException before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
