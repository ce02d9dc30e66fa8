/*
 * Collects a request to change both the card and the device whose obuId comes with the launching
 * Intent. It shows both numbers, lets the user pick a reason from an action sheet (the last choice
 * opens a free-text box) and attach at most one photo from the camera or the gallery. A picked
 * photo is compressed and sent to the presenter for upload; its path joins phontList only in
 * uploadImageSuccess, so photoInfos, which the adapter draws, can run ahead of phontList. Commit
 * passes control to the presenter built with this activity as its view, and changeSuccess moves on
 * to the record screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ChangeEquipmentComtract;
import com.zalriro.yousuxing.mvp.presenter.ChangeEquipmentPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class ChangeCardAndQianActivity extends TakePhotoActivity  implements ChangeEquipmentComtract.ChangeEquipmentView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.add_image)
    TextView addImage;
    /**
     * Reason labels for the sheet; the final entry is the one that shows the free-text row.
     */
    private ArrayList<String> reasonList=new ArrayList<>();
    private ChangeEquipmentPresenterImpl changeEquipmentPresenter;
    /**
     * The four ids are read once from Intent extras; iconPath carries the latest pick's original
     * path from takeSuccess to uploadImageSuccess.
     */
    private String cardId,vehicleId,bankId,obuId,iconPath;
    private ImageAdapter imageAdapter;
    /**
     * Items the image adapter draws, matched by index with phontList, which only grows after a
     * successful upload.
     */
    private List<TImage> photoInfos = new ArrayList<>();
    /**
     * Uploaded photo paths, used as the data for the picture viewer.
     */
    private ArrayList<String> phontList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_card_and_qian);
        // Binding must come before initView, which uses the annotated fields.
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        // A missing extra leaves the field null, and it is passed on unchanged by the getters.
        obuId = getIntent().getStringExtra("obuId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        cardId = getIntent().getStringExtra("cardId");
        bankId = getIntent().getStringExtra("bankId");
        tvCardNum.setText(cardId);
        tvEquipmentNum.setText(obuId);
        actSDTitle.setTitle("换卡换签");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        },null);
        changeEquipmentPresenter=new ChangeEquipmentPresenterImpl(this);
        imageList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        imageAdapter=new ImageAdapter(ChangeCardAndQianActivity.this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // An item without a confirmed upload has no path yet, so tapping it opens nothing.
                if (position >= phontList.size()) {
                    return;
                }
                //点击查看图片
                PictureConfig pictureConfig=new PictureConfig.Builder().setListData(phontList)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(true).needDownload(false).build();
                ImagePagerActivity.startActivity(ChangeCardAndQianActivity.this,pictureConfig);
            }

            @Override
            public void onItemLongClickListener(int position) {
                //长按删除
                final PromptDialog dialog=new PromptDialog(ChangeCardAndQianActivity.this, "提示！", "确认删除该照片？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // Both lists lose the same index; the guard covers a photo whose upload
                        // never succeeded. With a limit of one photo, any removal frees the slot,
                        // so the add button is shown again.
                        photoInfos.remove(position);
                        if (position < phontList.size()) {
                            phontList.remove(position);
                        }
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        imageList.setAdapter(imageAdapter);
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImage();
            }
        });
        reasonList.add("设备丢失");
        reasonList.add("设备损坏");
        reasonList.add("设备失效");
        reasonList.add("其他");
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet reports a 1-based index: which = 4 picks reasonList.get(3), the final
                // entry, and equals reasonList.size(), so the free-text row is shown; which = 1 to
                // 3 hides it.
                new ActionSheetDialog(ChangeCardAndQianActivity.this).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvReason.setText(reasonList.get(which-1));
                                        if (which ==reasonList.size()){
                                            llOther.setVisibility(View.VISIBLE);
                                        }else {
                                            llOther.setVisibility(View.GONE);
                                        }
                                    }
                                }).show();
            }
        });
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Displays the full text length, e.g. typing "abcd" shows "4".
                tvTextSize.setText(""+etOther.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter takes over; this view supplies the request fields through the
                // contract getters below.
                changeEquipmentPresenter.changeEquipment();
            }
        });
    }

    private void addImage(){
        // One photo at most: any item in photoInfos, uploaded or not, blocks another pick.
        if (photoInfos.size()>0){
            showToast("最多只能添加1张照片");
            return;
        }
        PictureDialog pictureDialog=new PictureDialog(this);
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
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
    private void openCamera() {
        // The capture target comes from TakePhotoActivity; the picked image comes back in
        // takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }
    private void openGallery() {
        // Reached only with an empty list, so this requests 1 image (1 - 0).
        getTakePhoto().onPickMultiple(1- photoInfos.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Runs before super so the TakePhoto helper keeps its pending pick if the activity is
        // recreated while the camera or gallery is open.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    public void takeSuccess(TResult result) {
        // iconPath is set before the upload call because uploadImageSuccess records it. Only the
        // first image is compressed and uploaded, while every image in the result goes to the
        // adapter list.
        iconPath=result.getImage().getOriginalPath();
        changeEquipmentPresenter.fileUploadImg(ImageUtils.compressImage(iconPath,ChangeCardAndQianActivity.this));
        photoInfos.addAll(result.getImages());
    }
    @Override
    public String getChangeType() {
        // Fixed change-type code for this screen; ChangeCardActivity returns "4".
        return "5";
    }

    @Override
    public String getObuId() {
        // The device id from the Intent extra, unlike ChangeCardActivity, which sends an empty
        // string.
        return obuId;
    }

    @Override
    public String getOtherReasonDetail() {
        // Sent even when the free-text row is hidden, so earlier typed text is still included.
        return etOther.getText().toString();
    }

    @Override
    public String getReason() {
        // Label text; before any choice it is whatever the layout set.
        return tvReason.getText().toString();
    }

    @Override
    public String getUserCardId() {
        return cardId;
    }

    @Override
    public String getVehicleId() {
        return vehicleId;
    }

    @Override
    public String getBankId() {
        return bankId;
    }

    @Override
    public void uploadImageSuccess() {
        // The add button is hidden only while photoInfos holds an item; the adapter refresh shows
        // the new thumbnail.
        phontList.add(iconPath);
        if (photoInfos.size()>0){
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeSuccess() {
        // Moves to the application record screen and finishes so Back skips the submitted form.
        startActivity(new Intent(ChangeCardAndQianActivity.this,ApplicationRecordActivity.class));
        finish();
    }
}
