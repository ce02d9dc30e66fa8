/*
 * Lets the user pick one of their cars from a list the presenter loads, ask for an SMS code and
 * bind a card for that car. The activity acts as the contract's view: clicks start presenter
 * calls, and the getters hand back the selected car, card id, phone and typed code. The callbacks
 * fill the car list, show the server's mobile hint, update the code button and close the screen on
 * success. Choosing a car sets carNum, cpuNum and phoneNum from two lists kept at matching
 * indexes.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.InvoiceBindCardContract;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.mvp.presenter.InvoiceBindCardPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class BindingCardActivity extends BaseActivity implements InvoiceBindCardContract.InvoiceBindCardView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.bt_input_get_code)
    Button btInputGetCode;
    @BindView(R.id.bt_commit)
    Button btCommit;

    private String cpuNum;
    private String carNum;
    private String phoneNum;

    /**
     * carListBean and carList run in parallel: getCarListSuccess appends to both in the same
     * order, so the label at index i describes the bean at index i. Each call appends again, so a
     * repeated load adds the entries a second time.
     */
    private ArrayList<InvoiceCarBean> carListBean = new ArrayList<>();
    private ArrayList<String> carList = new ArrayList<>();
    private InvoiceBindCardPresenterImpl invoiceBindCardPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("用户绑卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        invoiceBindCardPresenter = new InvoiceBindCardPresenterImpl(this,this);

        // The car list is requested once, when the screen is built; until getCarListSuccess runs,
        // carList is empty when the selection sheet is opened.
        invoiceBindCardPresenter.getCarList();

        // carNum starts as whatever text the layout gives tvCarNum, so getCarNum returns that
        // until a car is chosen.
        carNum = tvCarNum.getText().toString();
        //选择车牌
        tvCarNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(BindingCardActivity.this).builder().setTitle("请选择").setCancelable(true).setCanceledOnTouchOutside(true);
                actionSheetDialog.addSheetItem(carList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                            // The sheet index is treated as one-based: which 1 selects element 0
                            // of both lists, which 2 selects element 1, and so on.
                            carNum = carList.get(which-1);
                            cpuNum= carListBean.get(which-1).getUserCardId();
                            // The phoneNum of the chosen car is the fallback that getPhoneNum uses
                            // while the phone field is blank.
                            phoneNum= carListBean.get(which-1).getTel();
                            tvCarNum.setText(carNum);
                            tvCpuNum.setText(cpuNum);
                            // The presenter's getPhoneNum call comes after the new values are
                            // stored, so anything it reads from this activity sees the chosen car.
                            invoiceBindCardPresenter.getPhoneNum();
                    }
                });
                actionSheetDialog.show();
            }
        });

        btInputGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceBindCardPresenter.sendSms();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invoiceBindCardPresenter.bindCard();
            }
        });
    }

    @Override
    public String getCarNum() {
        return carNum;
    }

    @Override
    public String getCardId() {
        return cpuNum;
    }

    @Override
    public String getPhoneNum() {
        // Trimmed typed text takes precedence; an empty or all-space field yields phoneNum, which
        // is null before any car is chosen.
        String typed = etPhoneNum.getText().toString().trim();
        return typed.isEmpty() ? phoneNum : typed;
    }

    @Override
    public void setBtnEnabled(Boolean enabled) {
        btInputGetCode.setEnabled(enabled);
    }

    @Override
    public void setCodeCount(String text) {
        btInputGetCode.setText(text);
    }

    @Override
    public void getCarListSuccess(List<InvoiceCarBean> list) {
        carListBean.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            carList.add(list.get(i).getPlateNumColor());
        }
    }

    @Override
    public void getCardInfo(InvoicePhoneBean invoicePhoneBean) {
        // The mobile number from the server only goes into the hint; getPhoneNum returns the typed
        // text, or the value taken from the chosen car while the field is empty.
        etPhoneNum.setHint("请输入手机号"+invoicePhoneBean.getMobile());
    }

    @Override
    public String getSms() {
        // Returns the code untrimmed, unlike getPhoneNum.
        return etInputCode.getText().toString();
    }

    @Override
    public void bindSuccess() {
        finish();
    }
}
