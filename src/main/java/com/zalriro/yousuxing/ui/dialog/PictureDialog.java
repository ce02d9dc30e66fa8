/*
 * Shows a full-width bottom sheet that offers a camera choice or a local-picture choice. It
 * requests runtime permissions before telling the caller which one was picked. The context must be
 * an Activity, because the click handler casts it for RxPermissions. onCreate inflates the sheet
 * and sets its bottom gravity, its animation and cancel on an outside touch. A tap starts a
 * permission request and dismisses the sheet at once. The ClickListenerInterface is called later,
 * from the subscription, only when the permissions asked for that choice are granted.
 */
package com.zalriro.yousuxing.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalriro.yousuxing.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PictureDialog extends Dialog {
    private Context context;

    private ClickListenerInterface listener;

    public PictureDialog(Context context) {
        super(context, R.style.PictureDialogStyle);
        this.context = context;
    }

    private void setupViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_picture, null);
        setContentView(root);

        TextView btnCamera = root.findViewById(R.id.bt_camera);
        TextView btnLocal = root.findViewById(R.id.bt_local);

        btnCamera.setOnClickListener(new ButtonClickListener());
        btnLocal.setOnClickListener(new ButtonClickListener());

        // The root has layout params once setContentView has attached it. Its width becomes the
        // full display width in pixels, for example 1080.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Cancelling by an outside touch closes the sheet without calling either listener method.
        setCanceledOnTouchOutside(true);
    }

    /**
     * set listener for action sheet
     *
     * @param clickListenerInterface ClickListenerInterface
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.listener = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public interface ClickListenerInterface {

        void doLocal();

        void doCamera();

    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bt_camera:
                    // The cast throws ClassCastException if the dialog was built with a context
                    // that is not an Activity.
                    new RxPermissions((Activity) context)
                            .requestEach(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission aBoolean) throws Exception {
                                    // The listener fires only when granted is true; otherwise nothing is
                                    // reported, and the sheet has already closed.
                                    if (aBoolean.granted) {
                                        listener.doCamera();
                                    }
                                }
                            });
                    // dismiss runs right after subscribing, not after the result arrives, so the
                    // listener is called on a dialog that is already dismissed.
                    dismiss();
                    break;

                case R.id.bt_local:
                    // Three permissions are requested in one call, and the consumer receives a single
                    // result that is true only when all of them are granted.
                    new RxPermissions((Activity) context)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CONTACTS)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        listener.doLocal();
                                    }
                                }
                            });
                    dismiss();
                    break;

                default:
                    break;
            }
        }
    }
}
