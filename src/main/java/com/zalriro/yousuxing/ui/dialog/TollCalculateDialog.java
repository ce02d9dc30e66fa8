/*
 * Shows a read-only toll result with the vehicle type, entrance, exit and toll amount, plus a
 * single confirm button that closes the dialog. `onCreate` runs `init`, which inflates the layout
 * and calls `ButterKnife.bind` to fill the annotated view fields. It then hides the exit row when
 * `isOpen` is set, writes the four values, and sizes the window to 80% of the screen width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.R;

public class TollCalculateDialog extends Dialog {
    /**
     * These fields stay null until `ButterKnife.bind` in `init` assigns them from the inflated
     * view.
     */
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_entrance)
    TextView tvEntrance;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_toll)
    TextView tvToll;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;


    private Context context;
    private ClickListenerInterface clickListenerInterface;

    private String carType;
    private String entrance;
    private String exit;
    private String toll;
    private boolean isOpen;


    /**
     * When `isOpen` is true the exit row is hidden. Every string is shown exactly as it is passed
     * in.
     */
    public TollCalculateDialog(Context context,String carType, String entrance, String exit, String toll,boolean isOpen) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.carType = carType;
        this.entrance = entrance;
        this.exit = exit;
        this.toll = toll;
        this.isOpen = isOpen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_toll_calculate, null);
        setContentView(view);
        // Binding has to follow inflation and come before any of the field accesses below;
        // otherwise those fields would still be null.
        ButterKnife.bind(this, view);
        if (isOpen){
            // `GONE` also removes the row's space from the layout. `tvExit` still gets its text
            // below; it just isn't visible.
            llExit.setVisibility(View.GONE);
        }
        tvCarType.setText(carType);
        tvEntrance.setText(entrance);
        tvExit.setText(exit);
        tvToll.setText(toll);
        tvSure.setOnClickListener(new clickListener());

        Window dialogWidow = getWindow();
        WindowManager.LayoutParams lp = dialogWidow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        // This is the same 80% rule as the other dialogs: a 720 px screen gives a window 576 px
        // wide.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕宽度0.8

        dialogWidow.setAttributes(lp);


    }


    /**
     * Only `tv_sure` is given this listener, and it only dismisses the dialog. No callback is
     * notified.
     */
    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.tv_sure) {
                dismiss();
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
