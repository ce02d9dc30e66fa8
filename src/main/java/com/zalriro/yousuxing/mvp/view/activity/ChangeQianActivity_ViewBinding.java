/*
 * Assigns ChangeQianActivity's annotated view fields from its layout and releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given view. Every lookup is required, so a missing id or a view of another type throws
 * instead of leaving a null field. unbind clears the same fields and may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeQianActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields. unbind sets it to null to mark the binding as
   * cleared.
   */
  private ChangeQianActivity target;

  @UiThread
  public ChangeQianActivity_ViewBinding(ChangeQianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeQianActivity_ViewBinding(ChangeQianActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error message when this view is missing or has the
    // wrong type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeQianActivity target = this.target;
    // A second unbind is rejected with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object itself is still
    // referenced.
    target.actSDTitle = null;
    target.tvEquipmentNum = null;
    target.tvReason = null;
    target.etOther = null;
    target.tvTextSize = null;
    target.llOther = null;
    target.btCommit = null;
    target.imageList = null;
    target.addImage = null;
  }
}
