/*
 * Shows a return-application form where the user picks a return reason and, for some reasons, also
 * enters a description, a waybill number and an express company before submitting. On creation the
 * screen reads the detail bean from its Intent, creates the presenter and asks it for the reason
 * and company lists. Those lists come back through complainType and companyType and fill the
 * parallel name and bean lists that the two pickers use. Picker choices are held in fields and
 * typed text stays in the views. After applyCommit is called, the presenter reads all of them back
 * through the getter methods, and a successful submission arrives at commitSuccess.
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
import com.zalriro.yousuxing.mvp.contract.SalesReturnApplyContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.mvp.presenter.SalesReturnApplyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnApplyActivity extends BaseActivity implements SalesReturnApplyContract.SalesReturnApplyView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.ll_mail)
    LinearLayout llMail;
    @BindView(R.id.et_mail_num)
    EditText etMailNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.bt_commit)
    Button btCommit;


    /**
     * Value of the chosen reason type, null until the user picks one. It decides which extra
     * sections are visible and which inputs the submit check demands.
     */
    private String reason;
    private String recId; //申诉单id
    private String expressCorpCode; //快递公司的value
    private String expressCorpName; //快递公司名称
    /**
     * Display names and beans are kept in parallel lists, so position i of reasonListStr names
     * element i of reasonList; the company lists pair up the same way.
     */
    private ArrayList<String> reasonListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> reasonList = new ArrayList<>();
    private ArrayList<String> companyListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> companyList = new ArrayList<>();
    private SalesReturnApplyPresenterImpl salesReturnApplyPresenter;
    private SalesReturnDetailBean salesReturnDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return_apply);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("退货申请");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // The starting Intent must carry a SalesReturnDetailBean under "bean", because the next
        // line reads the id from it straight away.
        salesReturnDetailBean = (SalesReturnDetailBean) getIntent().getSerializableExtra("bean");
        recId = salesReturnDetailBean.getRecId(); //申诉id
        salesReturnApplyPresenter = new SalesReturnApplyPresenterImpl(this);
        // Results come back through complainType and companyType below, which fill the lists the
        // pickers show; before then the pickers have no items.
        salesReturnApplyPresenter.complainType();
        salesReturnApplyPresenter.companyType();

        //退货原因
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹框调用
                new ActionSheetDialog(SalesReturnApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The sheet position is treated as one-based, so which = 1
                                        // selects index 0 of both parallel lists. Value "2" shows
                                        // both the description and mail sections, "3" shows only
                                        // the description, and any other value hides both.
                                        tvReason.setText(reasonListStr.get(which - 1));
                                        reason = reasonList.get(which - 1).getValue();
                                        if (reason.equals("2")) {
                                            llReason.setVisibility(View.VISIBLE);
                                            llMail.setVisibility(View.VISIBLE);
                                        } else if (reason.equals("3")) {
                                            llReason.setVisibility(View.VISIBLE);
                                            llMail.setVisibility(View.GONE);
                                        } else {
                                            llReason.setVisibility(View.GONE);
                                            llMail.setVisibility(View.GONE);
                                        }
                                    }
                                }).show();
            }
        });

        //快递公司
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(SalesReturnApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(companyListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Same one-based position as the reason picker. Code and
                                        // name are stored separately because the presenter reads
                                        // each through its own getter.
                                        tvCompany.setText(companyListStr.get(which - 1));
                                        expressCorpCode = companyList.get(which - 1).getValue();
                                        expressCorpName = companyList.get(which - 1).getName();
                                    }
                                }).show();
            }
        });

        //监听文本框输入个数
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current character count of the description, so typing "abc" displays
                // 3.
                tvTextSize.setText(etOther.getText().toString().length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //提交申请
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first miss with a toast. A reason is
                // required, "2" and "3" need a description, and "2" also needs a waybill number
                // and a chosen company. For example, reason "2" with a description but an empty
                // waybill stops at the waybill check.
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择退货原因");
                    return;
                }
                if (reason.equals("2") && TextUtils.isEmpty(etOther.getText().toString())) {
                    showToast("请输入退货原因");
                    return;
                }
                if (reason.equals("3") && TextUtils.isEmpty(etOther.getText().toString())) {
                    showToast("请输入退货原因");
                    return;
                }
                if (reason.equals("2") && TextUtils.isEmpty(etMailNum.getText().toString())) {
                    showToast("请输入邮寄单号");
                    return;
                }
                if (reason.equals("2") && TextUtils.isEmpty(expressCorpCode)) {
                    showToast("请选择快递公司");
                    return;
                }
                // The presenter pulls the form values through the getters below.
                salesReturnApplyPresenter.applyCommit();
            }
        });
    }

    //提交成功
    @Override
    public void commitSuccess() {
        // Opens the success screen flagged as not a cancellation; this screen is not finished and
        // stays beneath it.
        Intent intent = new Intent(this, SaleReturnSuccessActivity.class);
        intent.putExtra("isCancel",false);
        startActivity(intent);
    }

    @Override
    public String reason() {
        return reason;
    }

    @Override
    public String reasonDescribe() {
        // Returned whether or not the description section is visible.
        return etOther.getText().toString();
    }

    @Override
    public String recId() {
        return recId;
    }

    @Override
    public String expressCorpCode() {
        // Null until a company is picked; the submit check only demands it when the reason is "2".
        return expressCorpCode;
    }

    @Override
    public String expressCorpName() {
        return expressCorpName;
    }

    @Override
    public String wayBillNo() {
        // Can be empty when the reason is not "2", since only that reason requires a waybill
        // number.
        return etMailNum.getText().toString();
    }


    @Override
    public void complainType(List<ComplainTypeBean> list) {
        // Fills the reason lists the picker reads, taking each display name from the stored beans
        // in the same order.
        reasonList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            reasonListStr.add(reasonList.get(i).getName());
        }
    }

    @Override
    public void companyType(List<ComplainTypeBean> list) {
        // Fills the company lists the same way, so the picker position indexes both the names and
        // the beans.
        companyList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            companyListStr.add(companyList.get(i).getName());
        }
    }
}
