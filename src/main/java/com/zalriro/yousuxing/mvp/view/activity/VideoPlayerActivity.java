/*
 * Plays one video whose address comes from the launching Intent's "url" extra. onCreate binds the
 * player view, then initPlayer gives that address to the player, builds a titled controller, loads
 * a cover image from the same address and only then attaches the controller. Leaving the screen
 * stops playback through NiceVideoPlayerManager, and back presses go to NiceVideoPlayerManager first.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalriro.yousuxing.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import com.bumptech.glide.Glide;

public class VideoPlayerActivity extends AppCompatActivity {


    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);


        initPlayer();

    }
    private void initPlayer() {
        // getStringExtra returns null when the extra is missing, and that null then goes to both
        // the player and the cover-image load below.
        videoUrl = this.getIntent().getStringExtra("url");
        niceVideoPlayer.setPlayerType(111);
        //地址
        niceVideoPlayer.setUp(videoUrl , null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("证据视频");
        controller.setLenght(98000L);
        //加载视频地址的画面作为封面图
        Glide.with(this)
                .load(videoUrl)
                .placeholder((Drawable) null)
                .crossFade().into(controller.imageView());
        // The controller is attached last, after its title, length and cover have been set.
        niceVideoPlayer.setController(controller);
    }


    @Override
    protected void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When NiceVideoPlayerManager.instance().onBackPressd() returns true, this back press is
        // consumed here and the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }


}
