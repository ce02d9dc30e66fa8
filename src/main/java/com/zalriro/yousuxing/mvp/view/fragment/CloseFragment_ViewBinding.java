/*
 * Binds CloseFragment's view fields to the views in its inflated layout. The constructor looks up
 * each id in source and casts it to the field's type, and fails if an id is absent or has another
 * type. unbind nulls those same fields and can run only once per binding.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class CloseFragment_ViewBinding implements Unbinder {
    private CloseFragment target;

    @UiThread
    public CloseFragment_ViewBinding(CloseFragment target, View source) {
        this.target = target;

        // The quoted field description only feeds the exception message thrown when the lookup
        // fails.
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'tvEntrance'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.btInquire = Utils.findRequiredViewAsType(source, R.id.bt_inquire, "field 'btInquire'", TextView.class);
        target.etAxle = Utils.findRequiredViewAsType(source, R.id.et_axle, "field 'etAxle'", EditText.class);
        target.rlAxle = Utils.findRequiredViewAsType(source, R.id.rl_axle, "field 'rlAxle'", RelativeLayout.class);
        target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseFragment target = this.target;
        // Because target is cleared before the fields, a second unbind finds it null and throws
        // instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCarType = null;
        target.tvEntrance = null;
        target.tvExit = null;
        target.btInquire = null;
        target.etAxle = null;
        target.rlAxle = null;
        target.tvRoad = null;
    }
}
