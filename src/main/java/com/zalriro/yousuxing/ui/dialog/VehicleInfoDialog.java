/*
 * Shows vehicle details for the user to confirm: plate, VIN, owner, engine number, model and type.
 * The plate comes as its own constructor argument, and the other five fields come from the
 * VehCarBean. onCreate inflates the layout, fills the fields, wires both buttons and sets the
 * window to 80% of the screen width. Confirm notifies the OnConfirmListener and then dismisses;
 * cancel only dismisses.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;

public class VehicleInfoDialog extends Dialog {
    private Context context;
    /**
     * The empty-string default is always overwritten by the constructor, so a null argument
     * reaches setText as null.
     */
    private String plateNumber = "";
    private VehCarBean vehicle;

    private OnConfirmListener listener;

    public VehicleInfoDialog(Context context, VehCarBean vehicleBean, String plateNumber) {
        super(context, R.style.PictureDialogStyle);
        this.context = context;
        this.vehicle = vehicleBean;
        this.plateNumber = plateNumber;
    }

    private void setupViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_veh_car, null);
        setContentView(root);
        TextView tvPlateNum = root.findViewById(R.id.tv_lanePlateNo);
        TextView tvLaneVin = root.findViewById(R.id.tv_laneVin);
        TextView tvLaneOwnerName = root.findViewById(R.id.tv_laneOwnerName);
        TextView tvLaneEngineNo = root.findViewById(R.id.tv_laneEngineNo);
        TextView tvLaneVehicleModel = root.findViewById(R.id.tv_laneVehicleModel);
        TextView tvLaneVehType = root.findViewById(R.id.tv_laneVehType);

        TextView btnOk = root.findViewById(R.id.vah_bt_ok);
        TextView btnCancel = root.findViewById(R.id.vah_bt_miss);

        btnOk.setOnClickListener(new ButtonClickListener());
        btnCancel.setOnClickListener(new ButtonClickListener());

        // The plate always comes from the constructor argument, not from the bean, so it shows
        // even when vehicle is null.
        tvPlateNum.setText(plateNumber);
        // A null bean leaves the five detail views with whatever text the layout defines.
        if (vehicle != null) {
            tvLaneVin.setText(vehicle.getLaneVin());
            tvLaneOwnerName.setText(vehicle.getLaneOwnerName());
            tvLaneEngineNo.setText(vehicle.getLaneEngineNo());
            tvLaneVehicleModel.setText(vehicle.getLaneVehicleModel());
            tvLaneVehType.setText(vehicle.getLaneVehType());
        }
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen width, truncated to int; for example, 1080 px gives 864
        // px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * set listener for dialog buttons
     *
     * @param clickListenerInterface OnConfirmListener
     */
    public void setListener(OnConfirmListener clickListenerInterface) {
        // Call this before confirm can be tapped, because the handler calls the listener without a
        // null check.
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // There is no default branch, so a tap from any other view id does nothing.
            switch (view.getId()) {
                case R.id.vah_bt_ok:
                    listener.onConfirm();
                    dismiss();
                    break;

                case R.id.vah_bt_miss:
                    dismiss();
                    break;
            }
        }
    }
}
