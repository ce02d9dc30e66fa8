/*
 * Links FeedBackActivity's annotated fields to the title bar, category grid, input box, counter
 * and submit button in its layout, and releases them on unbind. Lookups start from the activity's
 * decor view unless another root is given.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing or wrongly typed view throws during construction, naming the field it was meant
   * for.
   */
  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.listDict = Utils.findRequiredViewAsType(source, R.id.list_dict, "field 'listDict'", RecyclerView.class);
    target.edFeedBack = Utils.findRequiredViewAsType(source, R.id.ed_feed_back, "field 'edFeedBack'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.btFeedbackOk = Utils.findRequiredViewAsType(source, R.id.bt_feedback_ok, "field 'btFeedbackOk'", Button.class);
  }

  /**
   * Clearing target first makes a repeated call throw IllegalStateException; only after that are
   * the fields set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.listDict = null;
    target.edFeedBack = null;
    target.tvTextSize = null;
    target.btFeedbackOk = null;
  }
}
