/*
 * Small working replacement of NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves,
 * written from the app's calls: the base of the views laid over a player; it is given the player to
 * drive and told each change of the player's state.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public abstract void setTitle(String title);

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        mNiceVideoPlayer = player;
    }

    /** One of the NiceVideoPlayer.STATE_ values. */
    protected abstract void onPlayStateChanged(int playState);
}
