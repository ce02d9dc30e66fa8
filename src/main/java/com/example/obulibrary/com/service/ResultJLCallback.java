package com.example.obulibrary.com.service;

/**
 * Receives a ServiceStatus when an operation finishes, whether it succeeded or failed.
 */
public interface ResultJLCallback {
    void onResult(ServiceStatus serviceStatus);
}
