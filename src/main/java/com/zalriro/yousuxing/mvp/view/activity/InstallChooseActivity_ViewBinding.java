/*
 * Copies view references from a layout into InstallChooseActivity's fields and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, so it must run after
 * setContentView; the two-argument one searches any root it is given. Binding and unbind are
 * paired: target is kept until unbind, which nulls every field the constructor set and then
 * refuses a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * Binds the installation screen's title, install-mode radios, salesman code, receiver name, phone,
 * security code row, address pickers and Next button; any missing id or wrong type throws while binding.
 */
public class InstallChooseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private InstallChooseActivity target;

  @UiThread
  public InstallChooseActivity_ViewBinding(InstallChooseActivity target) {
    // The decor view holds whatever setContentView added, so every id in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallChooseActivity_ViewBinding(InstallChooseActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom; if one throws, fields assigned before it stay set on the target.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rbZx = Utils.findRequiredViewAsType(source, R.id.rb_zx, "field 'rbZx'", RadioButton.class);
    target.rbSc = Utils.findRequiredViewAsType(source, R.id.rb_sc, "field 'rbSc'", RadioButton.class);
    target.rgInstallType = Utils.findRequiredViewAsType(source, R.id.rg_install_type, "field 'rgInstallType'", RadioGroup.class);
    target.etPersonCode = Utils.findRequiredViewAsType(source, R.id.et_person_code, "field 'etPersonCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etInstallCode = Utils.findRequiredViewAsType(source, R.id.et_install_code, "field 'etInstallCode'", EditText.class);
    target.btGetCode = Utils.findRequiredViewAsType(source, R.id.bt_get_code, "field 'btGetCode'", Button.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and this.target nulled before any field is cleared, so the state check and
    // the reset happen up front.
    InstallChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, dropping the binding's hold on the views;
    // a field added above needs a matching line here.
    target.actSDTitle = null;
    target.rbZx = null;
    target.rbSc = null;
    target.rgInstallType = null;
    target.etPersonCode = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.llCode = null;
    target.etInstallCode = null;
    target.btGetCode = null;
    target.tvAddress = null;
    target.ivLocation = null;
    target.etAddressDetail = null;
    target.btNext = null;
  }
}
