/*
 * Looks up every view the invoice-history details screen needs under a root view and stores each
 * one in the matching field of InvoiceHistoryDetailsActivity. It also attaches debounced click
 * listeners to two of those views, and both forward to the activity's onViewClicked. The
 * one-argument constructor uses the activity's window decor view as the root and passes it to the
 * two-argument constructor, which does the work. Binding must run after the layout is inflated,
 * because a missing id or a wrong view type makes the lookup throw. unbind undoes all of this
 * exactly once: it nulls the activity's fields, detaches both listeners and rejects a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind treats null as already cleared.
   */
  private InvoiceHistoryDetailsActivity target;

  /**
   * Kept so unbind can remove the invoiceTvLook2 listener; by then the activity's own field has
   * been nulled, so this is the only handle left.
   */
  private View view2131296717;

  /**
   * Serves the same purpose as the field above, for the btReSend button.
   */
  private View view2131296397;

  @UiThread
  public InvoiceHistoryDetailsActivity_ViewBinding(InvoiceHistoryDetailsActivity target) {
    // Every id is searched in the activity's whole window, so content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHistoryDetailsActivity_ViewBinding(final InvoiceHistoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not the requested class,
    // and the message names the field. A layout change that drops or retypes one of these ids
    // therefore fails at bind time, not at a later use.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.invoiceTvType = Utils.findRequiredViewAsType(source, R.id.invoice_tv_type, "field 'invoiceTvType'", TextView.class);
    target.invoiceTvTime = Utils.findRequiredViewAsType(source, R.id.invoice_tv_time, "field 'invoiceTvTime'", TextView.class);
    target.invoiceTvLook = Utils.findRequiredViewAsType(source, R.id.invoice_tv_look, "field 'invoiceTvLook'", TextView.class);
    target.invoiceTvEmail = Utils.findRequiredViewAsType(source, R.id.invoice_tv_email, "field 'invoiceTvEmail'", TextView.class);
    target.invoiceLlEmail = Utils.findRequiredViewAsType(source, R.id.invoice_ll_email, "field 'invoiceLlEmail'", LinearLayout.class);
    target.invoiceTvTitle = Utils.findRequiredViewAsType(source, R.id.invoice_tv_title, "field 'invoiceTvTitle'", TextView.class);
    target.invoiceTvNum = Utils.findRequiredViewAsType(source, R.id.invoice_tv_num, "field 'invoiceTvNum'", TextView.class);
    target.invoiceTvContent = Utils.findRequiredViewAsType(source, R.id.invoice_tv_content, "field 'invoiceTvContent'", TextView.class);
    target.invoiceTvMoney = Utils.findRequiredViewAsType(source, R.id.invoice_tv_money, "field 'invoiceTvMoney'", TextView.class);
    target.invoiceTvCreateTime = Utils.findRequiredViewAsType(source, R.id.invoice_tv_create_time, "field 'invoiceTvCreateTime'", TextView.class);
    target.invoiceTvTripNum = Utils.findRequiredViewAsType(source, R.id.invoice_tv_trip_num, "field 'invoiceTvTripNum'", TextView.class);
    target.invoiceTvTime2 = Utils.findRequiredViewAsType(source, R.id.invoice_tv_time2, "field 'invoiceTvTime2'", TextView.class);
    // Fetched as a plain View because it serves as the typed field, the stored reference and the
    // listener host; the cast on the next line checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.invoice_tv_look2, "field 'invoiceTvLook2' and method 'onViewClicked'");
    target.invoiceTvLook2 = Utils.castView(view, R.id.invoice_tv_look2, "field 'invoiceTvLook2'", TextView.class);
    view2131296717 = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind detaches it; the debouncing drops a click that follows the previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceTvAddress = Utils.findRequiredViewAsType(source, R.id.invoice_tv_address, "field 'invoiceTvAddress'", TextView.class);
    target.invoiceLlAddress = Utils.findRequiredViewAsType(source, R.id.invoice_ll_address, "field 'invoiceLlAddress'", LinearLayout.class);
    target.invoiceTvSjr = Utils.findRequiredViewAsType(source, R.id.invoice_tv_sjr, "field 'invoiceTvSjr'", TextView.class);
    target.invoiceLlSjr = Utils.findRequiredViewAsType(source, R.id.invoice_ll_sjr, "field 'invoiceLlSjr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_re_send, "field 'btReSend' and method 'onViewClicked'");
    target.btReSend = Utils.castView(view, R.id.bt_re_send, "field 'btReSend'", Button.class);
    view2131296397 = view;
    // Shares onViewClicked with invoiceTvLook2, so that method must tell the two apart by the View
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invoiceLlNum = Utils.findRequiredViewAsType(source, R.id.invoice_ll_num, "field 'invoiceLlNum'", LinearLayout.class);
    target.invoiceTvLxdh = Utils.findRequiredViewAsType(source, R.id.invoice_tv_lxdh, "field 'invoiceTvLxdh'", TextView.class);
    target.invoiceLlLxdh = Utils.findRequiredViewAsType(source, R.id.invoice_ll_lxdh, "field 'invoiceLlLxdh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHistoryDetailsActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is nulled just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.invoiceTvType = null;
    target.invoiceTvTime = null;
    target.invoiceTvLook = null;
    target.invoiceTvEmail = null;
    target.invoiceLlEmail = null;
    target.invoiceTvTitle = null;
    target.invoiceTvNum = null;
    target.invoiceTvContent = null;
    target.invoiceTvMoney = null;
    target.invoiceTvCreateTime = null;
    target.invoiceTvTripNum = null;
    target.invoiceTvTime2 = null;
    target.invoiceTvLook2 = null;
    target.invoiceTvAddress = null;
    target.invoiceLlAddress = null;
    target.invoiceTvSjr = null;
    target.invoiceLlSjr = null;
    target.btReSend = null;
    target.invoiceLlNum = null;
    target.invoiceTvLxdh = null;
    target.invoiceLlLxdh = null;

    // Detaching the listeners drops their captured reference to the activity, which the views
    // would otherwise keep alive.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
