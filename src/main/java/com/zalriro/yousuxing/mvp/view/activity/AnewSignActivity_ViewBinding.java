/*
 * Connects each annotated view field of the sign activity to its view and releases those
 * references again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up every id under source and casts it to the field's type,
 * failing if a view is absent or of another type. unbind clears the stored target and then every
 * field.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class AnewSignActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private AnewSignActivity target;

  @UiThread
  public AnewSignActivity_ViewBinding(AnewSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnewSignActivity_ViewBinding(AnewSignActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.ivBankPhoto = Utils.findRequiredViewAsType(source, R.id.iv_bank_photo, "field 'ivBankPhoto'", ImageView.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.btInputGetCode = Utils.findRequiredViewAsType(source, R.id.bt_input_get_code, "field 'btInputGetCode'", Button.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnewSignActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.actSDTitle = null;
    target.tvCardName = null;
    target.etCardNum = null;
    target.ivBankPhoto = null;
    target.etIdNum = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.etInputCode = null;
    target.btInputGetCode = null;
    target.tvHint = null;
    target.btNext = null;
  }
}
