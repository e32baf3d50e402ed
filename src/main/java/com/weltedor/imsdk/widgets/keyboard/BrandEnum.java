/*
 * Device brand names, each carrying the exact-case string returned by value(), such as "Xiaomi"
 * for XIAOMI and lowercase "lge" for LGE.
 */
package com.weltedor.imsdk.widgets.keyboard;

public enum BrandEnum {
    /**
     * 华为
     */
    HUAWEI("HUAWEI"),
    /**
     * lg
     */
    LGE("lge"),
    /**
     * 荣耀
     */
    HONOR("HONOR"),
    /**
     * 小米
     */
    XIAOMI("Xiaomi"),
    /**
     * vivo
     */
    VIVO("vivo");

    private final String value;

    BrandEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }
}
