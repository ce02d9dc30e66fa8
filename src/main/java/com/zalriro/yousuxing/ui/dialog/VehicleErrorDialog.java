/*
 * Warns that the plate number read from the uploaded licence differs from the one the user typed,
 * and lets the user continue or go back. The bean comes from the constructor. onCreate builds the
 * warning text from it and wires both buttons. Both buttons notify the OnConfirmCancelListener
 * before dismissing.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;

public class VehicleErrorDialog extends Dialog {
    private Context context;
    private VehCarBean vehicle;

    private OnConfirmCancelListener listener;

    public VehicleErrorDialog(Context context, VehCarBean vehicleBean) {
        super(context, R.style.PictureDialogStyle);
        this.context = context;
        this.vehicle = vehicleBean;
    }

    private void setupViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_veh_err, null);
        setContentView(root);
        TextView btnOk = root.findViewById(R.id.vah_bt_ok);
        TextView btnCancel = root.findViewById(R.id.vah_bt_cancel);

        TextView tvErrorMsg = root.findViewById(R.id.tv_err_msg);

        // The message is replaced only when the bean exists and its plate is non-empty; otherwise
        // the layout's default text stays.
        if(vehicle != null && !TextUtils.isEmpty(vehicle.getLanePlateNo())){
            // The text names the recognized plate, says it differs from the entered number and
            // suggests checking it or re-uploading the photo. It adds that continuing means manual
            // review before use.
            tvErrorMsg.setText("识别出的车牌号为"+vehicle.getLanePlateNo()+"与您填写的号码不一致，建议您检查车牌号填写是否准确或者重新上传行驶证照片。您也可以继续注册提交，将需要人工审核通过后才可使用。");
        }


        btnOk.setOnClickListener(new ButtonClickListener());
        btnCancel.setOnClickListener(new ButtonClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        // The width is 80% of the screen width, truncated to int; for example, 1080 px gives 864
        // px.
        dialogWindow.setAttributes(lp);
    }

    /**
     * set listener for dialog buttons
     *
     * @param clickListenerInterface OnConfirmCancelListener
     */
    public void setListener(OnConfirmCancelListener clickListenerInterface) {
        // Call this before either button can be tapped, because both branches call the listener
        // without a null check.
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public interface OnConfirmCancelListener {
        void onConfirm();

        void onCancel();
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.vah_bt_cancel:
                    // onCancel runs before dismiss, so the listener still sees the dialog open.
                    listener.onCancel();
                    dismiss();
                    break;

                case R.id.vah_bt_ok:
                    listener.onConfirm();
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }
}
