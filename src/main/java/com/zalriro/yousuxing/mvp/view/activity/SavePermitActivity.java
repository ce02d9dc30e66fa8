/*
 * Shows the permit passed as a PermitListBean.ListBean under the intent key "PermitBean" and lets
 * the user save the permit's on-screen area as an image. The download button captures llSave
 * through its drawing cache and compresses the result to a JPEG in the public Pictures directory.
 * It then broadcasts a media-scan request so the gallery lists the new file, and closes the
 * screen. A progress dialog covers the save and is dismissed on both the success path and the
 * failure path.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.BaseActivity;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.retrofit.RetrofitFactory;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SavePermitActivity extends BaseActivity {

    @BindView(R.id.act_SDTitle)
    SDSimpleTitleView actSDTitle;
    @BindView(R.id.tv_code_num)
    TextView tvCodeNum;
    @BindView(R.id.tv_unit_grant)
    TextView tvUnitGrant;
    @BindView(R.id.tv_transport_unit)
    TextView tvTransportUnit;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_validity_date)
    TextView tvValidityDate;
    @BindView(R.id.tv_unit_permit)
    TextView tvUnitPermit;
    @BindView(R.id.iv_permit_state)
    ImageView ivPermitState;
    @BindView(R.id.iv_turn_zm)
    ImageView ivTurnZm;
    @BindView(R.id.rl_permit_zm)
    RelativeLayout rlPermitZm;
    @BindView(R.id.tv_transport_type)
    TextView tvTransportType;
    @BindView(R.id.tv_unit_phone)
    TextView tvUnitPhone;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.tv_car_weight)
    TextView tvCarWeight;
    @BindView(R.id.tv_axle_num)
    TextView tvAxleNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_permit_state_ysx)
    ImageView ivPermitStateYsx;
    @BindView(R.id.iv_turn_bm)
    ImageView ivTurnBm;
    @BindView(R.id.rl_permit_bm)
    RelativeLayout rlPermitBm;
    @BindView(R.id.bt_download)
    Button btDownload;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    /**
     * Null when the extra is absent; the text views then keep their layout defaults, but the
     * download button is still wired.
     */
    private PermitListBean.ListBean permitListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_permit);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        actSDTitle.setTitle("证件下载");
        actSDTitle.setLeftButton("", R.mipmap.ic_back, new SDSimpleTitleView.OnLeftButtonClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                finish();
            }
        }, null);
        permitListBean = (PermitListBean.ListBean) getIntent().getSerializableExtra("PermitBean");
        if (permitListBean != null) {
            // Numbers get a unit suffix appended, so an axle count of 6 displays as "6轴".
            tvAxleNum.setText(permitListBean.getVehAxleNumber() + "轴");
            tvCarNum.setText(permitListBean.getPlateNum());
            tvCarWeight.setText(permitListBean.getVehCargoWeight() + "吨");
            // A missing permit code is shown as "无" after the "编号：" prefix.
            tvCodeNum.setText("编号：" + (permitListBean.getPassCardCode() == null ? "无" : permitListBean.getPassCardCode()));
            tvDriverPhone.setText(permitListBean.getDriverTel());
            tvRemark.setText(permitListBean.getOtherRemark());
            tvTransportType.setText(permitListBean.getTransportMaterialType());
            tvTransportUnit.setText(permitListBean.getTransportCompany());
            tvUnitGrant.setText(permitListBean.getIssuedCompany());
            // Both the granting-unit and permit-unit views show the issuing company.
            tvUnitPermit.setText(permitListBean.getIssuedCompany());
            tvUnitPhone.setText(permitListBean.getTransportCompanyTel());
            tvValidityDate.setText(permitListBean.getExpiryTime());
            // The image URL is the file base URL with the image id appended, and the same image is
            // loaded into both state image views.
            Glide.with(this).load(RetrofitFactory.URL_FILE_ETC + permitListBean.getImageId()).into(ivPermitState);
            Glide.with(this).load(RetrofitFactory.URL_FILE_ETC + permitListBean.getImageId()).into(ivPermitStateYsx);
        }
        btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures only llSave, not the whole screen.
                screenShort(llSave);
            }
        });
    }

    /**
     * 截屏方式
     */
    public void screenShort(View view) {

        // The dialog opens before capture; saveBitmap dismisses it on success and the catch below
        // dismisses it on failure.
        showDialog("保存中...");

        // The drawing cache must be enabled and built for getDrawingCache to return the view's
        // rendered pixels.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        //获取截屏
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // The save is attempted only when capture produced a bitmap.
        if (bitmap != null) {
            // Any exception from saveBitmap, including an IOException from opening or writing the
            // file, ends in the failure toast with the dialog dismissed.
            try {
                //保存在SD卡
                saveBitmap(bitmap);

            } catch (Exception e) {
                missDialog();
                showToast("保存失败");
            }
        }
    }

    /**
     * 直接通过Bitmap保存
     */
    private void saveBitmap(Bitmap bitmap) throws IOException {
        //获取sd卡路径
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file is named after the current time in milliseconds, so a save at time 123456
        // writes 123456.jpg.
        File file = new File(dcim.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");

        // The stream is opened outside the try; if opening throws, there is nothing to close and
        // the exception reaches screenShort.
        OutputStream outStream = new FileOutputStream(file);
        try {
            // JPEG quality 60 on the 0 to 100 scale trades image detail for a smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outStream);
            outStream.flush();
        } finally {
            // 无论 flush 是否抛出异常，输出流都会在这里关闭。
            outStream.close();
        }
        //通知系统图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        // Without this scan broadcast, the new file would not show in gallery apps until the
        // system rescans storage.
        sendBroadcast(intent);
        showToast("保存成功");
        missDialog();
        // The screen closes only after a successful save; on failure the user stays here.
        finish();
    }

}
