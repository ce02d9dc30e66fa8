/*
 * A dialog for showing an image; BluetoothConnectListActivity only declares a field of this type
 * and never builds one, so it holds nothing more.
 */
package com.zalriro.yousuxing.util;

import android.app.Dialog;
import android.content.Context;

import com.zalriro.yousuxing.R;

public class DzShowImageDialog extends Dialog {
    public DzShowImageDialog(Context context) {
        super(context, R.style.PromptDialog);
    }
}
