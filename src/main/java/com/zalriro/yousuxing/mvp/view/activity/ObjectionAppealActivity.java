/*
 * Collects an objection appeal. The user picks one of three objection types, attaches up to five
 * photos and videos, can choose a text file, and submits. Photos come through the
 * TakePhotoActivity helper and arrive in takeSuccess. Videos and text files come back through
 * onActivityResult under their own request codes, and the path of each video is passed to the
 * presenter for upload. imageList and imageUrlList hold the same photos in the same order, so the
 * viewer and deletion can both use one position. Submitting calls the presenter, whose success
 * callback opens the work-order list and closes this screen.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.contract.ObjectionAppealContract;
import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;
import com.zalriro.yousuxing.mvp.presenter.ObjectionAppealPresenterImpl;
import com.zalriro.yousuxing.mvp.view.adapter.CommonViewHolder;
import com.zalriro.yousuxing.mvp.view.adapter.ImageAdapter;
import com.zalriro.yousuxing.mvp.view.adapter.ImageUrlAdapter;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.ActionSheetDialog;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.zalriro.yousuxing.ui.dialog.PromptDialog;
import com.zalriro.yousuxing.util.UriUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class ObjectionAppealActivity extends TakePhotoActivity implements
        ObjectionAppealContract.ObjectionAppealView {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_objection_type)
    TextView tvObjectionType;
    @BindView(R.id.tv_upload_text)
    TextView tvUploadText;
    @BindView(R.id.tv_owe_money)
    TextView tvOweMoney;

    @BindView(R.id.add_image)
    TextView addImage;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.add_video)
    TextView addVideo;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rv_text)
    RecyclerView rvText;

    @BindView(R.id.bt_commit)
    Button btCommit;

    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_text)
    LinearLayout llText;

    private ObjectionAppealPresenterImpl objectionAppealPresenter;

    private String objectionType;
    private String iconPath;
    /**
     * Filled with the three type labels in initView; the action sheet's selection indexes into it.
     */
    private ArrayList<String> objectionTypeList = new ArrayList<>();

    private List<TImage> imageList = new ArrayList<>();
    private ImageAdapter imageAdapter;

    private ArrayList<String> imageUrlList = new ArrayList<>();
    private List<String> videoList = new ArrayList<>();
    private ImageUrlAdapter videoAdapter;

    private String fromType;

    /**
     * These request codes tell the video and text-file pickers apart in onActivityResult.
     */
    private static final int FILE_VIDEO_CODE = 10;
    private static final int FILE_TXT_CODE = 11;

    ArrayList<FileResponseBean> eiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_objection_appeal);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("异议申诉");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, v -> finish(), null);
        fromType = getIntent().getStringExtra("fromType");
        objectionTypeList.add("车型不符");
        objectionTypeList.add("无逃费");
        objectionTypeList.add("车牌有误");
        objectionAppealPresenter = new ObjectionAppealPresenterImpl(this);
        // Horizontal strip of picked video URIs.
        rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoAdapter = new ImageUrlAdapter(this, videoList, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                Intent intent = new Intent(ObjectionAppealActivity.this, VideoPlayerActivity.class);
                // The item's URI string is passed under "url" for playback.
                intent.putExtra("url", videoList.get(pos));
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(int pos) {
                PromptDialog dialog = new PromptDialog(ObjectionAppealActivity.this,
                        "提示！", "确认删除该视频？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        // pos is the position captured at the long-press, and it is removed only
                        // on confirm. The add button is shown again because the count is now below
                        // the cap.
                        videoList.remove(pos);
                        videoAdapter.notifyDataSetChanged();
                        addVideo.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        rvVideo.setAdapter(videoAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter(this, imageList, new CommonViewHolder.onItemCommonClickListener() {

            @Override
            public void onItemClickListener(int pos) {
                // The viewer opens at the tapped position over imageUrlList, which follows
                // imageList's order. Download is off and the page counter is hidden.
                PictureConfig config = new PictureConfig.Builder()
                        .setListData(imageUrlList)
                        .setPosition(pos)
                        .setDownloadPath("pictureviewer")
                        .setIsShowNumber(false)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(ObjectionAppealActivity.this, config);
            }

            @Override
            public void onItemLongClickListener(int pos) {
                PromptDialog dialog = new PromptDialog(ObjectionAppealActivity.this,
                        "提示！", "确认删除该照片？");
                dialog.show();
                dialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doOk() {
                        imageList.remove(pos);
                        // The guard stops the removal from throwing if the path list is shorter
                        // than the image list; while both lists are the same length, they drop the
                        // same index.
                        if (pos < imageUrlList.size()) {
                            imageUrlList.remove(pos);
                        }
                        imageAdapter.notifyDataSetChanged();
                        addImage.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        rvImage.setAdapter(imageAdapter);
    }

    @OnClick({R.id.tv_objection_type, R.id.add_image, R.id.add_video, R.id.bt_commit, R.id.tv_upload_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_objection_type:
                new ActionSheetDialog(ObjectionAppealActivity.this).builder()
                        .setTitle("请选择").setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem(objectionTypeList, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // which is shifted down by one before indexing, so which =
                                        // 1 selects 车型不符 and which = 3 selects 车牌有误.
                                        objectionType = objectionTypeList.get(which - 1);
                                        tvObjectionType.setText(objectionType);
                                    }
                                }).show();
                break;
            case R.id.add_image:
                addImage();
                break;
            case R.id.add_video:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The picked video returns to onActivityResult under FILE_VIDEO_CODE.
                startActivityForResult(intent, FILE_VIDEO_CODE);
                break;
            case R.id.bt_commit:
                // Submission is left entirely to the presenter, which calls objectionSuccess when
                // it succeeds.
                objectionAppealPresenter.saveObjectionOrder();
                break;
            case R.id.tv_upload_text:
                openFileSelector();
                break;
            default:
                break;
        }
    }

    @Override
    public void objectionSuccess() {
        startActivity(new Intent(this, ObjectionWorkOrderActivity.class));
        // Finishing takes the form off the back stack, so Back from the work-order list does not
        // return here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_VIDEO_CODE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                videoList.add(uri.toString());
                // Adding the fifth video makes the size 5, which is greater than 4, so the add
                // button is hidden.
                if (videoList.size() > 4) {
                    addVideo.setVisibility(View.GONE);
                }
                videoAdapter.notifyDataSetChanged();
                // The list shows the URI string, while UriUtils turns the URI into a file path for
                // the presenter's upload.
                objectionAppealPresenter.fileUploadVideo(UriUtils.getPath(this, uri));
            }
        }
        if (requestCode == FILE_TXT_CODE && resultCode == Activity.RESULT_OK) {
            // Only the chosen file's URI is shown; nothing else is done with the text file here.
            showToast("文件名：" + data.getData().toString());
        }
        // Runs for every request code, including the two handled above, so the superclass still
        // receives its own results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void upLoadVideoSuccess(FileResponseBean fileResponseBean) {

    }

    /**
     * 添加照片
     */
    private void addImage() {
        // Five-photo cap: with five photos already attached the size is 5 and the dialog does not
        // open.
        if (imageList.size() > 4) {
            showToast("最多只能添加5张照片");
            return;
        }
        PictureDialog dialog = new PictureDialog(ObjectionAppealActivity.this);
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
     * 打开相机
     */
    private void openCamera() {
        getTakePhoto().onPickFromCapture(getImageUri());
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // Multi-pick asks only for the remaining slots; with 2 photos attached it allows up to 3
        // more.
        getTakePhoto().onPickMultiple(5 - imageList.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The photo helper writes its state into the bundle before the superclass saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // iconPath takes the path of the single image from getImage(), while getImages() supplies
        // every picked image for the list.
        iconPath = result.getImage().getOriginalPath();
        imageList.addAll(result.getImages());
        // rebuild the preview paths so they stay index-aligned with imageList
        imageUrlList.clear();
        for (TImage tImage : imageList) {
            imageUrlList.add(tImage.getOriginalPath());
        }
        // Same five-item cap as addImage and the video list: the add button is hidden once five
        // photos are attached.
        if (imageList.size() > 4) {
            addImage.setVisibility(View.GONE);
        }
        imageAdapter.notifyDataSetChanged();
    }

    private void openFileSelector() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/plain");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The chosen file returns to onActivityResult under FILE_TXT_CODE.
        startActivityForResult(intent, FILE_TXT_CODE);
    }
}
