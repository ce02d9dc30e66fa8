/*
 * Shows the first entry of a permit list loaded by PermitListPresenterImpl, or an entry point for
 * getting a permit when that list is empty, and lets the user flip between two permit panels with
 * a Y-axis rotation. onCreate binds views and wires click listeners. onStart builds a presenter
 * and requests the list, and getSuccess, the view callback for the loaded list, fills the text and
 * image views and stores the first entry's id. That id is the only state the panel click handlers
 * read: they pass it to PermitDetailActivity as the "permitId" extra.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.PermitListContract;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.mvp.presenter.PermitListPresenterImpl;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TrafficPermitActivity extends BaseActivity implements PermitListContract.PermitListView {

    private PermitListPresenterImpl permitListPresenter;
    /**
     * Id of the first list entry, set in getSuccess; it stays null until a non-empty list arrives,
     * so a panel tap before then sends a null "permitId" extra.
     */
    private String permitId;
    private PermitListBean.ListBean permitListBean;

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.rl_get_permit)
    RelativeLayout rlGetPermit;
    @BindView(R.id.tv_code_num)
    TextView tvCodeNum;
    @BindView(R.id.tv_unit_grant)
    TextView tvUnitGrant;
    @BindView(R.id.tv_unit_permit)
    TextView tvUnitPermit;
    @BindView(R.id.tv_transport_unit)
    TextView tvTransportUnit;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_validity_date)
    TextView tvValidityDate;
    @BindView(R.id.iv_permit_state)
    ImageView ivPermitState;
    @BindView(R.id.rl_permit_zm)
    RelativeLayout rlPermitZm;
    @BindView(R.id.tv_transport_type)
    TextView tvTransportType;
    @BindView(R.id.tv_unit_phone)
    TextView tvUnitPhone;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_car_weight)
    TextView tvCarWeight;
    @BindView(R.id.tv_axle_num)
    TextView tvAxleNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_permit_state_ysx)
    ImageView ivPermitStateYsx;
    @BindView(R.id.rl_permit_bm)
    RelativeLayout rlPermitBm;
    @BindView(R.id.iv_turn_zm)
    ImageView ivTurnZm;
    @BindView(R.id.iv_turn_bm)
    ImageView ivTurnBm;
    @BindView(R.id.tv_unit_get_permit)
    TextView tvUnitGetPermit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_permit);
        // Binding must come before initView, which dereferences the bound fields and would throw
        // NullPointerException on unbound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        actSDTitle.setTitle("紧急运输通行证");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        // This entry is made visible when the list is empty, and it opens PermitDetailActivity
        // with no "permitId" extra.
        rlGetPermit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TrafficPermitActivity.this, PermitDetailActivity.class));
            }
        });

        // Each turn icon runs the two-step flip in one direction: this one replaces rlPermitZm
        // with rlPermitBm, and the next one reverses it. With 300 ms per half, a full flip takes
        // about 600 ms.
        ivTurnZm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlipAnimatorYViewShow(rlPermitZm, rlPermitBm, 300L);
            }
        });

        ivTurnBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlipAnimatorYViewShow(rlPermitBm, rlPermitZm, 300L);
            }
        });

        // Both panels open the same detail screen with the same stored permitId, so tapping either
        // panel gives the same result.
        rlPermitZm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrafficPermitActivity.this, PermitDetailActivity.class);
                intent.putExtra("permitId", permitId);
                startActivity(intent);
            }
        });

        rlPermitBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrafficPermitActivity.this, PermitDetailActivity.class);
                intent.putExtra("permitId", permitId);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on every start, not only the first, so coming back from PermitDetailActivity creates a
     * fresh presenter and reloads the list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        permitListPresenter = new PermitListPresenterImpl(this, this);
        permitListPresenter.getPermitList();
    }

    @Override
    public void getSuccess(PermitListBean permitListBean) {

        // Set before the null check, so the print company shows even when the response carries no
        // list; a null list leaves all visibility unchanged.
        tvUnitGetPermit.setText(permitListBean.getPrintCompany());
        if (permitListBean.getList() == null) {
            return;
        }
        // An empty list swaps in the get-permit entry. Otherwise only element 0 is displayed and
        // any further entries are ignored.
        if (permitListBean.getList().size() == 0) {
            rlGetPermit.setVisibility(View.VISIBLE);
            rlPermitZm.setVisibility(View.GONE);
        } else {
            rlGetPermit.setVisibility(View.GONE);
            rlPermitZm.setVisibility(View.VISIBLE);
            this.permitListBean = permitListBean.getList().get(0);
            permitId = permitListBean.getList().get(0).getId();
            // Numbers are joined to a unit suffix by string concatenation, e.g. an axle number of
            // 3 shows as "3轴" and a cargo weight of 20 as "20吨".
            tvAxleNum.setText(permitListBean.getList().get(0).getVehAxleNumber() + "轴");
            tvCarNum.setText(permitListBean.getList().get(0).getPlateNum());
            tvCarWeight.setText(permitListBean.getList().get(0).getVehCargoWeight() + "吨");
            // A null pass card code shows as "编号：无"; an empty string is not replaced and shows as
            // "编号：".
            tvCodeNum.setText("编号：" + (permitListBean.getList().get(0).getPassCardCode() == null ? "无" :
                    permitListBean.getList().get(0).getPassCardCode()));
            tvDriverPhone.setText(permitListBean.getList().get(0).getDriverTel());
            tvRemark.setText(permitListBean.getList().get(0).getOtherRemark());
            tvTransportType.setText(permitListBean.getList().get(0).getTransportMaterialType());
            tvTransportUnit.setText(permitListBean.getList().get(0).getTransportCompany());
            // tvUnitGrant and tvUnitPermit both receive the issued company.
            tvUnitGrant.setText(permitListBean.getList().get(0).getIssuedCompany());
            tvUnitPermit.setText(permitListBean.getList().get(0).getIssuedCompany());
            tvUnitPhone.setText(permitListBean.getList().get(0).getTransportCompanyTel());
            tvValidityDate.setText(permitListBean.getList().get(0).getExpiryTime());
            // The image URL is RetrofitFactory.URL_FILE_ETC with the image id appended, and the
            // same image goes into both state image views.
            Glide.with(this).load(RetrofitFactory.URL_FILE_ETC + permitListBean.getList().get(0).getImageId()).into
                    (ivPermitState);
            Glide.with(this).load(RetrofitFactory.URL_FILE_ETC + permitListBean.getList().get(0).getImageId()).into
                    (ivPermitStateYsx);
        }

    }

    /**
     * 动画展示(y轴向翻转)
     */
    private void FlipAnimatorYViewShow(final View oldView, final View newView, long time) {

        // The old view turns from 0 to 90 degrees, where it is edge-on and not visible, so hiding
        // it at that point is not seen. The explicit start value also resets any rotation left on
        // the view from an earlier flip.
        final ObjectAnimator oldAnimator = ObjectAnimator.ofFloat(oldView, "rotationY", 0.0F, 90.0F);
        // The new view starts edge-on at -90 degrees and turns to face the viewer at 0.
        final ObjectAnimator newAnimator = ObjectAnimator.ofFloat(newView, "rotationY", -90.0F, 0.0F);
        // With tension 2 the new view swings past 0 and settles back, giving a bounce at the end
        // of the flip.
        newAnimator.setInterpolator(new OvershootInterpolator(2.0F));
        // The second half is started from this listener so the two rotations run one after the
        // other rather than together. If the first half is cancelled, Animator still calls
        // onAnimationEnd after onAnimationCancel, so the swap happens anyway.
        oldAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The old view is hidden before the new one is revealed, so the two never show at
                // once. Starting the new animator first sets its rotation to -90 degrees before it
                // becomes visible.
                oldView.setVisibility(View.GONE);
                newAnimator.setDuration(time).start();
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Starting the first half is the only thing this method does directly; everything after it
        // is chained through the listener above.
        oldAnimator.setDuration(time).start();
    }

}
