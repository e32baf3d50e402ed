/*
 * Single-choice list for a sort popup, built on BaseQuickAdapter. mPosition is the selected index
 * and state chooses which of two row styles is drawn. setPosition checks the request and refreshes
 * only the old and new rows. setCurrentPosition and the constructor set the index without any
 * check or refresh. convert marks a row as selected by comparing its layout position with
 * mPosition, and the selected row also gets fake-bold text.
 */
package com.weltedor.recordingart.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.MyBaseViewHolder;

import java.util.List;

public class PopWindowSortAdapter extends BaseQuickAdapter<TypeListBean.ListBean, MyBaseViewHolder> {

    /**
     * Selected row index. It is not range-checked when set through the constructor or
     * setCurrentPosition.
     */
    private int mPosition;
    /**
     * 1 selects the icon style with text_view_pop_window1. Any other value selects the plain
     * text_view_pop_window style.
     */
    private int state;

    public int getPosition() {
        return mPosition;
    }

    /**
     * Returns false if the position is already selected, outside 0..size-1, or marked unable.
     * Example: with 5 items and mPosition 1, setPosition(3) refreshes rows 1 and 3 and returns
     * true, while setPosition(5) returns false. With an empty list every position is rejected,
     * because size-1 is -1.
     */
    public boolean setPosition(int position) {
        if (position == mPosition || position < 0 || position > getData().size() - 1) {
            return false;
        }
        if (getItem(position).isUnable()) {
            return false;
        }
        // The old index is saved before it is overwritten so that its row can be redrawn without
        // the highlight.
        int lastPosition = mPosition;
        mPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(mPosition);
        return true;
    }

    public PopWindowSortAdapter(List<TypeListBean.ListBean> data, int state, int position) {
        super(R.layout.pop_window_sort_item, data);
        this.state = state;
        this.mPosition = position;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, TypeListBean.ListBean item) {
        // setGone's flag means visible. This style shows the selection marker iv_item1 only on the
        // selected row, shows the icon only when one is set, and hides the plain text view.
        if (state == 1) {
            helper.setSelect(R.id.text_view_pop_window1, mPosition == helper.getLayoutPosition())
                    .setText(R.id.text_view_pop_window1, CommonUtils.getStr(item.getName()))
                    .setGone(R.id.iv_item1, mPosition == helper.getLayoutPosition())
                    .setGone(R.id.iv_icon, !TextUtils.isEmpty(item.getIcon()))
                    .setGone(R.id.text_view_pop_window1, true)
                    .setGone(R.id.text_view_pop_window, false);
            TextView textView = helper.getView(R.id.text_view_pop_window1);
            // Set on every bind, so a recycled row that was selected before loses its bold text.
            textView.getPaint().setFakeBoldText(mPosition == helper.getLayoutPosition());
            if (!TextUtils.isEmpty(item.getIcon()))
                helper.setImageView(mContext, R.id.iv_icon, CommonUtils.getImage(item.getIcon()));
            // Unable items get a disabled text view. setPosition also refuses them.
            helper.getView(R.id.text_view_pop_window1).setEnabled(!item.isUnable());
        } else {
            // The plain style hides the marker, the icon and the state-1 text view, and shows only
            // text_view_pop_window.
            helper.setSelect(R.id.text_view_pop_window, mPosition == helper.getLayoutPosition())
                    .setText(R.id.text_view_pop_window, CommonUtils.getStr(item.getName()))
                    .setGone(R.id.iv_item1, false)
                    .setGone(R.id.iv_icon, false)
                    .setGone(R.id.text_view_pop_window1, false)
                    .setGone(R.id.text_view_pop_window, true);
            TextView textView = helper.getView(R.id.text_view_pop_window);
            textView.getPaint().setFakeBoldText(mPosition == helper.getLayoutPosition());
        }
    }

    /**
     * Changes the selection without notifying, so rows keep their old highlight until the caller
     * refreshes the adapter.
     */
    public void setCurrentPosition(int position) {
        mPosition = position;
    }

    public void setSelectState(int selectState) {
        this.state = selectState;
        // Every row is redrawn, since the state picks each row's layout.
        notifyDataSetChanged();
    }
}
