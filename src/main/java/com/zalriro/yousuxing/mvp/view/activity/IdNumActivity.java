/*
 * Shows the user's name and ID number and lets them pick front and back ID card photos, each
 * uploaded as soon as it is taken or chosen. Tapping a card area records the side in selectImage
 * and asks the commit presenter to find a picture, which calls back openCamera or openGallery. The
 * TakePhoto result arrives in takeSuccess, which compresses the image and uploads it tagged with
 * that side. The upload callbacks then show the photo in the matching slot. On create the
 * user-info presenter loads the profile, and getUserInfo makes the screen read-only when an ID
 * number is already on file.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.CommitIdcardContract;
import com.zalriro.yousuxing.mvp.contract.UserInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.presenter.CommitIdcardPresenterImpl;
import com.zalriro.yousuxing.mvp.presenter.UserInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TResult;

/**
 * 身份证
 */

public class IdNumActivity extends TakePhotoActivity implements CommitIdcardContract.CommitIdcardView,
        UserInfoContract.UserInfoView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_idcard_zm)
    ImageView ivIdcardZm;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.rl_idcard_zm)
    RelativeLayout rlIdcardZm;
    @BindView(R.id.iv_idcard_fm)
    ImageView ivIdcardFm;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rl_idcard_fm)
    RelativeLayout rlIdcardFm;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idNum)
    TextView tvIdNum;
    @BindView(R.id.bt_commit)
    Button btCommit;
    private CommitIdcardPresenterImpl commitIdcardPresenter;
    private UserInfoPresenterImpl userInfoPresenter;
    /**
     * Side of the card the next photo belongs to. It is set before each picker opens and read in
     * takeSuccess, so it must not change between opening the picker and starting the upload.
     */
    private int selectImage = SELECT_IMAGE_ONE;
    /**
     * Uncompressed path of the most recent photo. Both upload callbacks load this path into their
     * image view, so each slot shows whichever photo was taken last before its callback ran.
     */
    private String iconPath;
    /**
     * 正面
     */
    public static final int SELECT_IMAGE_ONE = 0;
    /**
     * 反面
     */
    public static final int SELECT_IMAGE_TWO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_num);
        // Binding must happen before initView, because initView uses actSDTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        commitIdcardPresenter = new CommitIdcardPresenterImpl(this);
        if (userInfoPresenter == null) {
            userInfoPresenter = new UserInfoPresenterImpl(this, this);
        }
        // Loads the profile; the result comes back through getUserInfo.
        userInfoPresenter.userInfo();
        actSDTitle.setTitle("身份证");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View leftButton) {
                finish();
            }
        }, null);
    }

    @Override
    public void addIdcardSuccess() {
        showToast("提交成功");
        finish();
    }

    @Override
    public void setInfo(String name, String id) {
        tvName.setText(name);
        tvIdNum.setText(id);
    }

    @SuppressLint("NewApi")
    @OnClick({R.id.rl_idcard_zm, R.id.rl_idcard_fm, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_idcard_zm:
                selectImage = SELECT_IMAGE_ONE;
                commitIdcardPresenter.doFindPicture();
                break;
            case R.id.rl_idcard_fm:
                selectImage = SELECT_IMAGE_TWO;
                commitIdcardPresenter.doFindPicture();
                break;
            case R.id.bt_commit:
                commitIdcardPresenter.validCommitIdcard();
                break;
        }
    }

    /**
     * 错误返回
     *
     * @param message
     */
    @Override
    public void showErrorToast(String message) {
        showToast(message);
    }

    /**
     * 拍照
     */
    @Override
    public void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    /**
     * 选照片
     */
    @Override
    public void openGallery() {
        getTakePhoto().onPickFromGallery();
    }

    /**
     * 正面上传成功
     */
    @Override
    public void onOneImageSuccess(ImageResponseBean bean) {
        // Displays the local original file rather than the compressed copy that was uploaded, then
        // hides the placeholder text over the slot.
        Glide.with(this).load(iconPath).into(ivIdcardZm);
        tvOne.setVisibility(View.GONE);
        commitIdcardPresenter.getIdcard();
    }

    /**
     * 反面上传成功
     */
    @Override
    public void onTwoImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(ivIdcardFm);
        tvTwo.setVisibility(View.GONE);
    }

    /**
     * 重写onSaveInstanceState方法，并将mTakePhoto与其保存。
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the TakePhoto helper's state into the same bundle before the superclass writes its
        // own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 拍照成功
     *
     * @param tResult TResult
     */
    @Override
    public void takeSuccess(TResult tResult) {
        this.iconPath = tResult.getImage().getOriginalPath();
        Log.d("iconPath", iconPath);
        // The compressed copy is what gets uploaded, and selectImage (0 for front, 1 for back)
        // tells the presenter which side this upload is.
        String compressPath = ImageUtils.compressImage(tResult.getImage().getOriginalPath(), this);
        commitIdcardPresenter.fileUploadImg(compressPath, selectImage);
    }

    @Override
    public void getUserInfo(UserInfoBean bean) {
        // If no profile came back, or it has no ID number, nothing changes and the upload flow
        // stays available.
        if (bean == null || TextUtils.isEmpty(bean.getIdcardNo())) {
            return;
        }
        // With an ID number on file, both card areas and the submit button are hidden, leaving
        // only the name and number visible.
        rlIdcardZm.setVisibility(View.GONE);
        rlIdcardFm.setVisibility(View.GONE);
        tvName.setText(bean.getName());
        tvIdNum.setText(bean.getIdcardNo());
        btCommit.setVisibility(View.GONE);
    }

}
