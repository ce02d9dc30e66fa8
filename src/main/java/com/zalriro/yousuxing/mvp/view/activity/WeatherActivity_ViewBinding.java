/*
 * Connects WeatherActivity's @BindView fields to the views in its window and clears them again.
 * The one-argument constructor passes the window's decor view as the search root to the
 * two-argument one, which looks up each id with Utils.findRequiredViewAsType; that call throws
 * when an id is missing or holds a view of another class. unbind may run only once, because it
 * clears target first and a second call then throws IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class WeatherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private WeatherActivity target;

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    // The decor view only contains the layout after setContentView, so this must be called after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
    this.target = target;

    // Each id must match a view of the named class; the quoted text names the field in the error
    // raised when lookup fails.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvNowTemp = Utils.findRequiredViewAsType(source, R.id.tv_now_temp, "field 'tvNowTemp'", TextView.class);
    target.tvNowCond = Utils.findRequiredViewAsType(source, R.id.tv_now_cond, "field 'tvNowCond'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ivNowCond = Utils.findRequiredViewAsType(source, R.id.iv_now_cond, "field 'ivNowCond'", ImageView.class);
    target.tvTodayTemp = Utils.findRequiredViewAsType(source, R.id.tv_today_temp, "field 'tvTodayTemp'", TextView.class);
    target.ivWindSc = Utils.findRequiredViewAsType(source, R.id.iv_wind_sc, "field 'ivWindSc'", ImageView.class);
    target.ivHum = Utils.findRequiredViewAsType(source, R.id.iv_hum, "field 'ivHum'", ImageView.class);
    target.ivPres = Utils.findRequiredViewAsType(source, R.id.iv_pres, "field 'ivPres'", ImageView.class);
    target.tvWindSc = Utils.findRequiredViewAsType(source, R.id.tv_wind_sc, "field 'tvWindSc'", TextView.class);
    target.tvHum = Utils.findRequiredViewAsType(source, R.id.tv_hum, "field 'tvHum'", TextView.class);
    target.tvPres = Utils.findRequiredViewAsType(source, R.id.tv_pres, "field 'tvPres'", TextView.class);
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
    target.ivWeek1Cond = Utils.findRequiredViewAsType(source, R.id.iv_week1_cond, "field 'ivWeek1Cond'", ImageView.class);
    target.tvWeek1Temp = Utils.findRequiredViewAsType(source, R.id.tv_week1_temp, "field 'tvWeek1Temp'", TextView.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    target.ivWeek2Cond = Utils.findRequiredViewAsType(source, R.id.iv_week2_cond, "field 'ivWeek2Cond'", ImageView.class);
    target.tvWeek2Temp = Utils.findRequiredViewAsType(source, R.id.tv_week2_temp, "field 'tvWeek2Temp'", TextView.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
    target.ivWeek3Cond = Utils.findRequiredViewAsType(source, R.id.iv_week3_cond, "field 'ivWeek3Cond'", ImageView.class);
    target.tvWeek3Temp = Utils.findRequiredViewAsType(source, R.id.tv_week3_temp, "field 'tvWeek3Temp'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvComf = Utils.findRequiredViewAsType(source, R.id.tv_comf, "field 'tvComf'", TextView.class);
    target.tvDrsg = Utils.findRequiredViewAsType(source, R.id.tv_drsg, "field 'tvDrsg'", TextView.class);
    target.tvFlu = Utils.findRequiredViewAsType(source, R.id.tv_flu, "field 'tvFlu'", TextView.class);
    target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherActivity target = this.target;
    // Bindings can be cleared once only: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code that reads these
    // fields afterwards gets null.
    target.actSDTitle = null;
    target.tvNowTemp = null;
    target.tvNowCond = null;
    target.tvWeek = null;
    target.ivNowCond = null;
    target.tvTodayTemp = null;
    target.ivWindSc = null;
    target.ivHum = null;
    target.ivPres = null;
    target.tvWindSc = null;
    target.tvHum = null;
    target.tvPres = null;
    target.tvWeek1 = null;
    target.ivWeek1Cond = null;
    target.tvWeek1Temp = null;
    target.tvWeek2 = null;
    target.ivWeek2Cond = null;
    target.tvWeek2Temp = null;
    target.tvWeek3 = null;
    target.ivWeek3Cond = null;
    target.tvWeek3Temp = null;
    target.tvAddress = null;
    target.tvComf = null;
    target.tvDrsg = null;
    target.tvFlu = null;
    target.tvSport = null;
  }
}
