/*
 * Contract a host implements to supply the chat plugin list and the strategy classes that run each
 * plugin code. PluginManager asks isLoadLocal whether the built-in album and camera entries are
 * added too. It merges getPluginExecutors into its code-to-class table and forwards a Bundle keyed
 * by the constants below to getPluginList.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import android.os.Bundle;
import android.util.SparseArray;

import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.PluginStrategy;

import java.util.List;

public interface IMPluginProvider {
	
	/**
	 * 我自己的AppId
	 */
	String BUNDLE_MY_APP_ID = "bundle_my_app_id";
	/**
	 * 我自己的Pin
	 */
	String BUNDLE_MY_PIN = "bundle_my_pin";
	/**
	 * 如果是单聊，chatting AppId
	 */
	String BUNDLE_CHATTING_APP_ID = "bundle_chatting_app_id";
	/**
	 * 如果是单聊，chatting Uid
	 */
	String BUNDLE_CHATTING_UID = "bundle_chatting_uid";
	/**
	 * 如果是单聊，chatting Label
	 */
	String BUNDLE_CHATTING_LABEL = "bundle_chatting_label";
	/**
	 * 如果是群聊，my gid
	 */
	String BUNDLE_CHATTING_GID = "bundle_my_chatting_gid";
	/**
	 * 聊天的类型
	 */
	String BUNDLE_CHATTING_TYPE = "bundle_chatting_type";
	/**
	 * Boolean类型，每次进入聊天界面的时候。是否需要强制刷新PluginList
	 */
	String BUNDLE_FORCE_REFRESH = "bundle_force_refresh";
	
	/**
	 * 是否需要加载本地定义的
	 */
	boolean isLoadLocal();
	/**
	 * 获取加载PluginCode List
	 */
	int[] getPluginCode();
	
	/**
	 * 获取界面所对应的执行器
	 */
	SparseArray<Class<? extends PluginStrategy>> getPluginExecutors();
	
	/**
	 * 设置获取PluginList
	 */
	void getPluginList(Bundle argument, PluginCallback callback);
	
	/**
	 * 设置PluginList
	 */
	interface PluginCallback {
		
		/**
		 * Called with the fetched plugins; PluginManager may call it once with built-in defaults
		 * and again with whatever the provider returns.
		 */
		void onPluginFetched(List<IMPluginBean> plugins);
	}
}
