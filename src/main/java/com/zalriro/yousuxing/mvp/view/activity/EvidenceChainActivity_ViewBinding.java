/*
 * Binds seven views of the evidence-chain screen onto EvidenceChainActivity fields: a title view
 * plus a RecyclerView and LinearLayout pair each for video, image and text. No click handlers are
 * wired, so unbind only nulls the fields, and it throws if called a second time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class EvidenceChainActivity_ViewBinding implements Unbinder {
    private EvidenceChainActivity target;

    @UiThread
    public EvidenceChainActivity_ViewBinding(EvidenceChainActivity target) {
        // Searches the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvidenceChainActivity_ViewBinding(EvidenceChainActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not the
        // stated type, so a layout lacking any of these ids fails at bind time.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
        target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'rvText'", RecyclerView.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvidenceChainActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.rvVideo = null;
        target.llVideo = null;
        target.rvImage = null;
        target.llImage = null;
        target.rvText = null;
        target.llText = null;
    }
}
