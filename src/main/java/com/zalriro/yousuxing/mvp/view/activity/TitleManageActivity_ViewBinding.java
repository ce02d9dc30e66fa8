/*
 * Binds and unbinds the views of TitleManageActivity. The constructors look up each view by id in
 * a source view, the decor view by default, and assign it straight to the activity's fields, which
 * therefore cannot be private. unbind clears those fields and the target so the views are no
 * longer held, and a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TitleManageActivity_ViewBinding implements Unbinder {
  private TitleManageActivity target;

  @UiThread
  public TitleManageActivity_ViewBinding(TitleManageActivity target) {
    // Searching from the decor view covers the whole window content set by setContentView, so this
    // must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TitleManageActivity_ViewBinding(TitleManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch surfaces at bind time.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.rvTitleList = Utils.findRequiredViewAsType(source, R.id.rv_title_list, "field 'rvTitleList'", RecyclerView.class);
    target.btAddTitle = Utils.findRequiredViewAsType(source, R.id.bt_add_title, "field 'btAddTitle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleManageActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.rvTitleList = null;
    target.btAddTitle = null;
  }
}
