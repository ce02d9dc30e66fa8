/*
 * Form for applying to replace a card, a tag, or both, chosen by the changeType extra. initView
 * reads the intent extras, sets titles and tips for that type, and asks the presenter for the
 * matching reason list and the courier company list. Those lists arrive through reasonList and
 * companyType and fill parallel name lists that are shown in action sheets. The submit button
 * checks the fields in a fixed order and calls applyCommit only when all of them pass, while the
 * getters hand the entered values to the contract. On commitSuccess the screen opens the record
 * list and closes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ChangeEquipmentApplyContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeEquipmentApplyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 换设备申请
 */
public class ChangeEquipmentApplyActivity extends BaseActivity implements ChangeEquipmentApplyContract.ChangeEquipmentApplyView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_mail_num)
    EditText etMailNum;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_mail_company)
    TextView tvMailCompany;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Created in initView with this view, before any presenter call is made.
     */
    private ChangeEquipmentApplyPresenterImpl changeEquipmentApplyPresenter;

    /**
     * Names shown in the reason sheet sit in reasonListStr, while the beans behind them stay in
     * reasonList, so a picked position can be mapped back to its code.
     */
    private ArrayList<String> reasonListStr = new ArrayList<>();
    private ArrayList<ChangeReasonBean> reasonList = new ArrayList<>();
    /**
     * Same pairing for courier companies, though only the chosen name text is used later.
     */
    private ArrayList<String> companyListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> companyList = new ArrayList<>();

    /**
     * Province, city and district levels for the area picker, replaced with fresh data each time
     * showPickerView runs.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private int changeType;//0：默认；1：申请换卡；2：申请换签；3：申请换卡换签
    private String vehicleId;
    private String userCardId;
    private String obuId;
    /**
     * Code of the chosen reason bean; it stays null until a reason is picked, and the submit check
     * relies on that.
     */
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_equipment_apply_main);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        // With no extra, changeType is 0, so none of the branches below match, no reason list is
        // requested and the layout's default texts stay.
        changeType = getIntent().getIntExtra("changeType", 0);
        vehicleId = getIntent().getStringExtra("vehicleId");
        userCardId = getIntent().getStringExtra("userCardId");
        obuId = getIntent().getStringExtra("obuId");
        changeEquipmentApplyPresenter = new ChangeEquipmentApplyPresenterImpl(this);

        if (changeType == 1) {
            actSDTitle.setTitle("换卡");
            tvChange.setText("换卡原因");
            btCommit.setText("确认提交换卡申请");
            tvTip.setText("温馨提示：申请换卡，需先将设备邮寄至ETC客户服务部，工作人员签收核验设备后进行审核，审核通过邮寄新设备，如客户未邮寄将会驳回申请，如有问题请咨询新疆ETC客服热线：96200");
            changeEquipmentApplyPresenter.cpuReasonList();
        } else if (changeType == 2) {
            actSDTitle.setTitle("换签");
            tvChange.setText("换签原因");
            btCommit.setText("确认提交换签申请");
            tvTip.setText("温馨提示：申请换签，需先将设备邮寄至ETC客户服务部，工作人员签收核验设备后进行审核，审核通过邮寄新设备，如客户未邮寄将会驳回申请，如有问题请咨询新疆ETC客服热线：96200");
            changeEquipmentApplyPresenter.obuReasonList();
        } else if (changeType == 3) {
            actSDTitle.setTitle("换卡换签");
            tvChange.setText("换卡换签原因");
            btCommit.setText("确认提交换卡换签申请");
            tvTip.setText("温馨提示：申请换卡换签，需先将设备邮寄至ETC客户服务部，工作人员签收核验设备后进行审核，审核通过邮寄新设备，如客户未邮寄将会驳回申请，如有问题请咨询新疆ETC客服热线：96200");
            changeEquipmentApplyPresenter.allReasonList();
        }
        // The company list is requested for every type, independent of the branch above.
        changeEquipmentApplyPresenter.companyType();
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSheetDialog builder = new ActionSheetDialog(ChangeEquipmentApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // Position is treated as 1-based, so the first row maps to
                                        // index 0 of both lists, and the text and the code are
                                        // taken from the same index.
                                        tvReason.setText(reasonListStr.get(position - 1));
                                        reason = reasonList.get(position - 1).getCode();
                                        // The extra-detail layout is shown only when the picked
                                        // code equals 其他, and it is hidden again when another
                                        // reason is chosen; the submit check uses the same
                                        // comparison.
                                        if (reason != null && reason.equals("其他")) {
                                            llReason.setVisibility(View.VISIBLE);
                                        } else {
                                            llReason.setVisibility(View.GONE);
                                        }
                                    }
                                });
                builder.show();
            }
        });

        tvMailCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSheetDialog builder = new ActionSheetDialog(ChangeEquipmentApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(companyListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        // Only the label changes; postComp later reads this text,
                                        // so no company code is kept.
                                        tvMailCompany.setText(companyListStr.get(position - 1));
                                    }
                                });
                builder.show();
            }
        });

        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current character count of the detail field; for example, typing abc
                // shows 3.
                tvTextSize.setText(etOther.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickerView();
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run top to bottom and stop at the first failure with one toast, in this
                // order: mail number, company, reason, other detail, name, phone presence, phone
                // format, area, address.
                if (TextUtils.isEmpty(etMailNum.getText().toString())) {
                    showToast("请输入邮寄单号");
                } else if (TextUtils.isEmpty(tvMailCompany.getText().toString())) {
                    showToast("请选择快递公司");
                } else if (TextUtils.isEmpty(reason)) {
                    if (changeType == 1) {
                        showToast("请选择换卡原因");
                    } else if (changeType == 2) {
                        showToast("请选择换签原因");
                    } else if (changeType == 3) {
                        showToast("请选择换卡换签原因");
                    }
                } else if (reason.equals("其他") && TextUtils.isEmpty(etOther.getText().toString())) {
                    showToast("请输入原因");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入收货人");
                } else if (TextUtils.isEmpty(etTel.getText().toString())) {
                    showToast("请输入电话号码");
                } else if (!ADIWebUtils.isPhoneNumberValid(etTel.getText().toString())) {
                    showToast("请输入正确电话号码");
                } else if (TextUtils.isEmpty(tvArea.getText().toString())) {
                    showToast("请选择地区");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("请输入详细地址");
                } else {
                    // Reached only when every check above passes.
                    changeEquipmentApplyPresenter.applyCommit();
                }
            }
        });

    }

    /**
     * Builds a three-level picker whose listener joins the chosen province, city and district
     * texts, with no separator, into tvArea. The listener reads the fields at selection time, so
     * it sees the lists loaded below after build. Example: options1=0, option2=1, options3=2 gives
     * the picker text of options1Items[0], then options2Items[0][1], then options3Items[0][1][2].
     */
    public void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(option2)
                                + options3Items.get(options1).get(option2).get(options3);

                        tvArea.setText(tx);
                    }
                })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色

                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        //获取城市选择数据
        List<Object> datas = CityDataUtil.getJsonData(this);
        // CityDataUtil returns the three levels as list entries 0, 1 and 2, which are cast here to
        // their nested list types.
        options1Items = (ArrayList<JsonBean>) datas.get(0);

        options2Items = (ArrayList<ArrayList<String>>) datas.get(1);

        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) datas.get(2);

        // Data must be set before show so the wheels have content.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * The getters below expose the form's current text and the intent extras to the contract. The
     * ones reading widget text return an empty string for a blank field, while obuId, userCardId,
     * vehicleId and reason may be null.
     */
    @Override
    public String addr() {
        return etAddress.getText().toString();
    }

    @Override
    public String area() {
        return tvArea.getText().toString();
    }

    @Override
    public int changeType() {
        return changeType;
    }

    @Override
    public String obuId() {
        return obuId;
    }

    @Override
    public String otherReasonDetail() {
        return etOther.getText().toString();
    }

    @Override
    public String postComp() {
        return tvMailCompany.getText().toString();
    }

    @Override
    public String postNum() {
        return etMailNum.getText().toString();
    }

    /**
     * Returns the code of the picked reason bean, not the displayed name.
     */
    @Override
    public String reason() {
        return reason;
    }

    @Override
    public String tel() {
        return etTel.getText().toString();
    }

    @Override
    public String userCardId() {
        return userCardId;
    }

    @Override
    public String userName() {
        return etName.getText().toString();
    }

    @Override
    public String vehicleId() {
        return vehicleId;
    }

    @Override
    public void reasonList(List<ChangeReasonBean> changeReasonBeanList) {
        // Beans are appended first, then the name at each index i is added to reasonListStr, so
        // the sheet rows follow the bean order.
        reasonList.addAll(changeReasonBeanList);
        for (int i = 0; i < changeReasonBeanList.size(); i++) {
            reasonListStr.add(reasonList.get(i).getName());
        }
    }

    @Override
    public void companyType(List<ComplainTypeBean> complainTypeBeanList) {
        // Same append pattern, used for courier companies.
        companyList.addAll(complainTypeBeanList);
        for (int i = 0; i < complainTypeBeanList.size(); i++) {
            companyListStr.add(companyList.get(i).getName());
        }
    }

    @Override
    public void commitSuccess() {
        // Opens the record list and finishes, so back navigation does not return to the submitted
        // form.
        startActivity(new Intent(this, ChangeRecordActivity.class));
        finish();
    }
}
