/*
 * Connects the four view fields of BankNoticeWebViewActivity to views in its layout by id and
 * clears them again in unbind. Each field is found in the source view and cast to the type it
 * expects, and the ButterKnife helper throws, naming the field, if an id cannot be found. unbind
 * works only once: it nulls target first, so a second call finds null and throws
 * IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BankNoticeWebViewActivity_ViewBinding implements Unbinder {
  private BankNoticeWebViewActivity target;

  @UiThread
  public BankNoticeWebViewActivity_ViewBinding(BankNoticeWebViewActivity target) {
    // With no source given, the window's decor view is the root for every id lookup, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankNoticeWebViewActivity_ViewBinding(BankNoticeWebViewActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankNoticeWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.actSDTitle = null;
    target.webView = null;
    target.cbAgreement = null;
    target.btSure = null;
  }
}
