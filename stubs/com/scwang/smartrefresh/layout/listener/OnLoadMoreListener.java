// Stand-in for SmartRefreshLayout 1.x (not served here): called when a pull-up, a scroll to the end (or autoLoadMore) starts loading more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
