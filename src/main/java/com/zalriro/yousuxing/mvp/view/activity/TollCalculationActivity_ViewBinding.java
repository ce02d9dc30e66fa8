/*
 * Binds TollCalculationActivity's title bar, WebView and the two title-bar image views by id,
 * writing them straight into the activity's fields, and clears those fields again in unbind.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TollCalculationActivity_ViewBinding implements Unbinder {
  private TollCalculationActivity target;

  @UiThread
  public TollCalculationActivity_ViewBinding(TollCalculationActivity target) {
    // Defaults the search root to the decor view, which holds the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TollCalculationActivity_ViewBinding(TollCalculationActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_toll_view, "field 'webView'", WebView.class);
    // The image ids are searched across the whole source view, so they only need to exist
    // somewhere in the inflated window.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.view_simple_title_img_x, "field 'imageView'", ImageView.class);
    target.imageViewLeft = Utils.findRequiredViewAsType(source, R.id.view_simple_title_img_left, "field 'imageViewLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollCalculationActivity target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.webView = null;
    target.imageView = null;
    target.imageViewLeft = null;
  }
}
