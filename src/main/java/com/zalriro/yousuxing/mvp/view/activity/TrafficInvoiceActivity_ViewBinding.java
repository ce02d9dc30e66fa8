/*
 * Binds TrafficInvoiceActivity's view fields to views found by id under a root view, and sends
 * clicks on five of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up each view and casts it to the field's type. For each clickable view it keeps the view
 * in a private field so unbind can detach its listener later. unbind clears the activity's fields
 * and those listeners, and it may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TrafficInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private TrafficInvoiceActivity target;

    /**
     * Each of these five fields holds a view that got a click listener here. They are kept only so
     * unbind can set that listener back to null and drop the reference.
     */
    private View view7f09051f;
    private View view7f0902b8;
    private View view7f090517;
    private View view7f0904fd;
    private View view7f0904ff;

    @UiThread
    public TrafficInvoiceActivity_ViewBinding(TrafficInvoiceActivity target) {
        // Searches from the window's decor view, so a view anywhere in the activity's window can
        // be found. The activity's content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrafficInvoiceActivity_ViewBinding(final TrafficInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        // The description names both the field and the click method, so an error for a missing
        // view points at both.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f09051f = view;
        // A DebouncingOnClickListener ignores clicks that arrive before the previous click has
        // finished dispatching. The handler receives the clicked view and must tell the five
        // sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list gets no listener, so no saved view field is needed for it.
        target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_binding_car, "field 'llBindingCar' and method 'onViewClicked'");
        target.llBindingCar = Utils.castView(view, R.id.ll_binding_car, "field 'llBindingCar'", LinearLayout.class);
        view7f0902b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_make_invoice, "field 'tvMakeInvoice' and method 'onViewClicked'");
        target.tvMakeInvoice = Utils.castView(view, R.id.tv_make_invoice, "field 'tvMakeInvoice'", TextView.class);
        view7f090517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice_record, "field 'tvInvoiceRecord' and method 'onViewClicked'");
        target.tvInvoiceRecord = Utils.castView(view, R.id.tv_invoice_record, "field 'tvInvoiceRecord'", TextView.class);
        view7f0904fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle' and method 'onViewClicked'");
        target.tvInvoiceTitle = Utils.castView(view, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
        view7f0904ff = view;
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
        TrafficInvoiceActivity target = this.target;
        // A second unbind call reaches this line and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.tvMore = null;
        target.listTsxCard = null;
        target.llBindingCar = null;
        target.tvMakeInvoice = null;
        target.tvInvoiceRecord = null;
        target.tvInvoiceTitle = null;

        // Removing each listener breaks the link from the view back to the activity, because the
        // anonymous listeners capture target.
        view7f09051f.setOnClickListener(null);
        view7f09051f = null;
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
        view7f090517.setOnClickListener(null);
        view7f090517 = null;
        view7f0904fd.setOnClickListener(null);
        view7f0904fd = null;
        view7f0904ff.setOnClickListener(null);
        view7f0904ff = null;
    }
}
