/*
 * Shows vehicle details for the user to confirm. The plate number comes from the caller's string,
 * and the other five fields come from a `VehCarBean`. `onCreate` runs `init`, which inflates the
 * layout, wires both buttons, fills the fields and sizes the window to 80% of the screen width.
 * Tapping OK calls the listener's `doOk` and then dismisses; tapping the other button only
 * dismisses. The listener must be set before OK is tapped.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;

public class VehCarDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private VehCarBean vehCarBean;
    /**
     * The constructor always overwrites this initial value with whatever the caller passes.
     */
    private String carNum = "";

    public VehCarDialog(Context context, VehCarBean vehCarBean,String carNum) {
        super(context, R.style.PictureDialogStyle);
        this.context = context;
        this.vehCarBean = vehCarBean;
        this.carNum = carNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_veh_car, null);
        setContentView(view);


        TextView plateNoTv = view.findViewById(R.id.tv_lanePlateNo);
        TextView vinTv = view.findViewById(R.id.tv_laneVin);
        TextView ownerNametv = view.findViewById(R.id.tv_laneOwnerName);
        TextView engineNoTv = view.findViewById(R.id.tv_laneEngineNo);
        TextView vmodeliv = view.findViewById(R.id.tv_laneVehicleModel);
        TextView vtypeTv = view.findViewById(R.id.tv_laneVehType);
        //获取控件
        TextView okTv = view.findViewById(R.id.vah_bt_ok);
        TextView missTv = view.findViewById(R.id.vah_bt_miss);


        okTv.setOnClickListener(new clickListener());
        missTv.setOnClickListener(new clickListener());

        // The plate number comes from `carNum` and not from the bean, so it is shown even when the
        // bean is null.
        plateNoTv.setText(carNum);

        // When the bean is null, the five detail fields keep whatever text the layout gives them.
        if (vehCarBean != null){
            vinTv.setText(vehCarBean.getLaneVin());
            ownerNametv.setText(vehCarBean.getLaneOwnerName());
            engineNoTv.setText(vehCarBean.getLaneEngineNo());
            vmodeliv.setText(vehCarBean.getLaneVehicleModel());
            vtypeTv.setText(vehCarBean.getLaneVehType());
        }

        Window dialogWidow = getWindow();
        WindowManager.LayoutParams lp = dialogWidow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        // For example, a 1080 px wide screen gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度0.8

        dialogWidow.setAttributes(lp);


    }


    /**
     * 设置监听器方法
     */
    public void setClicklistener(ClickListenerInterface listener) {
        this.clickListenerInterface = listener;
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            // Both cases dismiss the dialog. A view id matching neither case is ignored.
            switch (view.getId()) {
                case R.id.vah_bt_ok:
                    // This throws if `setClicklistener` was never called, because the listener is
                    // used without being checked.
                    clickListenerInterface.doOk();
                    dismiss();
                    break;
                case R.id.vah_bt_miss:

                    dismiss();
                    break;

            }
        }
    }


    /**
     * 声明接口
     */
    public interface ClickListenerInterface {

        void doOk();

    }
}
