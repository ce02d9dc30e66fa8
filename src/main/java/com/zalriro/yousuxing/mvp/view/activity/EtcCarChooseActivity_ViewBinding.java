/*
 * Binds the ten view fields of EtcCarChooseActivity by resource id and type, including the six
 * TextViews the activity makes clickable and the note RecyclerView, and clears them on unbind. One
 * constructor searches from the window's decor view, the other from a supplied view. After unbind
 * the activity holds no references to these views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class EtcCarChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here means the bindings have already been released.
   */
  private EtcCarChooseActivity target;

  @UiThread
  public EtcCarChooseActivity_ViewBinding(EtcCarChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcCarChooseActivity_ViewBinding(EtcCarChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view has
    // another type. Layout mismatches therefore surface at binding rather than at first use.
    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    target.tvServiceTel = Utils.findRequiredViewAsType(source, R.id.tv_service_tel, "field 'tvServiceTel'", TextView.class);
    target.tvGrkc = Utils.findRequiredViewAsType(source, R.id.tv_grkc, "field 'tvGrkc'", TextView.class);
    target.tvGrhc = Utils.findRequiredViewAsType(source, R.id.tv_grhc, "field 'tvGrhc'", TextView.class);
    target.tvGrzx = Utils.findRequiredViewAsType(source, R.id.tv_grzx, "field 'tvGrzx'", TextView.class);
    target.llCmp = Utils.findRequiredViewAsType(source, R.id.ll_cmp, "field 'llCmp'", LinearLayout.class);
    target.tvDwkc = Utils.findRequiredViewAsType(source, R.id.tv_dwkc, "field 'tvDwkc'", TextView.class);
    target.tvDwhc = Utils.findRequiredViewAsType(source, R.id.tv_dwhc, "field 'tvDwhc'", TextView.class);
    target.tvDwzx = Utils.findRequiredViewAsType(source, R.id.tv_dwzx, "field 'tvDwzx'", TextView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcCarChooseActivity target = this.target;
    // A repeated unbind throws here, before it can reach the field writes below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etcSDTitle = null;
    target.tvServiceTel = null;
    target.tvGrkc = null;
    target.tvGrhc = null;
    target.tvGrzx = null;
    target.llCmp = null;
    target.tvDwkc = null;
    target.tvDwhc = null;
    target.tvDwzx = null;
    target.rvMsg = null;
  }
}
