/*
 * Presenter and view pair for settings: the presenter loads them, and the view exposes title,
 * hint, key and value text and confirms saving.
 */
package com.zalriro.yousuxing.contract;

public interface SettingsContract {
    interface SettingsPresenter {
        void loadSettings();
    }

    interface SettingsView extends BaseView {
        void showSettingsSaved();

        String getSettingTitle();

        String getSettingHint();

        String getSettingKey();

        String getSettingValue();
    }
}
