/*
 * Binds the invoice screen's views from the layout into fields of a TrafficeInvoiceActivity and
 * attaches click handling, then undoes both in unbind. The constructor looks up every view by id
 * under a root view and fails at once if any is missing or has the wrong type. Twelve views also
 * get a debounced click listener, and all twelve forward to the same onViewClicked method on the
 * activity. The binding keeps those twelve views in its own fields so that unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once per binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
 * Implements the butterknife Unbinder contract, so the object returned at bind time is the handle
 * later used to release the views.
 */
public class TrafficeInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind uses null here to detect a
     * second call and reject it.
     */
    private TrafficeInvoiceActivity target;

    /**
     * Views that received a click listener are kept here, and only these, because unbind must
     * reach them again to remove the listener after the activity's fields are cleared.
     */
    private View invoiceEdTtView;
    private View etNameView;
    private View etPhoneNumView;
    private View tvAreaView;
    private View etAddressView;
    private View btCommitView;
    private View etInvoiceNumView;
    private View etBankNameView;
    private View etBankNumView;
    private View etUnitAddressView;
    private View etUnitPhoneView;
    private View tvDetailView;

    /**
     * Convenience form that uses the window's decor view as the lookup root, so the activity's
     * content view must already be set or every required lookup fails.
     */
    @UiThread
    public TrafficeInvoiceActivity_ViewBinding(TrafficeInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrafficeInvoiceActivity_ViewBinding(final TrafficeInvoiceActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view long enough to cast it into the
        // activity field, store it for unbind and attach the listener.
        View view;
        // A required lookup throws when the id is absent or the view is not of the given class;
        // the quoted text only names the field in that error message.
        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.invoiceRbDe = Utils.findRequiredViewAsType(source, R.id.invoice_rb_de, "field 'invoiceRbDe'", RadioButton.class);
        target.invoiceRbJd = Utils.findRequiredViewAsType(source, R.id.invoice_rb_jd, "field 'invoiceRbJd'", RadioButton.class);
        target.rgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rgInvoiceType'", RadioGroup.class);
        target.invoiceRbGr = Utils.findRequiredViewAsType(source, R.id.invoice_rb_gr, "field 'invoiceRbGr'", RadioButton.class);
        target.invoiceRbQy = Utils.findRequiredViewAsType(source, R.id.invoice_rb_qy, "field 'invoiceRbQy'", RadioButton.class);
        target.rgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'rgTitleType'", RadioGroup.class);
        target.llStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'llStation'", LinearLayout.class);
        target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
        // Found untyped first and cast separately because the same view is needed as a plain View
        // for the listener and the stored reference, and as a TextView for the activity field.
        view = Utils.findRequiredView(source, R.id.invoice_ed_tt, "field 'invoiceEdTt' and method 'onViewClicked'");
        target.invoiceEdTt = Utils.castView(view, R.id.invoice_ed_tt, "field 'invoiceEdTt'", TextView.class);
        invoiceEdTtView = view;
        // A debouncing listener drops a click that arrives while an earlier one is still being
        // debounced, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards here, so onViewClicked has to tell
                // the twelve views apart by v's id; a new clickable view needs a matching branch
                // there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
        target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", TextView.class);
        etNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum' and method 'onViewClicked'");
        target.etPhoneNum = Utils.castView(view, R.id.et_phone_num, "field 'etPhoneNum'", TextView.class);
        etPhoneNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onViewClicked'");
        target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
        etAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        btCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_invoice_num, "field 'etInvoiceNum' and method 'onViewClicked'");
        target.etInvoiceNum = Utils.castView(view, R.id.et_invoice_num, "field 'etInvoiceNum'", TextView.class);
        etInvoiceNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container layouts are bound as plain fields with no listener, so the activity can show
        // or hide whole groups of inputs through them.
        target.llInvoiceNum = Utils.findRequiredViewAsType(source, R.id.ll_invoice_num, "field 'llInvoiceNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName' and method 'onViewClicked'");
        target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", TextView.class);
        etBankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBankeName = Utils.findRequiredViewAsType(source, R.id.ll_banke_name, "field 'llBankeName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_bank_num, "field 'etBankNum' and method 'onViewClicked'");
        target.etBankNum = Utils.castView(view, R.id.et_bank_num, "field 'etBankNum'", TextView.class);
        etBankNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBankNum = Utils.findRequiredViewAsType(source, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_unit_address, "field 'etUnitAddress' and method 'onViewClicked'");
        target.etUnitAddress = Utils.castView(view, R.id.et_unit_address, "field 'etUnitAddress'", TextView.class);
        etUnitAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_unit_phone, "field 'etUnitPhone' and method 'onViewClicked'");
        target.etUnitPhone = Utils.castView(view, R.id.et_unit_phone, "field 'etUnitPhone'", TextView.class);
        etUnitPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // tvDetail is the last clickable view; the views after it are bound only as fields.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUnitInfo = Utils.findRequiredViewAsType(source, R.id.ll_unit_info, "field 'llUnitInfo'", LinearLayout.class);
        target.llPull = Utils.findRequiredViewAsType(source, R.id.ll_pull, "field 'llPull'", LinearLayout.class);
        target.llInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'", LinearLayout.class);
        // rvMsg is bound but gets no adapter here; setting one up is left to the activity.
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrafficeInvoiceActivity target = this.target;
        // A second unbind, or unbind on a binding already cleared, ends here with an exception
        // instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step throws, a repeat call is still
        // rejected.
        this.target = null;

        // Each field set in the constructor is reset, so after unbind the activity holds no
        // reference to these views and any later use of them throws a NullPointerException.
        target.actSDTitle = null;
        target.invoiceRbDe = null;
        target.invoiceRbJd = null;
        target.rgInvoiceType = null;
        target.invoiceRbGr = null;
        target.invoiceRbQy = null;
        target.rgTitleType = null;
        target.llStation = null;
        target.tvStation = null;
        target.invoiceEdTt = null;
        target.etName = null;
        target.etPhoneNum = null;
        target.tvArea = null;
        target.etAddress = null;
        target.btCommit = null;
        target.etInvoiceNum = null;
        target.llInvoiceNum = null;
        target.etBankName = null;
        target.llBankeName = null;
        target.etBankNum = null;
        target.llBankNum = null;
        target.etUnitAddress = null;
        target.llAddress = null;
        target.etUnitPhone = null;
        target.llPhoneNum = null;
        target.tvMoney = null;
        target.tvDetail = null;
        target.llUnitInfo = null;
        target.llPull = null;
        target.llInvoiceInfo = null;
        target.rvMsg = null;

        // Removing each listener stops clicks that arrive after unbind from reaching onViewClicked
        // on an activity whose fields are already null.
        invoiceEdTtView.setOnClickListener(null);
        invoiceEdTtView = null;
        etNameView.setOnClickListener(null);
        etNameView = null;
        etPhoneNumView.setOnClickListener(null);
        etPhoneNumView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        etAddressView.setOnClickListener(null);
        etAddressView = null;
        btCommitView.setOnClickListener(null);
        btCommitView = null;
        etInvoiceNumView.setOnClickListener(null);
        etInvoiceNumView = null;
        etBankNameView.setOnClickListener(null);
        etBankNameView = null;
        etBankNumView.setOnClickListener(null);
        etBankNumView = null;
        etUnitAddressView.setOnClickListener(null);
        etUnitAddressView = null;
        etUnitPhoneView.setOnClickListener(null);
        etUnitPhoneView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
    }
}
