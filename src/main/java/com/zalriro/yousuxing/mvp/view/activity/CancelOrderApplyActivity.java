/*
 * Collects a cancellation reason for a return order and submits it through
 * CancelOrderApplyPresenterImpl. On creation it reads the order bean from the intent, keeps its
 * recId, and asks the presenter for reason types. Those types arrive in complainType and fill two
 * index-aligned lists: display names for the picker, and beans whose value is the reason code.
 * Picking an item stores that code in reason, and the free-text box is shown only for code "3".
 * The commit button validates the input, then the presenter reads reason(), reasonDescribe() and
 * recId() back through the view contract. commitSuccess opens the success screen with isCancel set
 * to true.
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
import com.zalriro.yousuxing.mvp.contract.CancelOrderApplyContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.mvp.presenter.CancelOrderApplyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤单申请
 */
public class CancelOrderApplyActivity extends BaseActivity implements CancelOrderApplyContract.CancelOrderApplyView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Names shown in the picker. Entry i is the name of reasonList entry i, so a picker position
     * maps straight to the matching bean.
     */
    private ArrayList<String> reasonListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> reasonList = new ArrayList<>();
    private SalesReturnDetailBean salesReturnDetailBean;
    private CancelOrderApplyPresenterImpl cancelOrderApplyPresenter;
    /**
     * Selected reason code. It stays null until the user picks an item, and the commit check
     * rejects that empty state.
     */
    private String reason;
    private String recId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_apply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("撤单申请");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The launching intent must carry a SalesReturnDetailBean under "bean"; without it
        // getRecId on the next line throws.
        salesReturnDetailBean = (SalesReturnDetailBean) getIntent().getSerializableExtra("bean");
        recId = salesReturnDetailBean.getRecId();
        cancelOrderApplyPresenter = new CancelOrderApplyPresenterImpl(this);
        // Requests the reason types. Until complainType is called back, the picker opened from
        // tvReason has no items to show.
        cancelOrderApplyPresenter.complainType();
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(CancelOrderApplyActivity.this).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // which is treated as 1-based: which = 1 reads index 0 of
                                        // both lists, so the shown name and the stored code come
                                        // from the same entry.
                                        tvReason.setText(reasonListStr.get(which - 1));
                                        reason = reasonList.get(which - 1).getValue();
                                        // Only code "3" needs extra text. Other choices hide the
                                        // box, but any text already typed stays in etOther and is
                                        // still returned by reasonDescribe.
                                        if (reason.equals("3")) {
                                            llReason.setVisibility(View.VISIBLE);
                                        } else {
                                            llReason.setVisibility(View.GONE);
                                        }
                                    }
                                }).show();
            }
        });
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length of the whole field, not of the change just made; typing "abc"
                // shows 3, and deleting one character then shows 2.
                tvTextSize.setText(etOther.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择撤单原因");
                    return;
                }
                // Text is required only for code "3"; every other code submits even when the box
                // is empty.
                if (reason.equals("3") && TextUtils.isEmpty(etOther.getText().toString())) {
                    showToast("请输入撤单原因");
                    return;
                }
                cancelOrderApplyPresenter.applyCommit();
            }
        });
    }

    @Override
    public String reason() {
        return reason;
    }

    @Override
    public String reasonDescribe() {
        return etOther.getText().toString();
    }

    @Override
    public String recId() {
        return recId;
    }

    @Override
    public void complainType(List<ComplainTypeBean> list) {
        // Appends instead of replacing, so a later callback adds its types after the ones already
        // loaded.
        reasonList.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            reasonListStr.add(reasonList.get(i).getName());
        }
    }

    @Override
    public void commitSuccess() {
        Intent intent = new Intent(this, SaleReturnSuccessActivity.class);
        intent.putExtra("isCancel", true);
        startActivity(intent);
    }
}
