/*
 * Collects a request of one of three kinds, chosen by the integer "changeType" extra, and hands it
 * to ReissueApplyPresenterImpl. On creation it sets the labels for that kind and asks the
 * presenter for the kind's reason list, which comes back through allType and fills a pick list.
 * Tapping the reason row opens an action sheet, and tapping the area row opens a three-level
 * region picker. The commit button checks the fields in a fixed order before calling the matching
 * commit method, and the form values are exposed through the view getters. commitSuccess then
 * moves on to the record screen.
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
import com.zalriro.yousuxing.mvp.contract.ReissueApplyContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.ReissueApplyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;

import java.util.ArrayList;
import java.util.List;

public class ReissueEquipmentApplyActivity extends BaseActivity implements ReissueApplyContract.ReissueApplyView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_change)
    TextView tvChange;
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
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * A value of 1, 2 or 3 from the intent picks the titles, the reason list that is loaded and
     * the commit call. Any other value, including the default 0, leaves the labels as laid out and
     * makes commit do nothing after validation.
     */
    private int changeType;
    private ReactivateCarsBean reactivateCarsBean;
    private ReissueApplyPresenterImpl reissueApplyPresenter;
    /**
     * Display names and their beans are kept in the same order, so position i in the action sheet
     * maps to the same entry in both lists.
     */
    private ArrayList<String> reasonListStr = new ArrayList<>();
    private ArrayList<ComplainTypeBean> reasonList = new ArrayList<>();
    /**
     * Value code of the chosen reason. It starts as "1", so commit passes the reason check before
     * anything is picked, and "99" marks the free-text case.
     */
    private String reason = "1";
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    /**
     * Region picker levels, replaced on each picker open with data from CityDataUtil. Level two is
     * indexed by the level-one position, and level three by both.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reissue_equipment_apply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The bean must be present, because uid, cpuId, obuId and vehicleId dereference it with no
        // null check.
        changeType = getIntent().getIntExtra("changeType",0);
        reactivateCarsBean = (ReactivateCarsBean) getIntent().getSerializableExtra("bean");
        reissueApplyPresenter = new ReissueApplyPresenterImpl(this);
        if (changeType == 1) {
            actSDTitle.setTitle("补卡");
            tvChange.setText("补卡原因");
            tvReason.setText("天山行卡丢失（6501）");
            btCommit.setText("确认提交补卡申请");
            // The reason lists are filled only when allType is called back; before that, the sheet
            // opened from the reason row has no items.
            reissueApplyPresenter.cpuType();
        } else if (changeType == 2) {
            actSDTitle.setTitle("补签");
            tvChange.setText("补签原因");
            tvReason.setText("OBU标签丢失（6501）");
            btCommit.setText("确认提交补签申请");
            reissueApplyPresenter.obuType();
        } else if (changeType == 3) {
            actSDTitle.setTitle("补卡签");
            tvChange.setText("补卡签原因");
            tvReason.setText("天山行卡/OBU标签丢失（6501）");
            btCommit.setText("确认提交补卡签申请");
            reissueApplyPresenter.allType();
        }
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                ReissueEquipmentApplyActivity.this.finish();
            }
        }, null);
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ReissueEquipmentApplyActivity.this).builder().setTitle("请选择").setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonListStr, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The sheet's index is used as 1-based: tapping the first item
                                // gives which = 1 and reads index 0 of both lists.
                                tvReason.setText(reasonListStr.get(which - 1));
                                reason = reasonList.get(which - 1).getValue();
                                // Only value "99" reveals the extra text area. Any other choice
                                // hides it again, though text already typed there stays in etOther
                                // and is still returned by repReason.
                                if (reason != null && reason.equals("99")) {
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
                // Shows the current character count of the extra reason, recomputed from the field
                // on every change.
                tvTextSize.setText("" + etOther.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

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
                // Checks run in a fixed order and stop at the first failure with one toast, so
                // only one problem is reported per tap.
                if (TextUtils.isEmpty(reason)) {
                    if (changeType == 1) {
                        showToast("请选择补卡原因");
                    } else if (changeType == 2) {
                        showToast("请选择补签原因");
                    } else if (changeType == 3) {
                        showToast("请选择补卡签原因");
                    }
                    return;
                }
                // Free text is required only when the chosen reason is "99".
                if (reason.equals("99") && TextUtils.isEmpty(etOther.getText().toString())) {
                    showToast("请输入原因");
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
                // A non-empty number must also pass ADIWebUtils.isPhoneNumberValid. The empty
                // check runs first, so the two cases get different messages.
                if (!ADIWebUtils.isPhoneNumberValid(etTel.getText().toString())) {
                    showToast("请输入正确电话号码");
                    return;
                }
                // tvArea is set only by the region picker, so this check fails until a region has
                // been picked.
                if (TextUtils.isEmpty(tvArea.getText().toString())) {
                    showToast("请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("请输入详细地址");
                    return;
                }
                // The commit call matches the kind read at start; none is made for any other
                // changeType.
                if (changeType == 1) {
                    reissueApplyPresenter.cpuCommit();
                } else if (changeType == 2) {
                    reissueApplyPresenter.obuCommit();
                } else if (changeType == 3) {
                    reissueApplyPresenter.allCommit();
                }
            }
        });
    }

    @Override
    public String uid() {
        // These four identifiers are read from the intent's bean each time they are asked for, not
        // cached.
        return reactivateCarsBean.getUid();
    }

    @Override
    public String cpuId() {
        return reactivateCarsBean.getCpuCardId();
    }

    @Override
    public String obuId() {
        return reactivateCarsBean.getOubId();
    }

    @Override
    public String vehicleId() {
        return reactivateCarsBean.getId();
    }

    /**
     * All three reason getters return the same code, so the one that is read depends only on the
     * commit kind.
     */
    @Override
    public String repCpuReasonType() {
        return reason;
    }

    @Override
    public String repOubReasonType() {
        return reason;
    }

    @Override
    public String repAllCardType() {
        return reason;
    }

    @Override
    public String repReason() {
        return etOther.getText().toString();
    }

    @Override
    public String consigneeName() {
        return etName.getText().toString();
    }

    /**
     * The picker's joined region text serves as the full address, and the typed detail as the
     * simple address.
     */
    @Override
    public String fullAddress() {
        return tvArea.getText().toString();
    }

    @Override
    public String simpleAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public String consigneePhone() {
        return etTel.getText().toString();
    }

    @Override
    public void allType(List<ComplainTypeBean> data) {
        reasonList.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            reasonListStr.add(reasonList.get(i).getName());
        }

    }

    @Override
    public void commitSuccess() {
        // Opens the record list and closes this form, so Back does not return to a submitted
        // request.
        startActivity(new Intent(this, ReissueRecordActivity.class));
        finish();
    }

    /**
     * 选择地区
     */
    public void showPickerView() {// 弹出选择器
        // The picker is rebuilt on every tap. Its selection callback reads the option fields when
        // the user confirms, which is after they are replaced below.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    // Joins the three chosen names with no separator. For example, positions 0, 1,
                    // 2 give options1Items[0]'s picker text + options2Items[0][1] +
                    // options3Items[0][1][2].
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String area = options1Items.get(options1).getPickerViewText()
                                + options2Items.get(options1).get(option2)
                                + options3Items.get(options1).get(option2).get(options3);
                        tvArea.setText(area);
                    }
                })
                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // The returned list holds the three levels in order at indices 0, 1 and 2, cast here to
        // their nested list types before being handed to the picker.
        List<Object> list = CityDataUtil.getJsonData(this);
        options1Items = (ArrayList<JsonBean>) list.get(0);
        options2Items = (ArrayList<ArrayList<String>>) list.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) list.get(2);
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
