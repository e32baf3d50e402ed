// Stand-in for RxGalleryFinal (not served here): a picked image file.
package cn.finalteam.rxgalleryfinal.bean;

import java.io.Serializable;

public class MediaBean implements Serializable {

    private final String originalPath;

    public MediaBean(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The absolute path of the picked file. */
    public String getOriginalPath() {
        return originalPath;
    }
}
