/*
 * Builds a reactivation application for one vehicle passed in as the intent extra "bean", showing
 * its plate, OBU and card ids. A presenter loads reason types into two parallel lists; the user
 * picks one from an action sheet, and choosing value "99" reveals a free-text block with a live
 * length counter. Tapping either image view records which slot is active in selectImage and asks
 * the presenter to find a picture; takeSuccess sends the compressed file with that slot, and the
 * presenter's success callbacks show the locally kept path. Commit is delegated to the presenter,
 * which reads the getters, and commitSuccess moves on to the progress screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ReactivateApplyContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.presenter.ReactivateApplyPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class ReactivateApplyActivity extends TakePhotoActivity implements ReactivateApplyContract.ReactivateApplyView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_obu_no)
    TextView tvObuNo;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.iv_failure)
    ImageView ivFailure;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.bt_commit)
    Button btCommit;

    private ReactivateApplyPresenterImpl reactivateApplyPresenter;
    /**
     * Read from the intent in initView and never reassigned; every id getter dereferences it, so
     * launching without the "bean" extra throws on the first setText.
     */
    private ReactivateCarsBean reactivateCarsBean;
    /**
     * Display names in the same order as reasonList, so one index addresses the same reason in
     * both.
     */
    private ArrayList<String> reasonListStr = new ArrayList<>();
    /**
     * Filled by complainType; the sheet click reads name and value from here by position.
     */
    private ArrayList<ComplainTypeBean> reasonList = new ArrayList<>();
    private String reason;
    /**
     * Null until the user picks a reason, and reactReasonType returns it unchanged.
     */
    private String reasonType;
    /**
     * Zero until an image view is tapped, then SELECT_IMAGE_ONE for ivFailure or SELECT_IMAGE_TWO
     * for ivHead; takeSuccess passes it along with the upload.
     */
    private int selectImage = 0;
    public static final int SELECT_IMAGE_ONE = 1;
    public static final int SELECT_IMAGE_TWO = 2;
    /**
     * Path of the most recent picture; both success callbacks load from it, so each shows
     * whichever picture was taken last.
     */
    private String iconPath;


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_reactivate_apply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("重激活申请");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        reactivateCarsBean = (ReactivateCarsBean) getIntent().getSerializableExtra("bean");
        tvCarNum.setText(reactivateCarsBean.getVehicleNo());
        tvObuNo.setText(reactivateCarsBean.getOubId());
        tvCardNo.setText(reactivateCarsBean.getCpuCardId());
        reactivateApplyPresenter = new ReactivateApplyPresenterImpl(this);
        // Reason types load asynchronously; a sheet opened before complainType arrives is built
        // from an empty list.
        reactivateApplyPresenter.complainType();
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ReactivateApplyActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonListStr, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // sheet item positions start at 1
                                        tvReason.setText(reasonListStr.get(which - 1));
                                        // For example which = 1 reads index 0, so name and value
                                        // match the row text taken from reasonListStr.
                                        reason = reasonList.get(which - 1).getName();
                                        reasonType = reasonList.get(which - 1).getValue();
                                        // The value "99" opens the free-text block; picking any
                                        // other reason hides it again, though its text is kept.
                                        if (reasonType.equals("99")) {
                                            llOther.setVisibility(View.VISIBLE);
                                        } else {
                                            llOther.setVisibility(View.GONE);
                                        }
                                    }
                                })
                        .show();

            }
        });
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed from the full text on each change; typing "abc" shows 3.
                tvTextSize.setText(etOther.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivFailure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the picture request so takeSuccess later sends the upload with the
                // slot that was tapped.
                selectImage = SELECT_IMAGE_ONE;
                reactivateApplyPresenter.doFindPicture();
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage = SELECT_IMAGE_TWO;
                reactivateApplyPresenter.doFindPicture();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reactivateApplyPresenter.applyCommit();
            }
        });
    }

    @Override
    public void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path is kept for display, while the upload gets a compressed copy made from
        // the same path.
        iconPath = result.getImage().getOriginalPath();
        reactivateApplyPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this), selectImage);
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
    public String reactReason() {
        // Returned raw and untrimmed, even when the free-text block is hidden.
        return etOther.getText().toString();
    }

    @Override
    public String reactReasonType() {
        return reasonType;
    }

    @Override
    public String regSource() {
        return reactivateCarsBean.getRegSource();
    }

    @Override
    public String uid() {
        return reactivateCarsBean.getUid();
    }

    @Override
    public String vehicleId() {
        return reactivateCarsBean.getId();
    }

    @Override
    public void equipFailPathSuccess(ImageResponseBean imageResponseBean) {
        // Shows the local picture, not anything from imageResponseBean.
        Glide.with(this).load(iconPath).into(ivFailure);
    }

    @Override
    public void headstockSuccess(ImageResponseBean imageResponseBean) {
        Glide.with(this).load(iconPath).into(ivHead);
    }

    @Override
    public void complainType(List<ComplainTypeBean> result) {
        // Each call appends, so repeated loads would duplicate sheet rows.
        reasonList.addAll(result);
        for (int i = 0; i < result.size(); i++) {
            // Names are appended in list order, keeping index i aligned between the two lists.
            reasonListStr.add(reasonList.get(i).getName());
        }
    }

    @Override
    public void commitSuccess() {
        // Finishing afterwards removes the filled form from the back stack, so back returns past
        // it.
        startActivity(new Intent(ReactivateApplyActivity.this, ReactivateProgressActivity.class));
        finish();
    }
}
