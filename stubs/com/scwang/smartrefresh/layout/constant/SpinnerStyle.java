// Stand-in for SmartRefreshLayout 1.x (not served here): how a header or footer moves while the content is pulled; this stand-in slides every style with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
