/*
 * Connects the activity's view fields to views in its layout by ID, and routes taps on six of them
 * to onViewClicked through debouncing listeners. The six clickable views are also kept here so
 * unbind can detach their listeners. unbind clears every field and listener, and it may run only
 * once, since a second call finds target null and throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BusinessLicenseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as already cleared.
     */
    private BusinessLicenseActivity target;

    /**
     * These references let unbind remove the listeners; nulling the activity's fields alone would
     * leave the views holding listeners that reference the activity.
     */
    private View ivYyzzZmClickView;
    private View ivYyzzBmClickView;
    private View ivSfzZmClickView;
    private View ivSfzBmClickView;
    private View btNextClickView;
    private View imgAuthorizationClickView;

    @UiThread
    public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView;
        // otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessLicenseActivity_ViewBinding(final BusinessLicenseActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the ID is absent or the view is of another type. The description string only
        // feeds that error message.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
        target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
        // Clickable views are fetched once as plain Views and then cast, so the field and the
        // listener share the same instance.
        view = Utils.findRequiredView(source, R.id.iv_yyzz_zm, "field 'ivYyzzZm' and method 'onViewClicked'");
        target.ivYyzzZm = Utils.castView(view, R.id.iv_yyzz_zm, "field 'ivYyzzZm'", ImageView.class);
        ivYyzzZmClickView = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled, so a double tap does not start two picture searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the tapped view on, and onViewClicked picks the action by
                // switching on its ID.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_yyzz_bm, "field 'ivYyzzBm' and method 'onViewClicked'");
        target.ivYyzzBm = Utils.castView(view, R.id.iv_yyzz_bm, "field 'ivYyzzBm'", ImageView.class);
        ivYyzzBmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sfz_zm, "field 'ivSfzZm' and method 'onViewClicked'");
        target.ivSfzZm = Utils.castView(view, R.id.iv_sfz_zm, "field 'ivSfzZm'", ImageView.class);
        ivSfzZmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sfz_bm, "field 'ivSfzBm' and method 'onViewClicked'");
        target.ivSfzBm = Utils.castView(view, R.id.iv_sfz_bm, "field 'ivSfzBm'", ImageView.class);
        ivSfzBmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        // When the activity disables btNext, the framework does not deliver its clicks, so this
        // listener stays silent until recognition enables it.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
        btNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
        target.ll_authorization = Utils.findRequiredViewAsType(source, R.id.ll_authorization, "field 'll_authorization'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_authorization, "field 'imgAuthorization' and method 'onViewClicked'");
        target.imgAuthorization = Utils.castView(view, R.id.img_authorization, "field 'imgAuthorization'", ImageView.class);
        imgAuthorizationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAuthorizationTitle = Utils.findRequiredViewAsType(source, R.id.tv_authorization_title, "field 'tvAuthorizationTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessLicenseActivity target = this.target;
        // A repeated unbind fails loudly rather than acting on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a failure further down still leaves the binding marked as
        // cleared.
        this.target = null;

        // Nulling each view field releases the view tree, so views are not reachable through the
        // activity after unbinding.
        target.actSDTitle = null;
        target.llHint = null;
        target.tvBusinessLicense = null;
        target.ivYyzzZm = null;
        target.ivYyzzBm = null;
        target.etCreditCode = null;
        target.tvOwnerName = null;
        target.ivSfzZm = null;
        target.ivSfzBm = null;
        target.llOwner = null;
        target.etName = null;
        target.etIdNum = null;
        target.etAddress = null;
        target.etPhoneNum = null;
        target.btNext = null;
        target.etCompanyName = null;
        target.etCompanyAddress = null;
        target.ll_authorization = null;
        target.imgAuthorization = null;
        target.tvAuthorizationTitle = null;

        // Removing the listeners breaks the links from the views back to target through the
        // anonymous classes.
        ivYyzzZmClickView.setOnClickListener(null);
        ivYyzzZmClickView = null;
        ivYyzzBmClickView.setOnClickListener(null);
        ivYyzzBmClickView = null;
        ivSfzZmClickView.setOnClickListener(null);
        ivSfzZmClickView = null;
        ivSfzBmClickView.setOnClickListener(null);
        ivSfzBmClickView = null;
        btNextClickView.setOnClickListener(null);
        btNextClickView = null;
        imgAuthorizationClickView.setOnClickListener(null);
        imgAuthorizationClickView = null;
    }
}
