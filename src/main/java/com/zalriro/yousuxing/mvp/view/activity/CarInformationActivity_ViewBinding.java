/*
 * Wires a CarInformationActivity to its layout. The constructor looks up each required view by id
 * and assigns it to the matching activity field. For eight of those views it also installs a click
 * listener that forwards to the activity's onViewClicked. Lookups go through ButterKnife's Utils,
 * so a missing view or a view of the wrong class fails at binding time with a message built from
 * the description string. The views that got listeners are also kept in fields of this object,
 * because unbind needs them after the activity's own fields are cleared. unbind must be called
 * once, after the constructor; a second call throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CarInformationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and reset to null by unbind, which uses
     * that null as its already-unbound marker.
     */
    private CarInformationActivity target;

    /**
     * The eight views below are the ones given click listeners. They are held here rather than
     * read back from the target, because unbind nulls the target's fields before it detaches the
     * listeners.
     */
    private View ivXszZmClickView;
    private View ivXszBmClickView;
    private View ivXszFbClickView;
    private View btNextClickView;
    private View tvRegisterTimeClickView;
    private View tvMoreClickView;
    private View tvSendTimeClickView;
    private View tvUserTypeClickView;

    /**
     * Binds against the window's decor view, so every id is searched across the whole window. The
     * activity's content view must already be set; otherwise the first required lookup throws.
     */
    @UiThread
    public CarInformationActivity_ViewBinding(CarInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds target's fields from views under source. Each lookup is required, so one missing id or
     * a wrong view class aborts the binding with an exception, and fields assigned before that
     * point keep their values.
     */
    @UiThread
    public CarInformationActivity_ViewBinding(final CarInformationActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs both a typed field and a click
        // listener.
        View view;
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        // Clickable views take two steps. findRequiredView returns a plain View to hang the
        // listener on, then castView checks that it is an ImageView before it is stored in the
        // field.
        view = Utils.findRequiredView(source, R.id.iv_xsz_zm, "field 'ivXszZm' and method 'onViewClicked'");
        target.ivXszZm = Utils.castView(view, R.id.iv_xsz_zm, "field 'ivXszZm'", ImageView.class);
        ivXszZmClickView = view;
        // Debouncing listener: a second click that arrives before the first has been handled is
        // dropped, so one double tap does not run onViewClicked twice. The listener captures
        // target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xsz_bm, "field 'ivXszBm' and method 'onViewClicked'");
        target.ivXszBm = Utils.castView(view, R.id.iv_xsz_bm, "field 'ivXszBm'", ImageView.class);
        ivXszBmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xsz_fb, "field 'ivXszFb' and method 'onViewClicked'");
        target.ivXszFb = Utils.castView(view, R.id.iv_xsz_fb, "field 'ivXszFb'", ImageView.class);
        ivXszFbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // etCarNumb is bound as a TextView, not an EditText, so the activity field must be
        // declared with a type that a TextView can be assigned to.
        target.etCarNumb = Utils.findRequiredViewAsType(source, R.id.et_car_numb, "field 'etCarNumb'", TextView.class);
        target.etCarCode = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'etCarCode'", EditText.class);
        target.etCarPp = Utils.findRequiredViewAsType(source, R.id.et_car_pp, "field 'etCarPp'", EditText.class);
        // The next button goes through the same route as the images. The single handler receives
        // the clicked view and has to tell all eight sources apart from it.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'onViewClicked'");
        target.tvRegisterTime = Utils.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
        tvRegisterTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", EditText.class);
        target.etUseNature = Utils.findRequiredViewAsType(source, R.id.et_use_nature, "field 'etUseNature'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etCarBrand = Utils.findRequiredViewAsType(source, R.id.et_car_brand, "field 'etCarBrand'", EditText.class);
        target.etCarEngine = Utils.findRequiredViewAsType(source, R.id.et_car_engine, "field 'etCarEngine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
        target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        tvSendTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etCarCapacity = Utils.findRequiredViewAsType(source, R.id.et_car_capacity, "field 'etCarCapacity'", EditText.class);
        target.etTotalMass = Utils.findRequiredViewAsType(source, R.id.et_total_mass, "field 'etTotalMass'", EditText.class);
        target.etUnladenMass = Utils.findRequiredViewAsType(source, R.id.et_unladen_mass, "field 'etUnladenMass'", EditText.class);
        target.etCapacityMass = Utils.findRequiredViewAsType(source, R.id.et_capacity_mass, "field 'etCapacityMass'", EditText.class);
        target.etPullMass = Utils.findRequiredViewAsType(source, R.id.et_pull_mass, "field 'etPullMass'", EditText.class);
        // Layouts, radio controls and dimension inputs from here get no listeners, so unbind only
        // nulls their fields.
        target.llIsTrucks = Utils.findRequiredViewAsType(source, R.id.ll_istrucks, "field 'llIsTrucks'", LinearLayout.class);
        target.rbTrucksNo = Utils.findRequiredViewAsType(source, R.id.rb_trucks_no, "field 'rbTrucksNo'", RadioButton.class);
        target.rbTrucksYess = Utils.findRequiredViewAsType(source, R.id.rb_trucks_yes, "field 'rbTrucksYess'", RadioButton.class);
        target.rgTrucks = Utils.findRequiredViewAsType(source, R.id.rg_trucks, "field 'rgTrucks'", RadioGroup.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", EditText.class);
        target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
        target.etAxleNum = Utils.findRequiredViewAsType(source, R.id.et_axle_num, "field 'etAxleNum'", EditText.class);
        target.llAxleNum = Utils.findRequiredViewAsType(source, R.id.ll_axle_num, "field 'llAxleNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
        target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        tvUserTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llUserType = Utils.findRequiredViewAsType(source, R.id.ll_user_type, "field 'llUserType'", LinearLayout.class);
    }

    /**
     * Releases the bindings in three steps: the target is detached, every bound field is nulled,
     * then each kept click view loses its listener. After that, neither this object nor the views
     * keep the activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarInformationActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so the object counts as unbound even if a later step
        // throws.
        this.target = null;

        target.actSDTitle = null;
        target.ivXszZm = null;
        target.ivXszBm = null;
        target.ivXszFb = null;
        target.etCarNumb = null;
        target.etCarCode = null;
        target.etCarPp = null;
        target.btNext = null;
        target.tvCarName = null;
        target.tvRegisterTime = null;
        target.etCarType = null;
        target.etUseNature = null;
        target.tvMore = null;
        target.etCarBrand = null;
        target.etCarEngine = null;
        target.tvSendTime = null;
        target.etCarCapacity = null;
        target.etTotalMass = null;
        target.etUnladenMass = null;
        target.etCapacityMass = null;
        target.etPullMass = null;
        target.llIsTrucks = null;
        target.rbTrucksNo = null;
        target.rbTrucksYess = null;
        target.rgTrucks = null;
        target.llMore = null;
        target.etLength = null;
        target.etWidth = null;
        target.etHeight = null;
        target.etAxleNum = null;
        target.llAxleNum = null;
        target.tvUserType = null;
        target.llUserType = null;

        // Listeners are removed through the kept views, because the target fields that pointed to
        // the same views are already null at this point.
        ivXszZmClickView.setOnClickListener(null);
        ivXszZmClickView = null;
        ivXszBmClickView.setOnClickListener(null);
        ivXszBmClickView = null;
        ivXszFbClickView.setOnClickListener(null);
        ivXszFbClickView = null;
        btNextClickView.setOnClickListener(null);
        btNextClickView = null;
        tvRegisterTimeClickView.setOnClickListener(null);
        tvRegisterTimeClickView = null;
        tvMoreClickView.setOnClickListener(null);
        tvMoreClickView = null;
        tvSendTimeClickView.setOnClickListener(null);
        tvSendTimeClickView = null;
        tvUserTypeClickView.setOnClickListener(null);
        tvUserTypeClickView = null;
    }
}
