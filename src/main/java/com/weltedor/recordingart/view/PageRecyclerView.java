package com.weltedor.recordingart.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 分页网格
 * A horizontally paged grid: rows × columns cells a page, filled row by row, one page a swipe.
 * The last page is padded with empty cells. An optional indicator shows the page.
 */
public class PageRecyclerView extends RecyclerView {

    private int spanRow = 1;
    private int spanColumn = 1;
    private int pageMargin = 0;
    private int currentPage = 0;
    private PageIndicatorView mIndicator;
    private PageAdapter myAdapter;

    public PageRecyclerView(Context context) {
        this(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    snapToPage();
                }
            }
        });
    }

    public void setIndicator(PageIndicatorView indicator) {
        this.mIndicator = indicator;
    }

    public void setPageSize(int spanRow, int spanColumn) {
        // Non-positive sizes become 1, so cells per page (spanRow × spanColumn) is never zero when
        // the adapter divides by it.
        this.spanRow = spanRow <= 0 ? 1 : spanRow;
        this.spanColumn = spanColumn <= 0 ? 1 : spanColumn;
        // The span count is the row count: a horizontal grid stacks spanRow cells in each column,
        // then moves one column right.
        setLayoutManager(new GridLayoutManager(getContext(), this.spanRow, GridLayoutManager.HORIZONTAL, false));
    }

    /** Space in pixels left and right of each page's cells. */
    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof PageAdapter) {
            myAdapter = (PageAdapter) adapter;
        }
        // A new adapter always starts on page 0, and the indicator is rebuilt for its page count.
        currentPage = 0;
        scrollToPosition(0);
        if (mIndicator != null && myAdapter != null) {
            mIndicator.initIndicator(myAdapter.getPageCount());
        }
    }

    private int pageWidth() {
        return getWidth();
    }

    /** Scrolls to the page that covers most of the view and marks it on the indicator. */
    private void snapToPage() {
        int width = pageWidth();
        // Before layout the width is 0, and without a PageAdapter there is no page count to clamp
        // to.
        if (width <= 0 || myAdapter == null) {
            return;
        }
        int offset = computeHorizontalScrollOffset();
        // Rounding picks the page covering most of the view. With width 1080 and offset 600, 600 /
        // 1080 ≈ 0.56 rounds to page 1, so dx = 1080 − 600 = 480.
        int page = Math.round(offset / (float) width);
        // getPageCount is at least 1, so this range is never empty, and a fling past the end
        // settles on the last page.
        page = Math.max(0, Math.min(page, myAdapter.getPageCount() - 1));
        int dx = page * width - offset;
        // The smooth scroll ends in another idle state, which calls back here with dx 0 and stops.
        if (dx != 0) {
            smoothScrollBy(dx, 0);
        }
        if (page != currentPage) {
            currentPage = page;
            if (mIndicator != null) {
                mIndicator.setSelectedPage(page);
            }
        }
    }

    public interface CallBack {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        void onItemClickListener(View view, int position);

        void onItemLongClickListener(View view, int position);
    }

    /**
     * Lays the data out page by page. The grid fills a horizontal grid column by column, so the
     * n-th cell shown is mapped back to the data index read row by row within its page.
     */
    public class PageAdapter extends Adapter<ViewHolder> {

        private static final int TYPE_EMPTY = -1;
        private final List<?> dataList;
        private final CallBack mCallBack;

        public PageAdapter(List<?> dataList, CallBack callBack) {
            this.dataList = dataList;
            this.mCallBack = callBack;
        }

        int getPageCount() {
            int perPage = spanRow * spanColumn;
            // This is ceiling division, and an empty list still makes one page. With 2 × 4 = 8
            // cells per page, 13 items give (13 + 7) / 8 = 2 pages.
            return Math.max(1, (dataList.size() + perPage - 1) / perPage);
        }

        /** The data index of the cell at a grid position, or -1 for a padding cell. */
        int dataIndex(int position) {
            int perPage = spanRow * spanColumn;
            int page = position / perPage;
            int inPage = position % perPage;
            int column = inPage / spanRow;
            int row = inPage % spanRow;
            // With 2 rows and 3 columns (6 per page), position 7 gives page 1, inPage 1, column 0,
            // row 1, so index = 6 + 1·3 + 0 = 9.
            int index = page * perPage + row * spanColumn + column;
            return index < dataList.size() ? index : -1;
        }

        @Override
        public int getItemViewType(int position) {
            return dataIndex(position) < 0 ? TYPE_EMPTY : 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            if (viewType == TYPE_EMPTY) {
                holder = new ViewHolder(new View(parent.getContext())) {
                };
            } else {
                holder = mCallBack.onCreateViewHolder(parent, viewType);
            }
            // The page width less both margins is split among the columns. Before the view has a
            // height, cells wrap their content.
            int width = (getWidth() - 2 * pageMargin) / spanColumn;
            int height = getHeight() > 0 ? getHeight() / spanRow : ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(Math.max(width, 0), height));
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int perPage = spanRow * spanColumn;
            int inPage = position % perPage;
            int column = inPage / spanRow;
            // The first and last column of a page carry the page margin.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // RecyclerView.LayoutParams is a MarginLayoutParams, so cells given params at creation
            // always take the margins.
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams) lp).leftMargin = column == 0 ? pageMargin : 0;
                ((MarginLayoutParams) lp).rightMargin = column == spanColumn - 1 ? pageMargin : 0;
            }
            final int index = dataIndex(position);
            // Padding cells have their own view type, so they never reuse a data cell's view or
            // its listeners.
            if (index < 0) {
                return;
            }
            mCallBack.onBindViewHolder(holder, index);
            holder.itemView.setOnClickListener(v -> mCallBack.onItemClickListener(v, index));
            holder.itemView.setOnLongClickListener(v -> {
                mCallBack.onItemLongClickListener(v, index);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // Only whole pages are counted, so the last page is padded and every page is exactly
            // one view wide.
            return getPageCount() * spanRow * spanColumn;
        }
    }
}
