/*
 * Shows a list of entity records as rows of a RecyclerView. Each row layout is inflated, scaled by
 * AutoUtils and bound through ViewHolder; onBindViewHolder then fills the row from the ListBean at
 * that position with a cover image, title, a credit line, type, version, address, a star rating
 * and an optional badge image. Taps on the row's button are passed, with the row position, to the
 * listener from setOnItemClickListener, which has to be set before any row is tapped. The list
 * given to the constructor is held by reference, so changes to it show after the usual notify
 * call.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.EntityListBean;
import com.weltedor.recordingart.pro.activity.entity.EntityPresenter;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.StarUtils;

import java.util.List;

public class EntityListDetailAdapter extends RecyclerView.Adapter<EntityListDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing rows; getItemCount and onBindViewHolder both read this same list.
     */
    private List<EntityListBean.PageBean.ListBean> mData;


    /**设置回调监听*/
    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; every row's click handler reads this field at click time, so
     * a later call also affects rows already bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;

    }

    public EntityListDetailAdapter(Context context, List<EntityListBean.PageBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it to the parent here.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_list_detail,parent,false);
        AutoUtils.auto(holderView);
        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EntityListBean.PageBean.ListBean bean = mData.get(position);
        GlideUtil.showConnerImage(CommonUtils.getImage(bean.getPicture()), holder.ivItemEntityPic);
        holder.tvItemEntityTitle.setText(CommonUtils.getStrType(bean.getTitle()));//片名
        // The credit line takes the first non-empty of lineup, guest and director, each with its
        // own label; when all three are empty only the director label is shown, so a recycled row
        // never keeps the previous row's text.
        if (bean.getLineup() != null && !bean.getLineup().isEmpty()) {
            holder.tvItemEntityAurto.setText("阵容：" + bean.getLineup());//阵容
        } else if (bean.getGuest() != null && !bean.getGuest().isEmpty()) {
            holder.tvItemEntityAurto.setText("嘉宾：" + bean.getGuest());//嘉宾
        }else if(bean.getLogDirector() != null && !bean.getLogDirector().isEmpty()) {
            holder.tvItemEntityAurto.setText("导演："+bean.getLogDirector());//导演
        } else {
            holder.tvItemEntityAurto.setText("导演：");//导演
        }
        holder.tvItemEntityType.setText("形式：" + bean.getType());//形式
        holder.tvItemEntityVersion.setText("版本：" + bean.getVersion());//版本
        holder.tvItemEntityAddress.setText(bean.getLogAddress());//地址  地点
        // A missing or non-numeric star value leaves the rating at 0, e.g. "4.5" gives 4.5 but
        // "abc" gives 0 after the exception is logged.
        float star = 0;
        if (!TextUtils.isEmpty(bean.getLogStar())) {
            try {
                star = Float.parseFloat(bean.getLogStar());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        StarUtils.showSmallStar(context, holder.llItemEntityStarBox, star);
        // Hidden first so a recycled row only shows the badge when this bean's value selects one.
        holder.ivItemEntityShua.setVisibility(View.GONE);
        String attrName_shua = bean.getLogShua();
        if (!TextUtils.isEmpty(attrName_shua)) {
            int mPos = Integer.parseInt(attrName_shua);
            // The value is 1-based: it is checked against the list size, then shifted to 0-based.
            // For type "2" the index is remapped, so 12 becomes 11 then 1, while 3 becomes 2 then
            // 5.
            if (mPos > 0 && mPos <= EntityPresenter.mTag5List.size()) {
                mPos -= 1;
                if (TextUtils.equals(bean.getType(), "2")) {
                    //类型为2时调整下标
                    if (mPos >= 10) {
                        mPos -= 10;
                    } else {
                        mPos += 3;
                    }
                }
                int resource = EntityPresenter.mTag5List.get(mPos).getImage();
                // These three resources never produce a visible badge; any other image is loaded
                // into the badge view.
                if (resource != R.mipmap.s0 && resource != R.mipmap.ss1 &&
                        resource != R.mipmap.sss1) {
                    holder.ivItemEntityShua.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadNormalImage(context, resource, holder.ivItemEntityShua);
                }
            }

        }
        // The final position captured at bind time is the one passed to the listener.
        holder.btnEntityListDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_item_entity_pic)
        ImageView ivItemEntityPic;
        @BindView(R.id.tv_item_entity_title)
        TextView tvItemEntityTitle;
        @BindView(R.id.tv_item_entity_type)
        TextView tvItemEntityType;
        @BindView(R.id.tv_item_entity_version)
        TextView tvItemEntityVersion;
        @BindView(R.id.ll_item_entity_star_box)
        LinearLayout llItemEntityStarBox;
        @BindView(R.id.iv_item_entity_shua)
        ImageView ivItemEntityShua;
        @BindView(R.id.tv_item_entity_address)
        TextView tvItemEntityAddress;
        @BindView(R.id.btn_entity_list_detail)
        RelativeLayout btnEntityListDetail;
        @BindView(R.id.tv_item_entity_aurto)
        TextView tvItemEntityAurto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
