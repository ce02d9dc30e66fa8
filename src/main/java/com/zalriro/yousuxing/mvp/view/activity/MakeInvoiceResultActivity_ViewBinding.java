/*
 * Binds the view fields of MakeInvoiceResultActivity and routes clicks on its three buttons to
 * onViewClicked. Each button view is also kept in a field of this class so that unbind can detach
 * its click listener. The listeners are ButterKnife DebouncingOnClickListener instances, which
 * drop a click that arrives while an earlier one is still being handled. unbind works once; it
 * clears the activity's fields, then detaches and drops each kept button.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class MakeInvoiceResultActivity_ViewBinding implements Unbinder {
  private MakeInvoiceResultActivity target;

  /**
   * Holds the make-invoice button so unbind can remove its listener; the next two fields do the
   * same for the records and back buttons.
   */
  private View view2131296379;

  private View view2131296373;

  private View view2131296344;

  @UiThread
  public MakeInvoiceResultActivity_ViewBinding(MakeInvoiceResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeInvoiceResultActivity_ViewBinding(final MakeInvoiceResultActivity target, View source) {
    this.target = target;

    // One local is reused for the three button lookups.
    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The lookup and the cast are separate steps because the uncast view is also stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.bt_make_invoice, "field 'btMakeInvoice' and method 'onViewClicked'");
    target.btMakeInvoice = Utils.castView(view, R.id.bt_make_invoice, "field 'btMakeInvoice'", Button.class);
    view2131296379 = view;
    // The listener captures the final target and passes along the clicked view, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invoice_record, "field 'btInvoiceRecord' and method 'onViewClicked'");
    target.btInvoiceRecord = Utils.castView(view, R.id.bt_invoice_record, "field 'btInvoiceRecord'", Button.class);
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeInvoiceResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind throws at the check above.
    this.target = null;

    target.actSDTitle = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvContent = null;
    target.btMakeInvoice = null;
    target.btInvoiceRecord = null;
    target.btBack = null;

    // Removing the listeners stops the button views from still holding listeners that reference
    // the activity.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
