/*
 * Connects EvidenceLianActivity's annotated view fields to the views in its layout and later
 * releases them. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one looks up each id in the given root. unbind gives the references up by setting
 * them to null.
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

public class EvidenceLianActivity_ViewBinding implements Unbinder {
  private EvidenceLianActivity target;

  @UiThread
  public EvidenceLianActivity_ViewBinding(EvidenceLianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * type, so a layout mismatch shows up here rather than as a later null.
   */
  @UiThread
  public EvidenceLianActivity_ViewBinding(EvidenceLianActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call throws instead of running twice;
   * overrides must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvidenceLianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.rvImage = null;
    target.llImage = null;
    target.tvContent = null;
    target.tvResult = null;
    target.tvTxt = null;
  }
}
