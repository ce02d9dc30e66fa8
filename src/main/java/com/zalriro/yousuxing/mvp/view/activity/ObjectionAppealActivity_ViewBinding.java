/*
 * Binds the appeal screen's views into the fields of an ObjectionAppealActivity and routes five of
 * those views' clicks to its onViewClicked. The two-argument constructor finds every required view
 * under a root view and casts it to its field's type. It also keeps its own reference to each
 * clickable view, because unbind must still reach those views after it has nulled the activity's
 * fields. Construct it after the layout is set, and call unbind once; a second call throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObjectionAppealActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ObjectionAppealActivity target;

  /**
   * These five references exist only so unbind can detach the click listeners; the activity's own
   * fields are nulled first and can't be used for that.
   */
  private View tvObjectionTypeView;

  private View addVideoView;

  private View addImageView;

  private View tvUploadTextView;

  private View btCommitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public ObjectionAppealActivity_ViewBinding(ObjectionAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionAppealActivity_ViewBinding(final ObjectionAppealActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvOweMoney = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
    // Each clickable view follows the same three steps: find it once, cast it into the activity
    // field, keep the raw view here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_objection_type, "field 'tvObjectionType' and method 'onViewClicked'");
    target.tvObjectionType = Utils.castView(view, R.id.tv_objection_type, "field 'tvObjectionType'", TextView.class);
    tvObjectionTypeView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread
    // re-enables it, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_video, "field 'addVideo' and method 'onViewClicked'");
    target.addVideo = Utils.castView(view, R.id.add_video, "field 'addVideo'", TextView.class);
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", TextView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'rvText'", RecyclerView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_text, "field 'tvUploadText' and method 'onViewClicked'");
    target.tvUploadText = Utils.castView(view, R.id.tv_upload_text, "field 'tvUploadText'", TextView.class);
    tvUploadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    ObjectionAppealActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvOweMoney = null;
    target.tvObjectionType = null;
    target.etOther = null;
    target.rvVideo = null;
    target.addVideo = null;
    target.llVideo = null;
    target.rvImage = null;
    target.addImage = null;
    target.llImage = null;
    target.rvText = null;
    target.llText = null;
    target.tvUploadText = null;
    target.btCommit = null;

    // Listeners are removed so the detached views stop calling back into an activity whose fields
    // are now null.
    tvObjectionTypeView.setOnClickListener(null);
    tvObjectionTypeView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    tvUploadTextView.setOnClickListener(null);
    tvUploadTextView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
