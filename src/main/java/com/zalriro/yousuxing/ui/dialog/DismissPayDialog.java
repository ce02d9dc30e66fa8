/*
 * Bottom sheet with two buttons: one calls DismissPayListener.onDismissPay and closes, the other
 * only closes. setupViews runs from onCreate. It stretches the content to the full screen width,
 * pins the window to the bottom and applies the BottomDialog_Animation window style.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

public class DismissPayDialog extends Dialog {

    public interface DismissPayListener {
        void onDismissPay();
    }

    private Context context;
    private DismissPayListener listener;

    public DismissPayDialog(Context context) {
        super(context, R.style.PictureDialogStyle);
        this.context = context;
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_dismiss_pay, null);
        setContentView(view);

        TextView btDismissPay = (TextView) view.findViewById(R.id.bt_dismiss_pay);
        TextView btMiss = (TextView) view.findViewById(R.id.bt_miss);

        btDismissPay.setOnClickListener(new DismissPayClickListener());
        btMiss.setOnClickListener(new DismissPayClickListener());

        // Full-width sheet shown at the bottom of the screen
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The params being widened come from setContentView, which attached the view to the window
        // just above. Reading them before that call would find none.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

    }

    /**
     * Needed before bt_dismiss_pay is tapped. bt_miss never touches the listener.
     */
    public void setListener(DismissPayListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private class DismissPayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_miss:
                    // Closing this way sends no callback, so the caller is not told that the sheet
                    // was cancelled.
                    dismiss();
                    break;
                case R.id.bt_dismiss_pay:
                    listener.onDismissPay();
                    dismiss();
                    break;
            }
        }
    }
}
