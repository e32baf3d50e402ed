package com.weltedor.imsdk.data.pojos;

import java.io.Serializable;

/**
 * Response of the image upload. code 0 is success; path is the uploaded image's URL.
 */
public class UploadResultPojo implements Serializable {

    /**
     * Check this against 0 before using path; nothing in this class does.
     */
    private int code;
    private String path;

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
}
