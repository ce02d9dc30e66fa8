/*
 * Small working replacement of PictureViewer (com.SuperKotlin.pictureviewer), which no registry
 * serves, written from the app's calls: a full-screen pager through the given image URLs, starting
 * at the given one; a tap closes it. With needDownload a button saves the shown image under
 * the download folder on external storage.
 */
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalriro.yousuxing.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "pictureviewer_config";
    public static final Companion Companion = new Companion();

    private PictureConfig config;
    private ViewPager pager;
    private TextView number;

    public static void startActivity(Context context, PictureConfig config) {
        context.startActivity(new Intent(context, ImagePagerActivity.class).putExtra(EXTRA_CONFIG, config));
    }

    /** The same start, reached as ImagePagerActivity.Companion.startActivity. */
    public static final class Companion {
        public void startActivity(Context context, PictureConfig config) {
            ImagePagerActivity.startActivity(context, config);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pictureviewer_pager);
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) config = new PictureConfig.Builder().build();
        pager = findViewById(R.id.pictureviewer_pager);
        number = findViewById(R.id.pictureviewer_number);
        View download = findViewById(R.id.pictureviewer_download);
        number.setVisibility(config.showNumber ? View.VISIBLE : View.GONE);
        download.setVisibility(config.needDownload ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> download(config.list.get(pager.getCurrentItem())));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                if (config.placeHolder != 0) {
                    Glide.with(ImagePagerActivity.this).load(config.list.get(position))
                            .placeholder(config.placeHolder).error(config.placeHolder).into(image);
                } else {
                    Glide.with(ImagePagerActivity.this).load(config.list.get(position)).into(image);
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        pager.setCurrentItem(config.position, false);
        showNumber(pager.getCurrentItem());
    }

    private void showNumber(int position) {
        number.setText((position + 1) + "/" + config.list.size());
    }

    private void download(final String url) {
        new Thread(() -> {
            String msg;
            try {
                File dir = new File(Environment.getExternalStorageDirectory(), config.downloadPath);
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                msg = "已保存到" + file.getPath();
            } catch (Exception e) {
                msg = "保存失败";
            }
            final String shown = msg;
            runOnUiThread(() -> Toast.makeText(ImagePagerActivity.this, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
