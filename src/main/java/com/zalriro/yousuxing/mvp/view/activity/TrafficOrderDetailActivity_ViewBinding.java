/*
 * Fills TrafficOrderDetailActivity's sixteen view fields from a root view and sends clicks on the
 * evidence text to the activity's no-argument onViewClicked. Each lookup throws if its view is
 * missing or has the wrong type, so the layout must contain every id used here. unbind nulls those
 * fields and detaches the one click listener added here, and it can run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TrafficOrderDetailActivity_ViewBinding implements Unbinder {
    private TrafficOrderDetailActivity target;

    /**
     * The evidence view, kept so unbind can remove the listener set on it.
     */
    private View view7f0904da;

    @UiThread
    public TrafficOrderDetailActivity_ViewBinding(TrafficOrderDetailActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrafficOrderDetailActivity_ViewBinding(final TrafficOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvEnStation = Utils.findRequiredViewAsType(source, R.id.tv_en_station, "field 'tvEnStation'", TextView.class);
        target.tvEnTime = Utils.findRequiredViewAsType(source, R.id.tv_en_time, "field 'tvEnTime'", TextView.class);
        target.tvExStation = Utils.findRequiredViewAsType(source, R.id.tv_ex_station, "field 'tvExStation'", TextView.class);
        target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tv_ex_time, "field 'tvExTime'", TextView.class);
        target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
        target.tvPracticalPay = Utils.findRequiredViewAsType(source, R.id.tv_practical_pay, "field 'tvPracticalPay'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPayExplain = Utils.findRequiredViewAsType(source, R.id.tv_pay_explain, "field 'tvPayExplain'", TextView.class);
        // Fetched as a plain View first, so the same object can be cast for the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_evidence, "field 'tvEvidence' and method 'onViewClicked'");
        target.tvEvidence = Utils.castView(view, R.id.tv_evidence, "field 'tvEvidence'", TextView.class);
        view7f0904da = view;
        // A debounced listener ignores taps that arrive before the previous click has finished
        // dispatching. The clicked view is not passed on, because the handler takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivPayState = Utils.findRequiredViewAsType(source, R.id.iv_pay_state, "field 'ivPayState'", ImageView.class);
        // btCommit and btPay get their listeners in the activity itself, not here, so unbind does
        // not clear them.
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
        target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvLabelType = Utils.findRequiredViewAsType(source, R.id.tv_label_type, "field 'tvLabelType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrafficOrderDetailActivity target = this.target;
        // Throws on a second unbind, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.tvCarNum = null;
        target.tvEnStation = null;
        target.tvEnTime = null;
        target.tvExStation = null;
        target.tvExTime = null;
        target.tvShouldPay = null;
        target.tvPracticalPay = null;
        target.tvPayMoney = null;
        target.tvPayExplain = null;
        target.tvEvidence = null;
        target.ivPayState = null;
        target.btCommit = null;
        target.btPay = null;
        target.llBtn = null;
        target.tvLabelType = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        view7f0904da.setOnClickListener(null);
        view7f0904da = null;
    }
}
