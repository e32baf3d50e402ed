/*
 * Shows a user's avatar pictures from a PicBean list. Each row picks between a default image and a
 * circular image loaded through GlideUtil, based on the bean's type. Taps on any image go to one
 * OnItemClickListener along with the row position. The list passed to the constructor is stored as
 * given and read on each bind.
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
import com.weltedor.recordingart.bean.PicBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 * 个人信息编辑用户头像适配器
 */

public class UserInfoGroupHeadAdapter extends RecyclerView.Adapter<UserInfoGroupHeadAdapter.ViewHolder> {

    private Context context;
    private List<PicBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public UserInfoGroupHeadAdapter(Context context, List<PicBean> mDatas) {
        this.context = context;
        this.mData = mDatas;
    }

    @Override
    public UserInfoGroupHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_info_group_head, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserInfoGroupHeadAdapter.ViewHolder holder, final int position) {

        PicBean picBean = mData.get(position);
        // The delete icon is hidden on every row, whatever the bean's type.
        holder.ivItemUserHeadDel.setVisibility(View.GONE);
        // Type 0 shows the default image. Type 1 loads the content as given. Any other type, such
        // as 2, runs the content through CommonUtils.getImage before loading.
        if(picBean.getType() == 0) {
            holder.ivItemUserHeadDefault.setVisibility(View.VISIBLE);
            holder.ivItemUserHeadMain.setVisibility(View.GONE);
        } else if(picBean.getType() == 1) {
            holder.ivItemUserHeadDefault.setVisibility(View.GONE);
            holder.ivItemUserHeadMain.setVisibility(View.VISIBLE);
            GlideUtil.ShowCircleImg(picBean.getContent(), holder.ivItemUserHeadMain);
        } else {
            holder.ivItemUserHeadDefault.setVisibility(View.GONE);
            holder.ivItemUserHeadMain.setVisibility(View.VISIBLE);
            GlideUtil.ShowCircleImg(CommonUtils.getImage(picBean.getContent()), holder.ivItemUserHeadMain);
        }

        // All three images report the same position, the one captured at bind time. The listener
        // is called without a null check, so setOnItemClickListener must run before any tap.
        holder.ivItemUserHeadDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivItemUserHeadMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivItemUserHeadDel.setOnClickListener(new View.OnClickListener() {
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



    /**
     * ButterKnife.bind fills these fields through UserInfoGroupHeadAdapter$ViewHolder_ViewBinding,
     * which looks them up by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivItemUserHeadDefault;
        ImageView ivItemUserHeadMain;
        ImageView ivItemUserHeadDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
