/*
 * Shows a list of related users, one row per WithListBean.DataBean, in item_with rows. Each row
 * shows the user's circular picture, name, "with" count, acquaintance span and a relation label.
 * onBindViewHolder fills the row from the bean at that position and routes taps on the picture,
 * the with-count and the relation label to one shared OnItemClickListener. The caller tells the
 * taps apart by the clicked view and the position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/**
 with 适配器
 */
public class MineWithAdapter extends RecyclerView.Adapter<MineWithAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is kept by reference. Changes the caller makes to it show up after a notify call,
     * and getItemCount reads its current size.
     */
    private List<WithListBean.DataBean> mData;

    /**
     * This must be set through setOnItemClickListener before any tappable view is clicked, because
     * every click handler below calls it without a null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public MineWithAdapter(Context context, List<WithListBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Click handlers created below capture both this bean and the position as they stand at
        // bind time.
        final WithListBean.DataBean bean = mData.get(position);
        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getUserPicture()),holder.ivItemWithHead);
        holder.tvItemWithName.setText(bean.getUserName());
        holder.tvItemWithWith.setText("with" + bean.getWithNumber());
        // The year count goes through CommonUtils.getStrType with "0月+" as its second argument,
        // and the result is prefixed with 相识.
        holder.tvItemWithYear.setText("相识"+CommonUtils.getStrType(bean.getYearNumber(),"0月+"));
        holder.tvItemWithWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the with-count always forwards to the shared listener.
                mOnItemClickListener.onItemClick(v,position);
            }
        });

        String relate;
        // The relation label depends on withStatus. "1" shows 关联, "2" shows 待对方同意, and any other
        // value, including null (TextUtils.equals handles null), shows 已关联.
        if (TextUtils.equals(bean.getWithStatus(),"1")) {
            relate = "关联";
        } else if(TextUtils.equals(bean.getWithStatus(),"2")){
            relate = "待对方同意";
        } else {
            relate = "已关联";
        }
        holder.tvItemWithRelation.setText(relate);
        holder.tvItemWithRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is re-read at click time, and the tap is forwarded only for status "1".
                // So the label acts as a button only while it reads 关联, and taps in the other two
                // states are ignored.
                if (TextUtils.equals(bean.getWithStatus(),"1")) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.ivItemWithHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the picture always forwards. The listener must compare the view to tell
                // it apart from the with-count tap at the same position.
                mOnItemClickListener.onItemClick(v,position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_with_head)
        ImageView ivItemWithHead;
        @BindView(R.id.tv_item_with_name)
        TextView tvItemWithName;
        @BindView(R.id.tv_item_with_year)
        TextView tvItemWithYear;
        @BindView(R.id.tv_item_with_with)
        TextView tvItemWithWith;
        @BindView(R.id.tv_item_with_relation)
        TextView tvItemWithRelation;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from this row view via the generated binding
            // class, so the fields are usable right after construction.
            ButterKnife.bind(this, view);
        }
    }
}
