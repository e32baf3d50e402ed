/*
 * Holds one name, set at construction, that can be read but not changed.
 */
package com.weltedor.recordingart.pro.fragment.artdayfragment;

public class SampleChildBean {
    private String mName;

    public SampleChildBean(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
