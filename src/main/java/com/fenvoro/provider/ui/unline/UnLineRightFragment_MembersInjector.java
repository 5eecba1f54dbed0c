/*
 * Gives a fragment its presenter by passing the Provider to the base fragment's injector. create
 * is a factory for the same constructor. injectMembers rejects a null fragment with a
 * NullPointerException before anything is injected.
 */
package com.fenvoro.provider.ui.unline;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnLineRightFragment_MembersInjector
		implements MembersInjector<UnLineRightFragment> {
	private final Provider<UnlinePresenter> presenterProvider;

	public UnLineRightFragment_MembersInjector(
			Provider<UnlinePresenter> presenterProvider) {
		// This check only runs when Java assertions are enabled, so a null provider can otherwise
		// get through here.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UnLineRightFragment> create(
			Provider<UnlinePresenter> presenterProvider) {
		return new UnLineRightFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(UnLineRightFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
	}
}
