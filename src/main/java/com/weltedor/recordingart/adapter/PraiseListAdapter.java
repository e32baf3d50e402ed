/*
 * Shows a list of praise entries from PraiseBean items: each row has an avatar, the user's name, a
 * relative time and a text picked by praise type. Each row is inflated from item_praise. Tapping
 * the avatar passes the row's position to the listener set through setOnItemClickListener, and
 * that listener must be set before any tap.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.PraiseBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.DataUtil;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 点赞列表
 */
public class PraiseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PraiseBean> mData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * The caller's list is kept as given and must be non-null, because getItemCount reads its
     * size.
     */
    public PraiseListAdapter(Context context, List<PraiseBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_praise, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PraiseBean praiseBean = mData.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The avatar comes from whichever of head picture and user photos
        // CommonUtils.chooseExistString picks, and is drawn as a circle.
        String image = CommonUtils.chooseExistString(praiseBean.getHeadPic(), praiseBean.getUserPhotos());
        GlideUtil.ShowCircleImg(CommonUtils.getImage(image), viewHolder.ivHead);
        viewHolder.tvUserName.setText(praiseBean.getPraiseUserName());

        // The creation time must be a date and a 24-hour time in this pattern. If parsing fails,
        // the stack trace is printed and tvTime keeps its earlier text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(praiseBean.getPraiseCreationTime());
            viewHolder.tvTime.setText(DataUtil.getTimeFormatText(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Types "1", "2" and "3" map to agree, rated too high and rated too low. Any other value
        // leaves tvContent unchanged.
        if ("1".equals(praiseBean.getPraiseType()))
            viewHolder.tvContent.setText("赞同");
        else if ("2".equals(praiseBean.getPraiseType()))
            viewHolder.tvContent.setText("给高了");
        else if ("3".equals(praiseBean.getPraiseType()))
            viewHolder.tvContent.setText("给低了");

        viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound.
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type. onCreateViewHolder ignores the value and always
        // inflates item_praise.
        return position;
    }
}
