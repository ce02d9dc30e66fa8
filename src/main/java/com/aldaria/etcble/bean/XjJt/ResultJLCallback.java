/*
 * Callback through which an operation hands back its result as a ServiceStatus.
 */
package com.aldaria.etcble.bean.XjJt;

public interface ResultJLCallback {
    void onResult(ServiceStatus serviceStatus);
}
