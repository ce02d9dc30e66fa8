/*
 * Connects TradeComplaintActivity's annotated fields to the views in a root view, and routes
 * clicks on the add-image text and the commit button to the activity's onViewClicked. The
 * constructor stores each view in its activity field. The two clickable views are also kept here,
 * so unbind can remove their listeners after nulling every field. unbind may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TradeComplaintActivity_ViewBinding implements Unbinder {
  private TradeComplaintActivity target;

  private View addImageButton;

  private View btCommitButton;

  @UiThread
  public TradeComplaintActivity_ViewBinding(TradeComplaintActivity target) {
    // The decor view covers the whole window, so this constructor works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeComplaintActivity_ViewBinding(final TradeComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvComplaintTime = Utils.findRequiredViewAsType(source, R.id.tv_complaint_time, "field 'tvComplaintTime'", TextView.class);
    target.tvComplaintMoney = Utils.findRequiredViewAsType(source, R.id.tv_complaint_money, "field 'tvComplaintMoney'", TextView.class);
    target.tvComplaintOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_complaint_order_num, "field 'tvComplaintOrderNum'", TextView.class);
    target.rbJfcw = Utils.findRequiredViewAsType(source, R.id.rb_jfcw, "field 'rbJfcw'", RadioButton.class);
    target.rbCltp = Utils.findRequiredViewAsType(source, R.id.rb_cltp, "field 'rbCltp'", RadioButton.class);
    target.rgComplaint = Utils.findRequiredViewAsType(source, R.id.rg_complaint, "field 'rgComplaint'", RadioGroup.class);
    target.edComplaint = Utils.findRequiredViewAsType(source, R.id.ed_complaint, "field 'edComplaint'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // Views that also take a click are fetched untyped first, so the same view can be cast into
    // the field and given a listener; a wrong type still fails in castView.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", TextView.class);
    // Kept so unbind can detach the listener after the activity field is nulled.
    addImageButton = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so one rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edComplaintName = Utils.findRequiredViewAsType(source, R.id.ed_complaint_name, "field 'edComplaintName'", EditText.class);
    target.edComplaintPhone = Utils.findRequiredViewAsType(source, R.id.ed_complaint_phone, "field 'edComplaintPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitButton = view;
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
    TradeComplaintActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvComplaintTime = null;
    target.tvComplaintMoney = null;
    target.tvComplaintOrderNum = null;
    target.rbJfcw = null;
    target.rbCltp = null;
    target.rgComplaint = null;
    target.edComplaint = null;
    target.imageList = null;
    target.addImage = null;
    target.edComplaintName = null;
    target.edComplaintPhone = null;
    target.btCommit = null;

    // Removing the listeners cuts the click path from these views back into the activity.
    addImageButton.setOnClickListener(null);
    addImageButton = null;
    btCommitButton.setOnClickListener(null);
    btCommitButton = null;
  }
}
