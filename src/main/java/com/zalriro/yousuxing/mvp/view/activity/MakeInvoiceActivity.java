/*
 * Collects invoice title details and submits an electronic invoice request for orders chosen on an
 * earlier screen. onCreate binds the views and calls initView, which reads the order list, card,
 * month, amount and ids from the launching Intent, pre-fills the form from the first selected
 * order through initInfo, and then wires the listeners. The presenter pulls form data back through
 * the contract getters. On commit it is told to add a title, update one, or issue the invoice,
 * depending on how the form differs from the stored title. Results come back through
 * makeInvoiceSuccess or makeInvoiceFail, which open a result screen and close this one.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.MakeInvoiceContract;
import com.zalriro.yousuxing.mvp.model.bean.IdsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.mvp.presenter.MakeInvoicePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MakeInvoiceActivity extends BaseActivity implements MakeInvoiceContract.MakeInvoiceView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.invoice_rb_gr)
    RadioButton invoiceRbGr;
    @BindView(R.id.invoice_rb_qy)
    RadioButton invoiceRbQy;
    @BindView(R.id.rg_title_type)
    RadioGroup rgTitleType;
    @BindView(R.id.et_invoice_title)
    EditText etInvoiceTitle;
    @BindView(R.id.et_invoice_num)
    EditText etInvoiceNum;
    @BindView(R.id.ll_invoice_num)
    LinearLayout llInvoiceNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.ll_banke_name)
    LinearLayout llBankeName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.ll_title_type)
    LinearLayout llTitleType;

    /**
     * Current title kind as a string: "1" pairs with invoice_rb_gr and hides the tax and bank
     * rows, "2" pairs with invoice_rb_qy and shows them; initInfo may overwrite it with any
     * nonzero type from the first order, including "3", which the commit handler checks.
     */
    private String titleType = "2";
    private MakeInvoicePresenterImpl makeInvoicePresenter;
    private IdsBean idsBean = new IdsBean();
    /**
     * Order ids taken from the IdsBean extra; this stays an empty list when that extra is absent,
     * and idList hands it to the presenter.
     */
    private LinkedList<String> ids = new LinkedList<>();
    /**
     * Holds the single user card id from the card extra, returned by cardIdList.
     */
    private LinkedList<String> cardIds = new LinkedList<>();
    private List<OrderInvoiceBean.ItemsBean> invoiceSelectBeans = new ArrayList<>();
    private String money;
    private String month;

    private InvoiceCardBean cardBean;

    /**
     * Snapshot of the first order's title fields as loaded in initInfo; the commit handler and
     * isChangeInfo compare these with the live EditText text to decide whether the title was
     * edited.
     */
    private String invoiceTitle;
    private String invoiceNum;
    private String address;
    private String phoneNum;
    private String bankName;
    private String bankNum;
    private String ticketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_invoice);
        // Must run before initView, which dereferences the bound view fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("开具电子发票");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        idsBean = (IdsBean) getIntent().getSerializableExtra("ids");
        if (idsBean != null) {
            ids = idsBean.getIds();
        }

        // Only the first item supplies the title data, while the list's size feeds the detail link
        // text and the whole list is forwarded to the detail screen.
        invoiceSelectBeans = (List<OrderInvoiceBean.ItemsBean>) getIntent().getSerializableExtra("selectBean");
        month = getIntent().getStringExtra("month");
        cardBean = (InvoiceCardBean) getIntent().getSerializableExtra("cardBean");
        cardIds.add(cardBean.getUserCardId());
        money = getIntent().getStringExtra("money");
        tvMoney.setText(money + "元");
        if (invoiceSelectBeans == null || invoiceSelectBeans.size() <= 0) {
            showToast("获取抬头信息失败");
            finish();
        } else {
            // When the first order already carries a title id, the type switch is hidden and the
            // title fields are locked, so the existing title is reused as is.
            if (!TextUtils.isEmpty(invoiceSelectBeans.get(0).getTitleId())) {
                llTitleType.setVisibility(View.GONE);
                etInvoiceTitle.setEnabled(false);
                etInvoiceNum.setEnabled(false);
                etAddress.setEnabled(false);
                etBankNum.setEnabled(false);
                etPhoneNum.setEnabled(false);
                etBankName.setEnabled(false);

                tvMoney.setEnabled(false);
                etInvoiceNum.setEnabled(false);
            }

            tvDetail.setText("共" + invoiceSelectBeans.size() + "张，查看详情");

            // initInfo calls rgTitleType.check before the change listener below is attached, so
            // pre-selecting the button here does not trigger the redirect dialog.
            initInfo(invoiceSelectBeans.get(0));
        }


        makeInvoicePresenter = new MakeInvoicePresenterImpl(MakeInvoiceActivity.this);

        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.invoice_rb_gr:
                        // When the card is already linked to a title, switching type is refused.
                        // The check call flips the group back, which re-enters this listener for
                        // the other button; there titleType fails the guard, so it only re-applies
                        // the current type and layout. The dialog's OK then opens
                        // TitleManageActivity with jumpType 1 and closes this screen.
                        if (!TextUtils.isEmpty(cardBean.getTitleId()) && titleType.equals("2")) {
                            rgTitleType.check(R.id.invoice_rb_qy);
                            final PromptDialog dialog = new PromptDialog(MakeInvoiceActivity.this, "提示", "如需更换关联的抬头类型请至【抬头管理】页面重新关联抬头");
                            dialog.show();
                            dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                                @Override
                                public void doOk() {
                                    Intent intent = new Intent(MakeInvoiceActivity.this, TitleManageActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("jumpType", 1);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            // Switching to type 1 hides the tax number, address, phone and bank
                            // rows.
                            titleType = "1";
                            goneView();

                        }
                        break;

                    case R.id.invoice_rb_qy:
                        if (!TextUtils.isEmpty(cardBean.getTitleId()) && titleType.equals("1")) {
                            rgTitleType.check(R.id.invoice_rb_gr);
                            final PromptDialog dialog = new PromptDialog(MakeInvoiceActivity.this, "提示", "如需更换关联的抬头类型请至【抬头管理】页面重新关联抬头");
                            dialog.show();
                            dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                                @Override
                                public void doOk() {
                                    Intent intent = new Intent(MakeInvoiceActivity.this, TitleManageActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("jumpType", 1);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            titleType = "2";
                            showView();
                        }
                        break;
                }
            }
        });

        // Passes the same selection and amount to InvoiceDetailActivity so it can list every
        // selected order.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MakeInvoiceActivity.this, InvoiceDetailActivity.class);
                intent.putExtra("selectBean", (Serializable) invoiceSelectBeans);
                intent.putExtra("money", money);
                startActivity(intent);
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Branches are tested in order and the first match wins. No title id on the card
                // adds a new title. Type 1 with a changed title name also adds one, as does type 3
                // with a changed tax number. Type 3 with the same tax number but any other changed
                // field updates the title through complieInvoiceTitle. Anything else issues the
                // invoice directly. Example: type 3, tax number unchanged, address edited, so
                // isChangeInfo returns true and the update path runs.
                if (TextUtils.isEmpty(cardBean.getTitleId())) {
                    makeInvoicePresenter.addInvoiceTitle();
                } else if (titleType.equals("1") && !invoiceTitle.equals(etInvoiceTitle.getText().toString())) {
                    makeInvoicePresenter.addInvoiceTitle();
                } else if (titleType.equals("3") && !invoiceNum.equals(etInvoiceNum.getText().toString())) {
                    makeInvoicePresenter.addInvoiceTitle();
                } else if (titleType.equals("3") && invoiceNum.equals(etInvoiceNum.getText().toString()) && isChangeInfo()) {
                    makeInvoicePresenter.complieInvoiceTitle();
                } else {
                    makeInvoicePresenter.makeInvoice();
                }
            }
        });

    }

    /**
     * Used for type 1; it only hides the rows, so their EditText contents are kept and are still
     * returned by the getters.
     */
    public void goneView() {
        llAddress.setVisibility(View.GONE);
        llBankeName.setVisibility(View.GONE);
        llBankNum.setVisibility(View.GONE);
        llInvoiceNum.setVisibility(View.GONE);
        llPhoneNum.setVisibility(View.GONE);
    }

    public void showView() {
        llAddress.setVisibility(View.VISIBLE);
        llBankeName.setVisibility(View.VISIBLE);
        llBankNum.setVisibility(View.VISIBLE);
        llInvoiceNum.setVisibility(View.VISIBLE);
        llPhoneNum.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTitleType() {
        return titleType;
    }

    /**
     * This and the other field getters return the live EditText text at call time, not the
     * snapshot taken in initInfo, so the presenter sees the user's edits.
     */
    @Override
    public String getInvoiceNum() {
        return etInvoiceNum.getText().toString();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return etPhoneNum.getText().toString();
    }

    @Override
    public String getInvoiceTitle() {
        return etInvoiceTitle.getText().toString();
    }

    @Override
    public String getBankName() {
        return etBankName.getText().toString();
    }

    @Override
    public String getBankNum() {
        return etBankNum.getText().toString();
    }

    /**
     * Card and title ids come from the card extra, not from the selected orders.
     */
    @Override
    public String getCardId() {
        return cardBean.getUserCardId();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString();
    }

    @Override
    public String getMonth() {
        return month;
    }

    @Override
    public String getTitleId() {
        return cardBean.getTitleId();
    }

    @Override
    public LinkedList idList() {
        return ids;
    }

    @Override
    public LinkedList cardIdList() {
        return cardIds;
    }

    /**
     * Both result callbacks finish this screen, removing the filled form from the back stack.
     */
    @Override
    public void makeInvoiceSuccess() {
        startActivity(new Intent(MakeInvoiceActivity.this, MadeInvoiceSuccessActivity.class));
        finish();
    }

    @Override
    public void makeInvoiceFail(String msg) {
        // The presenter's message is forwarded as the msg extra for the failure screen to show.
        Intent intent = new Intent(MakeInvoiceActivity.this, MadeInvoiceFailedActivity.class);
        intent.putExtra("msg", msg);
        startActivity(intent);
        finish();
    }

    /**
     * Only the first selected order is read; a title type of 0 leaves titleType at its default
     * "2".
     */
    private void initInfo(OrderInvoiceBean.ItemsBean bean) {

        if (bean.getTitleType() != 0) {
            titleType = String.valueOf(bean.getTitleType());
        }

        invoiceTitle = bean.getTitleName();
        invoiceNum = bean.getTaxNum();
        address = bean.getAddress();
        phoneNum = bean.getTel();
        bankName = bean.getBank();
        bankNum = bean.getBankAccount();

        // Without a title id the form stays empty apart from the toast, while the snapshot fields
        // still keep the order's values.
        if (!TextUtils.isEmpty(bean.getTitleId())) {
            etInvoiceTitle.setText(bean.getTitleName());

            // Any type other than 1, including 3, is shown with the invoice_rb_qy button and all
            // tax and bank rows filled in.
            if (titleType.equals("1")) {
                rgTitleType.check(R.id.invoice_rb_gr);
                goneView();
            } else {
                rgTitleType.check(R.id.invoice_rb_qy);
                showView();
                etInvoiceNum.setText(bean.getTaxNum());
                etAddress.setText(bean.getAddress());
                etPhoneNum.setText(bean.getTel());
                etBankName.setText(bean.getBank());
                etBankNum.setText(bean.getBankAccount());
            }
        } else {
            showToast("获取发票抬头失败");
        }
    }

    /**
     * Returns true when any of title name, address, phone, bank name or bank account differs from
     * the snapshot; the tax number is left out because the commit handler tests it separately
     * before calling this.
     */
    private boolean isChangeInfo() {
        if (!invoiceTitle.equals(etInvoiceTitle.getText().toString()) ||
                !address.equals(etAddress.getText().toString()) ||
                !phoneNum.equals(etPhoneNum.getText().toString()) ||
                !bankName.equals(etBankName.getText().toString()) ||
                !bankNum.equals(etBankNum.getText().toString())) {
            return true;
        }
        return false;
    }

}
