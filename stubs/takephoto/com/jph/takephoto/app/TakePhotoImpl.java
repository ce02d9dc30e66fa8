/*
 * Small working replacement of TakePhoto 4.x (com.jph.takephoto), which no registry serves, written
 * from the app's calls: starts the camera, gallery or system crop screen for the activity, reads the
 * image the screen returns, compresses it when asked, and hands its path to takeSuccess (takeFail
 * when it cannot be read, takeCancel when the user backs out).
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final int REQUEST_MULTIPLE = 1003;
    private static final int REQUEST_CROP = 1004;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private Uri captureUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        cropOptions = null;
        capture(outPutUri);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        capture(Uri.fromFile(new File(activity.getExternalCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg")));
    }

    @Override
    public void onPickFromGallery() {
        cropOptions = null;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        cropOptions = null;
        // Several images are picked through the system chooser here, which may let the user select
        // more than limit (the surplus is dropped when the result arrives); the real TakePhoto
        // opens its own multi-image picker screen instead.
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1), REQUEST_MULTIPLE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog argument is ignored in this stub, so no progress dialog appears
        // while images are compressed, unlike the real TakePhoto, which shows one when it is true.
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto_outPutUri");
        captureUri = savedInstanceState.getParcelable("takephoto_captureUri");
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_cropOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto_compressConfig");
        limit = savedInstanceState.getInt("takephoto_limit");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_outPutUri", outPutUri);
        outState.putParcelable("takephoto_captureUri", captureUri);
        outState.putSerializable("takephoto_cropOptions", cropOptions);
        outState.putSerializable("takephoto_compressConfig", compressConfig);
        outState.putInt("takephoto_limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < REQUEST_CAPTURE || requestCode > REQUEST_CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    if (cropOptions != null) crop(captureUri);
                    else deliver(captureUri);
                    break;
                case REQUEST_GALLERY:
                    if (data == null || data.getData() == null) throw new IllegalStateException("没有选择图片");
                    if (cropOptions != null) crop(data.getData());
                    else deliver(data.getData());
                    break;
                case REQUEST_MULTIPLE:
                    ArrayList<Uri> uris = new ArrayList<>();
                    ClipData clip = data == null ? null : data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount() && uris.size() < Math.max(limit, 1); i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else if (data != null && data.getData() != null) {
                        uris.add(data.getData());
                    }
                    if (uris.isEmpty()) throw new IllegalStateException("没有选择图片");
                    deliver(uris.toArray(new Uri[0]));
                    break;
                case REQUEST_CROP:
                    deliver(outPutUri);
                    break;
            }
        } catch (Exception e) {
            listener.takeFail(null, String.valueOf(e.getMessage()));
        }
    }

    private void capture(Uri fileUri) {
        captureUri = fileUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(fileUri))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    private void crop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(shareable(source), "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY())
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(outPutUri))
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, REQUEST_CROP);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, "没有可以处理图片的应用");
        }
    }

    /** A file Uri goes to other apps through the app's FileProvider (the one the manifest declares). */
    private Uri shareable(Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme())) return uri;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.name.endsWith("FileProvider")) {
                        return FileProvider.getUriForFile(activity, provider.authority, new File(uri.getPath()));
                    }
                }
            }
        } catch (Exception ignored) {
            // no provider: the plain file Uri is passed on
        }
        return uri;
    }

    private void deliver(Uri... uris) throws Exception {
        ArrayList<TImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            TImage image = new TImage(path(uri));
            if (compressConfig != null) image.setCompressPath(compress(image.getOriginalPath()));
            images.add(image);
        }
        listener.takeSuccess(new TResult(images));
    }

    /** The file path of a returned image; content the media store does not name is copied to the cache. */
    private String path(Uri uri) throws Exception {
        if (uri == null) throw new IllegalStateException("没有获取到图片");
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).exists()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
            // not a media store row: read the stream below
        }
        File file = new File(activity.getExternalCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }

    private String compress(String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > compressConfig.getMaxPixel()) {
            options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IllegalStateException("图片无法读取");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 10);
        File out = new File(activity.getExternalCacheDir(), "compress_" + new File(path).getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        if (!compressConfig.isReserveRaw()) new File(path).delete();
        return out.getPath();
    }
}
