/*
 * Collects a card replacement request. It shows the card number passed in the launching Intent,
 * lets the user pick a reason from an action sheet (with a free-text box for the last choice) and
 * attach at most one photo from the camera or the gallery. A picked photo is compressed and handed
 * to the presenter for upload, but its path joins phontList only when uploadImageSuccess runs, so
 * photoInfos (what the adapter draws) can hold an item that phontList does not yet have. Commit
 * hands control to the presenter, which is built with this activity as its view; the getters are
 * the contract methods that supply the request fields, and changeSuccess ends the screen.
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

public class ChangeCardActivity extends TakePhotoActivity implements ChangeEquipmentComtract.ChangeEquipmentView {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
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
     * Labels shown in the reason sheet; the last entry is the one that reveals the free-text row.
     */
    private ArrayList<String> reasonList = new ArrayList<>();
    private ChangeEquipmentPresenterImpl changeEquipmentPresenter;
    /**
     * The three ids are read once from Intent extras in initView. iconPath holds the latest picked
     * photo's original path from takeSuccess until uploadImageSuccess records it.
     */
    private String cardId, vehicleId, bankId, iconPath;
    private ImageAdapter imageAdapter;
    /**
     * Items the image adapter renders. They match phontList by index, but phontList only grows
     * after an upload succeeds.
     */
    private List<TImage> photoInfos = new ArrayList<>();
    /**
     * Paths of uploaded photos, used as the data for the full-screen picture viewer.
     */
    private ArrayList<String> phontList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_card);
        // Views must be bound before initView touches any annotated field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra leaves the field null, and the getters pass it on unchanged.
        cardId = getIntent().getStringExtra("cardId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        bankId = getIntent().getStringExtra("bankId");
        tvCardNum.setText(cardId);
        actSDTitle.setTitle("换卡");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        changeEquipmentPresenter = new ChangeEquipmentPresenterImpl(this);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(ChangeCardActivity.this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // A photo whose upload has not been confirmed has no path in phontList, so tapping
                // it does nothing.
                if (position >= phontList.size()) {
                    return;
                }
                //点击查看图片
                PictureConfig pictureConfig=new PictureConfig.Builder().setListData(phontList)
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false).needDownload(false).build();
                ImagePagerActivity.startActivity(ChangeCardActivity.this,pictureConfig);
            }

            @Override
            public void onItemLongClickListener(int position) {
                //长按删除
                final PromptDialog dialog = new PromptDialog(ChangeCardActivity.this, "提示！", "确认删除该照片？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // Removes the same index from both lists; the guard covers a photo whose
                        // upload never succeeded. Showing the add button again is right because
                        // the limit is one photo, so any removal frees the slot.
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

        reasonList.add("天山行卡丢失");
        reasonList.add("天山行卡损坏");
        reasonList.add("天山行卡失效");
        reasonList.add("其他");
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet callback gives a 1-based index. With four reasons, which = 4 selects
                // reasonList.get(3), the last entry, and equals reasonList.size(), so the
                // free-text row appears; which = 1 to 3 hides it.
                new ActionSheetDialog(ChangeCardActivity.this).builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        tvReason.setText(reasonList.get(which - 1));
                                        if (which == reasonList.size()) {
                                            llOther.setVisibility(View.VISIBLE);
                                        } else {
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
                // Shows the character count of the whole field, e.g. typing "abc" displays "3".
                tvTextSize.setText("" + etOther.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImage();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is left to the presenter; the getters below are the contract methods
                // this view offers it.
                changeEquipmentPresenter.changeEquipment();
            }
        });
    }

    private void addImage() {
        // Enforces a single photo: any item already in photoInfos, uploaded or not, blocks another
        // pick.
        if (photoInfos.size() > 0) {
            showToast("最多只能添加1张照片");
            return;
        }
        PictureDialog pictureDialog = new PictureDialog(this);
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
        // getImageUri comes from TakePhotoActivity and gives the capture target; the result
        // arrives in takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    private void openGallery() {
        // addImage only gets here with an empty list, so this asks for 1 image (1 - 0).
        getTakePhoto().onPickMultiple(1 - photoInfos.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so the TakePhoto helper keeps its pending pick if the activity is
        // recreated while the camera or gallery is open.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    public void takeSuccess(TResult result) {
        // The path is stored first because uploadImageSuccess reads iconPath to record it. Only
        // the first image of the result is compressed and uploaded, while every returned image is
        // added to the adapter list.
        iconPath = result.getImage().getOriginalPath();
        changeEquipmentPresenter.fileUploadImg(ImageUtils.compressImage(iconPath, ChangeCardActivity.this));
        photoInfos.addAll(result.getImages());
    }

    @Override
    public String getChangeType() {
        return "4";
    }

    @Override
    public String getObuId() {
        // This screen reads no obuId extra, so it always returns an empty string.
        return "";
    }

    @Override
    public String getOtherReasonDetail() {
        // Returned even when the free-text row is hidden, so text typed before switching to
        // another reason is still included.
        return etOther.getText().toString();
    }

    @Override
    public String getReason() {
        // Text of the reason label; before any pick it is whatever the layout set.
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
        // The add button is hidden only while photoInfos holds an item, and the adapter is told to
        // redraw so the thumbnail appears.
        phontList.add(iconPath);
        if (photoInfos.size() > 0) {
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeSuccess() {
        // Opens the application record screen and finishes this one so Back does not return to the
        // submitted form.
        startActivity(new Intent(ChangeCardActivity.this, ApplicationRecordActivity.class));
        finish();
    }
}
