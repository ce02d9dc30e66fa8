/*
 * Shows a prompt with a title, a message and one text field, and hands the typed text to a
 * caller-supplied listener when OK is pressed. The caller builds the dialog with title, content
 * and hint, registers an OnInputConfirmListener through setListener, then shows it. onCreate
 * inflates the layout, fills the texts and wires both buttons to one shared click handler. The
 * cancel button only dismisses and sends no callback.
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

public class EditTextDialog extends Dialog {
    private String title, content, subtitle, hint;
    private Context context;
    private EditText editText;
    private OnInputConfirmListener listener;
    private EditText input;

    public EditTextDialog(Context context, String title, String content, String hint) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.hint = hint;
    }

    /**
     * Runs once from onCreate, so input is filled only after the dialog has been created; before
     * the first show it is still null.
     */
    private void setupViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_edittext, null);
        setContentView(root);

        TextView tvOk = root.findViewById(R.id.tv_ok);
        TextView tvCancel = root.findViewById(R.id.tv_miss);
        TextView tvTitle = root.findViewById(R.id.dialog_tv_title);
        TextView tvContent = root.findViewById(R.id.dialog_tv_content);
        input = root.findViewById(R.id.et_code);

        tvTitle.setText(title);
        tvContent.setText(content);
        input.setHint(hint);

        tvOk.setOnClickListener(new ButtonClickListener());
        tvCancel.setOnClickListener(new ButtonClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window width is 80% of the screen width, truncated to int; for example, 1080 px
        // gives 864 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * set listener for dialog buttons
     *
     * @param clickListenerInterface OnInputConfirmListener
     */
    public void setListener(OnInputConfirmListener clickListenerInterface) {
        // Call this before OK can be pressed, because the click handler calls the listener with no
        // null check.
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public interface OnInputConfirmListener {
        void onConfirm();

        void onInputConfirm(String str);
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_miss:
                    dismiss();
                    break;

                case R.id.tv_ok:
                    // onInputConfirm gets the raw text, which may be empty, before onConfirm runs.
                    // dismiss comes last, so both callbacks run while the dialog is still open.
                    listener.onInputConfirm(input.getText().toString());
                    listener.onConfirm();
                    dismiss();
                    break;

                default:
                    break;
            }
        }

    }

}
