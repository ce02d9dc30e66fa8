/*
 * Assigns InvoiceWXMiniActivity's title, button and video player fields by looking up their ids
 * under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as root, so the activity's layout must already be set.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class InvoiceWXMiniActivity_ViewBinding implements Unbinder {
  private InvoiceWXMiniActivity target;

  @UiThread
  public InvoiceWXMiniActivity_ViewBinding(InvoiceWXMiniActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceWXMiniActivity_ViewBinding(InvoiceWXMiniActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.btGotoWX = Utils.findRequiredViewAsType(source, R.id.bt_goto_wx, "field 'btGotoWX'", Button.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceWXMiniActivity target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btGotoWX = null;
    target.mNiceVideoPlayer = null;
  }
}
