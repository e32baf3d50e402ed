/*
 * Holds one tag for a category's tag grid; every field is a string and settable, so a tag can be
 * built empty or from a name and count and filled in later.
 */
package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tag shown in a category's tag grid: name, count, id and type id (all text).
 */
public class TagBean implements Serializable {

    private String name;
    private String num;
    private String id;
    private String typeId;

    public TagBean() {
    }

    /**
     * Leaves id and typeId null until their setters are called.
     */
    public TagBean(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
