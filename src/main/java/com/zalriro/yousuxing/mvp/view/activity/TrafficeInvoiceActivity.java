/*
 * Runs the invoice-issuing form: it reads the chosen orders, their ids and the total amount from
 * the launching Intent, then asks the presenter for the default title and address, the list of
 * invoice categories, and tip messages of kind "5". Results come back through the view-contract
 * callbacks getDefaultSuccess, invoiceType(List) and requestSuccess. Taps on the title, address
 * and station fields open other screens, and their picks return through the EventBus handlers.
 * Registration happens in onCreate and unregistration in onDestroy. The commit button calls
 * addInvoice with no arguments, so form values reach the presenter, which holds this activity,
 * through the contract getters. addSuccess then replaces this screen with the result screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TrafficInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBackBean;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.presenter.TrafficInvoicePresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.EtcMsgAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.CityDataUtil;
import com.zalriro.yousuxing.util.JsonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开票界面
 */
public class TrafficeInvoiceActivity extends BaseActivity implements TrafficInvoiceContract.TrafficInvoiceView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rg_title_type)
    RadioGroup rgTitleType;
    @BindView(R.id.invoice_rb_gr)
    RadioButton invoiceRbGr;
    @BindView(R.id.invoice_rb_qy)
    RadioButton invoiceRbQy;
    @BindView(R.id.invoice_ed_tt)
    TextView invoiceEdTt;
    @BindView(R.id.et_invoice_num)
    TextView etInvoiceNum;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.et_bank_num)
    TextView etBankNum;
    @BindView(R.id.et_unit_address)
    TextView etUnitAddress;
    @BindView(R.id.et_unit_phone)
    TextView etUnitPhone;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone_num)
    TextView etPhoneNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R.id.invoice_rb_jd)
    RadioButton invoiceRbJd;
    @BindView(R.id.invoice_rb_de)
    RadioButton invoiceRbDe;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * These rows are shown and hidden as groups: titleEventBus toggles the company detail rows,
     * and the radio listeners toggle llStation, llInvoiceInfo, llUnitInfo and llPull.
     */
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.ll_banke_name)
    LinearLayout llBankeName;
    @BindView(R.id.ll_invoice_num)
    LinearLayout llInvoiceNum;
    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    @BindView(R.id.ll_pull)
    LinearLayout llPull;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_unit_info)
    LinearLayout llUnitInfo;
    @BindView(R.id.ll_station)
    LinearLayout llStation;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    /**
     * Filled only by showPickerView and kept index-aligned: options2Items.get(i) holds the second
     * level under options1Items.get(i), and options3Items.get(i).get(j) holds the third level
     * under that entry.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Built in initView with this activity as its view, so every presenter callback lands on the
     * methods below.
     */
    private TrafficInvoicePresenterImpl trafficInvoicePresenter;
    //选中的开票抬头类型
    private int titleType = 1;
    /**
     * Replaced by the Intent extra in initView and becomes null if that extra is absent; tv_detail
     * passes it on unchanged either way.
     */
    private List<InvoiceOrderBean> invoiceSelectBeans = new ArrayList<>();
    private IdsBean idsBean = new IdsBean();
    /**
     * Stays an empty list unless an IdsBean extra is present, in which case it is replaced by that
     * bean's list; abrnRcdIdsList returns this same object.
     */
    private LinkedList<String> ids = new LinkedList<>();
    private ArrayList<DefaultAddrInvoiceBean.InvoiceListBean> titleList = new ArrayList<>();
    /**
     * Rebuilt on every title-type radio change by keeping only the titles in titleList whose
     * invoice type equals the new titleType.
     */
    private ArrayList<String> titleStrList = new ArrayList<>();
    private ArrayList<DefaultAddrInvoiceBean.AddressListBean> addrList = new ArrayList<>();
    private ArrayList<String> areaStrList = new ArrayList<>();
    private ArrayList<String> addrStrList = new ArrayList<>();
    /**
     * typeList and typeStringList are filled in the same loop, so name i in typeStringList belongs
     * to entry i in typeList.
     */
    private List<ComplainTypeBean> typeList = new ArrayList<>();
    private ArrayList<String> typeStringList = new ArrayList<>();
    /**
     * Holds "1" or "2": the jd button sets "1" and the de button sets "2"; categoryType reports
     * this value as is.
     */
    private String invoiceTypeValue = "2";
    /**
     * Stays null until the category list has arrived; after that it holds the display name that
     * matches invoiceTypeValue.
     */
    private String invoiceType;
    /**
     * Stays null until a station pick arrives in messageEventBus.
     */
    private String stationId;
    private EtcMsgAdapter etcMsgAdapter;
    /**
     * This list is shared with etcMsgAdapter, so requestSuccess only needs to append to it and
     * notify the adapter.
     */
    private ArrayList<String> msgList = new ArrayList<>();
    /**
     * Comes from the Intent as text; if the extra is missing, string concatenation shows "null元".
     */
    private String money;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffice_invoice);
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy; the three @Subscribe handlers
        // receive the picks posted back by the screens this activity opens.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView(){
        actSDTitle.setTitle("开具发票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                finish();
            }
        },null);
        //获取上个界面传递过来的参数
        idsBean = (IdsBean) getIntent().getSerializableExtra("ids");
        if(idsBean != null)
        ids = idsBean.getIds();
        invoiceSelectBeans = (List<InvoiceOrderBean>) getIntent().getSerializableExtra("selectBean");
        if(invoiceSelectBeans != null){
            // For example, three selected orders show "共3个订单，查看详情".
            tvDetail.setText("共"+invoiceSelectBeans.size()+"个订单"+"，查看详情");
        }
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money+"元");
        trafficInvoicePresenter = new TrafficInvoicePresenterImpl(this);
        // These three requests are issued in this order; their results arrive through
        // getDefaultSuccess, invoiceType(List) and requestSuccess respectively.
        trafficInvoicePresenter.getDefault();
        trafficInvoicePresenter.invoiceType();
        trafficInvoicePresenter.tipList("5");
        rvMsg.setLayoutManager(new LinearLayoutManager(this,LinearLayout.VERTICAL,false));
        etcMsgAdapter = new EtcMsgAdapter(this,msgList);
        rvMsg.setAdapter(etcMsgAdapter);
        // Switches between the two invoice categories: the jd choice shows the invoice info block
        // and hides the station row, and the de choice does the reverse.
        rgInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.invoice_rb_jd:
                        invoiceTypeValue = "1";
                        // Uses the same value-"2" test as invoiceType(List) so that the name sent
                        // for the jd choice is the one shown on invoiceRbJd. With a first value of
                        // "2", jd maps to index 1. Before the type list arrives, invoiceType is
                        // left as is and is set when the list comes in.
                        if(typeStringList.size() < 2){
                        }else if(typeList.get(0) != null && typeList.get(0).getValue() != null && typeList.get(0).getValue().equals("2")){
                            invoiceType = typeStringList.get(1);
                        }else {
                            invoiceType = typeStringList.get(0);
                        }
                        llStation.setVisibility(View.GONE);
                        llInvoiceInfo.setVisibility(View.VISIBLE);
                        break;
                    case R.id.invoice_rb_de:
                        invoiceTypeValue = "2";
                        // This mirrors the jd case with the indices swapped: a first value of "2"
                        // maps de to index 0, matching the label set in invoiceType(List).
                        if(typeStringList.size() < 2){
                        }else if(typeList.get(0) != null && typeList.get(0).getValue() != null && typeList.get(0).getValue().equals("2")){
                            invoiceType = typeStringList.get(0);
                        }else {
                            invoiceType = typeStringList.get(1);
                        }
                        llStation.setVisibility(View.VISIBLE);
                        llInvoiceInfo.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Opens station search with stationType 0; the chosen station comes back as a
        // SectionBackBean to messageEventBus, which fills stationId and this text.
        tvStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TrafficeInvoiceActivity.this,StationSearchActivity.class);
                intent.putExtra("stationType",0);
                startActivity(intent);
            }
        });
        // Keeps titleType at 1 for personal or 2 for company, and shows the company-only rows and
        // their expand toggle only for company.
        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.invoice_rb_gr:
                        titleType = 1;
                        titleStrList.clear();
                        for(DefaultAddrInvoiceBean.InvoiceListBean bean : titleList){
                            if(bean.getInvoiceType() == titleType){
                                titleStrList.add(bean.getInvoiceTitle());
                            }
                        }
                        llUnitInfo.setVisibility(View.GONE);
                        llPull.setVisibility(View.GONE);
                        break;
                    case R.id.invoice_rb_qy:
                        titleStrList.clear();
                        titleType = 2;
                        for(DefaultAddrInvoiceBean.InvoiceListBean bean : titleList){
                            if(bean.getInvoiceType() == titleType){
                                titleStrList.add(bean.getInvoiceTitle());
                            }
                        }
                        llUnitInfo.setVisibility(View.VISIBLE);
                        llPull.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Expands or collapses the company detail block; llPull itself is shown only while the
        // company title type is selected.
        llPull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(llUnitInfo.getVisibility() == View.GONE){
                    llUnitInfo.setVisibility(View.VISIBLE);
                }else {
                    llUnitInfo.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The getters below read the current widget text or field at call time, so they reflect
     * whatever the EventBus handlers or the user last set.
     */
    @Override
    public String invoiceType() {
        return invoiceType;
    }

    @Override
    public int type() {
        return titleType;
    }

    @Override
    public String title() {
        return invoiceEdTt.getText().toString();
    }

    @Override
    public String tax() {
        return etInvoiceNum.getText().toString();
    }

    @Override
    public String bankName() {
        return etBankName.getText().toString();
    }

    @Override
    public String bankNum() {
        return etBankNum.getText().toString();
    }

    @Override
    public String companyAddr() {
        return etUnitAddress.getText().toString();
    }

    @Override
    public String companyTel() {
        return etUnitPhone.getText().toString();
    }

    @Override
    public List<String> abrnRcdIdsList() {
        return ids;
    }

    @Override
    public String contractPerson() {
        return etName.getText().toString();
    }

    @Override
    public String contractTel() {
        return etPhoneNum.getText().toString();
    }

    @Override
    public String addArea() {
        return tvArea.getText().toString();
    }

    @Override
    public String addr() {
        return etAddress.getText().toString();
    }

    @Override
    public String categoryType() {
        return invoiceTypeValue;
    }

    /**
     * Returns null while no station has been picked.
     */
    @Override
    public String invoiceReceiveStationId() {
        return stationId;
    }

    @Override
    public String invoiceReceiveStationName() {
        return tvStation.getText().toString();
    }

    /**
     * Called with the category list; the code reads entries 0 and 1, so it relies on the list
     * having at least two entries.
     */
    @Override
    public void invoiceType(List<ComplainTypeBean> list) {
        typeList.addAll(list);
        for(int i=0;i<list.size();i++){
            typeStringList.add(typeList.get(i).getName());
        }
        // The server's list order decides which radio button gets which name: if the first entry's
        // value is "2", entry 0 labels invoiceRbDe and entry 1 labels invoiceRbJd, otherwise the
        // two swap. invoiceType takes the name of the button that matches the current
        // invoiceTypeValue.
        if(typeList.get(0) != null && typeList.get(0).getValue() != null && typeList.get(0).getValue().equals("2")){
            invoiceRbDe.setText(typeStringList.get(0));
            invoiceRbJd.setText(typeStringList.get(1));
            // Worked case: the list is [A with value "2", B] and invoiceTypeValue is "2", so index
            // 0 is used and invoiceType becomes A, which is the de button's label.
            invoiceType = typeStringList.get("1".equals(invoiceTypeValue) ? 1 : 0);
        } else {
            invoiceRbDe.setText(typeStringList.get(1));
            invoiceRbJd.setText(typeStringList.get(0));
            invoiceType = typeStringList.get("1".equals(invoiceTypeValue) ? 0 : 1);
        }
    }

    /**
     * The title and address fields act as buttons: tapping any title field opens the title
     * manager, and tapping any address field opens the address list. Both are opened with jumpType
     * 1, and the pick comes back through EventBus.
     */
    @OnClick({R.id.tv_detail, R.id.invoice_ed_tt, R.id.et_invoice_num, R.id.et_bank_name,
            R.id.et_bank_num, R.id.et_unit_address, R.id.et_unit_phone,
            R.id.tv_area, R.id.et_address,R.id.et_name,R.id.et_phone_num,R.id.bt_commit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_detail:
                intent = new Intent(this,RelevanceOrderActivity.class);
                // The List is cast to Serializable so it can be put in the Intent;
                // RelevanceOrderActivity reads it under the same "selectBean" key.
                intent.putExtra("selectBean", (Serializable) invoiceSelectBeans);
                startActivity(intent);
                break;
            case R.id.invoice_ed_tt:
            case R.id.et_invoice_num:
            case R.id.et_bank_name:
            case R.id.et_bank_num:
            case R.id.et_unit_address:
            case R.id.et_unit_phone:
                intent = new Intent(this,UserTitleManageActivity.class);
                intent.putExtra("jumpType",1);
                startActivity(intent);
                break;
            case R.id.tv_area:
            case R.id.et_address:
            case R.id.et_name:
            case R.id.et_phone_num:
                intent = new Intent(this,AddressActivity.class);
                intent.putExtra("jumpType",1);
                startActivity(intent);
                break;
            case R.id.bt_commit:
                // addInvoice takes no arguments; the presenter gets the form values through the
                // getters above.
                trafficInvoicePresenter.addInvoice();
                break;
        }
    }

    /**
     * 获取默认开票信息成功
     * @param bean
     */
    @Override
    public void getDefaultSuccess(DefaultAddrInvoiceBean bean) {
        // titleType is set before setChecked, and checking invoiceRbQy fires the title-type
        // listener, which sets titleType to 2 again and shows the company rows. For type 1 the
        // radio group is left as it was.
        if(bean.getDefaultInvoice() != null){
            titleType = bean.getDefaultInvoice().getInvoiceType();
            invoiceEdTt.setText(bean.getDefaultInvoice().getInvoiceTitle());
            if(titleType == 2){
                invoiceRbQy.setChecked(true);
                etInvoiceNum.setText(bean.getDefaultInvoice().getTaxNumber());
                etBankName.setText(bean.getDefaultInvoice().getBank());
                etBankNum.setText(bean.getDefaultInvoice().getBankNo());
                etUnitAddress.setText(bean.getDefaultInvoice().getEnterpriseAddress());
                etUnitPhone.setText(bean.getDefaultInvoice().getEnterpriseTel());
            }
        }
        // Fills the contact and address fields with the same four values that addressEventBus
        // writes when the user picks another address.
        if(bean.getDefaultAddress() != null){
            etName.setText(bean.getDefaultAddress().getLinkman());
            etPhoneNum.setText(bean.getDefaultAddress().getMobileNo());
            tvArea.setText(bean.getDefaultAddress().getSelectAddress());
            etAddress.setText(bean.getDefaultAddress().getAddressDetail());
        }
    }

    /**
     * Receives the title chosen in the title manager on the main thread. setChecked fires the
     * title-type listener, so titleType changes through the listener rather than here. For a
     * personal title, the hidden company fields keep their previous text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void titleEventBus(UserTitleListBean bean){
        invoiceEdTt.setText(bean.getInvoiceTitle());
        if(bean.getInvoiceType() == 2){
            llAddress.setVisibility(View.VISIBLE);
            llBankeName.setVisibility(View.VISIBLE);
            llBankNum.setVisibility(View.VISIBLE);
            llInvoiceNum.setVisibility(View.VISIBLE);
            llPhoneNum.setVisibility(View.VISIBLE);
            invoiceRbQy.setChecked(true);
            etInvoiceNum.setText(bean.getTaxNumber());
            etBankName.setText(bean.getBank());
            etBankNum.setText(bean.getBankNo());
            etUnitAddress.setText(bean.getEnterpriseAddress());
            etUnitPhone.setText(bean.getEnterpriseTel());
        }else {
            invoiceRbGr.setChecked(true);
            llAddress.setVisibility(View.GONE);
            llBankeName.setVisibility(View.GONE);
            llBankNum.setVisibility(View.GONE);
            llInvoiceNum.setVisibility(View.GONE);
            llPhoneNum.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the address chosen in AddressActivity and overwrites all four contact and address
     * fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEventBus(AddressBean bean){
        etName.setText(bean.getLinkman());
        etPhoneNum.setText(bean.getMobileNo());
        tvArea.setText(bean.getSelectAddress());
        etAddress.setText(bean.getAddressDetail());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SectionBackBean bean){
        // A null event is ignored, so stationId and the station text stay as they were.
        if(bean != null){
            stationId = bean.getStationId();
            tvStation.setText(bean.getStationName());
        }
    }

    /**
     * msg 请求成功
     * @param list
     */
    @Override
    public void requestSuccess(List<String> list) {
        // Appends rather than replaces, then refreshes the shared adapter so the new tips show.
        msgList.addAll(list);
        etcMsgAdapter.notifyDataSetChanged();
    }

    /**
     * 提交发票结果
     * @param isSuccess 是否成功
     * @param reason 原因
     */
    @Override
    public void addSuccess(boolean isSuccess, String reason) {
        // The result screen gets the success flag and reason under "isSuccess" and "reason";
        // finish removes this form from the back stack.
        Intent intent = new Intent(this,MakeInvoiceResultActivity.class);
        intent.putExtra("isSuccess",isSuccess);
        intent.putExtra("reason",reason);
        startActivity(intent);
        finish();
    }

    /**
     * Shows a three-level area picker and writes the joined choice into tvArea. The parts are
     * joined with no separator, so picks "X", "Y" and "Z" give "XYZ".
     */
    public void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String area = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                tvArea.setText(area);
            }
        })

                .setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // The returned list holds the first, second and third levels at indices 0, 1 and 2, in the
        // nested shapes the picker expects.
        List<Object> list = CityDataUtil.getJsonData(this);
        options1Items = (ArrayList<JsonBean>) list.get(0);
        options2Items = (ArrayList<ArrayList<String>>) list.get(1);
        options3Items = (ArrayList<ArrayList<ArrayList<String>>>) list.get(2);



        // The three lists must stay index-aligned as described at their fields, or the lookups in
        // onOptionsSelect would read the wrong entries.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate, so EventBus stops delivering to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
