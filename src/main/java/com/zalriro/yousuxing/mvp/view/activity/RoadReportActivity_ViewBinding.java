/*
 * Wires a RoadReportActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the field's type and assigns it into the activity. It also sends clicks
 * on the add-image and commit views to the activity's single onViewClicked handler. unbind
 * reverses all of this, nulling every field and detaching both click listeners. Each binding can
 * be unbound only once, because the stored target is cleared on the first call.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RoadReportActivity_ViewBinding implements Unbinder {
  private RoadReportActivity target;

  /**
   * Keeps the view found for R.id.add_image so unbind can remove the click listener attached to
   * it.
   */
  private View view7f090036;

  /**
   * Keeps the view found for R.id.bt_commit for the same reason.
   */
  private View view7f090061;

  @UiThread
  public RoadReportActivity_ViewBinding(RoadReportActivity target) {
    // Binds against the window's decor view so lookups cover the whole activity content. The
    // layout must already be set, because a required lookup throws when its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadReportActivity_ViewBinding(final RoadReportActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvReLocation = Utils.findRequiredViewAsType(source, R.id.tv_reLocation, "field 'tvReLocation'", TextView.class);
    target.rbYd = Utils.findRequiredViewAsType(source, R.id.rb_yd, "field 'rbYd'", RadioButton.class);
    target.rbTf = Utils.findRequiredViewAsType(source, R.id.rb_tf, "field 'rbTf'", RadioButton.class);
    target.rbSg = Utils.findRequiredViewAsType(source, R.id.rb_sg, "field 'rbSg'", RadioButton.class);
    target.rbBd = Utils.findRequiredViewAsType(source, R.id.rb_bd, "field 'rbBd'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgParkingType = Utils.findRequiredViewAsType(source, R.id.rg_parking_type, "field 'rgParkingType'", RadioGroup.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depended on this view.
    view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageView.class);
    view7f090036 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap on add-image reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    view7f090061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadReportActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvCity = null;
    target.tvReLocation = null;
    target.rbYd = null;
    target.rbTf = null;
    target.rbSg = null;
    target.rbBd = null;
    target.rbOther = null;
    target.rgParkingType = null;
    target.imageList = null;
    target.addImage = null;
    target.btCommit = null;
    target.etOther = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable.
    view7f090036.setOnClickListener(null);
    view7f090036 = null;
    view7f090061.setOnClickListener(null);
    view7f090061 = null;
  }
}
