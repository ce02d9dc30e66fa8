/*
 * Collects a highway toll objection ticket: the driving-licence photos, the plate and vehicle
 * type, the objection type, free text, contact details and up to five supporting photos. Work goes
 * through AddObjectionOrderPresenterImpl, and its results come back through the view-contract
 * callbacks. Licence photos are uploaded one at a time when picked. isCarPhoto, set just before a
 * pick starts, tells takeSuccess whether a result belongs to a licence slot or to the
 * supporting-photo list. Pressing submit uploads the compressed supporting photos.
 * uploadImageSuccess stores the returned ids and asks the presenter to commit, and
 * addObjectionCommit then opens the record list and closes this screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.AddObjectionOrderContract;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.presenter.AddObjectionOrderPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.ui.dialog.OnlySureDialog;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.ImageUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class ObjectionOrderActivity extends TakePhotoActivity implements
        AddObjectionOrderContract.AddObjectionOrderView {

    /**
     * Slot codes for the three licence images; selectImage holds one and is passed along with the
     * compressed file so the presenter can tell which slot the upload fills.
     */
    public static final int SELECT_IMAGE_ONE = 0;
    public static final int SELECT_IMAGE_TWO = 1;
    public static final int SELECT_IMAGE_THREE = 2;

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.iv_xsz_zm)
    ImageView ivXszZm;
    @BindView(R.id.iv_xsz_fb)
    ImageView ivXszFb;
    @BindView(R.id.iv_xsz_bm)
    ImageView ivXszBm;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.bt_feedback_ok)
    Button btFeedbackOk;
    @BindView(R.id.ed_feed_back)
    EditText edFeedBack;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.et_car_numb)
    TextView etCarNumb;


    /**
     * Routing flag read in takeSuccess; true sends the picked image to a licence slot, false
     * appends it to the supporting photos.
     */
    private boolean isCarPhoto;

    /**
     * photoInfos, urls (compressed paths to upload) and phontList (original paths for the viewer)
     * are kept index-aligned, so a deletion removes the same index from all three.
     */
    private List<TImage> photoInfos = new ArrayList<>();

    @BindView(R.id.add_image)
    TextView addImage;
    private ImageAdapter imageAdapter;
    private AddObjectionOrderPresenterImpl addObjectionOrderPresenter;
    /**
     * Original path of the last licence photo picked; the upload-success callbacks load it into
     * the matching image view.
     */
    private String iconPath;
    @BindView(R.id.tv_text_size)
    TextView tvTextSize;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pone)
    EditText etPone;
    private int selectImage = SELECT_IMAGE_ONE;
    private ArrayList<String> phontList = new ArrayList<>();
    private String id;
    private String passId;
    private String carNumStr;
    private String color;
    private String objectionType;
    /**
     * Ids returned by the photo upload, replaced wholesale in uploadImageSuccess and exposed
     * through fileId().
     */
    private ArrayList<String> fileId = new ArrayList<>();
    /**
     * Each bean list runs parallel to its name list: the names fill the action sheet, and the bean
     * at the same index supplies the value sent.
     */
    private List<ComplainTypeBean> typeList = new ArrayList<>();
    private ArrayList<String> typeStringList = new ArrayList<>();
    private List<ComplainTypeBean> carTypeList = new ArrayList<>();
    private ArrayList<String> carTypeStringList = new ArrayList<>();
    private String carType;
    private ArrayList<String> urls = new ArrayList<>();
    private String carNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("异议工单");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        // The intent extras come back null if the caller did not set them; carNumStr is shown in
        // the prompt and later used for the plate check.
        id = getIntent().getStringExtra("id");
        passId = getIntent().getStringExtra("passId");
        color = getIntent().getStringExtra("color");
        carNumStr = getIntent().getStringExtra("carNumStr");
        tvCarName.setText("请上传" + carNumStr + "的行驶证");
        addObjectionOrderPresenter = new AddObjectionOrderPresenterImpl(this);
        // Both requests answer later through objectionType(list) and carType(list); a sheet opened
        // before they arrive shows no items.
        addObjectionOrderPresenter.objectionType();
        addObjectionOrderPresenter.carType();
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ObjectionOrderActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(typeStringList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The sheet's index is treated as one-based: which 1
                                        // selects list element 0, so the stored value and the
                                        // label stay in step.
                                        objectionType = typeList.get(which - 1).getValue();
                                        tvType.setText(typeStringList.get(which - 1));
                                    }
                                }).show();
            }
        });
        tvCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(ObjectionOrderActivity.this)
                        .builder()
                        .setTitle("请选择")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem(carTypeStringList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Same one-based mapping as the objection type sheet,
                                        // applied to the vehicle-type lists.
                                        carType = carTypeList.get(which - 1).getValue();
                                        tvCarType.setText(carTypeStringList.get(which - 1));
                                    }
                                }).show();
            }
        });
        edFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: once the text passes 254 characters, every further edit shows the
                // toast again, and nothing is truncated.
                if (edFeedBack.getText().toString().length() > 254) {
                    showToast("您已输入超过255个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal strip over photoInfos; the adapter reads the live list, so every change to it
        // must be followed by notifyDataSetChanged.
        imageAdapter = new ImageAdapter(this, photoInfos, new CommonViewHolder.onItemCommonClickListener() {

            @Override
            public void onItemClickListener(int position) {
                // The viewer is fed phontList, the original paths, at the tapped index, which
                // lines up with photoInfos because the lists are aligned.
                PictureConfig config = new PictureConfig.Builder()
                        .setListData(phontList)//图片数据List<String> list
                        .setPosition(position)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.Companion.startActivity(ObjectionOrderActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(int position) {
                PromptDialog promptDialog = new PromptDialog(ObjectionOrderActivity.this, "提示！",
                        "确认删除该照片？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // Removing one photo always leaves room below five, so the add button is
                        // shown again.
                        photoInfos.remove(position);
                        urls.remove(position);
                        phontList.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, true);
        imageList.setAdapter(imageAdapter);
        imageAdapter.setOnPlayClickListener(new ImageAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int position) {
                // The play-click path repeats the long-press deletion, with the same confirmation
                // and the same three-list removal.
                PromptDialog promptDialog = new PromptDialog(ObjectionOrderActivity.this, "提示！",
                        "确认删除该照片？");
                promptDialog.show();
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        photoInfos.remove(position);
                        urls.remove(position);
                        phontList.remove(position);
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addImage();
            }
        });
        btFeedbackOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the submission chain: upload the compressed photos, then
                // uploadImageSuccess commits the ticket with the returned ids.
                addObjectionOrderPresenter.fileUploadImg(urls, etCarNumb.getText().toString(), carNumStr);
            }
        });
    }


    @Override
    public void EtcCarInforFbSuccess(EtcCarFbBean bean) {
    }

    @Override
    public void auditAuto(Boolean phoneCorrect, Boolean idCardCorrect) {
    }

    @Override
    public void EtcCarInforZbSuccess(EtcCarZbBean bean) {
        // Fills the plate field from the recognised data; the user can still edit it before
        // submitting.
        etCarNumb.setText(bean.getPlateNo());
    }


    @OnClick({R.id.iv_xsz_bm, R.id.iv_xsz_fb, R.id.iv_xsz_zm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xsz_bm:
                selectImage = SELECT_IMAGE_THREE;
                addObjectionOrderPresenter.doFindPicture();
                break;
            case R.id.iv_xsz_fb:
                selectImage = SELECT_IMAGE_TWO;
                addObjectionOrderPresenter.doFindPicture();
                break;
            case R.id.iv_xsz_zm:
                selectImage = SELECT_IMAGE_ONE;
                addObjectionOrderPresenter.doFindPicture();
                break;
        }
    }

    /**
     * Supporting photos only: both choices clear isCarPhoto, so the result is appended to the
     * list.
     */
    private void addImage() {
        PictureDialog pictureDialog = new PictureDialog(ObjectionOrderActivity.this);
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

    @Override
    public void openCameraCar() {
        isCarPhoto = true;
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    @Override
    public void openGalleryCar() {
        isCarPhoto = true;
        getTakePhoto().onPickFromGallery();
    }

    private void openCamera() {
        isCarPhoto = false;
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    private void openGallery() {
        isCarPhoto = false;
        // Caps the gallery pick at the free places: with 2 photos already held, at most 3 more can
        // be chosen.
        getTakePhoto().onPickMultiple(5 - photoInfos.size());
    }

    @Override
    public void onOneImageSuccess(ImageResponseBean bean) {
        // The front slot loads the local image, then requests the automatic plate check against
        // carNumStr; the other two slots only show their image.
        Glide.with(this).load(iconPath).into(ivXszZm);
        addObjectionOrderPresenter.auditAutoCar(carNumStr);
    }

    @Override
    public void onThreeImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(ivXszBm);
    }

    @Override
    public void onTwoImageSuccess(ImageResponseBean bean) {
        Glide.with(this).load(iconPath).into(ivXszFb);
    }

    @Override
    public void showErrDialog(EtcCarZbBean carInfoZbBean) {
        // A missing result or an empty plate means recognition failed, which gets a dialog; a
        // recognised plate gets a toast quoting it as not matching the entered number.
        if (null == carInfoZbBean || TextUtils.isEmpty(carInfoZbBean.getPlateNo())) {
            OnlySureDialog onlySureDialog = new OnlySureDialog(ObjectionOrderActivity.this,
                    "提示",
                    "图片上传失败，请重新上传或手动输入");
            onlySureDialog.init().show();
            onlySureDialog.setClicklistener(new OnlySureDialog.ClickListenerInterface() {
                @Override
                public void doOk() {
                }
            });
        } else {
            showToast("识别出的车牌号为" + carInfoZbBean.getPlateNo() + "与您填写的号码不一致，请重新上传或手动输入。");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the photo helper's state first, so a pending capture can resume after the activity
        // is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (isCarPhoto) {
            iconPath = result.getImage().getOriginalPath();
            // The original path is kept for display, while only the compressed copy is uploaded,
            // tagged with selectImage.
            addObjectionOrderPresenter.fileUploadImg(ImageUtils.compressImage(result.getImage().getOriginalPath(), this),selectImage);
        } else {
            photoInfos.addAll(result.getImages());
            // The add button hides once the list reaches five: 4 photos plus 1 new gives 5, which
            // is more than 4.
            if (photoInfos.size() > 4) {
                addImage.setVisibility(View.GONE);
            }
            imageAdapter.notifyDataSetChanged();
            // urls and phontList are rebuilt from scratch, so every photo is recompressed on each
            // pick and the three lists stay aligned.
            urls.clear();
            phontList.clear();
            for (TImage photoInfo : photoInfos) {
                phontList.add(photoInfo.getOriginalPath());
                urls.add(ImageUtils.compressImage(photoInfo.getOriginalPath(), ObjectionOrderActivity.this));
            }
        }
    }

    @Override
    public String objectionPerson() {
        return etName.getText().toString();
    }

    @Override
    public String objectionPersonPhone() {
        return etPone.getText().toString();
    }

    @Override
    public String objectionType() {
        return objectionType;
    }

    @Override
    public String carType() {
        return carType;
    }

    @Override
    public ArrayList<String> fileId() {
        return fileId;
    }

    @Override
    public String reason() {
        return edFeedBack.getText().toString();
    }

    @Override
    public String carNum() {
        // Joins the plate text and the colour extra with an underscore, so plate "ABC" with colour
        // "1" gives "ABC_1"; a null colour becomes the text "null".
        return etCarNumb.getText().toString() + "_" + color;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String passId() {
        return passId;
    }

    @Override
    public void uploadImageSuccess(ArrayList<String> intArr) {
        // Stores the ids before committing, because fileId() must return them when the commit
        // runs.
        fileId = intArr;
        addObjectionOrderPresenter.addObjectionCommit();
    }

    @Override
    public void objectionType(List<ComplainTypeBean> objectionTypeList) {
        // Appends to the lists rather than replacing them, so every name added lines up with a
        // bean at the same index for the sheet's lookup.
        typeList.addAll(objectionTypeList);
        for (int i = 0; i < objectionTypeList.size(); i++) {
            typeStringList.add(typeList.get(i).getName());
        }
    }

    @Override
    public void carType(List<ComplainTypeBean> carTypeList) {
        this.carTypeList.addAll(carTypeList);
        for (int i = 0; i < carTypeList.size(); i++) {
            carTypeStringList.add(this.carTypeList.get(i).getName());
        }
    }

    @Override
    public void addObjectionCommit() {
        startActivity(new Intent(this, ObjectionOrderRecordActivity.class));
        finish();
    }
}
