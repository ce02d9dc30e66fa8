/*
 * Warns that the plate number recognized from the vehicle data differs from the one the user
 * entered, and lets the user continue or cancel. `onCreate` runs `init`, which inflates the
 * layout, builds the message when a recognized plate exists, wires both buttons and sizes the
 * window to 80% of the screen width. Each button calls its own listener method and then dismisses
 * the dialog, so a listener must be set before either button is tapped.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;

public class VehErrDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private VehCarBean vehCarBean;


    public VehErrDialog(Context context, VehCarBean vehCarBean) {
        super(context, R.style.PictureDialogStyle);
        this.context = context;
        this.vehCarBean = vehCarBean;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_veh_err, null);
        setContentView(view);
        TextView okTv = view.findViewById(R.id.vah_bt_ok);
        TextView cancelTv = view.findViewById(R.id.vah_bt_cancel);
        TextView errMsg = view.findViewById(R.id.tv_err_msg);

        // `TextUtils.isEmpty` treats both null and "" as empty. In either case, or when the bean
        // is null, the layout's own message text stays in place.
        if (vehCarBean != null && !TextUtils.isEmpty(vehCarBean.getLanePlateNo())) {

            // The message names the recognized plate, suggests checking the entered plate or
            // uploading the licence photo again, and says that continuing requires manual review.
            errMsg.setText("识别出的车牌号为" + vehCarBean.getLanePlateNo() + "与您填写的号码不一致，建议您检查车牌号填写是否准确或者重新上传行驶证照片。" +
                    "您也可以继续注册提交，将需要人工审核通过后才可使用。");

        }

        okTv.setOnClickListener(new clickListener());
        cancelTv.setOnClickListener(new clickListener());

        Window dialogWidow = getWindow();
        WindowManager.LayoutParams lp = dialogWidow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度0.8

        dialogWidow.setAttributes(lp);


    }


    /**
     * 设置监听器方法
     */
    public void setClicklistener(ClickListenerInterface listener) {
        this.clickListenerInterface = listener;
    }


    /**
     * Unlike the other dialogs, both buttons notify the listener here: OK calls `doOk` and cancel
     * calls `doCancel`.
     */
    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.vah_bt_ok) {
                // The listener is used directly, so `setClicklistener` must have been called
                // before this point.
                clickListenerInterface.doOk();
                dismiss();
            } else if (id == R.id.vah_bt_cancel) {
                clickListenerInterface.doCancel();
                dismiss();
            }
        }
    }


    /**
     * 声明接口
     */
    public interface ClickListenerInterface {

        void doOk();

        void doCancel();
    }
}
