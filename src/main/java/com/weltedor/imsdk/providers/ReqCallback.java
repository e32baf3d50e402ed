/*
 * Result channel for NetReqProvider calls: response data as a string, or the failure.
 */
package com.weltedor.imsdk.providers;

public interface ReqCallback {
    void onSucceed(String data);

    void onFailed(Throwable e);
}
