/*
 * Mutable data for one chat plugin entry, whose identity for equality and hashing is its uri
 * alone.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;

/**
 * <pre>
 *     desc   : Im plugin data
 * </pre>
 */
public class IMPluginBean {
    public Uri uri;
    public String api;// jsonline api
    public int iconResId;
    public int descResId;// must string resource
    public String desc;
    public String param;
    public String icon;
    public String uniqueId;
    public String groupCode;
    public boolean isLocal;

    // key is uri
    @Override
    public boolean equals(Object o) {
        // Only uri is compared, so two entries with the same uri are equal whatever their other
        // fields hold, and two entries with null uris are equal too.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IMPluginBean that = (IMPluginBean) o;
        return Objects.equals(uri, that.uri);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, so equal entries always share a hash code.
        return Arrays.hashCode(new Object[]{uri});
    }
}
