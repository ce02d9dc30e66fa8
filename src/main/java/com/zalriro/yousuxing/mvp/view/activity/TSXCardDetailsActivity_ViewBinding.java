/*
 * Wires TSXCardDetailsActivity's fields and click handling. Plain fields are found and cast by id
 * under the root view. The four clickable views each get a DebouncingOnClickListener that forwards
 * to onViewClicked, and each is also kept in its own field so unbind can remove its listener
 * later. unbind nulls the activity's fields and detaches those listeners, and it works only once;
 * a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TSXCardDetailsActivity_ViewBinding implements Unbinder {
  private TSXCardDetailsActivity target;

  /**
   * These four fields exist only so unbind can reach the views again and detach their listeners.
   */
  private View moneyClickView;
  private View unbindClickView;
  private View chongzhiClickView;
  private View eyesClickView;

  @UiThread
  public TSXCardDetailsActivity_ViewBinding(TSXCardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXCardDetailsActivity_ViewBinding(final TSXCardDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: a single findRequiredView result supplies both the cast
    // field and the view that receives the listener.
    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tsxCarTop = Utils.findRequiredViewAsType(source, R.id.tsx_car_top, "field 'tsxCarTop'", LinearLayout.class);
    target.itemCardLastNo = Utils.findRequiredViewAsType(source, R.id.item_card_last_no, "field 'itemCardLastNo'", TextView.class);
    target.tvCardDetailsCarNo = Utils.findRequiredViewAsType(source, R.id.tv_card_details_car_no, "field 'tvCardDetailsCarNo'", TextView.class);
    // The description names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_card_details_money, "field 'tvCardDetailsMoney' and method 'onViewClicked'");
    target.tvCardDetailsMoney = Utils.castView(view, R.id.tv_card_details_money, "field 'tvCardDetailsMoney'", TextView.class);
    moneyClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before clicking is re-enabled on the main
    // thread after the previous one, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_unbind, "field 'cardUnbind' and method 'onViewClicked'");
    target.cardUnbind = Utils.castView(view, R.id.card_unbind, "field 'cardUnbind'", Button.class);
    unbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_cz, "field 'cardChongzhi' and method 'onViewClicked'");
    target.cardChongzhi = Utils.castView(view, R.id.card_cz, "field 'cardChongzhi'", Button.class);
    chongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
    eyesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The segment fields come after the click wiring; each lookup is independent, so the order has
    // no effect.
    target.itemCardOneNo = Utils.findRequiredViewAsType(source, R.id.item_card_one_no, "field 'itemCardOneNo'", TextView.class);
    target.itemCardTwoNo = Utils.findRequiredViewAsType(source, R.id.item_card_two_no, "field 'itemCardTwoNo'", TextView.class);
    target.itemCardThreeNo = Utils.findRequiredViewAsType(source, R.id.item_card_three_no, "field 'itemCardThreeNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSXCardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tsxCarTop = null;
    target.itemCardLastNo = null;
    target.tvCardDetailsCarNo = null;
    target.tvCardDetailsMoney = null;
    target.cardUnbind = null;
    target.cardChongzhi = null;
    target.ivEyes = null;
    target.itemCardOneNo = null;
    target.itemCardTwoNo = null;
    target.itemCardThreeNo = null;

    // Setting the listeners to null drops the anonymous classes, which hold target, from the
    // views.
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    unbindClickView.setOnClickListener(null);
    unbindClickView = null;
    chongzhiClickView.setOnClickListener(null);
    chongzhiClickView = null;
    eyesClickView.setOnClickListener(null);
    eyesClickView = null;
  }
}
