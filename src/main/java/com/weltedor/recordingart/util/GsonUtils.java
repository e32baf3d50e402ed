package com.weltedor.recordingart.util;

import com.google.gson.Gson;

/**
 * The one Gson the app parses and writes its JSON with.
 */
public class GsonUtils {

    /**
     * A Gson instance is thread-safe, so one is shared.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
