package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One label group shown on a work's page: icon, title and the labels (content), which the user can add to.
 */
public class ArtMovieLabelShowBean implements Serializable {

    private String icon;
    private String title;
    /**
     * The list is held as passed, not copied, so a label added through getContent changes this
     * bean.
     */
    private List<String> content;

    public ArtMovieLabelShowBean(String icon, String title, List<String> content) {
        this.icon = icon;
        this.title = title;
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
