/*
 * Small working replacement of Banner 1.4.x (com.youth.banner), which no registry serves, written
 * from the app's calls: told the position of the image the user tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
