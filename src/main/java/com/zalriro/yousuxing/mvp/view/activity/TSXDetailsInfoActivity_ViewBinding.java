/*
 * Finds each view of TSXDetailsInfoActivity by resource id under a root view and assigns it to the
 * activity's package-visible field. unbind later sets the same fields back to null. The
 * single-argument constructor searches the window's decor view, so setContentView must come first.
 * A binding can be cleared only once, because a second unbind throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bm.library.PhotoView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TSXDetailsInfoActivity_ViewBinding implements Unbinder {
  private TSXDetailsInfoActivity target;

  @UiThread
  public TSXDetailsInfoActivity_ViewBinding(TSXDetailsInfoActivity target) {
    // Delegates to the two-argument constructor with the decor view as source, which needs the
    // layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXDetailsInfoActivity_ViewBinding(TSXDetailsInfoActivity target, View source) {
    // The target is kept so unbind can clear its fields and detect a second call.
    this.target = target;


    // Every lookup is required: a missing id or a view of another class throws, naming the quoted
    // field.
    target.sdSimpleTitleView = Utils.findRequiredViewAsType(source, R.id.act_SDTitle,
        "field 'sdSimpleTitleView'", SDSimpleTitleView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg,
        "field 'bg'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img,
        "field 'img'", PhotoView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent,
        "field 'parent'", FrameLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map,
        "field 'mMapView'", MapView.class);
    target.tvTsxOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_tsx_order_time,
        "field 'tvTsxOrderTime'", TextView.class);
    target.tvTsxCost = Utils.findRequiredViewAsType(source, R.id.tv_tsx_cost,
        "field 'tvTsxCost'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay,
        "field 'btPay'", Button.class);
    target.tvTsxOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_tsx_order_num,
        "field 'tvTsxOrderNum'", TextView.class);
    target.tvTsxCardNum = Utils.findRequiredViewAsType(source, R.id.tv_tsx_cardNum,
        "field 'tvTsxCardNum'", TextView.class);
    target.tvTsxCarNo = Utils.findRequiredViewAsType(source, R.id.tv_tsx_car_no,
        "field 'tvTsxCarNo'", TextView.class);
    target.tvTsxIntoStation = Utils.findRequiredViewAsType(source, R.id.tv_tsx_into_station,
        "field 'tvTsxIntoStation'", TextView.class);
    target.tvTsxIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_tsx_into_time,
        "field 'tvTsxIntoTime'", TextView.class);
    // The entry and exit image fields are bound as PhotoView even though their names start like
    // the text fields.
    target.tvTsxIntoImg = Utils.findRequiredViewAsType(source, R.id.tv_tsx_into_img,
        "field 'tvTsxIntoImg'", PhotoView.class);
    target.showLlBody = Utils.findRequiredViewAsType(source, R.id.show_ll_body,
        "field 'showLlBody'", LinearLayout.class);
    target.tvTsxOutStation = Utils.findRequiredViewAsType(source, R.id.tv_tsx_out_station,
        "field 'tvTsxOutStation'", TextView.class);
    target.tvTsxOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tsx_out_time,
        "field 'tvTsxOutTime'", TextView.class);
    target.tvTsxOutImg = Utils.findRequiredViewAsType(source, R.id.tv_tsx_out_img,
        "field 'tvTsxOutImg'", PhotoView.class);
    target.tvTsxKm = Utils.findRequiredViewAsType(source, R.id.tv_tsx_km,
        "field 'tvTsxKm'", TextView.class);
    target.tvTsxH = Utils.findRequiredViewAsType(source, R.id.tv_tsx_h,
        "field 'tvTsxH'", TextView.class);
    target.showLlBody2 = Utils.findRequiredViewAsType(source, R.id.show_ll_body2,
        "field 'showLlBody2'", LinearLayout.class);
    target.tvTsxComplaint = Utils.findRequiredViewAsType(source, R.id.tv_tsx_complaint,
        "field 'tvTsxComplaint'", TextView.class);
    // These three rows are the ones the activity hides or shows according to its "name" extra.
    target.showLlSr = Utils.findRequiredViewAsType(source,R.id.ly_tsx_sr,"field 'showLlSr'",LinearLayout.class);
    target.showLlTime = Utils.findRequiredViewAsType(source,R.id.ly_tsx_time,"field 'showLlTime'",LinearLayout.class);
    target.showLlKM = Utils.findRequiredViewAsType(source,R.id.ly_tsx_km,"field 'showLlKM'",LinearLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so the null check rejects any
    // later call.
    TSXDetailsInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Every field bound in the constructor is cleared here. A view added to one list must be added
    // to the other.
    target.sdSimpleTitleView = null;
    target.bg = null;
    target.img = null;
    target.parent = null;
    target.mMapView = null;
    target.tvTsxOrderTime = null;
    target.tvTsxCost = null;
    target.btPay = null;
    target.tvTsxOrderNum = null;
    target.tvTsxCardNum = null;
    target.tvTsxCarNo = null;
    target.tvTsxIntoStation = null;
    target.tvTsxIntoTime = null;
    target.tvTsxIntoImg = null;
    target.showLlBody = null;
    target.tvTsxOutStation = null;
    target.tvTsxOutTime = null;
    target.tvTsxOutImg = null;
    target.tvTsxKm = null;
    target.tvTsxH = null;
    target.showLlBody2 = null;
    target.tvTsxComplaint = null;
    target.showLlSr = null;
    target.showLlTime = null;
    target.showLlKM =null;
  }
}
