/*
 * Collects the return-mail details for the change record passed in and submits them through
 * ChangeMinistryPresenterImpl. On start it reads the record from the "bean" extra and asks the
 * presenter for the courier companies. Those arrive in companyType and feed the selection sheet.
 * The region field is filled from a three-level picker built from CityDataUtil data. Submitting
 * checks that all six fields are non-empty before calling applyCommit; the contract getters return
 * the form values, and commitSuccess closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ChangeMinistryContract;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.presenter.ChangeMinistryPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeMinistryActivity extends BaseActivity implements ChangeMinistryContract.ChangeMinistryView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_mail_num)
    EditText etMailNum;
    @BindView(R.id.tv_mail_company)
    TextView tvMailCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.bt_commit)
    Button btCommit;
    private ChangeMinistryPresenterImpl changeMinistryPresenter;
    /**
     * Record taken from the "bean" extra; applyId() reads it, so the launching Intent must supply
     * it.
     */
    private ChangeEquipmentRecordBean recordsBean;
    /**
     * Courier names shown in the selection sheet, kept in the same order as companyList.
     */
    private ArrayList<String> companyListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> companyList = new ArrayList<>();
    /**
     * Picker levels: provinces, then the cities of each province, then the districts of each city;
     * showPickerView replaces all three each time it runs.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ministry);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        recordsBean = (ChangeEquipmentRecordBean) getIntent().getSerializableExtra("bean");

        changeMinistryPresenter = new ChangeMinistryPresenterImpl(this);
        // The list is requested before the click listeners exist; until companyType delivers data,
        // the company sheet has no items.
        changeMinistryPresenter.companyType();

        actSDTitle.setTitle("部级换卡换签");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        tvMailCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ChangeMinistryActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(companyListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // which is treated as 1-based: a which of 1 picks
                                        // companyListStr index 0.
                                        tvMailCompany.setText(companyListStr.get(which - 1));
                                    }
                                }).show();
            }
        });

        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order and stop at the first empty field, so each tap shows at
                // most one toast; the text is tested only for emptiness, not for format.
                if (TextUtils.isEmpty(etMailNum.getText().toString())) {
                    showToast("请输入邮寄单号");
                    return;
                }
                if (TextUtils.isEmpty(tvMailCompany.getText().toString())) {
                    showToast("请选择快递公司");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    showToast("请输入电话号码");
                    return;
                }
                if (TextUtils.isEmpty(tvArea.getText().toString())) {
                    showToast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }
                // applyCommit takes no arguments; the form values are available through the
                // contract getters below.
                changeMinistryPresenter.applyCommit();
            }
        });

    }

    /**
     * Builds a new picker on every call, reloads the region data and writes the chosen province,
     * city and district into tvArea.
     */
    public void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText();

                // The lists are nested by parent index: option2 indexes the cities of province
                // options1, and options3 indexes the districts of that city.
                String opt2tx = options2Items.get(options1).get(option2);

                String opt3tx = options3Items.get(options1).get(option2).get(options3);

                // The parts are joined without separators; for example, picking province A, city B
                // and district C gives "ABC".
                String tx = opt1tx + opt2tx + opt3tx;
                tvArea.setText(tx);

            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色Color.BLACK
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // getJsonData returns a list whose entries 0, 1 and 2 are the three picker levels; the
        // casts are unchecked and assume that shape.
        List datas = CityDataUtil.getJsonData(this);
        options1Items = (ArrayList<JsonBean>) datas.get(0);
        options2Items = (ArrayList<ArrayList<String>>) datas.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) datas.get(2);
        // The data is set after build but before show, so the picker opens on the lists just
        // loaded.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public String addr() {
        return etAddress.getText().toString();
    }

    @Override
    public String area() {
        return tvArea.getText().toString();
    }

    @Override
    public String applyId() {
        return recordsBean.getApplyId();
    }

    @Override
    public String postComp() {
        return tvMailCompany.getText().toString();
    }

    @Override
    public String postNum() {
        return etMailNum.getText().toString();
    }

    @Override
    public String tel() {
        return etTel.getText().toString();
    }

    @Override
    public String userName() {
        return etName.getText().toString();
    }

    @Override
    public void companyType(List<ComplainTypeBean> data) {
        companyList.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            companyListStr.add(companyList.get(i).getName());
        }
    }

    @Override
    public void commitSuccess() {
        finish();
    }
}
