/*
 * Binds the objection-order form's views into an ObjectionOrderActivity and sends taps on three
 * image views to its onViewClicked method. The constructor finds each id under the given root view
 * with Butter Knife's Utils helpers. A missing view, or one of the wrong type, throws an exception
 * whose message names the field. The three clickable views are also kept in this object, so that
 * unbind can detach their listeners later. unbind clears every field it set and may run only once
 * per instance.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObjectionOrderActivity_ViewBinding implements Unbinder
{
    /**
     * Kept so unbind can reach the activity's fields. Setting it to null is what marks the
     * bindings as cleared.
     */
    private ObjectionOrderActivity target;
    /**
     * These three views carry click listeners. They are held here so unbind can remove those
     * listeners.
     */
    private View viewXszZm;
    private View viewXszBm;
    private View viewXszFb;
    
    @UiThread
    public ObjectionOrderActivity_ViewBinding(final ObjectionOrderActivity objectionOrderActivity) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(objectionOrderActivity, objectionOrderActivity.getWindow().getDecorView());
    }
    
    @UiThread
    public ObjectionOrderActivity_ViewBinding(final ObjectionOrderActivity target, final View view) {
        this.target = target;
        // Each findRequiredViewAsType call fails at once if the id is absent or the view has
        // another class. The quoted text names the field in the error message.
        target.actSDTitle = Utils.findRequiredViewAsType(view, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        target.edFeedBack = Utils.findRequiredViewAsType(view, R.id.ed_feed_back, "field 'edFeedBack'", EditText.class);
        target.tvTextSize = Utils.findRequiredViewAsType(view, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        target.etPone = Utils.findRequiredViewAsType(view, R.id.et_pone, "field 'etPone'", EditText.class);
        target.btFeedbackOk = Utils.findRequiredViewAsType(view, R.id.bt_feedback_ok, "field 'btFeedbackOk'", Button.class);
        target.imageList = Utils.findRequiredViewAsType(view, R.id.image_list, "field 'imageList'", RecyclerView.class);
        target.addImage = Utils.findRequiredViewAsType(view, R.id.add_image, "field 'addImage'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        // findRequiredView and castView run as separate steps because the same view is stored in a
        // field and also given a listener. The description therefore names both the field and the
        // method.
        final View andRequiredView = Utils.findRequiredView(view, R.id.iv_xsz_zm, "field 'ivXszZm' and method 'onViewClicked'");
        target.ivXszZm = Utils.castView(andRequiredView, R.id.iv_xsz_zm, "field 'ivXszZm'", ImageView.class);
        this.viewXszZm = andRequiredView;
        // Butter Knife's debouncing listener drops a rapid second tap that arrives before the
        // first has been handled.
        andRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // All three image views call the same handler and pass the clicked view, which is
                // what lets the handler tell them apart.
                target.onViewClicked(view);
            }
        });
        final View andRequiredView2 = Utils.findRequiredView(view, R.id.iv_xsz_bm, "field 'ivXszBm' and method 'onViewClicked'");
        target.ivXszBm = Utils.castView(andRequiredView2, R.id.iv_xsz_bm, "field 'ivXszBm'", ImageView.class);
        this.viewXszBm = andRequiredView2;
        andRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        final View andRequiredView3 = Utils.findRequiredView(view, R.id.iv_xsz_fb, "field 'ivXszFb' and method 'onViewClicked'");
        target.ivXszFb = Utils.castView(andRequiredView3, R.id.iv_xsz_fb, "field 'ivXszFb'", ImageView.class);
        this.viewXszFb = andRequiredView3;
        andRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onViewClicked(view);
            }
        });
        target.etCarNumb = Utils.findRequiredViewAsType(view, R.id.et_car_numb, "field 'etCarNumb'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local because the field is set to null just below, before the activity's
        // fields are cleared.
        final ObjectionOrderActivity target = this.target;
        if (target == null) {
            // A second unbind on the same instance ends up here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.actSDTitle = null;
        target.tvType = null;
        target.edFeedBack = null;
        target.tvTextSize = null;
        target.etName = null;
        target.etPone = null;
        target.btFeedbackOk = null;
        target.imageList = null;
        target.addImage = null;
        target.tvCarName = null;
        target.ivXszZm = null;
        target.ivXszBm = null;
        target.ivXszFb = null;
        target.etCarNumb = null;
        target.tvCarType = null;
        // The listener is removed before the reference is dropped. Otherwise the view would keep
        // an anonymous listener that still points at the activity.
        this.viewXszZm.setOnClickListener(null);
        this.viewXszZm = null;
        this.viewXszBm.setOnClickListener(null);
        this.viewXszBm = null;
        this.viewXszFb.setOnClickListener(null);
        this.viewXszFb = null;
    }
}
