/*
 * Handles file-input requests from a WebView by launching a system chooser, always under
 * REQUEST_CODE_FILE_CHOOSER. onShowFileChooser keeps its multi-Uri callback in
 * uploadMessageAboveL. It offers a generic content picker plus, when possible, a camera capture
 * into a new file in the public pictures directory. The openFileChooser overloads keep a
 * single-Uri callback in uploadMessage and offer an image picker only. The callbacks and file
 * paths are public fields so the result can be delivered from outside this class.
 */
package com.zalriro.yousuxing.mvp.view.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalriro.yousuxing.util.DateUtil;

import java.io.File;
import java.io.IOException;

public class FileChooserClient extends WebChromeClient {
    /**
     * Request code used for every chooser launched here, so results carrying it belong to this
     * client.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 17;
    private Activity activity;
    //openFileChooser 使用的回调
    public ValueCallback<Uri> uploadMessage;
    //onShowFileChooser 使用的回调
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Set to "file:" plus the absolute path of the latest photo file; cameraFilePath holds the
     * same path without the scheme.
     */
    public String cameraPhotoPath;
    public String cameraFilePath = "";
    /**
     * Filled by prepareTempDir with the path of compress.png inside ETC/temp on external storage.
     */
    public String compressFilePath = "";

    public FileChooserClient(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * 创建拍照用的临时图片文件
     */
    private File createImageFile() throws IOException
    {
        //创建图片的名字

        String imageFileName = "img_" + DateUtil.getNowTimeMills() + "_";
        // The prefix is "img_" plus the current time in milliseconds plus "_". createTempFile adds
        // a random part and ".jpg", so two calls in the same millisecond still get distinct files.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * 准备压缩文件目录
     *
     */
    private void prepareTempDir()
    {
        // Runs at the start of every onShowFileChooser, so any compress.png left by an earlier
        // pick is deleted before a new one can be written.
        compressFilePath = Environment.getExternalStorageDirectory().getPath() + "/ETC/temp";
        File compressDir = new File(compressFilePath);
        if(!compressDir.exists())
        {
            compressDir.mkdirs();
        }
        compressFilePath = compressFilePath + File.separator + "compress.png";
        //删除已经存在的文件
        File compressFile = new File(compressFilePath);
        if(compressFile.exists())
        {
            compressFile.delete();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams)
    {
        prepareTempDir();
        // WebView expects each file callback to be answered exactly once. A pending callback from
        // an earlier chooser is answered with null, which means cancelled, before it is replaced.
        if(uploadMessageAboveL != null)
        {
            uploadMessageAboveL.onReceiveValue(null);
        }
        //设置此次回调函数
        uploadMessageAboveL = filePathCallback;
        //设置相机的intent标识
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent chooserIntent;
        Intent[] intentArray;
        // When a camera app resolves, a target file is created first. If creating it fails, the
        // camera intent is set to null so that only the content picker is offered.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null)
        {
            File photoFile = null;
            try
            {
                photoFile = createImageFile();
                takePictureIntent.putExtra("PhotoPath", "file:" + photoFile.getAbsolutePath());
            } catch (IOException e)
            {
                // Error occurred while creating the File
                e.getStackTrace();

            }
            if (photoFile != null)
            {
                cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                cameraFilePath = photoFile.getAbsolutePath();
                // EXTRA_OUTPUT makes the camera write the full-size image into photoFile instead
                // of returning only a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else
            {
                takePictureIntent = null;
            }
        }
        //设置选择文件的intent标识
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("*/*");
        if (takePictureIntent != null)
        {
            intentArray = new Intent[]{takePictureIntent};
        } else
        {
            intentArray = new Intent[0];
        }

        // The chooser uses the any-type ACTION_GET_CONTENT picker as its main target and adds the
        // camera intent, when there is one, as an extra initial option.
        chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        activity.startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
        // Returning true tells WebView that this client has taken the request and will answer
        // filePathCallback.
        return true;
    }

    //打开图片选择器
    public void openFileChooser(ValueCallback<Uri> valueCallback)
    {
        uploadMessage = valueCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_FILE_CHOOSER);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType)
    {
        uploadMessage = valueCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_FILE_CHOOSER);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture)
    {
        uploadMessage = valueCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_FILE_CHOOSER);
    }
}
