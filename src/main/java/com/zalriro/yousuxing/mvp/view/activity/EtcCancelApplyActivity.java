/*
 * Form for filing a cancellation request for one vehicle passed in the intent under "bean". At
 * start it asks the presenter for three option lists (reasons, device statuses, courier
 * companies). These come back through reasonList, etcStatusList and companyType and fill the name
 * lists the action-sheet pickers show. Picker choices set the reason and status codes, and those
 * codes show or hide the other-reason, loss and mail sections. The commit button checks fields
 * against those codes and calls applyCommit. The presenter then reads the form through the getter
 * callbacks, and commitSuccess opens the record screen and closes this one.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.EtcCancelApplyContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.EtcCancelApplyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * etc注销申请页
 */
public class EtcCancelApplyActivity extends BaseActivity implements EtcCancelApplyContract.EtcCancelApplyView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.ll_loss)
    LinearLayout llLoss;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_mail)
    LinearLayout llMail;
    @BindView(R.id.et_mail_num)
    EditText etMailNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.bt_commit)
    Button btCommit;

    private EtcCancelApplyPresenterImpl etcCancelApplyPresenter;
    /**
     * Precondition: the screen must be started with a ReactivateCarsBean extra under "bean",
     * because the id getters below read it without a check.
     */
    private ReactivateCarsBean reactivateCarsBean;

    /**
     * reasonListStr holds, in order, the display names for reasonList, so one picker position
     * selects both the label and its code.
     */
    private ArrayList<String> reasonListStr = new ArrayList<>();
    private ArrayList<EtcCancelReasonBean> reasonList = new ArrayList<>();
    /**
     * Starts as "1", which passes the reason check on submit, so code "1" is sent if the picker is
     * never used.
     */
    private String reason = "1";

    private ArrayList<String> statusListStr = new ArrayList<>();
    private ArrayList<EtcCancelReasonBean> statusList = new ArrayList<>();
    /**
     * Starts empty and is reset to empty when reason becomes "1". An empty status means the device
     * question is unanswered.
     */
    private String status = "";

    private ArrayList<String> companyListStr = new ArrayList<>();
    /**
     * Only the names are read from here; courierCompanyType sends the chosen name text.
     */
    private ArrayList<ComplainTypeBean> companyList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc_cancel_apply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("提交申请");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        }, null);
        reactivateCarsBean = (ReactivateCarsBean) getIntent().getSerializableExtra("bean");

        // The three requests run back to back. A picker shows whatever its list holds when opened,
        // which is nothing if the response has not yet arrived.
        etcCancelApplyPresenter = new EtcCancelApplyPresenterImpl(this);
        etcCancelApplyPresenter.reasonList();
        etcCancelApplyPresenter.etcStatusList();
        etcCancelApplyPresenter.companyType();

        //注销原因选择
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(EtcCancelApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonListStr, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The code treats which as 1-based, so tapping the first entry
                                // reads index 0.
                                tvReason.setText(reasonListStr.get(which - 1));
                                reason = reasonList.get(which - 1).getValue();
                                // Codes "99" and "2" need a written reason, so they reveal the
                                // free-text section.
                                if (reason != null && (reason.equals("99") || reason.equals("2"))) {
                                    llReason.setVisibility(View.VISIBLE);
                                } else {
                                    llReason.setVisibility(View.GONE);
                                }

                                // Any reason but "1" asks whether the device is in hand. For "1"
                                // that section is hidden, the mail section is forced visible, and
                                // status is reset so the mail fields are required again.
                                if (!reason.equals("1")) {
                                    llLoss.setVisibility(View.VISIBLE);
                                } else {
                                    llLoss.setVisibility(View.GONE);
                                    llMail.setVisibility(View.VISIBLE);
                                    status = "";
                                    tvStatus.setText("请选择");
                                }
                            }
                        })
                        .show();
            }
        });

        //选择设备状态
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(EtcCancelApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(statusListStr, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvStatus.setText(statusListStr.get(which - 1));
                                status = statusList.get(which - 1).getValue();
                                // Status "2" hides the mail section and clears courier and number,
                                // because submit skips the mail checks for "2".
                                if (status.equals("2")) {
                                    //隐藏并清空邮寄信息
                                    llMail.setVisibility(View.GONE);
                                    tvCompany.setText("");
                                    tvCompany.setHint("请选择");
                                    etMailNum.setText("");
                                    etMailNum.setHint("请输入");
                                } else {
                                    llMail.setVisibility(View.VISIBLE);
                                }
                            }
                        })
                        .show();
            }
        });

        //快递公司选择
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(EtcCancelApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(companyListStr, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Only the label is kept; the selected company is later read back
                                // from this text view.
                                tvCompany.setText(companyListStr.get(which - 1));
                            }
                        })
                        .show();
            }
        });

        //获取输入字数
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole field on each change, for example typing "abc" shows 3.
                tvTextSize.setText(etOther.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //提交申请
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty also catches a null code from a picked entry.
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择注销原因");
                    return;
                }
                // A written reason is needed only for codes "99" and "2", the same codes that show
                // the text section.
                if ((reason.equals("99") || reason.equals("2")) && TextUtils.isEmpty(etOther.getText().toString())) {
                    showToast("请输入原因");
                    return;
                }
                // The device-status answer is needed only when the reason is not "1".
                if (!reason.equals("1")) {
                    if (TextUtils.isEmpty(status)) {
                        showToast("请选择设备是否在本人手中");
                        return;
                    }
                }
                // The mail checks are skipped only for status "2". With reason "1" status is
                // empty, so both the tracking number and the courier are required.
                if (TextUtils.isEmpty(etMailNum.getText().toString()) && !status.equals("2")) {
                    showToast("请输入邮寄单号");
                    return;
                }
                if (TextUtils.isEmpty(tvCompany.getText().toString()) && !status.equals("2")) {
                    showToast("请选择邮寄快递");
                    return;
                }
                // All checks passed; the presenter now pulls the values through the getters below.
                etcCancelApplyPresenter.applyCommit();
            }
        });

    }

    /**
     * Returns the typed text even when the other-reason section is hidden.
     */
    @Override
    public String cancelReason() {
        //注销原因
        return etOther.getText().toString();
    }

    @Override
    public String cancelReasonType() {
        //注销原因类型
        return reason;
    }

    @Override
    public String courierCompanyType() {
        //快递公司
        return tvCompany.getText().toString();
    }

    @Override
    public String courierNum() {
        //邮寄单号
        return etMailNum.getText().toString();
    }

    /**
     * This getter and the other id getters below read from reactivateCarsBean, so they depend on
     * the intent extra being present.
     */
    @Override
    public String cpuId() {
        //cpuId
        return reactivateCarsBean.getCpuCardId();
    }

    /**
     * This is empty when reason is "1", because choosing that reason resets it.
     */
    @Override
    public String etcCardStatus() {
        //ETC卡片状态
        return status;
    }

    @Override
    public String obuId() {
        //obuID
        return reactivateCarsBean.getOubId();
    }

    @Override
    public String regSource() {
        //在哪注册的
        return reactivateCarsBean.getRegSource();
    }

    @Override
    public String uid() {
        //uID
        return reactivateCarsBean.getUid();
    }

    @Override
    public String vehicleId() {
        //车辆id
        return reactivateCarsBean.getId();
    }

    /**
     * Appends to whatever is already held, so each delivery adds options and never replaces them.
     */
    @Override
    public void reasonList(List<EtcCancelReasonBean> bean) {
        reasonList.addAll(bean);
        for (int i = 0; i < bean.size(); i++) {
            reasonListStr.add(reasonList.get(i).getName());
        }
    }

    /**
     * Fills the device-status picker the same way, appending names alongside their codes.
     */
    @Override
    public void etcStatusList(List<EtcCancelReasonBean> bean) {
        statusList.addAll(bean);
        for (int i = 0; i < bean.size(); i++) {
            statusListStr.add(statusList.get(i).getName());
        }
    }

    /**
     * Only names reach the picker; the beans are stored but the chosen value is sent as text.
     */
    @Override
    public void companyType(List<ComplainTypeBean> bean) {
        companyList.addAll(bean);
        for (int i = 0; i < bean.size(); i++) {
            companyListStr.add(companyList.get(i).getName());
        }
    }

    /**
     * The record screen is started before finish, so the user lands on the request list rather
     * than the previous form.
     */
    @Override
    public void commitSuccess() {
        //提交成功
        startActivity(new Intent(EtcCancelApplyActivity.this, EtcCancelRecordActivity.class));
        finish();
    }
}
