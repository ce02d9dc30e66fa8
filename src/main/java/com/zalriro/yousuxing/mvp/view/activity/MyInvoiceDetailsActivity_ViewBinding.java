/*
 * Connects the seventeen views of MyInvoiceDetailsActivity's invoice title form to its
 * package-visible fields by resource id, and releases them on unbind. The single-argument
 * constructor passes the window's decor view as root to the two-argument one, so the binding must
 * be created after setContentView. The activity's initView and initData dereference these fields,
 * so binding has to finish before either of them runs.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MyInvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private MyInvoiceDetailsActivity target;

  @UiThread
  public MyInvoiceDetailsActivity_ViewBinding(MyInvoiceDetailsActivity target) {
    // getWindow().getDecorView() spans the whole window, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceDetailsActivity_ViewBinding(MyInvoiceDetailsActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the quoted field if the id is missing or the
    // view cannot be assigned to the class. A layout change that drops or retypes one of these
    // views therefore fails at bind time, not later as a null field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etMyInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_my_invoice_name, "field 'etMyInvoiceName'", EditText.class);
    target.cbMyInvoiceDefault = Utils.findRequiredViewAsType(source, R.id.cb_my_invoice_default, "field 'cbMyInvoiceDefault'", CheckBox.class);
    target.etMyInvoiceNum = Utils.findRequiredViewAsType(source, R.id.et_my_invoice_num, "field 'etMyInvoiceNum'", EditText.class);
    target.etMyInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_my_invoice_address, "field 'etMyInvoiceAddress'", EditText.class);
    target.etMyInvoicePhone = Utils.findRequiredViewAsType(source, R.id.et_my_invoice_phone, "field 'etMyInvoicePhone'", EditText.class);
    target.etMyInvoiceBankcard = Utils.findRequiredViewAsType(source, R.id.et_my_invoice_bankcard, "field 'etMyInvoiceBankcard'", EditText.class);
    target.btAddressOk = Utils.findRequiredViewAsType(source, R.id.bt_address_ok, "field 'btAddressOk'", Button.class);
    target.etMyInvoiceBank = Utils.findRequiredViewAsType(source, R.id.et_my_invoice_bank, "field 'etMyInvoiceBank'", EditText.class);
    target.rbGr = Utils.findRequiredViewAsType(source, R.id.rb_gr, "field 'rbGr'", RadioButton.class);
    target.rbQy = Utils.findRequiredViewAsType(source, R.id.rb_qy, "field 'rbQy'", RadioButton.class);
    target.rgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'rgTitleType'", RadioGroup.class);
    target.myInvoiceLlNum = Utils.findRequiredViewAsType(source, R.id.my_invoice_ll_num, "field 'myInvoiceLlNum'", LinearLayout.class);
    target.myInvoiceLlBank = Utils.findRequiredViewAsType(source, R.id.my_invoice_ll_bank, "field 'myInvoiceLlBank'", LinearLayout.class);
    target.myInvoiceLlBankcard = Utils.findRequiredViewAsType(source, R.id.my_invoice_ll_bankcard, "field 'myInvoiceLlBankcard'", LinearLayout.class);
    target.myInvoiceLlAddress = Utils.findRequiredViewAsType(source, R.id.my_invoice_ll_address, "field 'myInvoiceLlAddress'", LinearLayout.class);
    // btDelete is bound like the others; the activity decides its visibility, not this binding.
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceDetailsActivity target = this.target;
    // Guards against a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so that the binding itself stops referencing the activity.
    this.target = null;

    target.actSDTitle = null;
    target.etMyInvoiceName = null;
    target.cbMyInvoiceDefault = null;
    target.etMyInvoiceNum = null;
    target.etMyInvoiceAddress = null;
    target.etMyInvoicePhone = null;
    target.etMyInvoiceBankcard = null;
    target.btAddressOk = null;
    target.etMyInvoiceBank = null;
    target.rbGr = null;
    target.rbQy = null;
    target.rgTitleType = null;
    target.myInvoiceLlNum = null;
    target.myInvoiceLlBank = null;
    target.myInvoiceLlBankcard = null;
    target.myInvoiceLlAddress = null;
    target.btDelete = null;
  }
}
