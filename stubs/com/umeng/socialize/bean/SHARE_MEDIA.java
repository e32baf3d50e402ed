// Stand-in for the UMeng share SDK (not served here): the share/sign-in platforms the app names.
package com.umeng.socialize.bean;

/**
 * The UMeng SDK's enum holds many more platforms, QQ and SINA among them.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The platform's name as the share board shows it. */
    public String getShowWord() {
        return showWord;
    }
}
