/*
 * What a presenter may ask of any screen built on BaseAppCompatActivity: toasts, a text tip on a
 * TextView, the loading dialog and its dismissal, and the Context.
 */
package com.zalriro.yousuxing.contract.base;

import android.content.Context;
import android.widget.TextView;

public interface BaseView {

    void showToast(String text);

    void showLongToast(String text);

    void showTextTip(TextView view, String text);

    void showLoadingDialog(String text);

    void hideLoadingDialog();

    void onLoadingDismissed();

    Context getContext();
}
