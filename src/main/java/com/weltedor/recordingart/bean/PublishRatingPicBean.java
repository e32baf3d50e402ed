package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A picture option of a vote being written: picture path and title.
 */
public class PublishRatingPicBean implements Serializable {

    /**
     * Both fields stay null until their setters run.
     */
    private String pic;
    private String title;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
