/*
 * Looks up each view of a WorkOrderDetailActivity by id under a root view, stores it in the
 * activity's matching field, and sends clicks on the two buttons to the activity's onViewClicked.
 * The constructor does all the lookups and attaches the listeners. unbind undoes this by nulling
 * those fields and removing the listeners, so it may run only after construction and only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class WorkOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared, and a second
   * unbind then throws.
   */
  private WorkOrderDetailActivity target;

  /**
   * The two button views are kept here as well as in the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View btOrderSureView;
  private View btSecondObjectionView;

  @UiThread
  public WorkOrderDetailActivity_ViewBinding(WorkOrderDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderDetailActivity_ViewBinding(final WorkOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, with the quoted
    // field description in the message, so the layout must contain every id used here.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEntranceTollbooth = Utils.findRequiredViewAsType(source, R.id.tv_entrance_tollbooth, "field 'tvEntranceTollbooth'", TextView.class);
    target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    target.tvExitTollbooth = Utils.findRequiredViewAsType(source, R.id.tv_exit_tollbooth, "field 'tvExitTollbooth'", TextView.class);
    target.tvExitTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_time, "field 'tvExitTime'", TextView.class);
    target.tvOweMoney = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
    target.tvObjectionType = Utils.findRequiredViewAsType(source, R.id.tv_objection_type, "field 'tvObjectionType'", TextView.class);
    target.tvObjectionDetail = Utils.findRequiredViewAsType(source, R.id.tv_objection_detail, "field 'tvObjectionDetail'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'rvText'", RecyclerView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    // The button is fetched as a plain View and then cast, because the same view both fills a
    // field and gets a listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.bt_order_sure, "field 'btOrderSure' and method 'onViewClicked'");
    target.btOrderSure = Utils.castView(view, R.id.bt_order_sure, "field 'btOrderSure'", Button.class);
    btOrderSureView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession. Both buttons call the
    // same onViewClicked, so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_second_objection, "field 'btSecondObjection' and method 'onViewClicked'");
    target.btSecondObjection = Utils.castView(view, R.id.bt_second_objection, "field 'btSecondObjection'", Button.class);
    btSecondObjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvObjectionPerson = Utils.findRequiredViewAsType(source, R.id.tv_objection_person, "field 'tvObjectionPerson'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call fails at the guard
    // above instead of touching the activity again.
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEntranceTollbooth = null;
    target.tvEntranceTime = null;
    target.tvExitTollbooth = null;
    target.tvExitTime = null;
    target.tvOweMoney = null;
    target.tvObjectionType = null;
    target.tvObjectionDetail = null;
    target.rvVideo = null;
    target.rvImage = null;
    target.tvOrderState = null;
    target.tvOrderDetail = null;
    target.llVideo = null;
    target.llImage = null;
    target.rvText = null;
    target.llText = null;
    target.btOrderSure = null;
    target.btSecondObjection = null;
    target.llBtn = null;
    target.tvObjectionPerson = null;
    target.tvPhoneNum = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and those
    // listeners hold a reference to the activity.
    btOrderSureView.setOnClickListener(null);
    btOrderSureView = null;
    btSecondObjectionView.setOnClickListener(null);
    btSecondObjectionView = null;
  }
}
