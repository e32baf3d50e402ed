package com.weltedor.imsdk.utils;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe collection helpers: a null collection counts as empty.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Null items are skipped, so a list built from lookups holds only what was found.
     */
    public static <T> void append(List<T> list, T item) {
        if (list != null && item != null) {
            list.add(item);
        }
    }

    /**
     * Calls the callback with each item and its index, in order.
     */
    public static <T> void apply(List<T> list, CommonCallBack<T> callBack) {
        if (isListEmpty(list) || callBack == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            callBack.apply(list.get(i), i);
        }
    }
}
