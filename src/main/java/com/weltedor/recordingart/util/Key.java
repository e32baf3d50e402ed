/*
 * Holds one shared string constant, FIRST_UM, for use elsewhere.
 */
package com.weltedor.recordingart.util;

public class Key {
    public static final String FIRST_UM = "first_um2";

}
