/*
 * Binds the eleven annotated view fields of ReactivateApplyActivity to views found by id under a
 * root, and nulls every one of them on unbind. The one-argument constructor searches the
 * activity's window, the two-argument one a given view. Unbind may run only once; a second call
 * throws. Fields are package-visible in the activity so this class can assign them directly.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReactivateApplyActivity_ViewBinding implements Unbinder {
    private ReactivateApplyActivity target;

    @UiThread
    public ReactivateApplyActivity_ViewBinding(ReactivateApplyActivity target) {
        // Decor view as root means the content view must already be set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReactivateApplyActivity_ViewBinding(ReactivateApplyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view's class differs, naming the field in
        // the error.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvObuNo = Utils.findRequiredViewAsType(source, R.id.tv_obu_no, "field 'tvObuNo'", TextView.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
        target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
        target.ivFailure = Utils.findRequiredViewAsType(source, R.id.iv_failure, "field 'ivFailure'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReactivateApplyActivity target = this.target;
        // Guards against double unbind by checking the reference that the first call cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, listeners in the activity that touch these fields would see null.
        target.actSDTitle = null;
        target.tvCarNum = null;
        target.tvObuNo = null;
        target.tvCardNo = null;
        target.llOther = null;
        target.tvReason = null;
        target.etOther = null;
        target.tvTextSize = null;
        target.ivFailure = null;
        target.ivHead = null;
        target.btCommit = null;
    }
}
