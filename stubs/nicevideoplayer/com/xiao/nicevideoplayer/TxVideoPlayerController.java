/*
 * Small working replacement of NiceVideoPlayer (com.xiao.nicevideoplayer), which no registry serves,
 * written from the app's calls: the plain controller over a player, a cover image, the title, the
 * video's length and a play button; a tap plays, pauses or resumes.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final ImageView image;
    private final TextView title;
    private final TextView length;
    private final TextView play;

    public TxVideoPlayerController(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = label(context, Gravity.TOP | Gravity.LEFT);
        length = label(context, Gravity.BOTTOM | Gravity.RIGHT);
        play = label(context, Gravity.CENTER);
        play.setText("\u25B6");
        play.setTextSize(40);
        setOnClickListener(v -> {
            if (mNiceVideoPlayer == null) return;
            if (mNiceVideoPlayer.isPlaying()) mNiceVideoPlayer.pause();
            else mNiceVideoPlayer.start();
        });
    }

    private TextView label(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFFFFF);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setLenght(long length) {
        long seconds = length / 1000;
        // This stub always shows minutes and seconds. For example, 3,725,000 ms gives 3725 s and
        // shows 62:05, where the library's formatting switches to hours and would show 01:02:05.
        this.length.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    public ImageView imageView() {
        return image;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        boolean playing = playState == NiceVideoPlayer.STATE_PLAYING || playState == NiceVideoPlayer.STATE_PREPARING;
        image.setVisibility(playing || playState == NiceVideoPlayer.STATE_PAUSED ? View.GONE : View.VISIBLE);
        play.setVisibility(playing ? View.GONE : View.VISIBLE);
        length.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
