/*
 * Binds ReissueEquipmentApplyActivity's views: change and reason texts with the reason row, a
 * free-text input and a text-size view, contact name, phone, area text and address, plus a commit
 * button. The constructor fills every field and unbind empties them; a binding is good for one
 * unbind only.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReissueEquipmentApplyActivity_ViewBinding implements Unbinder {
  private ReissueEquipmentApplyActivity target;

  @UiThread
  public ReissueEquipmentApplyActivity_ViewBinding(ReissueEquipmentApplyActivity target) {
    // The decor view is the root searched, so the activity must have its layout in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueEquipmentApplyActivity_ViewBinding(ReissueEquipmentApplyActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failure reports which field's view was
    // missing or of the wrong type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    // llReason is looked up last; if it fails, the ten fields above are already assigned on the
    // target.
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled.
    ReissueEquipmentApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvChange = null;
    target.tvReason = null;
    target.etOther = null;
    target.tvTextSize = null;
    target.etName = null;
    target.etTel = null;
    target.tvArea = null;
    target.etAddress = null;
    target.btCommit = null;
    target.llReason = null;
  }
}
