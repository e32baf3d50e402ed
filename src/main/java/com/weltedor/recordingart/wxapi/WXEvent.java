package com.weltedor.recordingart.wxapi;

/**
 * Posted on EventBus by WXEntryActivity when WeChat answers a sign-in request; params[0] is the
 * auth code.
 */
public class WXEvent {

    private final String[] params;

    public WXEvent(String... params) {
        // Called with no arguments, params is an empty array, not null.
        this.params = params;
    }

    public String[] getParams() {
        return params;
    }
}
