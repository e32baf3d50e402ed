/*
 * Lists rows of WithBean items, each row holding a horizontal RecyclerView driven by its own
 * WithDetailDataAdapter. On bind, the row's inner adapter gets a click listener that forwards the
 * row and child positions to the outer OnItemClickListener2. It also gets a position callback
 * through which it reports where special items sit. Only the last row acts on those reports: it
 * places and shows one of three floating label panels over the matching item and sets its text.
 * The horizontal offsets are cached in left1, left2 and left3 across all rows, and the first-type
 * offset is also passed on to the outer OnPostionCallback.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.WithBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class WithDetailAdapter extends RecyclerView.Adapter<WithDetailAdapter.ViewHolder> {

    private Context context;
    private List<WithBean> mData;
    private OnItemClickListener2 mOnItemClickListener;
    private int firstPos;
    private WithDetailDataAdapter.OnPostionCallback mOnPostionCallback;
    /**
     * Date text of the last clicked child whose log id is nonzero, reformatted by
     * CommonUtils.formatTime. When it is non-null it replaces the reported text in the first
     * label.
     */
    private String mFirstContent;

    /**
     * Cached offsets for the three label kinds. Zero means not yet set, so the first offset
     * reported for a kind is kept for every later bind.
     */
    private int left1;
    private int left2;
    private int left3;

    public void setOnPostionCallback(WithDetailDataAdapter.OnPostionCallback onPostionCallback) {
        mOnPostionCallback = onPostionCallback;
    }

    public void setFirstPos(int firstPos) {
        this.firstPos = firstPos;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public WithDetailAdapter(Context context, List<WithBean> data) {
        this.context = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_detail, viewGroup, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        WithBean bean = mData.get(position);
        // A new horizontal layout manager and a new inner adapter are built on every bind, so a
        // recycled row gets the inner data of the bean at its current position.
        LinearLayoutManager layoutManage = new LinearLayoutManager(context);
        layoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvWithDetail.setLayoutManager(layoutManage);
        final WithDetailDataAdapter dataAdapter = new WithDetailDataAdapter(context, position, bean.getData());

        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int childPos) {
                // The outer listener fires before the log id check, so it also runs for children
                // with logId 0. Only the stored date text is skipped for those children.
                mOnItemClickListener.onItemClick(view, position, childPos);
                if (mData.get(position).getData().get(childPos).getLogId() == 0) {
                    return;
                }
                mFirstContent = CommonUtils.formatTime(mData.get(position).getData().get(childPos).getLogStartDate(), "yyyy-MM-dd", "yyyy年MM月dd日");
            }
        });
        // All three panels are hidden and their left margins reset to zero before the inner
        // adapter can report positions. A recycled row that is no longer last therefore shows no
        // stale labels.
        viewHolder.ll_entity.setVisibility(View.GONE);
        viewHolder.llEntityRecent.setVisibility(View.GONE);
        viewHolder.llEntityMax.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) viewHolder.llEntityMax.getLayoutParams();
        params3.leftMargin = 0;
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.ll_entity.getLayoutParams();
        params1.leftMargin = 0;
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) viewHolder.llEntityRecent.getLayoutParams();
        params2.leftMargin = 0;

        dataAdapter.setOnPostionCallback(new WithDetailDataAdapter.OnPostionCallback() {
            @Override
            public void onLocation(int type, final int left, String timeStr, int left1) {
                //只有最后一行才显示浮层文案
                if (position != mData.size() - 1) {
                    return;
                }
                // Types 1 and 4 both use the first label. Its margin is the cached offset itself,
                // not centered. That offset and the inner adapter's left1 are forwarded to the
                // outer callback with an empty time string.
                if (type == 1 || type == 4) {
                    if (WithDetailAdapter.this.left1 == 0) {
                        WithDetailAdapter.this.left1 = left;
                    }
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.ll_entity.getLayoutParams();
                    params.leftMargin = WithDetailAdapter.this.left1;
                    viewHolder.ll_entity.setLayoutParams(params);
                    viewHolder.ll_entity.setVisibility(View.VISIBLE);
                    mOnPostionCallback.onLocation(type, WithDetailAdapter.this.left1, "", left1);
                    // A date chosen by an earlier click takes precedence over the text reported by
                    // the inner adapter.
                    if (mFirstContent != null) {
                        viewHolder.tvEntityFirstTime.setText(mFirstContent);
                    } else {
                        viewHolder.tvEntityFirstTime.setText(timeStr);
                    }
                } else if (type == 2) {
                    if (WithDetailAdapter.this.left2 == 0) {
                        WithDetailAdapter.this.left2 = left;
                    }
                    // The panel is centered on the reported offset: with left2 = 300 and a panel
                    // width of 120, the margin is 300 - 60 = 240. The margin is set inside post so
                    // the width is read after this callback returns and the panel has been made
                    // visible.
                    viewHolder.llEntityRecent.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.llEntityRecent.getLayoutParams();
                            params.leftMargin = WithDetailAdapter.this.left2 - viewHolder.llEntityRecent.getWidth() / 2;
                            viewHolder.llEntityRecent.setLayoutParams(params);
                        }
                    });
                    viewHolder.llEntityRecent.setVisibility(View.VISIBLE);
                    viewHolder.tvEntityFirstRecentTime.setText(timeStr);
                } else if (type == 3) {
                    // The max panel is centered the same way as the recent panel, using left3 and
                    // the max panel's own width.
                    if (WithDetailAdapter.this.left3 == 0) {
                        WithDetailAdapter.this.left3 = left;
                    }
                    viewHolder.llEntityMax.post(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.llEntityMax.getLayoutParams();
                            params1.leftMargin = WithDetailAdapter.this.left3 - viewHolder.llEntityMax.getWidth() / 2;
                            viewHolder.llEntityMax.setLayoutParams(params1);
                        }
                    });
                    viewHolder.llEntityMax.setVisibility(View.VISIBLE);
                    viewHolder.tvEntityMaxTime.setText(timeStr);
                }
            }
        });
        // The inner adapter is attached only after both listeners are set, so binding its items
        // can already call them.
        viewHolder.rvWithDetail.setAdapter(dataAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class. They must stay
     * non-private so that class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvWithDetail;
        LinearLayout ll_entity;
        LinearLayout llEntityRecent;
        TextView tvEntityFirstTime;
        TextView tvEntityFirstRecentTime;
        TextView tvEntityMaxTime;
        LinearLayout llEntityMax;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
