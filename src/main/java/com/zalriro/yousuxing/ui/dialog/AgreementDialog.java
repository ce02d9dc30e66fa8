/*
 * Shows a title and an agreement text in which two fixed character ranges are tappable links, plus
 * OK and optional cancel buttons that call a ClickListenerInterface and then close. setupViews runs
 * from onCreate and inflates the shared prompt layout. It arranges the buttons according to
 * whether cancelText is exactly the empty string. Back presses and outside taps do not close the
 * dialog, so the buttons are the user's only way out.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.mvp.view.activity.WebViewActivity;

public class AgreementDialog extends Dialog {

    public interface ClickListenerInterface {
        void doOk();

        void doCancel();
    }

    private Context context;
    private String title;
    private String content;
    private ClickListenerInterface listener;
    private EditText input;
    private String okText;
    private String cancelText;

    /**
     * okText and cancelText stay null here. TextView shows null as empty text, and a null
     * cancelText takes the two-button branch, not the collapsed one.
     */
    public AgreementDialog(Context context, String title, String content) {
        super(context, R.style.PromptDialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public AgreementDialog(Context context, String title, String content, String okStr, String cancelStr) {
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
        ImageView imageView = (ImageView) view.findViewById(R.id.dialog_background);

        tvTitle.setText(title);
        buttonOk.setText(okText);
        buttonCancel.setText(cancelText);

        LinearLayout dialog = (LinearLayout) view.findViewById(R.id.dialog_layout);
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Without a cancel text the cancel button collapses and the content gets margins
        if ("".equals(cancelText)) {
            // Only the exact empty string reaches this branch. The margins are raw pixels, and
            // bg_service is set only here.
            leftParams.weight = 0;
            buttonCancel.setLayoutParams(leftParams);
            buttonCancel.setBackground(null);
            contentParams.setMargins(50, 0, 50, 20);
            tvContent.setLayoutParams(contentParams);
            imageView.setImageResource(R.mipmap.bg_service);
        } else {
            // Weight 1 gives cancel a share of the parent LinearLayout's spare space. OK keeps its
            // wrap-content size with 10 px on each side.
            leftParams.weight = 1;
            buttonCancel.setLayoutParams(leftParams);
            buttonCancel.setBackgroundResource(R.drawable.bg_cancle_button);
            rightParams.setMargins(10, 0, 10, 0);
            buttonOk.setLayoutParams(rightParams);
        }

        buttonOk.setOnClickListener(new AgreementClickListener());
        buttonCancel.setOnClickListener(new AgreementClickListener());

        SpannableString spString = new SpannableString(content);
        // Both spans open WebViewActivity from the dialog's context and differ only in the request
        // extra. updateDrawState colours the link and removes the default underline.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YHXY);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("request", WebViewActivity.REQUEST_YSZC);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        // Two fixed ranges of the content open pages in WebViewActivity
        spString.setSpan(userAgreementSpan, 111, 117, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // End indexes are exclusive, so the first link covers characters 111 to 116 and this one
        // 118 to 123, leaving 117 unlinked. content must be at least 124 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        spString.setSpan(privacyPolicySpan, 118, 124, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 111, 117, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 118, 124, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(spString);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of the screen width, for example 864 px on a 1080 px display.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);

        // With this off, the dialog closes only through a button or a dismiss call from the
        // caller.
        setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Must be set before either button is tapped, since both handlers call the listener directly.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    private class AgreementClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_miss:
                    // The callback runs before dismiss, while the dialog is still showing.
                    listener.doCancel();
                    dismiss();
                    break;
                case R.id.tv_ok:
                    listener.doOk();
                    dismiss();
                    break;
            }
        }
    }
}
