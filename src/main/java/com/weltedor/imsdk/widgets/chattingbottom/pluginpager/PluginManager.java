/*
 * Resolves which plugins the chat panel shows and which PluginStrategy class handles each numeric
 * code. Both public methods first ask ProviderFactory for an IMPluginProvider. Without one, only
 * the built-in album (1001) and camera (1002) entries are used. With one, the built-ins are
 * included only when isLoadLocal is true, and the provider's data is added after them.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.AlbumPlugin;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.CameraPlugin;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.strategy.PluginStrategy;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class PluginManager {
	
	/**
	 * 获取所有Code所对应的执行器
	 */
	public static SparseArray<Class<? extends PluginStrategy>> getAllPluginClazz() {
		final SparseArray<Class<? extends PluginStrategy>> array = new SparseArray<>();
		final IMPluginProvider pluginProvider = ProviderFactory.getInst().getIMPluginProvider();
		if (pluginProvider == null) {
			addLocalPluginExecutor(array);
			return array;
		}
		//添加本地执行器
		if (pluginProvider.isLoadLocal()) {
			addLocalPluginExecutor(array);
		}
		// Provider entries are put after the built-ins, so a provider class registered under 1001
		// or 1002 replaces the local one because SparseArray.put overwrites existing keys.
		final SparseArray<Class<? extends PluginStrategy>> pluginExecutors = pluginProvider.getPluginExecutors();
		if (pluginExecutors == null || pluginExecutors.size() == 0) {
			return array;
		}
		for (int i = 0; i < pluginExecutors.size(); i++) {
			array.put(pluginExecutors.keyAt(i), pluginExecutors.valueAt(i));
		}
		return array;
	}
	
	/**
	 * 添加默认的内置功能列表（1001 相册，1002 相机）
	 */
	private static void addLocalPluginExecutor(SparseArray<Class<? extends PluginStrategy>> array) {
		array.put(1001, AlbumPlugin.class);
		array.put(1002, CameraPlugin.class);
	}
	
	/**
	 * 获取默认的PluginList
	 */
	private static void getDefaultPluginList(IMPluginProvider.PluginCallback callback) {
		if (callback == null) {
			return;
		}
		final List<IMPluginBean> pluginBeans = new ArrayList<>();
		IMPluginBean albumPlugin = new IMPluginBean();
		albumPlugin.iconResId = R.drawable.icon_chatting_ext_image_dd;
		albumPlugin.descResId = R.string.dd_chatting_plugin_album;
		albumPlugin.uri = getUri(1001);
		albumPlugin.isLocal = true;
		pluginBeans.add(albumPlugin);
		IMPluginBean cameraPlugin = new IMPluginBean();
		cameraPlugin.iconResId = R.drawable.icon_chatting_ext_camera_dd;
		cameraPlugin.descResId = R.string.dd_chatting_plugin_camera;
		cameraPlugin.uri = getUri(1002);
		cameraPlugin.isLocal = true;
		pluginBeans.add(cameraPlugin);
		callback.onPluginFetched(pluginBeans);
	}
	
	/**
	 * 获取PluginList
	 */
	public static void getPluginList(Bundle argument, IMPluginProvider.PluginCallback callback) {
		final IMPluginProvider pluginProvider = ProviderFactory.getInst().getIMPluginProvider();
		if (pluginProvider == null) {
			getDefaultPluginList(callback);
			return;
		}
		//获取默认的本地功能
		if (pluginProvider.isLoadLocal()) {
			// The callback is invoked synchronously with the defaults and then handed to the
			// provider. It may therefore fire twice, and each call delivers only its own list.
			getDefaultPluginList(callback);
		}
		// The null check on the callback guards only the default list; the provider receives the
		// callback as given.
		pluginProvider.getPluginList(argument, callback);
	}
	
	private static Uri getUri(int code) {
		return Uri.parse("im://sdk/plugin/" + code);
	}
}
