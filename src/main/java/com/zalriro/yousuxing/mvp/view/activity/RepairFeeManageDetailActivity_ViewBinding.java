/*
 * Binds a RepairFeeManageDetailActivity's views into its fields and attaches click listeners to
 * the evidence row, the appeal row and the repair button. All three listeners forward to
 * onViewClicked, which branches on the view id. unbind clears the fields, detaches those listeners
 * and drops the stored view references.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RepairFeeManageDetailActivity_ViewBinding implements Unbinder {
  private RepairFeeManageDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View llEvidenceView;
  private View llObjectionOrderView;
  private View btRepairView;

  @UiThread
  public RepairFeeManageDetailActivity_ViewBinding(RepairFeeManageDetailActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFeeManageDetailActivity_ViewBinding(final RepairFeeManageDetailActivity target,
                                                   View source) {
    this.target = target;

    View view;
    // Each display view is found by id and cast. A missing view, or one of another type, throws
    // with the quoted field name.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvEntranceTollbooth = Utils.findRequiredViewAsType(source, R.id.tv_entrance_tollbooth, "field 'tvEntranceTollbooth'", TextView.class);
    target.tvEntranceTime = Utils.findRequiredViewAsType(source, R.id.tv_entrance_time, "field 'tvEntranceTime'", TextView.class);
    target.tvExitTollbooth = Utils.findRequiredViewAsType(source, R.id.tv_exit_tollbooth, "field 'tvExitTollbooth'", TextView.class);
    target.tvExitTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_time, "field 'tvExitTime'", TextView.class);
    target.tvOweMoney = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tvOweMoney'", TextView.class);
    // The view is fetched once and used for both the field and the click binding. The message
    // therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_evidence, "field 'llEvidence' and method 'onViewClicked'");
    target.llEvidence = Utils.castView(view, R.id.ll_evidence, "field 'llEvidence'", LinearLayout.class);
    llEvidenceView = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread's next pass.
    // A quick double tap therefore does not start two actions, such as two payRepairFee calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's final reference is captured here, which is why the constructor parameter
        // is declared final.
        target.onViewClicked(p0);
      }
    });
    // The appeal row is bound the same way, with its own stored view for later detaching.
    view = Utils.findRequiredView(source, R.id.ll_objection_order, "field 'llObjectionOrder' and method 'onViewClicked'");
    target.llObjectionOrder = Utils.castView(view, R.id.ll_objection_order, "field 'llObjectionOrder'", LinearLayout.class);
    llObjectionOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The repair button follows the same pattern; its click leads to the payment request.
    view = Utils.findRequiredView(source, R.id.bt_repair, "field 'btRepair' and method 'onViewClicked'");
    target.btRepair = Utils.castView(view, R.id.bt_repair, "field 'btRepair'", Button.class);
    btRepairView = view;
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
    RepairFeeManageDetailActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.actSDTitle = null;
    target.tvCarNum = null;
    target.tvEntranceTollbooth = null;
    target.tvEntranceTime = null;
    target.tvExitTollbooth = null;
    target.tvExitTime = null;
    target.tvOweMoney = null;
    target.llEvidence = null;
    target.llObjectionOrder = null;
    target.btRepair = null;

    // Removing each listener drops the anonymous listener and its captured target, so the views no
    // longer keep the activity reachable.
    llEvidenceView.setOnClickListener(null);
    llEvidenceView = null;
    llObjectionOrderView.setOnClickListener(null);
    llObjectionOrderView = null;
    btRepairView.setOnClickListener(null);
    btRepairView = null;
  }
}
