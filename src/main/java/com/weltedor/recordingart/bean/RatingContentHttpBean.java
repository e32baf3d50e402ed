package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One option of a vote as sent to the server: content and picture.
 */
public class RatingContentHttpBean implements Serializable {

    /**
     * content has a setter but no getter, so it can only be read through the field itself.
     */
    private String content;
    private String pic;

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
