/*
 * Lists the users who took part in a vote as round avatar images, one per entry of the user list
 * passed to the constructor. Each avatar's picture path is resolved through CommonUtils.getImage
 * and loaded by GlideUtil into the row's ImageView. Tapping an avatar passes the view and the row
 * position to the OnItemClickListener set through setOnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.RatingDetailBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class RatingDetailPersondapter extends RecyclerView.Adapter<RatingDetailPersondapter.ViewHolder> {
    private Context context;
    private List<RatingDetailBean.VoteDetailBean.UserListBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public RatingDetailPersondapter(Context context, List<RatingDetailBean.VoteDetailBean.UserListBean> data) {
        this.context = context;
        mData = data;
    }

    @Override
    public RatingDetailPersondapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rating_detail_person, parent, false);
        AutoUtils.auto(view);
        RatingDetailPersondapter.ViewHolder holder = new RatingDetailPersondapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RatingDetailPersondapter.ViewHolder holder, final int position) {
        RatingDetailBean.VoteDetailBean.UserListBean bean = mData.get(position);
        // The image is set on every bind, so a recycled row is pointed at this user's picture
        // rather than keeping the previous one.
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getGroupUserPicture()),holder.ivItemRatingDetailHead);
        // The click sends the position captured at bind time, and the listener must be set before
        // the first tap.
        holder.ivItemRatingDetailHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size() ;
    }

    /**
     * Holds only the avatar view, which ButterKnife fills when the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemRatingDetailHead;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
