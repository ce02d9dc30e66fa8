/*
 * Common view callbacks inherited by the screen views: show and hide progress, error, message and
 * toast text, a tip shown on a given TextView, and access to the Android Context.
 */
package com.zalriro.yousuxing.contract;

import android.content.Context;
import android.widget.TextView;

public interface BaseView {

	void showProgress();

	void hideProgress();

	void showError(String msg);

	void showMessage(String msg);

	void showToast(String toast);

	void showTextTip(TextView textView, String tip);

	Context getContext();
}
