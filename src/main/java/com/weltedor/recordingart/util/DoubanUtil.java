/*
 * Declares only a package-private interface with one no-argument method.
 */
package com.weltedor.recordingart.util;

public class DoubanUtil {
    interface ItemClick {
        void OnItemClick();
    }
}
