/*
 * Binds each view field of ApplicationDetailActivity to the view with the matching layout id, and
 * clears those fields again on unbind. Both constructors end in the two-argument one, which looks
 * up every id under one root view and casts it to the field's declared type. After unbind the
 * binding holds no target, and every bound field on the activity is null, so the activity keeps no
 * references to its views. Only one unbind is allowed; a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ApplicationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept only until unbind; a null value here is how a repeated unbind
   * is detected.
   */
  private ApplicationDetailActivity target;

  @UiThread
  public ApplicationDetailActivity_ViewBinding(ApplicationDetailActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window,
    // and the content layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationDetailActivity_ViewBinding(ApplicationDetailActivity target, View source) {
    this.target = target;
    // Each lookup is required: a missing id throws an IllegalStateException whose message uses the
    // quoted field description, and a view of the wrong class fails the cast to the given type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvApplicationStatus = Utils.findRequiredViewAsType(source, R.id.tv_application_status, "field 'tvApplicationStatus'", TextView.class);
    target.ivXtsh = Utils.findRequiredViewAsType(source, R.id.iv_xtsh, "field 'ivXtsh'", ImageView.class);
    // The line fields are bound as ImageView just like the icons beside them, so the layout must
    // declare ImageViews at these ids.
    target.lineXtsh = Utils.findRequiredViewAsType(source, R.id.line_xtsh, "field 'lineXtsh'", ImageView.class);
    target.ivYhyj = Utils.findRequiredViewAsType(source, R.id.iv_yhyj, "field 'ivYhyj'", ImageView.class);
    target.lineYhyj = Utils.findRequiredViewAsType(source, R.id.line_yhyj, "field 'lineYhyj'", ImageView.class);
    target.ivXtys = Utils.findRequiredViewAsType(source, R.id.iv_xtys, "field 'ivXtys'", ImageView.class);
    target.lineXtys = Utils.findRequiredViewAsType(source, R.id.line_xtys, "field 'lineXtys'", ImageView.class);
    target.ivYjxsb = Utils.findRequiredViewAsType(source, R.id.iv_yjxsb, "field 'ivYjxsb'", ImageView.class);
    target.tvXtsh = Utils.findRequiredViewAsType(source, R.id.tv_xtsh, "field 'tvXtsh'", TextView.class);
    target.tvYhyj = Utils.findRequiredViewAsType(source, R.id.tv_yhyj, "field 'tvYhyj'", TextView.class);
    target.tvXtys = Utils.findRequiredViewAsType(source, R.id.tv_xtys, "field 'tvXtys'", TextView.class);
    target.tvYjxsb = Utils.findRequiredViewAsType(source, R.id.tv_yjxsb, "field 'tvYjxsb'", TextView.class);
    target.tvStatusJump = Utils.findRequiredViewAsType(source, R.id.tv_status_jump, "field 'tvStatusJump'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    // addImage is bound as an ImageView even though its neighbours are text fields, so the view at
    // add_image must be an ImageView.
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Containers such as llMailInfo are bound as LinearLayout, which lets the activity show or
    // hide a whole group of the text views bound above.
    target.llMailInfo = Utils.findRequiredViewAsType(source, R.id.ll_mail_info, "field 'llMailInfo'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvEquipmentReason = Utils.findRequiredViewAsType(source, R.id.tv_equipment_reason, "field 'tvEquipmentReason'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
    target.llEquipment = Utils.findRequiredViewAsType(source, R.id.ll_equipment, "field 'llEquipment'", LinearLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first so the member can be cleared before the fields are
    // reset, which also leaves the binding marked as cleared right away.
    ApplicationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views; code that still
    // reads these fields after unbind gets null.
    target.actSDTitle = null;
    target.tvApplicationStatus = null;
    target.ivXtsh = null;
    target.lineXtsh = null;
    target.ivYhyj = null;
    target.lineYhyj = null;
    target.ivXtys = null;
    target.lineXtys = null;
    target.ivYjxsb = null;
    target.tvXtsh = null;
    target.tvYhyj = null;
    target.tvXtys = null;
    target.tvYjxsb = null;
    target.tvStatusJump = null;
    target.tvCardNum = null;
    target.tvReason = null;
    target.tvOtherReason = null;
    target.addImage = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.llMailInfo = null;
    target.btCommit = null;
    target.tvEquipmentName = null;
    target.tvEquipmentReason = null;
    target.tvCardName = null;
    target.tvEquipmentNum = null;
    target.llEquipment = null;
    target.llReason = null;
    target.tvImage = null;
    target.llImage = null;
  }
}
