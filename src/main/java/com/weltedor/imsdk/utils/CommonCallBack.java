/*
 * Generic callback taking one value of type T and an int.
 */
package com.weltedor.imsdk.utils;

public interface CommonCallBack<T> {

    void apply(T t, int c);

}
