// Stand-in for SmartRefreshLayout 1.x (not served here): a view shown above the content while it is pulled down and refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
