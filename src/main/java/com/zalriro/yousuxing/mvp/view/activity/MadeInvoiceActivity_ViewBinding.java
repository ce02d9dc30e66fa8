/*
 * Binds every annotated view of MadeInvoiceActivity into its fields and wires three rows to its
 * onViewClicked handler, then undoes both in unbind. Views are looked up under the given source;
 * the one-argument constructor uses the activity's decor view, so it must run after
 * setContentView. Plain fields take a single typed lookup, while each clickable row is fetched
 * once, cast into its field and given a debouncing listener on that same instance. The submit
 * button is bound as a field only, since the activity sets its click itself.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MadeInvoiceActivity_ViewBinding implements Unbinder {
  private MadeInvoiceActivity target;

  /**
   * These three are kept only so unbind can detach the click listeners after the target's fields
   * have been nulled.
   */
  private View wxzfClickView;
  private View hdfkClickView;
  private View selectFpClickView;

  @UiThread
  public MadeInvoiceActivity_ViewBinding(MadeInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MadeInvoiceActivity_ViewBinding(final MadeInvoiceActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted description if the id is missing from the layout
    // or the view is not the expected class, so a layout change fails at bind time instead of as a
    // later null field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'rgTitleType'", RadioGroup.class);
    target.invoiceRbQy = Utils.findRequiredViewAsType(source, R.id.invoice_rb_qy, "field 'invoiceRbQy'", RadioButton.class);
    target.invoiceRbGr = Utils.findRequiredViewAsType(source, R.id.invoice_rb_gr, "field 'invoiceRbGr'", RadioButton.class);
    target.invoiceEdTt = Utils.findRequiredViewAsType(source, R.id.invoice_ed_tt, "field 'invoiceEdTt'", EditText.class);
    target.invoiceEdSh = Utils.findRequiredViewAsType(source, R.id.invoice_ed_sh, "field 'invoiceEdSh'", EditText.class);
    target.invoiceTvMoney = Utils.findRequiredViewAsType(source, R.id.invoice_tv_money, "field 'invoiceTvMoney'", TextView.class);
    target.invoiceEdSjr = Utils.findRequiredViewAsType(source, R.id.invoice_ed_sjr, "field 'invoiceEdSjr'", EditText.class);
    target.invoiceEdLxdh = Utils.findRequiredViewAsType(source, R.id.invoice_ed_lxdh, "field 'invoiceEdLxdh'", EditText.class);
    target.invoiceEdSzdq = Utils.findRequiredViewAsType(source, R.id.invoice_ed_szdq, "field 'invoiceEdSzdq'", TextView.class);
    target.invoiceEdXxdz = Utils.findRequiredViewAsType(source, R.id.invoice_ed_xxdz, "field 'invoiceEdXxdz'", EditText.class);
    target.invoiceLlZzfp = Utils.findRequiredViewAsType(source, R.id.invoice_ll_zzfp, "field 'invoiceLlZzfp'", LinearLayout.class);
    target.invoiceEdDzyj = Utils.findRequiredViewAsType(source, R.id.invoice_ed_dzyj, "field 'invoiceEdDzyj'", EditText.class);
    View view;
    // The description names both the field and the method because one view serves both;
    // findRequiredView and castView split the lookup so the uncast view can also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.invoice_ll_wxzf, "field 'invoiceLlWxzf' and method 'onViewClicked'");
    target.invoiceLlWxzf = Utils.castView(view, R.id.invoice_ll_wxzf, "field 'invoiceLlWxzf'", LinearLayout.class);
    wxzfClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives while an earlier one is still
    // pending, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_ll_hdfk, "field 'invoiceLlHdfk' and method 'onViewClicked'");
    target.invoiceLlHdfk = Utils.castView(view, R.id.invoice_ll_hdfk, "field 'invoiceLlHdfk'", LinearLayout.class);
    hdfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.invoiceLlPostage = Utils.findRequiredViewAsType(source, R.id.invoice_ll_postage, "field 'invoiceLlPostage'", LinearLayout.class);
    target.payIvWx = Utils.findRequiredViewAsType(source, R.id.pay_iv_wx, "field 'payIvWx'", ImageView.class);
    target.payIvHdfk = Utils.findRequiredViewAsType(source, R.id.pay_iv_hdfk, "field 'payIvHdfk'", ImageView.class);
    target.madeInvoiceLlTitle = Utils.findRequiredViewAsType(source, R.id.made_invoice_ll_title, "field 'madeInvoiceLlTitle'", LinearLayout.class);
    target.madeInvoiceLlNum = Utils.findRequiredViewAsType(source, R.id.made_invoice_ll_num, "field 'madeInvoiceLlNum'", LinearLayout.class);
    target.invoiceEdAddress = Utils.findRequiredViewAsType(source, R.id.invoice_ed_address, "field 'invoiceEdAddress'", EditText.class);
    target.madeInvoiceLlAddress = Utils.findRequiredViewAsType(source, R.id.made_invoice_ll_address, "field 'madeInvoiceLlAddress'", LinearLayout.class);
    target.invoiceEdPhone = Utils.findRequiredViewAsType(source, R.id.invoice_ed_phone, "field 'invoiceEdPhone'", EditText.class);
    target.madeInvoiceLlPhone = Utils.findRequiredViewAsType(source, R.id.made_invoice_ll_phone, "field 'madeInvoiceLlPhone'", LinearLayout.class);
    target.invoiceEdBank = Utils.findRequiredViewAsType(source, R.id.invoice_ed_bank, "field 'invoiceEdBank'", EditText.class);
    target.madeInvoiceLlBank = Utils.findRequiredViewAsType(source, R.id.made_invoice_ll_bank, "field 'madeInvoiceLlBank'", LinearLayout.class);
    target.invoiceEdBankcard = Utils.findRequiredViewAsType(source, R.id.invoice_ed_bankcard, "field 'invoiceEdBankcard'", EditText.class);
    target.madeInvoiceLlBankcard = Utils.findRequiredViewAsType(source, R.id.made_invoice_ll_bankcard, "field 'madeInvoiceLlBankcard'", LinearLayout.class);
    target.invoiceEdNr = Utils.findRequiredViewAsType(source, R.id.invoice_ed_nr, "field 'invoiceEdNr'", TextView.class);
    // Bound as a field only: btCommit gets its listener from the activity's initView, so no
    // reference to it is kept for unbind.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_select_fp, "field 'llSelectFp' and method 'onViewClicked'");
    target.llSelectFp = Utils.castView(view, R.id.ll_select_fp, "field 'llSelectFp'", LinearLayout.class);
    selectFpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MadeInvoiceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree once the binding is
    // released.
    target.actSDTitle = null;
    target.rgTitleType = null;
    target.invoiceRbQy = null;
    target.invoiceRbGr = null;
    target.invoiceEdTt = null;
    target.invoiceEdSh = null;
    target.invoiceTvMoney = null;
    target.invoiceEdSjr = null;
    target.invoiceEdLxdh = null;
    target.invoiceEdSzdq = null;
    target.invoiceEdXxdz = null;
    target.invoiceLlZzfp = null;
    target.invoiceEdDzyj = null;
    target.invoiceLlWxzf = null;
    target.invoiceLlHdfk = null;
    target.invoiceLlPostage = null;
    target.payIvWx = null;
    target.payIvHdfk = null;
    target.madeInvoiceLlTitle = null;
    target.madeInvoiceLlNum = null;
    target.invoiceEdAddress = null;
    target.madeInvoiceLlAddress = null;
    target.invoiceEdPhone = null;
    target.madeInvoiceLlPhone = null;
    target.invoiceEdBank = null;
    target.madeInvoiceLlBank = null;
    target.invoiceEdBankcard = null;
    target.madeInvoiceLlBankcard = null;
    target.invoiceEdNr = null;
    target.btCommit = null;
    target.llSelectFp = null;

    // The listeners are removed explicitly because each one captured the activity; left in place
    // they would keep it reachable from its views.
    wxzfClickView.setOnClickListener(null);
    wxzfClickView = null;
    hdfkClickView.setOnClickListener(null);
    hdfkClickView = null;
    selectFpClickView.setOnClickListener(null);
    selectFpClickView = null;
  }
}
