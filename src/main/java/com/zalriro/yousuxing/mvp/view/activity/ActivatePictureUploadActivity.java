/*
 * Lets the user shoot or pick one photo and submit it as the activation image for a reactivation
 * record. The record arrives as a serializable extra set by start. takeSuccess stores the chosen
 * path and previews it, and upload reads that path. Upload is two chained requests: the file goes
 * first, then its returned image id and the record id go to the reactivation call. Only after both
 * succeed is the record posted on the default EventBus and the screen closed.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.CommonCallBack;
import com.zalriro.yousuxing.mvp.model.ObuModel;
import com.zalriro.yousuxing.mvp.model.UpLoadFileModel;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;
import com.zalriro.yousuxing.ui.dialog.PictureDialog;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivatePictureUploadActivity extends TakePhotoActivity {
    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.picture)
    ImageView picture;
    /**
     * Local path of the most recently chosen image. It stays null until takeSuccess runs, and
     * upload refuses to start while it is null.
     */
    private String path;
    /**
     * The record being reactivated. Its id is sent as "id", and the same object is posted on the
     * event bus after a successful upload.
     */
    private ReactivateProgressBean.PageBean.RecordsBean recordsBean;
    public static final String EXTRA_BEAN = "EXTRA_BEAN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_picture_upload);
        recordsBean = (ReactivateProgressBean.PageBean.RecordsBean) getIntent().
                getSerializableExtra(EXTRA_BEAN);
        ButterKnife.bind(this);
        actSDTitle.setTitle("传照片");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
    }

    @OnClick(R.id.addPicture)
    public void addPicture(View view) {
        // The dialog offers two sources. The camera writes to a fresh file from getImageUri, and
        // the gallery returns an existing image. Both end in takeSuccess.
        PictureDialog pictureDialog = new PictureDialog(this);
        pictureDialog.show();
        pictureDialog.setClicklistener(new PictureDialog.ClickListenerInterface() {
            @Override
            public void doCamera() {
                getTakePhoto().onPickFromCapture(getImageUri());
            }

            @Override
            public void doLocal() {
                getTakePhoto().onPickFromGallery();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // A later pick replaces the earlier path, so upload always sends the latest image and the
        // preview always matches it.
        path = result.getImage().getOriginalPath();
        Glide.with(this).load(path).into(picture);
    }

    @OnClick(R.id.upload)
    public void upload(View view) {
        if (path == null) {
            showToast("请选择图片");
        } else {
            // The progress dialog stays up across both requests. It is dismissed on final success
            // and in the failure and error callbacks of each step. Both onComplete handlers are
            // empty.
            showDialog("上传中...");
            UpLoadFileModel.newUploadFile(new CommonCallBack() {
                @Override
                public void onSucess(Object object) {
                    ImageResponseBean bean = (ImageResponseBean) object;
                    if (bean != null) {
                        // For a record with id 12 and an uploaded image with id "abc", the params
                        // become id=12 and activateImg=abc.
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", recordsBean.getId());
                        params.put("activateImg", bean.getId());
                        ObuModel.reactivationUpload(new CommonCallBack() {
                            @Override
                            public void onSucess(Object object) {
                                missDialog();
                                showToast("上传成功");
                                // The record object itself is posted, so subscribers can tell
                                // which record got its new activation image.
                                EventBus.getDefault().post(recordsBean);
                                finish();
                            }

                            @Override
                            public void onFailure(String msg) {
                                // The server's message is shown before the dialog closes, and the
                                // screen stays open so the user can retry.
                                showToast(msg);
                                missDialog();
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError() {
                                missDialog();
                            }
                        }, ActivatePictureUploadActivity.this, params);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    showToast(msg);
                    missDialog();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError() {
                    missDialog();
                }
            }, ActivatePictureUploadActivity.this, path);

        }
    }

    @Override
    public Uri getImageUri() {
        // The file is named after the current time in milliseconds under a temp folder on external
        // storage, so each capture gets a new file. mkdirs creates that folder on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * The bean travels under EXTRA_BEAN and is read back in onCreate with getSerializableExtra.
     */
    public static void start(Context context, ReactivateProgressBean.PageBean.RecordsBean bean) {
        Intent intent = new Intent(context, ActivatePictureUploadActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        context.startActivity(intent);
    }
}
