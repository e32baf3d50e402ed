/*
 * RecyclerView adapter that shows a ranked list of PageBean entries read from the caller's list.
 * onCreateViewHolder inflates item_year_movie, passes it through AutoUtils and wraps it in a
 * ViewHolder whose fields ButterKnife fills. onBindViewHolder fills one row: positions 0 to 2 show
 * a medal image and later positions show a 1-based rank number. Clicks on a row's detail layout go
 * to the listener given to setOnItemClickListener, along with the row's position.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;

import java.util.List;

public class YearMovieAdapter extends RecyclerView.Adapter<YearMovieAdapter.ViewHolder> {
    private Context context;
    /**
     * The list passed to the constructor is stored as is, so rows and the item count read from it
     * at bind time.
     */
    private List<com.weltedor.recordingart.bean.TenMovieBean.PageBean> mData;

    /**
     * Precondition: set this before any row's detail area is clicked, since the click handler
     * calls it directly.
     */
    private com.weltedor.recordingart.util.OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(com.weltedor.recordingart.util.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public YearMovieAdapter(Context context, List<com.weltedor.recordingart.bean.TenMovieBean.PageBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_movie, parent, false);
        // AutoUtils.auto runs once for each new row here, not on every bind.
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        com.weltedor.recordingart.bean.TenMovieBean.PageBean bean = mData.get(position);
        // Every branch sets the visibility of both the medal and the index views because holders
        // are recycled. A holder that showed the gold medal at position 0 can be reused for
        // position 5, and it must then hide the medal again.
        if (position == 0) {
            holder.ivItemYearMovieMedal.setImageResource(R.mipmap.jinpai);
            holder.tvItemYearMovieIndex.setVisibility(View.GONE);
            holder.ivItemYearMovieMedal.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.ivItemYearMovieMedal.setImageResource(R.mipmap.yinpai);
            holder.tvItemYearMovieIndex.setVisibility(View.GONE);
            holder.ivItemYearMovieMedal.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            holder.ivItemYearMovieMedal.setImageResource(R.mipmap.tongpai);
            holder.tvItemYearMovieIndex.setVisibility(View.GONE);
            holder.ivItemYearMovieMedal.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemYearMovieIndex.setVisibility(View.VISIBLE);
            holder.ivItemYearMovieMedal.setVisibility(View.GONE);
            // Evaluation runs left to right, so position 3 gives 3 + 1 = 4 and then the text "4".
            // The rank shown is 1-based.
            holder.tvItemYearMovieIndex.setText(position + 1+"");
        }

        GlideUtil.showConnerImage(com.weltedor.recordingart.util.CommonUtils.getImage(bean.getPicture()), holder.ivItemYearMoviePic);
        holder.tvItemYearMovieTitle.setText(bean.getTitle());
        holder.tvItemYearMovieType.setText("版本：" + bean.getVersion());
        // Concatenating with "" hands setText a String, so the value is shown as text whatever
        // type getLogArea returns.
        holder.tvItemYearMovieArea.setText(bean.getLogArea() + "");
        holder.tvItemYearMovieAddress.setText(bean.getLogAddress() + "");
        String logDirector = bean.getLogDirector() == null ? "" : bean.getLogDirector();
        // Drops one trailing comma, so "A,B," becomes "A,B". A null logDirector shows as empty.
        holder.tvItemYearMovieDirector.setText("导演：" + (logDirector.endsWith(",")?(logDirector.substring(0,logDirector.length()-1)): logDirector));

        // A new listener is attached on every bind, and it captures the position this row was
        // bound with.
        holder.btnEntityDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_year_movie_medal)
        ImageView ivItemYearMovieMedal;
        @BindView(R.id.tv_item_year_movie_index)
        TextView tvItemYearMovieIndex;
        @BindView(R.id.iv_item_year_movie_pic)
        ImageView ivItemYearMoviePic;
        @BindView(R.id.tv_item_year_movie_title)
        TextView tvItemYearMovieTitle;
        @BindView(R.id.tv_item_year_movie_area)
        TextView tvItemYearMovieArea;
        @BindView(R.id.tv_item_year_movie_director)
        TextView tvItemYearMovieDirector;
        @BindView(R.id.tv_item_year_movie_type)
        TextView tvItemYearMovieType;
        @BindView(R.id.tv_item_year_movie_address)
        TextView tvItemYearMovieAddress;
        @BindView(R.id.iv_item_year_movie_ss)
        ImageView ivItemYearMovieSs;
        @BindView(R.id.btn_entity_detail_ll)
        LinearLayout btnEntityDetailLl;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the YearMovieAdapter$ViewHolder_ViewBinding
            // constructor.
            ButterKnife.bind(this, itemView);
        }
    }
}
