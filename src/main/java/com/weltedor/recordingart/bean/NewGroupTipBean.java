package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * The newest group shown as a tip on the home screen; an empty groupId means none.
 */
public class NewGroupTipBean implements Serializable {

    /**
     * A String field defaults to null, so check for null as well as empty.
     */
    private String groupId;
    private String picture;

    public String getGroupId() {
        return groupId;
    }

    public String getPicture() {
        return picture;
    }
}
