/*
 * Form for changing the reserved phone number linked to carNum. The carNum and current number
 * arrive in the intent. Pressing the button sends carNum, the new number and the second field's
 * text to ChangeReserverPhonePresenterImpl. changeSuccess shows a toast and closes the screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ChangeReservedPhoneContract;
import com.zalriro.yousuxing.mvp.presenter.ChangeReserverPhonePresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ChangeReservedPhoneActivity extends BaseActivity implements ChangeReservedPhoneContract.ChangeReservedPhoneView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_reserved_num)
    EditText etReservedNum;
    @BindView(R.id.bt_sure)
    Button btSure;

    private String carNum;
    private ChangeReserverPhonePresenterImpl changeReserverPhonePresenter;
    private String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_reserved_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("修改预留手机号");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);

        // Either extra may be absent, which leaves its field null.
        carNum = getIntent().getStringExtra("carNum");
        phoneNum = getIntent().getStringExtra("tel");
        changeReserverPhonePresenter = new ChangeReserverPhonePresenterImpl(this, this);

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same-number check runs only when the original number was supplied; without a
                // tel extra, any input goes to the presenter. The comparison is exact, so an entry
                // with a trailing space does not count as equal.
                if (phoneNum != null) {
                    if (phoneNum.equals(etPhoneNum.getText().toString())) {
                        showToast("修改的手机号不能与原手机号一致");
                        return;
                    }
                }
                // No local format check is made here. The raw text of both fields is passed on.
                changeReserverPhonePresenter.changePhone(carNum, etPhoneNum.getText().toString(),
                        etReservedNum.getText().toString());
            }
        });
    }


    @Override
    public void changeSuccess() {
        showToast("修改成功");
        finish();
    }
}
