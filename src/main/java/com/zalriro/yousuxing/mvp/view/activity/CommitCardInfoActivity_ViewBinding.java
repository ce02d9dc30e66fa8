/*
 * Looks up the six form views of CommitCardInfoActivity in a layout and stores them in its fields,
 * then clears them on unbind. The one-argument constructor uses the activity window's decor view
 * as the lookup root. Each lookup requires the view to exist with the given type, so a layout
 * without one of these ids fails at bind time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CommitCardInfoActivity_ViewBinding implements Unbinder {
  private CommitCardInfoActivity target;

  @UiThread
  public CommitCardInfoActivity_ViewBinding(CommitCardInfoActivity target) {
    // Delegates so that both constructors share a single lookup path.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitCardInfoActivity_ViewBinding(CommitCardInfoActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or the view
    // has another type.
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
    target.etIdCode = Utils.findRequiredViewAsType(source, R.id.et_id_code, "field 'etIdCode'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCardInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.etCarNum = null;
    target.etCardName = null;
    target.tvIdType = null;
    target.etIdCode = null;
    target.btNext = null;
    target.actSDTitle = null;
  }
}
