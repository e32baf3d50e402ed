/*
 * Lists detail rows in one of two shapes inside the same item layout. A Bean whose mSingleText is
 * non-null shows only that line. Any other Bean shows a label with " : ", a value with dashes
 * turned into dots, and an optional third column. Each bind first hides both containers through
 * hideAll, then shows only the one that applies. This keeps reused holders from showing the other
 * layout.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

import java.util.ArrayList;

public class DetailTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Bean> mDataList;
    private Context mContext;

    public DetailTabAdapter(Context context, ArrayList<Bean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.detail_tab_list_item, parent, false);
        AutoUtils.auto(item);
        return new RecyclerViewItemHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bean bean = mDataList.get(position);
        // The cast holds because onCreateViewHolder only ever creates RecyclerViewItemHolder.
        RecyclerViewItemHolder holder1 = (RecyclerViewItemHolder) holder;
        holder1.hideAll();

        // The column constructors leave mSingleText null, so they take the column branch. In that
        // branch mColTwo must be non-null because replace is called on it.
        if (bean.mSingleText != null) {
            holder1.mTvSingleLine.setVisibility(View.VISIBLE);
            holder1.mTvSingleLine.setText(bean.mSingleText);
        } else {
            holder1.mRlThreeCols.setVisibility(View.VISIBLE);
            holder1.mTvColOne.setText(bean.mColOne + " : ");

            // mColThree wins over mMerge. "x" becomes " (x)", while mMerge "y" alone becomes " y".
            // With both empty, the view is made INVISIBLE rather than GONE, so its space is kept.
            if (!TextUtils.isEmpty(bean.mColThree)) {
                holder1.mTvColThree.setVisibility(View.VISIBLE);
                holder1.mTvColThree.setText(String.format(" (%s)", bean.mColThree));
            } else if (!TextUtils.isEmpty(bean.mMerge)) {
                holder1.mTvColThree.setVisibility(View.VISIBLE);
                holder1.mTvColThree.setText(String.format(" %s", bean.mMerge));
            } else {
                holder1.mTvColThree.setVisibility(View.INVISIBLE);
            }

            // Every dash is replaced, so "1-2-3" shows as "1.2.3".
            holder1.mTvColTwo.setText(bean.mColTwo.replace("-", "."));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public TextView mTvSingleLine;
        public RelativeLayout mRlThreeCols;

        public TextView mTvColOne;
        public TextView mTvColTwo;
        public TextView mTvColThree;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);

            mTvSingleLine = (TextView) itemView.findViewById(R.id.tv_single_line);
            mRlThreeCols = (RelativeLayout) itemView.findViewById(R.id.rl_three_cols);
            mTvColOne = (TextView) itemView.findViewById(R.id.tv_col_one);
            mTvColTwo = (TextView) itemView.findViewById(R.id.tv_col_two);
            mTvColThree = (TextView) itemView.findViewById(R.id.tv_col_three);
        }

        /**
         * INVISIBLE keeps both containers' space in the layout, so the row height doesn't depend
         * on which one is shown.
         */
        public void hideAll() {
            mTvSingleLine.setVisibility(View.INVISIBLE);
            mRlThreeCols.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * One row's data; the chosen constructor decides whether it renders as a single line or as
     * columns.
     */
    public static class Bean {
        public int mLogId;
        public int mTab;
        public String mColOne;
        public String mColTwo;
        public String mColThree;
        public String mMerge;

        public String mSingleText;

        public Bean(int logId, int tabIndex, String singleText) {
            mLogId = logId;
            mSingleText = singleText;
            mTab = tabIndex;
        }

        public Bean(int logId, int tabIndex, String colOne, String colTwo, String colThree, String merge) {
            mLogId = logId;
            mTab = tabIndex;
            mColThree = colThree;
            mColOne = colOne;
            mColTwo = colTwo;
            mMerge = merge;
        }

        /**
         * Leaves mMerge null, so the third column shows mColThree in parentheses or stays hidden.
         */
        public Bean(int logId, int tabIndex, String colOne, String colTwo, String colThree) {
            mLogId = logId;
            mTab = tabIndex;
            mColOne = colOne;
            mColTwo = colTwo;
            mColThree = colThree;
        }
    }

}
