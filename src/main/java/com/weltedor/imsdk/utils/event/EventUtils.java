/*
 * Packs an action name and a payload into a map, posts it under the shared packet key, and unpacks
 * that map on the receiving side; sendPacketEvent and the getAction/getBody pair must agree on the
 * two map keys defined here.
 */
package com.weltedor.imsdk.utils.event;

import android.text.TextUtils;

import com.weltedor.imsdk.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

public class EventUtils {

    /**
     * 收到的数据通用key标志
     */
    public static final String PARAM_ACTION="param_action";
    /**
     * 收到的数据内容实体
     */
    public static final String PARAM_BODY="param_body";


    /**
     * 通过action推送相应的数据
     * @param action
     * @param body
     */
    public static void sendPacketEvent(String action, Object body) {
        Map<String, Object>params=new HashMap<>();
        params.put(PARAM_ACTION, action);
        params.put(PARAM_BODY, body);
        // Only listeners whose key is EVENT_PACKET_ACTION_BASE, such as PacketDownListener,
        // receive this map as their sole argument.
        EventProcessor.getInstance().notifyUpdated(NetEvent.EVENT_PACKET_ACTION_BASE, params);
    }

    /**
     * 比较两个操作处理是否相同
     * @param self
     * @param other
     * @return
     */
    public static boolean equalsAction(String self, String other) {
        return TextUtils.equals(self, other);
    }

    /**
     * 收到消息之后获取实体body
     * @param params
     * @param <T>
     * @return
     */
    public static <T>T getBody(Object... params) {
        Map<String, Object>map=getPacketData(params);
        if(CollectionUtils.isMapEmpty(map)) {
            return null;
        }
        if(!map.containsKey(PARAM_BODY)) {
            return null;
        }
        // Unchecked cast: a wrong T surfaces as ClassCastException where the caller assigns the
        // result.
        return (T)map.get(PARAM_BODY);
    }

    /**
     * 获取所收到消息的操作类别
     * @param params
     * @return
     */
    public static String getAction(Object... params) {
        Map<String, Object>map=getPacketData(params);
        if(CollectionUtils.isMapEmpty(map)) {
            return "";
        }
        if(!map.containsKey(PARAM_ACTION)) {
            return "";
        }
        // Returns null, not "", when the sender passed a null action, because the key is still
        // present.
        return (String) map.get(PARAM_ACTION);
    }

    private static Map<String, Object>getPacketData(Object... params) {
        if(CollectionUtils.isListEmpty(params)) {
            return null;
        }
        // Only the first argument is inspected; anything that is not a Map yields null.
        Object result=params[0];
        if(!(result instanceof Map)) {
            return null;
        }
        return (Map<String, Object>)result;
    }
}
