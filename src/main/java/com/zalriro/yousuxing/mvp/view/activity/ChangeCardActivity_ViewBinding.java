/*
 * Binds each annotated view field of ChangeCardActivity to the view with the matching id under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it covers the whole content set by setContentView.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so a layout that
 * drops one of these ids fails at bind time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeCardActivity_ViewBinding implements Unbinder {
  private ChangeCardActivity target;

  @UiThread
  public ChangeCardActivity_ViewBinding(ChangeCardActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout is found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCardActivity_ViewBinding(ChangeCardActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'addImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCardActivity target = this.target;
    // Unbinding may happen only once; a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Each field is set to null so the activity no longer refers to its views.
    target.actSDTitle = null;
    target.tvCardNum = null;
    target.tvReason = null;
    target.etOther = null;
    target.tvTextSize = null;
    target.llOther = null;
    target.btCommit = null;
    target.imageList = null;
    target.addImage = null;
  }
}
