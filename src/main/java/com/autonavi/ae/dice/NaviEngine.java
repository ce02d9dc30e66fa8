/*
 * Thin static entry points that pass init, uninit, destroy and version queries straight to native
 * code.
 */
package com.autonavi.ae.dice;

public class NaviEngine {
    public static String getSdkVersion() {
        return nativeGetSdkVersion();
    }

    /**
     * Returns native success or failure directly, and config goes to native code unchanged.
     */
    public static boolean init(InitConfig config) {
        return nativeInit(config);
    }

    public static void unInit() {
        nativeUnInit();
    }

    public static void destroy() {
        nativeDestroy();
    }

    private static native void nativeDestroy();

    private static native boolean nativeInit(InitConfig config);

    private static native void nativeUnInit();

    private static native String nativeGetSdkVersion();
}
