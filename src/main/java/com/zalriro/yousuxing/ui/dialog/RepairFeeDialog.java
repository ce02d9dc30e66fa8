/*
 * Shows a prompt with a title, an amount and two buttons. `onCreate` runs `init`, which inflates
 * the layout, fills in the texts, can relabel the OK button, and sizes the window to 80% of the
 * screen width. Tapping OK calls the listener's `doOk` and then dismisses the dialog. Tapping the
 * other button only dismisses it. `setClicklistener` must be called before the user can tap OK,
 * because the click handler calls the stored listener directly.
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
import android.widget.EditText;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

public class RepairFeeDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private String title;
    private String money;
    private EditText editText;
    private String okStr;


    /**
     * `okStr` stays null here, so the OK button keeps the label it has in the layout.
     */
    public RepairFeeDialog(Context context, String title, String money) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.money = money;
    }

    public RepairFeeDialog(Context context, String title, String money, String okStr) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.money = money;
        // okStr is stored here and applied to the OK button in init().
        this.okStr = okStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }


    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_repair_fee, null);
        // The views are looked up on the inflated view itself, so the lookups below work even
        // though they run inside `onCreate`.
        setContentView(view);
        TextView okTv = view.findViewById(R.id.tv_ok);
        TextView missTv = view.findViewById(R.id.tv_miss);
        TextView titleTv = view.findViewById(R.id.dialog_tv_title);
        TextView moneytV = view.findViewById(R.id.dialog_tv_money);
        titleTv.setText(title);
        moneytV.setText(money);
        // A null `okStr` leaves the layout's label unchanged; any other value, even an empty
        // string, replaces it.
        if (okStr != null) {
            okTv.setText(okStr);
        }
        okTv.setOnClickListener(new clickListener());
        missTv.setOnClickListener(new clickListener());

        // The width is set after `setContentView` so that these window attributes override the
        // width given by the dialog style.
        Window dialogWidow = getWindow();
        WindowManager.LayoutParams lp = dialogWidow.getAttributes();

        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        // The cast truncates the product, so a 1080 px wide screen gives 864 px and a 1079 px
        // screen gives 863 px (from 863.2).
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
     * Each button gets its own instance, and the view id decides the action. A click from any
     * other id does nothing.
     */
    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.tv_ok) {

                // `doOk` runs before `dismiss`, so the listener sees the dialog while it is still
                // showing.
                clickListenerInterface.doOk();
                dismiss();
            } else if (id == R.id.tv_miss) {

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
