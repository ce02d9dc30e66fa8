/*
 * Finds each of the ten views that MineFragment marks with @BindView in the source view and
 * assigns it to the matching field, then sets them all back to null on unbind. The binding holds
 * the fragment until unbind, and clears its own reference first, so a second unbind throws
 * IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain all ten ids.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.ngLlYjfk = Utils.findRequiredViewAsType(source, R.id.ng_ll_yjfk, "field 'ngLlYjfk'", LinearLayout.class);
    target.ngLlSz = Utils.findRequiredViewAsType(source, R.id.ng_ll_sz, "field 'ngLlSz'", LinearLayout.class);
    target.ngLlLoad = Utils.findRequiredViewAsType(source, R.id.ng_ll_load, "field 'ngLlLoad'", LinearLayout.class);
    target.ngLlHelp = Utils.findRequiredViewAsType(source, R.id.ng_ll_help, "field 'ngLlHelp'", LinearLayout.class);
    target.ngLlTitle = Utils.findRequiredViewAsType(source, R.id.ng_ll_title, "field 'ngLlTitle'", LinearLayout.class);
    target.ngLlAddress = Utils.findRequiredViewAsType(source, R.id.ng_ll_address, "field 'ngLlAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against double unbinding; the target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUser = null;
    target.userImage = null;
    target.userName = null;
    target.userPhone = null;
    target.ngLlYjfk = null;
    target.ngLlSz = null;
    target.ngLlLoad = null;
    target.ngLlHelp = null;
    target.ngLlTitle = null;
    target.ngLlAddress = null;
  }
}
