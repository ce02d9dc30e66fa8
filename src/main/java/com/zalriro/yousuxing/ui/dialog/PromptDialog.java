/*
 * Shows a prompt with a title, a message and two buttons, and reports only the confirm tap to a
 * ClickListenerInterface. The constructors store the texts. onCreate inflates the shared prompt layout,
 * fills the title and message, wires both buttons to one handler and sizes the window. Cancel only
 * dismisses, so the caller is told nothing when the user backs out.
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

public class PromptDialog extends Dialog {
    private String title, content, okText;
    private Context context;
    private EditText editText;

    private ClickListenerInterface listener;

    public PromptDialog(Context context, String title, String content) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public PromptDialog(Context context, String title, String content, String okText) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.okText = okText;
    }

    private void setupViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_prompt, null);
        setContentView(root);

        TextView tvOk = root.findViewById(R.id.tv_ok);
        TextView tvCancel = root.findViewById(R.id.tv_miss);
        TextView tvTitle = root.findViewById(R.id.dialog_tv_title);
        TextView tvContent = root.findViewById(R.id.dialog_tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);
        if (okText != null) {
            tvOk.setText(okText);
        }

        tvOk.setOnClickListener(new ButtonClickListener());
        tvCancel.setOnClickListener(new ButtonClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen width, truncated to int; for example, 720 px gives 576
        // px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * set listener for dialog buttons
     *
     * @param clickListenerInterface ClickListenerInterface
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        // Call this before confirm can be tapped, because the handler calls the listener without a
        // null check.
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public interface ClickListenerInterface {
        void doOk();
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_miss:
                    // Cancel closes with no callback; a caller that needs to know must rely on the
                    // Dialog's own dismiss events.
                    dismiss();
                    break;

                case R.id.tv_ok:
                    // onConfirm runs before dismiss, so the listener still sees the dialog open.
                    listener.doOk();
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }
}
