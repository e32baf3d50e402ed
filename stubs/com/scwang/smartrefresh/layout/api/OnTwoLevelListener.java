// Stand-in for SmartRefreshLayout 1.x (not served here): asked when a two-level header is released far enough to open its second floor; true opens it.
package com.scwang.smartrefresh.layout.api;

public interface OnTwoLevelListener {
    boolean onTwoLevel(RefreshLayout refreshLayout);
}
