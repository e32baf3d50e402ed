/*
 * Lists follow records in a RecyclerView. Each row shows the avatar and nickname of a
 * FocusListBean.DataBean and hides the year and with text views. It labels the relation view from
 * the record's result code and the signed-in user's id. Clicks on the relation label or the avatar
 * pass the row position and a user id from the record to the caller's OnItemClickListener. That id
 * is normally the record's user other than the signed-in one.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.radish.baselibrary.utils.SharedPreferencesHelper;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.FocusListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;

import java.util.List;

/**
 * File desc:关注列表适配器
 */
public class MineFocusAdapter extends RecyclerView.Adapter<MineFocusAdapter.ViewHolder> {
    private Context context;
    private List<FocusListBean.DataBean> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read once in the constructor, so a later change of the stored id does not reach the labels
     * or the relation click. It is compared as a string against the numeric user ids.
     */
    private String currentUserId;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public MineFocusAdapter(Context context, List<FocusListBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
        currentUserId = SharedPreferencesHelper.getUserId();
    }

    @Override
    public MineFocusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineFocusAdapter.ViewHolder holder, final int position) {
        final FocusListBean.DataBean bean = mData.get(position);

        GlideUtil.ShowCircleImg(CommonUtils.getImage(bean.getHeadPic()), holder.ivItemWithHead);
        holder.tvItemWithName.setText(bean.getNickname());

        // INVISIBLE rather than GONE, so the year and with views are hidden but still take up
        // their space in the row.
        holder.tvItemWithWith.setVisibility(View.INVISIBLE);
        holder.tvItemWithYear.setVisibility(View.INVISIBLE);

        String result = "关注";
        //0关注,1回关,2相互关注
        int cr = bean.getResult();
        // Result 0 is one-way: the label reads 已关注 if the signed-in user is fromUser, otherwise
        // 关注. Example: with currentUserId "12", fromUser 12 gives 已关注 and fromUser 7 gives 关注.
        // Codes other than 0, 1 and 2 keep the default 关注.
        if (cr == 0) {

            if (currentUserId.equals("" + bean.getFromUser())) {
                result = "已关注";
            } else {
                result = "关注";
            }
        } else if (cr == 1) {
            result = "回关";
        } else if (cr == 2) {
            result = "相互关注";
        }

        holder.tvItemWithRelation.setText(result);
        holder.tvItemWithRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Following targets the other party of the record.
                    String target = currentUserId.equals("" + bean.getToUser())
                            ? "" + bean.getFromUser() : "" + bean.getToUser();
                    // Example: with currentUserId "12", toUser 12 and fromUser 7 pass "7"; toUser
                    // 7 and fromUser 12 also pass "7".
                    mOnItemClickListener.onItemClick(view, position, target);
                }
            }
        });
        holder.ivItemWithHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The id is read again at click time and compared as a number, so a stored id
                    // that is not numeric makes Integer.parseInt throw NumberFormatException.
                    String userId = SharedPreferencesHelper.getUserId();
                    // The avatar picks fromUser unless it is the signed-in user, and then toUser.
                    // The relation label tests toUser instead. Both give the same id when the
                    // signed-in user is one side of the record.
                    if (bean.getFromUser() != Integer.parseInt(userId)) {
                        mOnItemClickListener.onItemClick(view, position, "" + bean.getFromUser());
                    } else {
                        mOnItemClickListener.onItemClick(view, position, "" + bean.getToUser());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows mData, which is kept as the caller's list; after changing that
        // list the caller must call a notify method.
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String userId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemWithHead;
        TextView tvItemWithName;
        TextView tvItemWithYear;
        TextView tvItemWithWith;
        TextView tvItemWithRelation;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds MineFocusAdapter$ViewHolder_ViewBinding by this class's name,
            // and that class fills the five package-visible fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
