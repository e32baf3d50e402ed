package com.weltedor.recordingart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of a tag count request: how many entries the tag has.
 */
public class TagNumBean implements Serializable {

    /**
     * Primitive, so it is 0 and never null when the reply does not fill it in.
     */
    private int number;

    public int getNumber() {
        return number;
    }
}
