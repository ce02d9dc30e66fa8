/*
 * Copies the dialog's views into its package-private fields and clears them again, using
 * ButterKnife's `Unbinder` contract. The two-argument constructor looks up each id under the given
 * root view and casts it to the field's type. `unbind` nulls every field and works only once per
 * binding.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class TollCalculateDialog_ViewBinding implements Unbinder {
  private TollCalculateDialog target;

  @UiThread
  public TollCalculateDialog_ViewBinding(TollCalculateDialog target) {
    // The root view here is the window's decor view, so the dialog's content must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TollCalculateDialog_ViewBinding(TollCalculateDialog target, View source) {
    // The target is kept only so that `unbind` can reach the same fields later.
    this.target = target;

    // `findRequiredViewAsType` fails with an exception that includes the quoted field description
    // when the id is missing or the view has the wrong type.
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'tvEntrance'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvToll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'tvToll'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
    target.llExit = Utils.findRequiredViewAsType(source, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollCalculateDialog target = this.target;
    // A second call to `unbind` reaches this check and throws, because the first call cleared
    // `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, since `this.target` has already been set to
    // null.
    target.tvCarType = null;
    target.tvEntrance = null;
    target.tvExit = null;
    target.tvToll = null;
    target.tvSure = null;
    target.dialogLayout = null;
    target.llExit = null;
  }
}
