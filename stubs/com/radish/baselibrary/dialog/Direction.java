// Stand-in for the radish base library (not served here): where RadishDialog is placed relative
// to an anchor view.
package com.radish.baselibrary.dialog;

public enum Direction {
    /** Just below the anchor, aligned with its left edge. */
    UNDER
}
