/*
 * Small working replacement of NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves,
 * written from the app's calls: knows the player that last started, so a screen can release it.
 */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) instance = new NiceVideoPlayerManager();
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    /**
     * Whether the back press was used by the player. This player only plays in its own view (it has
     * no full-screen or small-window mode to leave), so the press is always left to the screen.
     */
    public boolean onBackPressd() {
        return false;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
