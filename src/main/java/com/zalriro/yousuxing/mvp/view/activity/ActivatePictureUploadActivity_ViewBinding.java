/*
 * Binds the title and image fields of ActivatePictureUploadActivity and routes clicks on the
 * addPicture and upload views to the methods of the same names. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks, so one tap on upload does not start
 * two uploads. unbind clears the fields and detaches both listeners.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ActivatePictureUploadActivity_ViewBinding implements Unbinder {
    private ActivatePictureUploadActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners from the same two
     * views.
     */
    private View view7f09002d;
    private View view7f0905ec;

    @UiThread
    public ActivatePictureUploadActivity_ViewBinding(ActivatePictureUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it.
     */
    @UiThread
    public ActivatePictureUploadActivity_ViewBinding(final ActivatePictureUploadActivity target, View source) {
        this.target = target;

        View view;
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
        // Throws if the id is missing. The quoted method name identifies the failing binding in
        // the error message.
        view = Utils.findRequiredView(source, R.id.addPicture, "method 'addPicture'");
        view7f09002d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPicture(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload, "method 'upload'");
        view7f0905ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upload(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivatePictureUploadActivity target = this.target;
        // Nulling the target first makes a second unbind throw instead of silently repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.picture = null;

        // Removing the listeners drops their captured reference to the activity, so later clicks
        // on these views no longer reach it.
        view7f09002d.setOnClickListener(null);
        view7f09002d = null;
        view7f0905ec.setOnClickListener(null);
        view7f0905ec = null;
    }
}
