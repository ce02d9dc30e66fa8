/*
 * Finds a file path for a Uri: a file Uri gives its own path, and any other Uri is looked up in
 * the content resolver's DATA column.
 */
package com.zalriro.yousuxing.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 描述：Uri转文件路径: the path of a picked file (a video from the gallery, a file: Uri).
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The result is null when the provider returns no cursor or no row; the cursor is closed
        // in both cases.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
