/*
 * Pairs a profile view that returns name, phone and avatar strings with a presenter that loads the
 * profile.
 */
package com.zalriro.yousuxing.contract;

public interface ProfileContract {
	
	interface ProfileView extends BaseView {

		void refreshProfile();

		String getProfileName();

		String getProfilePhone();

		String getProfileAvatar();
	}

	interface ProfilePresenter {

		void loadProfile();
	}
}
