/*
 * Looks up each view field of ComplainDetailActivity in its layout and clears those fields on
 * unbind. Every lookup is required, so a missing id or wrong view type fails at bind time with the
 * field named in the message. There are no click handlers here, so unbind only nulls the fields.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ComplainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set to null by unbind so that a repeat call can be detected.
   */
  private ComplainDetailActivity target;

  @UiThread
  public ComplainDetailActivity_ViewBinding(ComplainDetailActivity target) {
    // Searches from the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainDetailActivity_ViewBinding(ComplainDetailActivity target, View source) {
    this.target = target;

    target.etcSDTitle = Utils.findRequiredViewAsType(source, R.id.etc_SDTitle, "field 'etcSDTitle'", SDSimpleTitleView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    // ivShuTwo is declared as a plain View, so it is fetched without a type cast check.
    target.ivShuTwo = Utils.findRequiredView(source, R.id.iv_shu_two, "field 'ivShuTwo'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvComplainTime = Utils.findRequiredViewAsType(source, R.id.tv_complain_time, "field 'tvComplainTime'", TextView.class);
    target.tvComplainType = Utils.findRequiredViewAsType(source, R.id.tv_complain_type, "field 'tvComplainType'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.llDispose = Utils.findRequiredViewAsType(source, R.id.ll_dispose, "field 'llDispose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etcSDTitle = null;
    target.ivCircle = null;
    target.ivShuTwo = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvContent = null;
    target.tvComplainTime = null;
    target.tvComplainType = null;
    target.imageList = null;
    target.tvCarNum = null;
    target.llLine = null;
    target.llDispose = null;
  }
}
