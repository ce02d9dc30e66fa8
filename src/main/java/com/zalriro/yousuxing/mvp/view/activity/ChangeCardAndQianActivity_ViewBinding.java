/*
 * Binds each annotated view field of ChangeCardAndQianActivity, including the device number label,
 * to the view with the matching id under a root view, and clears them on unbind. The one-argument
 * constructor takes the window's decor view as the root, so the whole layout set by setContentView
 * is searched. findRequiredViewAsType throws when an id is absent or the view has another type, so
 * any of these ten ids missing from the layout makes binding fail at once.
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

public class ChangeCardAndQianActivity_ViewBinding implements Unbinder {
  private ChangeCardAndQianActivity target;

  @UiThread
  public ChangeCardAndQianActivity_ViewBinding(ChangeCardAndQianActivity target) {
    // The decor view is the top of the window, so each id in the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCardAndQianActivity_ViewBinding(ChangeCardAndQianActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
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
    ChangeCardAndQianActivity target = this.target;
    // Only one unbind is allowed; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the check above rejects any later call.
    this.target = null;

    // Each field is reset to null so the activity stops referring to its views.
    target.actSDTitle = null;
    target.tvEquipmentNum = null;
    target.tvCardNum = null;
    target.tvReason = null;
    target.etOther = null;
    target.tvTextSize = null;
    target.llOther = null;
    target.btCommit = null;
    target.imageList = null;
    target.addImage = null;
  }
}
