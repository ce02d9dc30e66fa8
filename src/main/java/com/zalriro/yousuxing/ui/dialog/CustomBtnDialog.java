/*
 * Shows a prompt with a title, a message and two buttons whose words the caller gives, and tells a
 * ClickListenerInterface which one was tapped before closing. The buttons are the only way out:
 * Back and outside taps do not close it.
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

public class CustomBtnDialog extends Dialog {
    private Context context;
    private String title, content, okText, cancelText;
    private ClickListenerInterface clickListenerInterface;

    /**
     * The four strings are only stored here. onCreate puts them into the inflated views, and no
     * setter changes them afterwards.
     */
    public CustomBtnDialog(Context context, String title, String content, String okText, String cancelText) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        setContentView(view);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        TextView tvCancel = view.findViewById(R.id.tv_miss);
        ((TextView) view.findViewById(R.id.dialog_tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.dialog_tv_content)).setText(content);
        tvOk.setText(okText);
        tvCancel.setText(cancelText);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClicklistener must have been called before either button is tapped. With no
                // listener, this call throws NullPointerException and dismiss is not reached.
                clickListenerInterface.doOk();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button carries the same requirement: it reports to the listener first
                // and closes only afterwards.
                clickListenerInterface.doCancel();
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 80% of the screen width. For example, 1080 px gives 864 px, and the int
        // cast drops any fraction, so 1081 px gives 864 rather than 864.8.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        setCancelable(false);
    }

    public void setClicklistener(ClickListenerInterface listener) {
        this.clickListenerInterface = listener;
    }

    public interface ClickListenerInterface {
        void doOk();

        void doCancel();
    }
}
