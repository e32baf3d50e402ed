/*
 * Result callback: onSucceed with the parsed value, or onFailed with the error.
 */
package com.weltedor.imsdk.http;

/**
 * 网络请求回调
 */
public interface HttpListener<T> {
    void onSucceed(T t);

    void onFailed(Throwable e);
}
