/*
 * Wires fifteen layout views into the matching fields of an IssueAllActivity, and later clears
 * them again. The one-argument constructor uses the activity's window decor view as the search
 * root and hands off to the two-argument one, which looks up each id and casts the view to the
 * field's declared type. unbind may run once per binding: it drops the stored activity first and
 * then nulls every bound field, so the activity no longer reaches its views.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class IssueAllActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are live; a null value here is how unbind detects that it already ran.
   */
  private IssueAllActivity target;

  @UiThread
  public IssueAllActivity_ViewBinding(IssueAllActivity target) {
    // Searching from the decor view lets any view in the whole window be found, but the activity
    // must already have its content view set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueAllActivity_ViewBinding(IssueAllActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the library throw,
    // with the quoted field text in the message, so the layout and these fields must change
    // together.
    target.rvScanResult = Utils.findRequiredViewAsType(source, R.id.rv_scan_result, "field 'rvScanResult'", ListView.class);
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth, "field 'llBluetooth'", RelativeLayout.class);
    target.llBlueList = Utils.findRequiredViewAsType(source, R.id.ll_blue_list, "field 'llBlueList'", LinearLayout.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvObuNum = Utils.findRequiredViewAsType(source, R.id.tv_obu_num, "field 'tvObuNum'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.llIssue = Utils.findRequiredViewAsType(source, R.id.ll_issue, "field 'llIssue'", LinearLayout.class);
    target.llObu = Utils.findRequiredViewAsType(source, R.id.ll_obu, "field 'llObu'", LinearLayout.class);
    target.llActivate = Utils.findRequiredViewAsType(source, R.id.ll_activate, "field 'llActivate'", LinearLayout.class);
    target.btConnect = Utils.findRequiredViewAsType(source, R.id.bt_connect, "field 'btConnect'", Button.class);
    target.btReScan = Utils.findRequiredViewAsType(source, R.id.bt_re_scan, "field 'btReScan'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueAllActivity target = this.target;
    // Because the first call nulls the field, a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy is used from here on because this.target is already null.
    target.rvScanResult = null;
    target.actSDTitle = null;
    target.llBluetooth = null;
    target.llBlueList = null;
    target.tvCarNum = null;
    target.tvCarColor = null;
    target.tvCarType = null;
    target.tvCardNum = null;
    target.tvObuNum = null;
    target.ivCar = null;
    target.llIssue = null;
    target.llObu = null;
    target.llActivate = null;
    target.btConnect = null;
    target.btReScan = null;
  }
}
