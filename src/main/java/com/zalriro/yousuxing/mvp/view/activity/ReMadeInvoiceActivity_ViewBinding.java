/*
 * Binds each annotated view field of ReMadeInvoiceActivity to the view with the matching id, and
 * clears those fields again on unbind. The constructor looks up every view under a root view and
 * stores it into the activity's package-visible fields; unbind nulls them once and refuses a
 * second call.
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

public class ReMadeInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ReMadeInvoiceActivity target;

    @UiThread
    public ReMadeInvoiceActivity_ViewBinding(ReMadeInvoiceActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have
        // called setContentView or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReMadeInvoiceActivity_ViewBinding(ReMadeInvoiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name is used in that error message.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
        target.reInvoiceEdSjr = Utils.findRequiredViewAsType(source, R.id.re_invoice_ed_sjr, "field 'reInvoiceEdSjr'", EditText.class);
        target.reInvoiceEdLxdh = Utils.findRequiredViewAsType(source, R.id.re_invoice_ed_lxdh, "field 'reInvoiceEdLxdh'", EditText.class);
        target.reInvoiceEdSzdq = Utils.findRequiredViewAsType(source, R.id.re_invoice_ed_szdq, "field 'reInvoiceEdSzdq'", TextView.class);
        target.reInvoiceEdXxdz = Utils.findRequiredViewAsType(source, R.id.re_invoice_ed_xxdz, "field 'reInvoiceEdXxdz'", EditText.class);
        target.reInvoiceLlZzfp = Utils.findRequiredViewAsType(source, R.id.re_invoice_ll_zzfp, "field 'reInvoiceLlZzfp'", LinearLayout.class);
        target.reInvoiceEdDzyj = Utils.findRequiredViewAsType(source, R.id.re_invoice_ed_dzyj, "field 'reInvoiceEdDzyj'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReMadeInvoiceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is dropped before the fields are cleared, so the binding no longer
        // holds the activity.
        this.target = null;

        // After this, the activity's fields read null, so any listener that still touches them
        // would throw.
        target.actSDTitle = null;
        target.btCommit = null;
        target.reInvoiceEdSjr = null;
        target.reInvoiceEdLxdh = null;
        target.reInvoiceEdSzdq = null;
        target.reInvoiceEdXxdz = null;
        target.reInvoiceLlZzfp = null;
        target.reInvoiceEdDzyj = null;
    }
}
