/*
 * Shows a list of collected items in a RecyclerView. onCreateViewHolder inflates the
 * item_my_collect row and rescales it with AutoUtils, and the holder's constructor binds its views
 * through ButterKnife. onBindViewHolder then copies one CollectListBean.DataBean into those views.
 * The data list is held by reference, so the item count and contents follow whatever the caller
 * puts in it. Taps on a row's detail button go, with the row's position, to the listener given
 * through setOnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.CollectListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class MyCollectListdapter extends RecyclerView.Adapter<MyCollectListdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<CollectListBean.DataBean> mData;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MyCollectListdapter(Context context, List<CollectListBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public MyCollectListdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collect, parent, false);
        AutoUtils.auto(view);
        return new MyCollectListdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCollectListdapter.ViewHolder holder, final int position) {
        // The adapter position is used directly as the list index, so the caller must notify the
        // adapter whenever it changes mData.
        CollectListBean.DataBean homeBean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(homeBean.getPicture()),holder.ivItemMyCollectMain);
        holder.tvItemMyCollectTitle.setText(homeBean.getTitle());
        holder.tvItemMyCollectType.setText(homeBean.getSource());
        holder.tvItemMyCollectTime.setText(homeBean.getUptime());
        holder.tvItemArticleTypeSecond.setText(homeBean.getTypeName());

        // The listener field is read at tap time rather than at bind time, so
        // setOnItemClickListener must be called before the first tap. The reported position is the
        // one captured when the row was bound.
        holder.btnItemMyCollectDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout btnItemMyCollectDetail;
        ImageView ivItemMyCollectMain;
        TextView tvItemMyCollectTitle;
        TextView tvItemMyCollectType;
        TextView tvItemMyCollectTime;
        TextView tvItemArticleTypeSecond;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
