/*
 * Connects AddressDetailsActivity's title bar, form fields, buttons and default checkbox to its
 * fields, and clears them all on unbind. No listeners are set here, because the activity adds its
 * own after binding. Every field set in the constructor is nulled in unbind, so adding a view
 * means updating both places.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class AddressDetailsActivity_ViewBinding implements Unbinder {
  private AddressDetailsActivity target;

  @UiThread
  public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target) {
    // The decor view is used as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressDetailsActivity_ViewBinding(AddressDetailsActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etAddressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddressName'", EditText.class);
    target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
    // et_address_area is bound as a TextView, so the layout may declare it as a TextView or any
    // subclass; anything else makes the lookup throw.
    target.etAddressArea = Utils.findRequiredViewAsType(source, R.id.et_address_area, "field 'etAddressArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAddressZipCode = Utils.findRequiredViewAsType(source, R.id.et_address_zip_code, "field 'etAddressZipCode'", EditText.class);
    target.btAddressOk = Utils.findRequiredViewAsType(source, R.id.bt_address_ok, "field 'btAddressOk'", Button.class);
    target.btAddressDelete = Utils.findRequiredViewAsType(source, R.id.bt_address_delete, "field 'btAddressDelete'", Button.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDetailsActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.etAddressName = null;
    target.etAddressPhone = null;
    target.etAddressArea = null;
    target.etAddress = null;
    target.etAddressZipCode = null;
    target.btAddressOk = null;
    target.btAddressDelete = null;
    target.cbDefault = null;
  }
}
