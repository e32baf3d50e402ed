package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a picture upload: path is where the server stored the picture.
 */
public class UploadPicBean implements Serializable {

    /**
     * The stored path exactly as the server returns it. This bean does not turn it into a full
     * address.
     */
    private String path;

    public String getPath() {
        return path;
    }
}
