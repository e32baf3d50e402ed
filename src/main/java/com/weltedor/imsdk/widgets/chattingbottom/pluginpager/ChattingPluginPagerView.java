/*
 * Hosts the horizontal plugin panel by inflating a layout into itself and attaching a
 * ChattingPluginPagerAdapter to the pager found there. The public setters pass data and the click
 * listener straight to that adapter, so setData, addData and clicks behave as the adapter defines.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

import io.rong.imkit.R;

import java.util.List;

/**
 * bottom中横向选取的面板View plugin
 */
public class ChattingPluginPagerView extends FrameLayout {
	
	private ChattingPluginPagerAdapter mPluginPagerAdapter;
	
	public ChattingPluginPagerView(Context context) {
		this(context, null);
	}
	
	public ChattingPluginPagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context) {
		// With this view as root the inflated children are attached here and the returned view is
		// this container, so the lookup below searches those children.
		final View inflate = View.inflate(context, R.layout.imsdk_ui_chatting_bottom_plugin_pager, this);
		setId(R.id.chatting_bottom_plugin_view);
		// vp_plugin is the same id ChattingPluginPagerIndicator searches for in the root view when
		// it is not a direct child of a pager.
		final ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.vp_plugin);
		mPluginPagerAdapter = new ChattingPluginPagerAdapter();
		viewPager.setAdapter(mPluginPagerAdapter);
	}
	
	public void setPluginData(List<IMPluginBean> pluginBeans) {
		mPluginPagerAdapter.setData(pluginBeans);
	}
	
	public void addPluginData(List<IMPluginBean> pluginBeans) {
		mPluginPagerAdapter.addData(pluginBeans);
	}
	
	public void setOnPluginPagerListener(OnPluginPagerListener pluginPagerListener) {
		mPluginPagerAdapter.setOnPluginPagerListener(pluginPagerListener);
	}
	
}
