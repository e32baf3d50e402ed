/*
 * Receives the plugin item a user tapped in the plugin pager.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

public interface OnPluginPagerListener {
	
	void onPluginClick(IMPluginBean pluginBean);
}
