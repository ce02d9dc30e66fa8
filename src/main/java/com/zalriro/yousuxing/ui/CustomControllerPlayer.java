package com.zalriro.yousuxing.ui;

import android.content.Context;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * The controller laid over the invoice intro video: the player's plain controller (cover, title,
 * length, tap to play or pause), under the name InvoiceWXMiniActivity uses.
 */
public class CustomControllerPlayer extends TxVideoPlayerController {
    public CustomControllerPlayer(Context context) {
        super(context);
    }
}
