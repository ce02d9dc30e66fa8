/*
 * Form used to add, edit or delete one address, acting as the view for AddressPresenterImpl. The
 * presenter reads the typed values through the get methods, fills them in through the set methods,
 * sets the title and reveals the delete button. Saving calls requestAddress, and the presenter
 * then reports addAddressOk or updateAddressOk, both of which close the screen. Deleting first
 * asks for confirmation in a PromptDialog. The default checkbox is mirrored into isDefault, which
 * the presenter reads through getDefaultHead.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddressContract;
import com.zalriro.yousuxing.mvp.presenter.AddressPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;

/**
 *  地址的详情
 * */

public class AddressDetailsActivity extends BaseActivity implements AddressContract.AddressView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.et_address_area)
    TextView etAddressArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_address_zip_code)
    EditText etAddressZipCode;
    @BindView(R.id.bt_address_ok)
    Button btAddressOk;
    @BindView(R.id.bt_address_delete)
    Button btAddressDelete;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    private AddressPresenterImpl addressPresenter;

    /**
     * Stays 0 until the checkbox changes state, then holds 1 for checked or 2 for unchecked.
     * getDefaultHead returns it unchanged, so a box that was never toggled reports 0.
     */
    private int isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_details);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Created with this activity as its view, so every presenter callback below lands back
        // here.
        addressPresenter = new AddressPresenterImpl(this);

        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);

        cbDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box maps to 1 and an unchecked box to 2; no other values are ever
                // assigned after a toggle.
                if (isChecked){
                    isDefault = 1;
                }  else {
                    isDefault = 2;
                }
            }
        });

        btAddressOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter collects the form through the getters below, including
                // getDefaultHead.
                addressPresenter.requestAddress();
            }
        });

        //地址选择
        etAddressArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPresenter.showPickerView();
            }
        });

        btAddressDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is only requested from the dialog's confirm callback, never straight
                // from the button tap.
                final PromptDialog promptDialog = new PromptDialog(AddressDetailsActivity.this,"提示!","确认删除该地址？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        addressPresenter.deleteAddress();
                    }
                });
            }
        });
    }


    @Override
    public void addAddressOk() {
        // Both add and update close the screen, and AddressActivity's onStart then reloads the
        // list when it comes back into view.
        finish();
    }

    @Override
    public void updateAddressOk() {
        finish();
    }

    @Override
    public String getName() {
        return etAddressName.getText().toString();
    }

    @Override
    public void setName(String name) {
        etAddressName.setText(name);
    }

    @Override
    public String getPhone() {
        return etAddressPhone.getText().toString();
    }

    @Override
    public void setPhone(String phone) {
        etAddressPhone.setText(phone);
    }

    @Override
    public String getArea() {
        // Area is a TextView filled by the picker opened from its click listener, not typed by the
        // user.
        return etAddressArea.getText().toString();
    }

    @Override
    public void setArea(String area) {
        etAddressArea.setText(area);
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public void setAddress(String address) {
        etAddress.setText(address);
    }

    @Override
    public String getCode() {
        return etAddressZipCode.getText().toString();
    }

    @Override
    public void setCode(String code) {
        etAddressZipCode.setText(code);
    }

    @Override
    public void setTitle(String title) {
        actSDTitle.setTitle(title);
    }

    @Override
    public void deleteButShow() {
        // The delete button is only ever made visible through this call, so without it the button
        // keeps the visibility the layout gives it.
        btAddressDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public int getDefaultHead() {
        return isDefault;
    }

    @Override
    public void setDefaultHead(int head) {
        // Any head other than 1 unchecks the box. CompoundButton only fires its listener when the
        // state really changes, so setDefaultHead(2) on a box that is already unchecked leaves
        // isDefault at 0, while setDefaultHead(1) on that box sets it to 1.
        if (head == 1)
            cbDefault.setChecked(true);
        else
            cbDefault.setChecked(false);
    }
}
