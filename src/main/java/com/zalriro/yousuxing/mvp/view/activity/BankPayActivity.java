/*
 * Lets the user choose a bank for the payment method. It copies the vehicle and identity details
 * from the launching Intent and asks BanksListPresenterImpl for the banks for the isUnit value.
 * The presenter answers through noDataShow, httpExceptionShow or requestOk, and requestOk refills
 * banksList, which the adapter shares. Tapping a bank stores bankId and bankName. For one bank id
 * it then opens a customer notice page; for any other it asks the presenter to select the bank,
 * and commitSuccess then passes every detail on to a personal or company bank info screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.BankContract;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.presenter.BanksListPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.BanksListAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.util.ArrayList;
import java.util.List;

public class BankPayActivity extends BaseActivity implements CommonViewHolder.onItemCommonClickListener, BankContract.BanksListView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_http_exception)
    LinearLayout llHttpException;
    @BindView(R.id.list_bank)
    RecyclerView listBank;

    /**
     * The details from here down are copied from the Intent in initView and are only passed on to
     * the next screen, apart from the ones used below to choose a branch.
     */
    private String carNum;
    private String idNum;
    private String name;
    private String phoneNum;
    private int carType;

    private String companyName, creditCode;
    /**
     * Plate colour from the Intent, 0 when absent; commitSuccess joins it to the plate number,
     * while the notice path sends it as its own extra.
     */
    private int color;
    //绑定的银行id，银行名称
    private String bankId, bankName;
    //判断是否为单位 1 个人 2 单位
    private int isUnit;
    /**
     * Serializable user record taken from the Intent and forwarded unchanged on both exit paths.
     */
    private EtcUserInfo etcUserInfo;
    private BanksListAdapter banksListAdapter;
    /**
     * The adapter holds this same list instance, so requestOk clears and refills it in place
     * instead of assigning a new list.
     */
    private List<BankInfoBean> banksList;

    private BanksListPresenterImpl banksListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bank_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        actSDTitle.setTitle("绑定支付方式");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                BankPayActivity.this.finish();
            }
        }, null);

        etcUserInfo = (EtcUserInfo) getIntent().getSerializableExtra("etcUserInfo");
        carNum = getIntent().getStringExtra("carNum");
        idNum = getIntent().getStringExtra("idNum");
        name = getIntent().getStringExtra("name");
        phoneNum = getIntent().getStringExtra("phoneNum");
        color = getIntent().getIntExtra("color", 0);
        carType = getIntent().getIntExtra("carType", 0);
        // The field starts at 0, so a missing extra leaves isUnit at 0. That is neither 1 nor 2,
        // so the request is sent with 0 and commitSuccess takes the personal branch.
        isUnit = getIntent().getIntExtra("isUnit", isUnit);
        companyName = getIntent().getStringExtra("companyName");
        creditCode = getIntent().getStringExtra("creditCode");

        banksListPresenter = new BanksListPresenterImpl(this);

        listBank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        banksList = new ArrayList<>();
        banksListAdapter = new BanksListAdapter(this, banksList, this);
        listBank.setAdapter(banksListAdapter);

        // The request goes out only after the adapter is attached, so requestOk needs no more than
        // notifyDataSetChanged to show the rows.
        banksListPresenter.requestList(isUnit);
    }


    @Override
    public void noDataShow() {
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpExceptionShow() {
        llHttpException.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestOk(List<BankInfoBean> list) {

        // Hides any placeholder left by an earlier empty or failed response before the rows are
        // shown.
        llNoData.setVisibility(View.GONE);
        llHttpException.setVisibility(View.GONE);

        banksList.clear();
        //车型为 1 或 2 时，去掉排除了“货车”的银行
        if (carType == 1 || carType == 2) {
            // Removing at i shifts the next bank into slot i, so i is stepped back to check that
            // slot again. For example, in [A excludes "货车", B], A is removed, i returns to 0, and
            // B is then checked at index 0. The list passed in is itself changed.
            for (int i = 0; i < list.size(); i++) {
                List<String> excludeFeatures = list.get(i).getExcludeFeatures();
                // A bank with no exclusion list is kept.
                if (excludeFeatures != null) {
                    if (excludeFeatures.contains("货车")) {
                        list.remove(i);
                        i -= 1;
                    }
                }
            }
        }

        banksList.addAll(list);
        banksListAdapter.notifyDataSetChanged();
    }

    @Override
    public String getBankId() {
        return bankId;
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public String getPlateNo() {
        return carNum;
    }

    @Override
    public void commitSuccess() {
        Intent intent;
        // isUnit 2 marks a company, which adds the company name and credit code and uses the
        // business-licence screen; every other value opens the personal screen.
        if (isUnit == 2) {
            intent = new Intent(this, BankInfoBusLicenseActivity.class);
            intent.putExtra("companyName", companyName);
            intent.putExtra("creditCode", creditCode);
        } else {
            intent = new Intent(this, BankInfoActivity.class);
        }
        intent.putExtra("bankId", bankId);
        intent.putExtra("etcUserInfo", etcUserInfo);
        // Plate and colour travel as one string here. For example, plate X1 with colour 2 becomes
        // "X1_2".
        intent.putExtra("carNum", carNum + "_" + color);
        intent.putExtra("idNum", idNum);
        intent.putExtra("name", name);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("bankName", bankName);
        intent.putExtra("carType", carType);

        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int data_position) {
        // Both values are kept in fields because getBankId, getBankName and commitSuccess read
        // them after this click.
        bankId = banksList.get(data_position).getBankId();
        bankName = banksList.get(data_position).getBankName();
        // equals is called on the bank's id, so it must not be null. Only this id shows the
        // customer notice first, and the page address is built from the H5 base URL.
        if (bankId.equals("Union002")) {
            Intent intent = new Intent(this, BankNoticeWebViewActivity.class);
            intent.putExtra("bankId", bankId);
            intent.putExtra("etcUserInfo", etcUserInfo);
            intent.putExtra("carNum", carNum);
            intent.putExtra("idNum", idNum);
            intent.putExtra("name", name);
            intent.putExtra("color", color);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("bankName", bankName);
            intent.putExtra("carType", carType);

            intent.putExtra("title", "客户须知");
            intent.putExtra("url", RetrofitFactory.BASE_URL_H5 + "bankProtocal/bankProtocal.html");
            startActivity(intent);
        } else {
            // Every other bank is handed to the presenter, and on success commitSuccess uses the
            // bankId and bankName stored just above.
            banksListPresenter.selectBank();
        }
    }

    @Override
    public void onItemLongClickListener(int data_position) {

    }
}
