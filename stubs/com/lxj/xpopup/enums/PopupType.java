// Stand-in for XPopup (not served here): the kinds of popup a builder can make.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center,
    Bottom,
    AttachView,
    Position
}
