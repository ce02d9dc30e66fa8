/*
 * Plain prompt built on the shared prompt layout: it shows a title, content and OK/cancel labels,
 * and each button calls its ConfirmListener method before closing. The views are built in
 * setupViews from onCreate, so every text must come through a constructor.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalriro.yousuxing.R;

public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private Context context;
    private String title;
    private String content;
    private ConfirmListener listener;
    private EditText input;

    private String okText;
    private String cancelText;

    /**
     * The buttons read 确定 and 取消 here, the labels of the prompt layout.
     */
    public ConfirmDialog(Context context, String title, String content) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.okText = "确定";
        this.cancelText = "取消";
    }

    public ConfirmDialog(Context context, String title, String content, String okStr, String cancelStr) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.okText = okStr;
        this.cancelText = cancelStr;
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        setContentView(view);

        TextView buttonOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView buttonCancel = (TextView) view.findViewById(R.id.tv_miss);
        TextView tvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);
        buttonOk.setText(okText);
        buttonCancel.setText(cancelText);

        // One listener class serves both buttons and tells them apart by view ID.
        buttonOk.setOnClickListener(new ConfirmClickListener());
        buttonCancel.setOnClickListener(new ConfirmClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of the screen width, for example 864 px on a 1080 px display.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Must be set before either button is tapped, since both handlers call the listener directly.
     */
    public void setListener(ConfirmListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_miss:
                    listener.onCancel();
                    dismiss();
                    break;
                case R.id.tv_ok:
                    // The callback runs first, then dismiss, so the listener sees the dialog still
                    // open.
                    listener.onConfirm();
                    dismiss();
                    break;
            }
        }
    }
}
