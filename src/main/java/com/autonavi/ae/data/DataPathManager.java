/*
 * Wraps a native path-manager handle that nativeInit derives from the DataServicePro handle passed
 * in by the package-private constructor.
 */
package com.autonavi.ae.data;

/**
 * @ingroup DataServicePro
 * @brief 路径管理相关方法
 */
public final class DataPathManager {
    private long handle = 0;

    /**
     * DataPathManager对象构造函数
     */
    DataPathManager(long handle) {
        this.handle = nativeInit(handle);
    }

    /**
     * 实例化DataPathManager对象
     *
     * @param handle DataServicePro返回的句柄
     * @return DataPathManager句柄
     */
    private native long nativeInit(long handle);
}
