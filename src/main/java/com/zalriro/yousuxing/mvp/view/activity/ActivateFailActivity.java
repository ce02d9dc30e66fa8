/*
 * Shows an activation-failure screen that displays the text passed in the "message" extra. The
 * layout is set first, then the views are bound, then the text is filled in. The title bar's back
 * button and the confirm button both just finish the activity, which returns the user to whatever
 * screen launched it.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ActivateFailActivity extends BaseActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.bt_sure)
    Button btSure;
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_fail);
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout that call installs.
        ButterKnife.bind(this);
        actSDTitle.setTitle("激活失败");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // If the extra is missing, msg is null and the text view is left empty.
        msg = getIntent().getStringExtra("message");
        tvMsg.setText(msg);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
