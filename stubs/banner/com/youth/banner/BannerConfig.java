/*
 * Small working replacement of Banner 1.4.x (com.youth.banner), which no registry serves, written
 * from the app's calls: where the page dots stand (CENTER is the value 6 the app also passes as a
 * literal).
 */
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
}
