/*
 * Connects the view fields of CarOwnerInformationActivity to the views in its layout, sends taps
 * on six of those views to the activity's onViewClicked, and undoes all of this in unbind. The
 * constructor finds each id under a source view, casts the view to the field's type and stores it
 * on the target. The six clickable views are also kept in private fields so unbind can remove
 * their listeners. Create this object after the activity's content view is set, because every
 * lookup is required, and call unbind once when the views are no longer needed.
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

/**
 * Implements Butter Knife's Unbinder, so the owner can release every reference this object gave
 * out with a single unbind call.
 */
public class CarOwnerInformationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. Null means unbind has already run, and that is how a second unbind
     * call is detected.
     */
    private CarOwnerInformationActivity target;

    @UiThread
    public CarOwnerInformationActivity_ViewBinding(CarOwnerInformationActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist in the
        // activity's current window hierarchy. setContentView therefore has to run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarOwnerInformationActivity_ViewBinding(CarOwnerInformationActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call fails with the quoted field description if the id is
        // missing or the view has a different class. A layout edit that removes or retypes one of
        // these views breaks binding when the screen opens, not later.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
        View view;
        // Clickable views are first fetched as a plain View, so the same reference can be cast
        // into the typed field and also kept untyped for unbind.
        view = Utils.findRequiredView(source, R.id.iv_sfz_zm, "field 'ivSfzZm' and method 'onViewClicked'");
        target.ivSfzZm = Utils.castView(view, R.id.iv_sfz_zm, "field 'ivSfzZm'", ImageView.class);
        // Kept here because unbind clears the activity's field before it removes the listener, so
        // this is the only remaining route to the view.
        sfzZmView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap on this picture runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views share one handler, so the activity must tell them apart
                // by the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        View view1;
        view1 = Utils.findRequiredView(source, R.id.iv_sfz_bm, "field 'ivSfzBm' and method 'onViewClicked'");
        target.ivSfzBm = Utils.castView(view1, R.id.iv_sfz_bm, "field 'ivSfzBm'", ImageView.class);
        sfzBmView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
        target.btNext = Utils.castView(view2, R.id.bt_next, "field 'btNext'", Button.class);
        btNextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
        target.rgBusiness = Utils.findRequiredViewAsType(source, R.id.rg_business, "field 'rgBusiness'", RadioGroup.class);
        target.rbSelf = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rbSelf'", RadioButton.class);
        target.rbOthers = Utils.findRequiredViewAsType(source, R.id.rb_others, "field 'rbOthers'", RadioButton.class);
        target.mLlAgentPicture = Utils.findRequiredViewAsType(source, R.id.ll_agent_picture, "field 'mLlAgentPicture'", LinearLayout.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.iv_agent_zm, "field 'mIvAgentZm' and method 'onViewClicked'");
        target.mIvAgentZm = Utils.castView(view3, R.id.iv_agent_zm, "field 'mIvAgentZm'", ImageView.class);
        agentZmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.iv_agent_bm, "field 'mIvAgentBm' and method 'onViewClicked'");
        target.mIvAgentBm = Utils.castView(view4, R.id.iv_agent_bm, "field 'mIvAgentBm'", ImageView.class);
        agentBmView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlAgentInfo = Utils.findRequiredViewAsType(source, R.id.ll_agent_info, "field 'mLlAgentInfo'", LinearLayout.class);
        target.mEtAgentName = Utils.findRequiredViewAsType(source, R.id.et_agent_name, "field 'mEtAgentName'", EditText.class);
        target.mEtAgentIdNum = Utils.findRequiredViewAsType(source, R.id.et_agent_id_num, "field 'mEtAgentIdNum'", EditText.class);
        target.mEtAgentAddress = Utils.findRequiredViewAsType(source, R.id.et_agent_address, "field 'mEtAgentAddress'", EditText.class);
        target.mEtAgentPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_agent_phone_num, "field 'mEtAgentPhoneNum'", EditText.class);
        target.mLlAuthorization = Utils.findRequiredViewAsType(source, R.id.ll_authorization, "field 'mLlAuthorization'", LinearLayout.class);
        View view5;
        view5 = Utils.findRequiredView(source, R.id.img_authorization, "field 'mImgAuthorization' and method 'onViewClicked'");
        target.mImgAuthorization = Utils.castView(view5, R.id.img_authorization, "field 'mImgAuthorization'", ImageView.class);
        authorizationView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvResponsiblePerson = Utils.findRequiredViewAsType(source, R.id.tv_responsible_person, "field 'tvResponsiblePerson'", TextView.class);
        target.tvAuthorizationTitle = Utils.findRequiredViewAsType(source, R.id.tv_authorization_title, "field 'tvAuthorizationTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the remaining steps still
        // reach the activity.
        CarOwnerInformationActivity target = this.target;
        // A second call finds target null and throws instead of doing nothing, so each instance
        // must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actSDTitle = null;
        target.tvOwnerName = null;
        target.ivSfzZm = null;
        target.ivSfzBm = null;
        target.etName = null;
        target.etIdNum = null;
        target.etPhoneNum = null;
        target.btNext = null;
        target.etAddress = null;
        target.llBusiness = null;
        target.rgBusiness = null;
        target.rbSelf = null;
        target.rbOthers = null;
        target.mLlAgentPicture = null;
        target.mIvAgentZm = null;
        target.mIvAgentBm = null;
        target.mLlAgentInfo = null;
        target.mEtAgentName = null;
        target.mEtAgentIdNum = null;
        target.mEtAgentAddress = null;
        target.mEtAgentPhoneNum = null;
        target.mLlAuthorization = null;
        target.mImgAuthorization = null;
        target.tvResponsiblePerson = null;
        target.tvAuthorizationTitle = null;

        // Listeners are removed through the saved views because the activity's fields were cleared
        // above. Removing the anonymous listeners also drops their captured reference to target.
        sfzZmView.setOnClickListener(null);
        sfzZmView = null;
        sfzBmView.setOnClickListener(null);
        sfzBmView = null;
        btNextView.setOnClickListener(null);
        btNextView = null;
        agentZmView.setOnClickListener(null);
        agentZmView = null;
        agentBmView.setOnClickListener(null);
        agentBmView = null;
        authorizationView.setOnClickListener(null);
        authorizationView = null;
    }

    /**
     * Set only in the constructor and cleared in unbind. unbind uses them without a null check, so
     * it depends on the constructor having completed.
     */
    private View sfzZmView;
    private View sfzBmView;
    private View btNextView;
    private View agentZmView;
    private View agentBmView;
    private View authorizationView;
}
