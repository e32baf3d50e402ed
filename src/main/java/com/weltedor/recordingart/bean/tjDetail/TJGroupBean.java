package com.weltedor.recordingart.bean.tjDetail;

import java.io.Serializable;

/**
 * A chat group of an entry, shown on its detail page; joinStatus "1" means the user is a member.
 * picture is set by the page from the entry's cover pictures.
 */
public class TJGroupBean implements Serializable {

    private int id;
    private String joinStatus;
    private String picture;

    public int getId() {
        return id;
    }

    public String getJoinStatus() {
        return joinStatus;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
