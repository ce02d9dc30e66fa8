/*
 * Holds the client id, directory paths and license key that DataServicePro.init passes to native
 * code. Each setter stores its value as given, with no validation. Each getter replaces a null
 * field with an empty string, so callers never see null even when a setter was never called.
 * Values are read only when init runs, so they must be set before that call.
 */
package com.autonavi.ae.data;

/**
 * 提供DataService配置
 */
public final class DataConfig {
    /**
     * All fields start null and stay so until their setter runs.
     */
    private String clientId;
    private String dataDir;
    private String tempDir;
    private String cacheDir;
    private String licenseKey;

    /**
     * 设置License Key
     *
     * @param licenseKey License Key
     */
    public final void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * 设置定制的缓存文件存储目录
     *
     * @param cacheDir 定制的缓存存储目录
     */
    public final void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * 设置定制的数据存储路径
     *
     * @param dataDir 定制的数据存储路径
     */
    public final void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * 设置定制的临时文件存储目录
     *
     * @param tempDir 定制的临时文件存储目录
     */
    public final void setTempDir(String tempDir) {
        this.tempDir = tempDir;
    }

    /**
     * 设置clientId
     *
     * @param clientId 客户自定义的id
     */
    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * 获取License Key
     *
     * @return License Key，未设置时为空字符串
     */
    public final String getLicenseKey() {
        // The null check is what lets an unset key reach native initialisation without a null
        // argument.
        return this.licenseKey == null ? "" : this.licenseKey;
    }

    /**
     * 获取定制的缓存文件存储目录
     *
     * @return 定制的缓存文件存储目录
     */
    public final String getCacheDir() {
        // The same null-to-empty rule applies to every path getter below.
        return this.cacheDir == null ? "" : this.cacheDir;
    }

    /**
     * 获取定制的数据存储路径
     *
     * @return 定制的数据存储路径
     */
    public final String getDataDir() {
        return this.dataDir == null ? "" : this.dataDir;
    }

    /**
     * 获取定制的临时文件存储路径
     *
     * @return 定制的临时文件存储路径
     */
    public final String getTempDir() {
        return this.tempDir == null ? "" : this.tempDir;
    }

    /**
     * 获取clientId
     *
     * @return 客户自定义的id
     */
    public final String getClientId() {
        return this.clientId == null ? "" : this.clientId;
    }
}
