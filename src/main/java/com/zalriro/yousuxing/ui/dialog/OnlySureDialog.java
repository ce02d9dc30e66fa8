/*
 * Shows a one-button prompt with a title and message at 80% of screen width. onCreate inflates the
 * layout, binds the views, hides the cancel view and wires both views to one click handler.
 * Tapping OK runs the listener and then dismisses. The title and message are kept from
 * construction and applied when the views are set up.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.R;

public class OnlySureDialog extends Dialog {
    @BindView(R.id.dialog_tv_title)
    TextView dialogTvTitle;
    @BindView(R.id.dialog_tv_content)
    TextView dialogTvContent;
    @BindView(R.id.tv_miss)
    TextView tvMiss;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;

    private Context context;
    private OnlySureDialog.ClickListenerInterface sureListener;
    private String title,content,okText;
    private EditText editText;

    public OnlySureDialog(Context context, String title, String content) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title= title;
        this.content= content;
    }

    /**
     * Bound views exist only after this runs, and onCreate calls it, so calls that touch them must
     * come after the dialog is created.
     */
    public OnlySureDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Hiding the cancel view leaves OK as the only button, though its click case is still
        // wired.
        tvMiss.setVisibility(View.GONE);
        dialogTvTitle.setText(title);
        dialogTvContent.setText(content);
        if (okText != null) {
            tvOk.setText(okText);
        }
        tvOk.setOnClickListener(new ButtonClickListener());
        tvMiss.setOnClickListener(new ButtonClickListener());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Truncated to 80% of screen width, e.g. 1080 px gives 864 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Set this before the user can tap OK, because the OK case calls it directly.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.sureListener = clickListenerInterface;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public interface ClickListenerInterface {
        void doOk();
    }

    public OnlySureDialog(Context context, String title, String content, String okstr) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title= title;
        this.content= content;
        this.okText= okstr;
    }
    public OnlySureDialog setOkText(String txOk){
        // Writes straight to the bound view, so this only works after init has bound tvOk.
        tvOk.setText(txOk);
        return this;
    }
    private class ButtonClickListener implements android.view.View.OnClickListener {

        public ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_miss:
                    dismiss();
                    break;
                case R.id.tv_ok:
                    // The listener runs before dismiss, so it still sees the dialog showing.
                    sureListener.doOk();
                    dismiss();
                    break;

            }
        }
    }
}
