/*
 * Binds the title view and commit button of ReissueEquipmentActivity by id, and releases them
 * again. Either constructor resolves both views at once under a root view, which defaults to the
 * window's decor view. unbind clears them and refuses a second call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReissueEquipmentActivity_ViewBinding implements Unbinder {
  private ReissueEquipmentActivity target;

  @UiThread
  public ReissueEquipmentActivity_ViewBinding(ReissueEquipmentActivity target) {
    // setContentView must have run first, since the ids are looked up in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueEquipmentActivity_ViewBinding(ReissueEquipmentActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // Throws if bt_commit is missing or is not a Button, so the layout must keep that id on a
    // Button.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReissueEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.actSDTitle = null;
    target.btCommit = null;
  }
}
