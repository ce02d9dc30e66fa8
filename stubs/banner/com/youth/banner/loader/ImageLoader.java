/*
 * Small working replacement of Banner 1.4.x (com.youth.banner), which no registry serves, written
 * from the app's calls: the app's loader puts one image (URL, file or resource) into a page's view.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
