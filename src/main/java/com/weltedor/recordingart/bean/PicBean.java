package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group avatar slot in the profile editor: content is the picture; type 0 is the empty "add" slot, 1 a picture picked on the device, 2 a picture on the server.
 */
public class PicBean implements Serializable {

    private String content;
    private int type;
    private boolean select;

    /**
     * select is not set here and starts false.
     */
    public PicBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    /**
     * Keep type within 0, 1 and 2 as the class note lists, because nothing here checks it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
