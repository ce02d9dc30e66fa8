/*
 * Connects HaveCardRechargeActivity's bound fields and its click handler to the layout, and undoes
 * both in unbind. For each of the four clickable ids, the constructor finds the view, casts it
 * into the activity's field and keeps it in a field of its own. It then sets a listener that
 * forwards to onViewClicked. unbind clears target, nulls the activity's fields, and then uses the
 * kept views to remove each listener.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class HaveCardRechargeActivity_ViewBinding implements Unbinder {
    private HaveCardRechargeActivity target;

    /**
     * These fields keep the clickable views so unbind can still remove their listeners after the
     * activity's fields are nulled; each one pairs with one id in the constructor.
     */
    private View view2131297206;
    private View view2131297207;
    private View view2131296398;
    private View view2131297518;

    @UiThread
    public HaveCardRechargeActivity_ViewBinding(HaveCardRechargeActivity target) {
        // Without an explicit root, the search covers the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HaveCardRechargeActivity_ViewBinding(final HaveCardRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        // Lookup and cast are separate steps so the same view can also take a listener; the error
        // text names both the field and the method, so a missing id points at either one.
        view = Utils.findRequiredView(source, R.id.rg_recharge_bluetooth, "field 'rgRechargeBluetooth' and method 'onViewClicked'");
        target.rgRechargeBluetooth = Utils.castView(view, R.id.rg_recharge_bluetooth, "field 'rgRechargeBluetooth'", RadioButton.class);
        view2131297206 = view;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
        // doClick; the anonymous class holds the final target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rg_recharge_voice, "field 'rgRechargeVoice' and method 'onViewClicked'");
        target.rgRechargeVoice = Utils.castView(view, R.id.rg_recharge_voice, "field 'rgRechargeVoice'", RadioButton.class);
        view2131297207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_recharge_hava, "field 'btRechargeHava' and method 'onViewClicked'");
        target.btRechargeHava = Utils.castView(view, R.id.bt_recharge_hava, "field 'btRechargeHava'", Button.class);
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_have_no, "field 'tvHaveNo' and method 'onViewClicked'");
        target.tvHaveNo = Utils.castView(view, R.id.tv_have_no, "field 'tvHaveNo'", TextView.class);
        view2131297518 = view;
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
        HaveCardRechargeActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.rgRechargeBluetooth = null;
        target.rgRechargeVoice = null;
        target.btRechargeHava = null;
        target.tvHaveNo = null;

        // Removing each listener drops the views' hold on the anonymous classes that reference the
        // activity; this must come after the null check, because these fields are null once unbind
        // has run.
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297207.setOnClickListener(null);
        view2131297207 = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
    }
}
