// Stand-in for SmartRefreshLayout 1.x (not served here): the handle a header or footer gets to move the layout and change its state.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    RefreshKernel setState(RefreshState state);

    /** Moves the header/footer and content to this offset at once (positive: pulled down). */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    /** Moves them to this offset with a short animation. */
    RefreshKernel animSpinner(int endSpinner);

    /** Opens the second floor of a two-level header (open) or gives up opening it. */
    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();
}
