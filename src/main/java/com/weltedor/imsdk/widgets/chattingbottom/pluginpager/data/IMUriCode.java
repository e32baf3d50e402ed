package com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data;

/**
 * <pre>
 *     desc   : Implicit uri match code
 * </pre>
 */
public interface IMUriCode {
    /**
     * Built-in plugin match codes, registered under path plugin/<code>; custom codes must avoid
     * these four values.
     */
    int MATCH_CHAT_PLUGIN_IMG = 1001;
    int MATCH_CHAT_PLUGIN_CAMERA = 1002;
    int MATCH_CHAT_PLUGIN_FILE = 1003;
    int MATCH_CHAT_PLUGIN_TASK = 1004;
}
