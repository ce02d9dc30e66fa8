/*
 * Shows the signed-in user's profile as rows for picture, name, phone, ID card and email, and lets
 * each row be edited. Values are read from the cached user details on every start, so returning
 * from an edit screen shows whatever is now in the cache. Text rows open another activity for a
 * result, each with its own request code. The picture row goes through the inherited TakePhoto
 * flow: takeSuccess records the image path and asks the presenter to upload it, and updateInfoOk
 * later shows that recorded path in the row.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.UpdateUserInfoContract;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.presenter.UpdateUserInfoPresenterImpl;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.util.CacheUtils;
import com.jph.takephoto.model.TResult;

public class UserCenterActivity extends TakePhotoActivity implements UpdateUserInfoContract.UpdateInfoView {


    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_user_image)
    SDSimpleSetItemView ivUserImage;
    @BindView(R.id.iv_user_name)
    SDSimpleSetItemView ivUserName;
    @BindView(R.id.iv_user_phone)
    SDSimpleSetItemView ivUserPhone;
    @BindView(R.id.iv_user_idnum)
    SDSimpleSetItemView ivUserIdnum;
    @BindView(R.id.iv_user_email)
    SDSimpleSetItemView ivUserEmail;


    /**
     * Created once in initView, so it exists before any photo result can reach takeSuccess.
     */
    private UpdateUserInfoPresenterImpl updateUserInfoPresenter;
    /**
     * Holds the path of the last chosen picture between takeSuccess and updateInfoOk, which is
     * called separately.
     */
    private String iconPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        updateUserInfoPresenter = new UpdateUserInfoPresenterImpl(this);
        actSDTitle.setTitle("个人中心");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        ivUserImage.setTitleText("头像");
        ivUserName.setTitleText("名称");
        ivUserPhone.setTitleText("手机号");
        ivUserIdnum.setTitleText("身份证");
        ivUserEmail.setTitleText("邮箱");
    }

    /**
     * Reloading in onStart rather than onCreate refreshes the rows every time the screen comes
     * back into view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        UserInfoBean userDetailsInfo = CacheUtils.getUserDetailsInfo(this);
        // If nothing is cached, the rows keep the titles set in initView and show no values.
        if(userDetailsInfo != null) {
            ivUserName.setTitleNumber(userDetailsInfo.getName());
            ivUserPhone.setTitleNumber(userDetailsInfo.getMobileNo());
            ivUserEmail.setTitleNumber(userDetailsInfo.getEmail());
            ivUserImage.setBlideimg(this, userDetailsInfo.getPhotoAddr());
            // The ID row never shows the number itself, only one of two fixed status texts, chosen
            // by whether the cached ID number is empty.
            if(TextUtils.isEmpty(userDetailsInfo.getIdcardNo())){
                ivUserIdnum.setTitleNumber("请上传");
            }else {
                ivUserIdnum.setTitleNumber("已上传");
            }
        }
    }

    /**
     * One handler serves all five rows, and the branch is chosen by view id.
     */
    @OnClick({R.id.iv_user_idnum, R.id.iv_user_email, R.id.iv_user_name,R.id.iv_user_image, R.id.iv_user_phone})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_user_image:
                doFindPicture();
                break;
            case R.id.iv_user_idnum:
                intent = new Intent(this, IdNumActivity.class);
                // The same number is sent as the "request" extra and as the request code: 8 for
                // the ID card, 7 for email, 6 for name and 5 for phone.
                intent.putExtra("request",InputActivity.REQUEST_IDNUM);
                startActivityForResult(intent, InputActivity.REQUEST_IDNUM);
                break;
            case R.id.iv_user_email:
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("request",InputActivity.REQUEST_EMAIL);
                // The value the row currently shows is passed as "input", so the edit screen gets
                // the text as displayed. For the ID row that would be a status text, but that row
                // opens IdNumActivity and sends no input.
                intent.putExtra("input", ivUserEmail.getTitleNumber());
                startActivityForResult(intent, InputActivity.REQUEST_EMAIL);
                break;
            case R.id.iv_user_name:
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("request",InputActivity.REQUEST_NAME);
                intent.putExtra("input", ivUserName.getTitleNumber());
                startActivityForResult(intent, InputActivity.REQUEST_NAME);
                break;
            case R.id.iv_user_phone:
                intent = new Intent(this, InputActivity.class);
                intent.putExtra("request",InputActivity.REQUEST_PHONE);
                intent.putExtra("input", ivUserPhone.getTitleNumber());
                startActivityForResult(intent, InputActivity.REQUEST_PHONE);
                break;
        }
    }

    /**
     * Shows a dialog whose two choices start the camera or the gallery. Both lead to takeSuccess
     * when the picture is obtained.
     */
    private void doFindPicture() {
        PictureDialog dialog=new PictureDialog(this);
        dialog.show();
        dialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                openCamera();
            }

            @Override
            public void doLocal() {
                openGallery();
            }
        });
    }

    /**
     * 拍照
    */
    public void openCamera(){
        // The image URI and crop options come from the parent activity, so both the camera and
        // gallery paths crop the same way.
        getTakePhoto().onPickFromCaptureWithCrop(getImageUri(), getCropOptions());
    }

    /**
     * 从相册中选择
    */
    public void openGallery(){
        getTakePhoto().onPickFromGalleryWithCrop(getImageUri(), getCropOptions());
    }

    /**
     * The TakePhoto helper saves its own state before the activity's state is saved, so a capture
     * still in progress can continue if the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateInfoOk() {
        // Shows the local file recorded in takeSuccess instead of reloading from the cache. If
        // iconPath is still null, the row is given null.
        ivUserImage.setLocalBlideimg(this, iconPath);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The path is stored before the upload starts so it is already set when the presenter
        // calls back updateInfoOk.
        iconPath = result.getImage().getOriginalPath();
        updateUserInfoPresenter.updateUserImage(result.getImage().getOriginalPath());
    }

}
