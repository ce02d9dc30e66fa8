/*
 * Drives the OBU activation step. On creation it asks the presenter for OBU info and an ETC
 * update, and the info result decides where the next button leads. The presenter reports back
 * through infoSuccess, which stores a code in data. A click then shows an error toast for 0, opens
 * CarInformationActivity for 1, or opens CarOwnerInformationActivity for 2, both with "type" set
 * to 1. Any other value does nothing.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObuContract;
import com.zalriro.yousuxing.mvp.presenter.ObuPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ObuActivateActivity extends BaseActivity implements ObuContract.ObuView{

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;

    @BindView(R.id.bt_next)
    Button btNext;

    @BindView(R.id.tv_connect)
    TextView tvConnect;
    /**
     * Stays 0 until infoSuccess runs, so a click before the info arrives gets the error toast.
     */
    private int data;
    private ObuPresenterImpl  obuPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obu_activate);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("OBU激活");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        obuPresenter=new ObuPresenterImpl(this);
        // Both requests go out right after the presenter is built, and no order between their
        // results is enforced here.
        obuPresenter.getObuInfo();
        obuPresenter.updateEtc("6501000000000333");

//        根据data值1 补全基本信息 2 完善车主信息
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data==0){
                    showToast("数据异常，请前往营业网点办理");
                }else if (data==1){
                    Intent intent=new Intent(ObuActivateActivity.this,CarInformationActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);

                }else if (data==2){
                    Intent intent=new Intent(ObuActivateActivity.this,CarOwnerInformationActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void activateSuccess() {

    }

    @Override
    public void infoSuccess(int data) {
            // Only records the code and refreshes nothing, so the change shows on the next button
            // click.
            this.data=data;
    }
}
