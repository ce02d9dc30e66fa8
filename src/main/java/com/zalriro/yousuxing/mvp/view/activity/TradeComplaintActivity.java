/*
 * Builds the dispute form for one trip order. It shows the order's time, amount and number from
 * the TripDetailsBean passed in the intent, prefills the contact name and phone from cached user
 * info, and lets the user attach up to five photos through TakePhoto. On submit, commit validates
 * the fields; with no photos it calls goCommit at once, otherwise it hands the photo paths to
 * TradeComplaintPresenterImpl, whose getImageIds callback stores the returned ids and then calls
 * goCommit. goCommit sends the dispute, and commitOk opens ComplaintActivity and closes this
 * screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.TradeComplaintContract;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.presenter.TradeComplaintPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ADIWebUtils;
import com.zalriro.yousuxing.util.CacheUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeComplaintActivity extends TakePhotoActivity implements TradeComplaintContract.CommitComplaintView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_complaint_time)
    TextView tvComplaintTime;
    @BindView(R.id.tv_complaint_money)
    TextView tvComplaintMoney;
    @BindView(R.id.tv_complaint_order_num)
    TextView tvComplaintOrderNum;
    @BindView(R.id.rb_jfcw)
    RadioButton rbJfcw;
    @BindView(R.id.rb_cltp)
    RadioButton rbCltp;
    @BindView(R.id.rg_complaint)
    RadioGroup rgComplaint;
    @BindView(R.id.ed_complaint)
    EditText edComplaint;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.add_image)
    TextView addImage;
    @BindView(R.id.ed_complaint_name)
    EditText edComplaintName;
    @BindView(R.id.ed_complaint_phone)
    EditText edComplaintPhone;
    @BindView(R.id.bt_commit)
    Button btCommit;


    //照相的requestCode
    private final int REQUEST_CODE_CAMERA = 1000;
    //拍照或者相册返回的图片地址
    private String iconPath;
    /**
     * Form values are captured in commit and read later by goCommit, possibly after an image
     * upload finishes, so edits made in between are not sent.
     */
    private String content;
    private String phone;
    private String name;
    /**
     * Order id taken from the trip bean in initData and sent as orderId.
     */
    private String id;
    private ImageAdapter imageAdapter;
    /**
     * Photos picked so far. The adapter, the delete dialog, addImage, openGallery and takeSuccess
     * all share this list, and the checks in addImage and takeSuccess keep it at five.
     */
    private List<TImage> photoInfos = new ArrayList<TImage>();
    /**
     * Dispute type sent as disputeType: 1 for the rb_jfcw choice, 2 for rb_cltp, kept in step by
     * the radio group listener.
     */
    private int complaintInt = 1; //纠纷类型


    private TradeComplaintPresenterImpl tradeComplaintPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_complaint);
        ButterKnife.bind(this);
        // initView must run first, because it creates the presenter and registers the radio
        // listener that initData's check call then triggers.
        initView();
        initData();
    }

    private void initData() {
        TripDetailsBean detailsBean = (TripDetailsBean) getIntent().getSerializableExtra("tripDetailsBean");
        // A missing extra is replaced by an empty bean, so the text fields show that bean's
        // defaults instead of failing on null.
        if (detailsBean == null) {
            detailsBean = new TripDetailsBean();
        }
        tvComplaintTime.setText(ADIWebUtils.timeStamp2Date(detailsBean.getCreateTime() + "", null));
        tvComplaintMoney.setText(detailsBean.getAmountYuan() + "元");
        tvComplaintOrderNum.setText(detailsBean.getOrderCode());
        UserInfoBean userInfoBean = CacheUtils.getUserDetailsInfo(this);
        if (userInfoBean.getName() != null && !"".equals(userInfoBean.getName())) {
            edComplaintName.setText(userInfoBean.getName());
        }
        if (userInfoBean.getMobileNo() != null && !"".equals(userInfoBean.getMobileNo())) {
            edComplaintPhone.setText(userInfoBean.getMobileNo());
        }

        // Selecting the first option sets complaintInt to 1 through the listener registered in
        // initView.
        rgComplaint.check(R.id.rb_jfcw);
        id = detailsBean.getId();
    }

    private void initView() {
        tradeComplaintPresenter = new TradeComplaintPresenterImpl(this);
        actSDTitle.setTitle("申诉");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);

        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(final int position) {

                final PromptDialog promptDialog = new PromptDialog(TradeComplaintActivity.this, "提示！", "确认删除该照片？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // Removing one photo leaves at most four, so the add button is shown
                        // again.
                        photoInfos.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        imageList.setAdapter(imageAdapter);
        rgComplaint.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_jfcw:
                        complaintInt = 1;
                        break;
                    case R.id.rb_cltp:
                        complaintInt = 2;
                        break;
                }
            }
        });
    }


    @OnClick({R.id.add_image, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_image:
                addImage();
                break;
            case R.id.bt_commit:
                commit();
                break;
        }
    }

    private void commit() {
        content = edComplaint.getText().toString();
        phone = edComplaintPhone.getText().toString();
        name = edComplaintName.getText().toString();

        // Checks run in order and stop at the first failure, so only one toast appears; for
        // example, empty content together with an empty name shows only the content message.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入问题说明");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系电话");
            return;
        }
        if (!ADIWebUtils.isPhone(phone)) {
            showToast("请输入正确电话");
            return;
        }
        // Without photos the dispute is sent now and imageId keeps its current value; with photos
        // it is sent only after the presenter reports the uploaded ids through getImageIds.
        if (photoInfos.size() == 0) {
            goCommit();
        } else {
            List<String> paths = new ArrayList<>();
            for (TImage tImage : photoInfos) {
                paths.add(tImage.getOriginalPath());
            }
            tradeComplaintPresenter.uploadImage(paths);
        }
    }

    private void addImage() {
        // More than four means five photos are already attached, which is the limit, so no picker
        // is opened.
        if (photoInfos.size() > 4) {
            showToast("最多只能添加5张照片");
            return;
        }

        PictureDialog dialog = new PictureDialog(this);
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


    //通过activity调用takephoto 进行拍照
    private void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    //通过activity使用takephoto 打开图库
    private void openGallery() {
        // The gallery may return only the remaining slots; for example, with 2 photos attached it
        // allows at most 3 more.
        getTakePhoto().onPickMultiple(5 - photoInfos.size());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state to the bundle before the superclass saves.
        getTakePhoto().onSaveInstanceState(outState);//需要保存这些图片信息
        super.onSaveInstanceState(outState);
    }


    @Override
    public void takeSuccess(TResult result) {
        //选取照片的时候，图库或者相机 选取成功后返回这个
        iconPath = result.getImage().getOriginalPath();
        Log.d("iconPath", iconPath);
        photoInfos.addAll(result.getImages());
        // The add button is hidden at five photos, matching the limit in addImage; deleting a
        // photo shows it again.
        if (photoInfos.size() > 4) {
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void commitOk() {
        // Finishing after starting ComplaintActivity keeps the submitted form off the back stack.
        startActivity(new Intent(this, ComplaintActivity.class));
        finish();
    }

    private String imageId = "";

    @Override
    public void getImageIds(String ids) {
        // The presenter delivers these ids after uploadImage, and storing them first lets goCommit
        // send them as img.
        imageId = ids;
        goCommit();
    }


    public void goCommit() {
        // Builds the request from values set by commit, initData, the radio listener and
        // getImageIds; img is an empty string when no photos were uploaded.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        params.put("disputeType", complaintInt);
        params.put("content", content);
        params.put("img", imageId);
        params.put("contactName", name);
        params.put("contactPhone", phone);
        tradeComplaintPresenter.addDsipute(params);
    }

}
