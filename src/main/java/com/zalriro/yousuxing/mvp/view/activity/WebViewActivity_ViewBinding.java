/*
 * Connects WebViewActivity's fields to its title bar, web view, title images, layouts and three
 * buttons, and clears them again. It works like the weather binder: lookup starts from the decor
 * view, every id is required, and unbind runs once. Three ids carry the view_simple_title prefix,
 * but they are searched from the same root as the rest, so any view in the window with that id
 * satisfies them.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind and is checked to reject a second call.
   */
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // setContentView must already have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // A failed lookup reports the quoted field name, e.g. 'imageViewL'.
    target.imageViewL = Utils.findRequiredViewAsType(source, R.id.view_simple_title_img_left_1, "field 'imageViewL'", ImageView.class);
    target.imageViewX = Utils.findRequiredViewAsType(source, R.id.view_simple_title_img_x, "field 'imageViewX'", ImageView.class);
    target.mLy = Utils.findRequiredViewAsType(source, R.id.view_simple_title_ll_1, "field 'mLy'", LinearLayout.class);
    target.btJump = Utils.findRequiredViewAsType(source, R.id.bt_jump, "field 'btJump'", Button.class);
    target.btOrder = Utils.findRequiredViewAsType(source, R.id.bt_order, "field 'btOrder'", Button.class);
    target.btTransaction = Utils.findRequiredViewAsType(source, R.id.bt_transaction, "field 'btTransaction'", Button.class);
    target.llEtcTransaction = Utils.findRequiredViewAsType(source, R.id.ll_etc_transaction, "field 'llEtcTransaction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A repeated unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity's view fields read as null.
    target.actSDTitle = null;
    target.webView = null;
    target.imageViewL = null;
    target.imageViewX = null;
    target.mLy = null;
    target.btJump = null;
    target.btOrder = null;
    target.btTransaction = null;
    target.llEtcTransaction = null;
  }
}
