/*
 * Provides a lazily created, process-wide DataServicePro backed by a native handle. The static
 * init pushes DataConfig values to native code. getInstance then builds the singleton and discards
 * it when the native handle is zero. destroy releases the native side only if a singleton exists,
 * and always clears the reference.
 */
package com.autonavi.ae.data;

/**
 * 提供与服务获取相关的数据获取接口
 */
public final class DataServicePro {
    /**
     * Volatile so that the double-checked read in getInstance sees a fully constructed object.
     */
    private volatile static DataServicePro instance = null;
    private long handle = 0;
    private DataPathManager pathManager = null;

    /**
     * 构造函数
     */
    private DataServicePro() {
        handle = nativeInit();
        // A zero handle means native creation failed, so pathManager stays null and getPathManager
        // returns null.
        if (handle != 0) {
            pathManager = new DataPathManager(handle);
        }
    }

    /**
     * 销毁DataService模块
     */
    public static void destroy() {
        if (instance != null) {
            nativeDestroy();
        }
        instance = null;
    }

    /**
     * 初始化DataService模块
     *
     * @param config DataService配置信息
     */
    public static void init(DataConfig config) {
        // The DataConfig getters never return null, because unset fields come back as empty
        // strings.
        nativeInit(config.getClientId(), config.getDataDir(), config.getTempDir(),
                config.getCacheDir(), config.getLicenseKey());
    }

    /**
     * 取消初始化DataService模块
     */
    private static native void nativeDestroy();

    private static native void nativeInit(String clientId, String dataDir, String tempDir, String cacheDir, String licenseKey);

    /**
     * 获得DataServicePro对象
     *
     * @return DataServicePro对象
     */
    public static DataServicePro getInstance() {
        if (instance == null) {
            synchronized (DataServicePro.class) {
                if (instance == null) {
                    DataServicePro created = new DataServicePro();
                    // A failed instance is dropped rather than cached, so this call returns null
                    // and the next call tries native creation again.
                    if (created.isReady()) {
                        instance = created;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * 实例化DataServicePro
     *
     * @return native层DataServicePro对象指针，0为无效句柄
     */
    private native long nativeInit();

    /**
     * 判断是否准备好了
     *
     * @return true：已经准备好了；false：所获得数据无效
     */
    private boolean isReady() {
        return handle != 0;
    }

    /**
     * 获取DataPathManager对象
     *
     * @return DataPathManager对象，句柄无效时为null
     */
    public final DataPathManager getPathManager() {
        return this.pathManager;
    }
}
