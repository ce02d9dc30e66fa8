/*
 * Collects a car number, holder name, id type and id number, and submits them through the
 * presenter. initView creates the presenter and at once requests the id-type list, which
 * getSuccess stores as two parallel lists of beans and names. Tapping the id-type field opens an
 * action sheet of those names, and a pick sets the shown text and idType. The next button calls
 * commitInfo, and the presenter reads the form back through the getters. commitSuccess needs both
 * a card number and a vehicle id before it opens BindingTsxCardActivity with them and closes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TsxCardInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.IdTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;
import com.zalriro.yousuxing.mvp.presenter.TsxCardInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CommitCardInfoActivity extends BaseActivity implements TsxCardInfoContract.TsxCardInfoView {
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.et_id_code)
    EditText etIdCode;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    /**
     * Parallel to idTypeBeanList: name i is the name of bean i, so one sheet index selects both.
     */
    private ArrayList<String> idTypeNameList = new ArrayList<>();
    private List<IdTypeBean> idTypeBeanList = new ArrayList<>();
    /**
     * Null until an item is picked in the sheet, so submitting without a pick makes getIdType
     * return null.
     */
    private String idType;
    private TsxCardInfoPresenterImpl idTypePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_card_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("天山行卡信息");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        idTypePresenter = new TsxCardInfoPresenterImpl(this);
        // The request is sent before any click listener is set, and the sheet stays empty until
        // getSuccess has filled the name list.
        idTypePresenter.idTypeList();

        tvIdType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh sheet is built on each tap from the name list as it is at that moment.
                new ActionSheetDialog(CommitCardInfoActivity.this).builder().setTitle("请选择")
                        .setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem(idTypeNameList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // sheet item indexes start at 1
                                        tvIdType.setText(idTypeNameList.get(which - 1));
                                        // Tapping the first item gives which = 1, so index 0 is
                                        // read from both lists and the shown name matches the
                                        // stored value.
                                        idType = idTypeBeanList.get(which - 1).getValue();
                                    }
                                }).show();

            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idTypePresenter.commitInfo();
            }
        });
    }

    @Override
    public void getSuccess(List<IdTypeBean> idTypeBean) {
        // The beans and names are appended from the same input in the same order, which keeps the
        // two lists in step; a repeated call appends duplicates to both.
        idTypeBeanList.addAll(idTypeBean);
        for (int i = 0; i < idTypeBean.size(); i++) {
            idTypeNameList.add(idTypeBean.get(i).getName());
        }
    }

    @Override
    public String getCarNum() {
        return etCarNum.getText().toString();
    }

    @Override
    public String getName() {
        return etCardName.getText().toString();
    }

    @Override
    public String getIdType() {
        return idType;
    }

    @Override
    public String getIdNum() {
        return etIdCode.getText().toString();
    }

    @Override
    public void commitSuccess(TsxCardNumBean bean) {
        // The card number is checked first, so if both values are empty only the card message is
        // shown, and the user stays on this screen.
        if (TextUtils.isEmpty(bean.getCpuId())) {
            showToast("未获取到卡号");
            return;
        }else if(TextUtils.isEmpty(bean.getVehilceId())){
            showToast("未获取到车牌号");
            return;
        }
        Intent intent = new Intent(this, BindingTsxCardActivity.class);
        intent.putExtra("carNum", bean.getVehilceId());
        intent.putExtra("cardNum", bean.getCpuId());
        startActivity(intent);
        // Closing after the start means going back from the binding screen skips this form.
        finish();

    }

}
