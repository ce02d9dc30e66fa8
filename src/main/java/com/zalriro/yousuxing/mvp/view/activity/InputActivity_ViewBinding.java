/*
 * Binds InputActivity's views and click handlers by resource id. The constructor looks up each
 * required view, assigns it into the activity's fields and routes clicks on the three buttons to
 * onViewClicked. unbind clears those fields and detaches the listeners, and it fails if called a
 * second time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  private View btInputView;

  private View btInputGetCodeView;

  private View btInputPhoneView;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target) {
    // The single-argument form searches the whole window, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in the error message.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // Buttons are found untyped first so the same view can be cast into the field and also kept
    // for removing its listener.
    view = Utils.findRequiredView(source, R.id.bt_input, "field 'btInput' and method 'onViewClicked'");
    target.btInput = Utils.castView(view, R.id.bt_input, "field 'btInput'", Button.class);
    // The raw view is stored because unbind needs it to detach the listener.
    btInputView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.edInputPhone = Utils.findRequiredViewAsType(source, R.id.ed_input_phone, "field 'edInputPhone'", EditText.class);
    target.edInputCode = Utils.findRequiredViewAsType(source, R.id.ed_input_code, "field 'edInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_input_get_code, "field 'btInputGetCode' and method 'onViewClicked'");
    target.btInputGetCode = Utils.castView(view, R.id.bt_input_get_code, "field 'btInputGetCode'", Button.class);
    btInputGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_input_phone, "field 'btInputPhone' and method 'onViewClicked'");
    target.btInputPhone = Utils.castView(view, R.id.bt_input_phone, "field 'btInputPhone'", Button.class);
    btInputPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvInputPhone = Utils.findRequiredViewAsType(source, R.id.tv_input_phone, "field 'tvInputPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputActivity target = this.target;
    // A second call fails fast instead of working on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.etInput = null;
    target.btInput = null;
    target.llInput = null;
    target.edInputPhone = null;
    target.edInputCode = null;
    target.btInputGetCode = null;
    target.btInputPhone = null;
    target.llPhone = null;
    target.tvInputPhone = null;

    // Detaching the listeners drops their references to the activity, so the buttons no longer
    // keep it reachable.
    btInputView.setOnClickListener(null);
    btInputView = null;
    btInputGetCodeView.setOnClickListener(null);
    btInputGetCodeView = null;
    btInputPhoneView.setOnClickListener(null);
    btInputPhoneView = null;
  }
}
