/*
 * Shows an agreement prompt whose message carries a colored, tappable link that opens
 * WebViewActivity. The title and message come from the constructor. onCreate inflates the shared
 * prompt layout, hides the cancel button and styles a fixed character range of the message. Button
 * taps go to one handler that notifies the OnConfirmCancelListener and then dismisses. The caller
 * must therefore register a listener with setListener before the user can tap.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

public class AgreementDialog2 extends Dialog {
    private String title, content, okText, cancelText;
    private Context context;
    private EditText editText;

    private OnConfirmCancelListener listener;

    public AgreementDialog2(Context context, String title, String content) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    /**
     * Only this constructor sets the button labels; with the three-argument constructor, okText
     * and cancelText stay null.
     */
    public AgreementDialog2(Context context, String title, String content, String okText, String cancelText) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.okText = okText;
        this.cancelText = cancelText;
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
        // When the labels are null, TextView shows empty text, so the layout's own labels are
        // replaced either way.
        tvOk.setText(okText);
        tvCancel.setText(cancelText);

        tvOk.setOnClickListener(new ButtonClickListener());
        tvCancel.setOnClickListener(new ButtonClickListener());
        // Cancel is wired first and then hidden, so while it stays gone only the confirm path
        // reaches the listener.
        tvCancel.setVisibility(View.GONE);

        // The spans below cover characters 99 to 109 of content, so content must have at least 109
        // characters or setSpan throws IndexOutOfBoundsException.
        SpannableString span = new SpannableString(content);
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The link passes only the int extra "request" with value 16; privacySpan below
                // builds the same intent with 23.
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                context.startActivity(intent);
            }
        };
        span.setSpan(agreementSpan, 99, 109, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YSZC);
                context.startActivity(intent);
            }
        };

        ForegroundColorSpan color1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
        // A separate ForegroundColorSpan gives exactly the same range the primary color, on top of
        // agreementSpan's own draw state.
        span.setSpan(color1, 99, 109, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(span);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the text would be
        // colored but would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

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
     * @param clickListenerInterface OnConfirmCancelListener
     */
    public void setListener(OnConfirmCancelListener clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public interface OnConfirmCancelListener {
        void onConfirm();

        void onCancel();
    }


    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_miss:
                    // onCancel runs before dismiss, so the listener sees the dialog still open.
                    listener.onCancel();
                    dismiss();
                    break;

                case R.id.tv_ok:
                    listener.onConfirm();
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }
}
