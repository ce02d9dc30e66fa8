/*
 * Connects IntelligentServiceActivity's annotated fields to views in a layout and wires the
 * change, phone, intelligent-service and cancel views so their clicks call the activity's
 * onViewClicked. The constructor does all lookups and listener setup in one pass. unbind reverses
 * it by nulling the activity's fields and detaching the four listeners, and it can succeed only
 * once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class IntelligentServiceActivity_ViewBinding implements Unbinder {
  private IntelligentServiceActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their click listeners later.
   */
  private View view2131297421;

  private View view2131297036;

  private View view2131297398;

  private View view2131296995;

  @UiThread
  public IntelligentServiceActivity_ViewBinding(IntelligentServiceActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentServiceActivity_ViewBinding(final IntelligentServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // type, and the quoted description names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tollBtSearch = Utils.findRequiredViewAsType(source, R.id.toll_bt_search, "field 'tollBtSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.serviceStationLy = Utils.findRequiredViewAsType(source, R.id.service_station_ly, "field 'serviceStationLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131297421 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_service, "field 'llPhoneService' and method 'onViewClicked'");
    target.llPhoneService = Utils.castView(view, R.id.ll_phone_service, "field 'llPhoneService'", LinearLayout.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intelligent_service, "field 'llIntelligentService' and method 'onViewClicked'");
    target.llIntelligentService = Utils.castView(view, R.id.ll_intelligent_service, "field 'llIntelligentService'", LinearLayout.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonProblem = Utils.findRequiredViewAsType(source, R.id.ll_common_problem, "field 'llCommonProblem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentServiceActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tollBtSearch = null;
    target.etSearch = null;
    target.serviceStationLy = null;
    target.tvChange = null;
    target.rvProblem = null;
    target.llPhoneService = null;
    target.llIntelligentService = null;
    target.tvCancel = null;
    target.llCommonProblem = null;

    // Detaching the listeners drops the anonymous listeners that capture the activity, and then
    // the stored views are released.
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
  }
}
