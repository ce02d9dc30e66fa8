/*
 * Runs a form for a device change request with a reason picked from a fixed list, an optional
 * free-text detail and at most one photo. Ids from the launching intent are kept in fields and
 * exposed to ChangeEquipmentPresenterImpl, together with the form values, through the view
 * contract's getters. A photo passes two stages: takeSuccess shows it at once and starts an
 * upload, and only uploadImageSuccess records its path and hides the add button. Pressing commit
 * calls the presenter, and changeSuccess opens the record list and closes this screen.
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

public class ChangeQianActivity extends TakePhotoActivity implements ChangeEquipmentComtract.ChangeEquipmentView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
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
     * Choices for the reason sheet. The sheet handler compares the clicked index with this list's
     * size, so the last entry is the one that reveals the detail panel.
     */
    private ArrayList<String> reasonList = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Photos shown by the adapter. An entry is added as soon as a photo is taken, before its
     * upload finishes, so this list can be longer than phontList.
     */
    private List<TImage> photoInfos = new ArrayList<>();
    /**
     * Original path of the most recently taken photo, kept so uploadImageSuccess can add it to
     * phontList once the upload succeeds.
     */
    private String iconPath;
    private ChangeEquipmentPresenterImpl changeEquipmentPresenter;
    private String obuId;
    private String vehicleId;
    /**
     * Paths of photos whose upload succeeded, used as the preview list. Index i here matches
     * photoInfos at i only while both lists have the same length.
     */
    private ArrayList<String> phontList = new ArrayList<>();
    private String bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_qian);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The ids are read once from the intent and returned unchanged by the contract getters. A
        // missing extra leaves its field null.
        obuId = getIntent().getStringExtra("obuId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        bankId = getIntent().getStringExtra("bankId");
        tvEquipmentNum.setText(obuId);

        actSDTitle.setTitle("换签");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View titleView) {
                finish();
            }
        }, null);

        changeEquipmentPresenter = new ChangeEquipmentPresenterImpl(this);

        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int postion) {
                // Only uploaded photos have a path in phontList. A tap on a photo that is still
                // uploading therefore does nothing, instead of opening the viewer past the end of
                // the list.
                if (postion >= phontList.size()) {
                    return;
                }
                PictureConfig config = new PictureConfig.Builder()
                        .setListData(phontList)
                        .setPosition(postion)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(ChangeQianActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(final int postion) {
                // Asks for confirmation, then drops the photo from both lists. phontList is
                // trimmed only when it has an entry at that position, because a photo whose upload
                // has not succeeded has none. The add button comes back because the single slot is
                // free again.
                PromptDialog promptDialog = new PromptDialog(ChangeQianActivity.this, "提示！", "确认删除该照片？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        photoInfos.remove(postion);
                        if (postion < phontList.size()) {
                            phontList.remove(postion);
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
            public void onClick(View v) {
                addImage();
            }
        });

        // Order matters: the handler below maps a 1-based sheet index onto this list, and the
        // fourth entry is the one that opens the detail panel.
        reasonList.add("电子标签设备丢失");
        reasonList.add("电子标签设备损坏");
        reasonList.add("电子标签设备失效");
        reasonList.add("其他");

        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ChangeQianActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(reasonList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The sheet index is treated as 1-based. Tapping the
                                        // fourth item gives which = 4, which reads
                                        // reasonList.get(3); because 4 equals the list size, the
                                        // detail panel is shown. Any other item hides the panel
                                        // again.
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
                // Shows the current length of the detail text as a live count. For example, a
                // 12-character entry makes the label read 12.
                tvTextSize.setText(etOther.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeEquipment takes no arguments. The reason, detail, ids and change type are
                // exposed to the contract through this activity's getters.
                changeEquipmentPresenter.changeEquipment();
            }
        });
    }

    /**
     * 添加图片
     */
    private void addImage() {
        // Only one photo is allowed. Once photoInfos holds an entry, even one still uploading, a
        // toast is shown and no picker opens.
        if (photoInfos.size() > 0) {
            showToast("最多只能添加1张照片");
            return;
        }
        final PictureDialog pictureDialog = new PictureDialog(this);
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

    /**
     * 打开相机
     */
    private void openCamera() {
        // Capture goes through the TakePhoto helper of the parent class, and the result comes back
        // in takeSuccess.
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Asks for at most 1 - photoInfos.size() images. addImage has already returned when the
        // list is non-empty, so this always requests exactly 1.
        getTakePhoto().onPickMultiple(1 - photoInfos.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Hands the bundle to the TakePhoto helper first, so its state is saved together with the
        // activity's own state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Stores the original path for uploadImageSuccess, uploads a compressed copy and shows the
        // image straight away. The add button stays visible until the upload reports success.
        iconPath = result.getImage().getOriginalPath();
        changeEquipmentPresenter.fileUploadImg(ImageUtils.compressImage(iconPath, this));
        photoInfos.addAll(result.getImages());
    }

    @Override
    public String getObuId() {
        return obuId;
    }

    @Override
    public String getOtherReasonDetail() {
        return etOther.getText().toString();
    }

    @Override
    public String getReason() {
        return tvReason.getText().toString();
    }

    @Override
    public String getUserCardId() {

        return "";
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
        // Adds the path stored by takeSuccess to the preview list and hides the add button while a
        // photo is present.
        phontList.add(iconPath);
        if (photoInfos.size() > 0) {
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
    }


    @Override
    public void changeSuccess() {
        // On success the user is taken to the record list, and this screen is removed from the
        // back stack.
        startActivity(new Intent(this, ApplicationRecordActivity.class));
        finish();
    }

    @Override
    public String getChangeType() {
        // Constant this screen reports as its change type through the contract.
        return "3";
    }
}
