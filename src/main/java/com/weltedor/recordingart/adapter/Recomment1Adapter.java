/*
 * Shows a list of comment replies, each as a colored "name:message" line in a RecyclerView row.
 * onBindViewHolder colors the text and forwards taps on the row to an optional click listener with
 * the row position. When a reply carries a nested list from getM3, it fills the row's inner
 * RecyclerView with a new adapter of this same class, so replies nest as deep as the data goes.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.Recomment1;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

/*
 回复评论适配器*/

public class Recomment1Adapter extends RecyclerView.Adapter<Recomment1Adapter.ViewHolder> {

    /**
     * Held by reference from the caller; the row count and every bound row read it directly.
     */
    private List<Recomment1> mData;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public Recomment1Adapter(Context context, List<Recomment1> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recomment1, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Recomment1 recomment = mData.get(position);
        String userName1 = recomment.getUserName() + ":";
        String message1 = recomment.getMessageContent();
        // Example: user "Ann" and message "hi" give "Ann:hi"; the first span covers 0 to 3 ("Ann")
        // and the second covers 3 to 6 (":hi"), so the colon takes the message color.
        String concat = userName1 + message1;
        SpannableStringBuilder spannableMsg1 = new SpannableStringBuilder(concat);
        //第一个span颜色蓝色     （id）
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#80CED2"));
        //第二个span颜色黑色(回复内容）
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#000000"));

        // A null or empty user name skips both spans and shows ":" followed by the message in the
        // view's default color.
        if (!TextUtils.isEmpty(recomment.getUserName())) {
            //第一个span
            spannableMsg1.setSpan(colorSpan1, 0, recomment.getUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //第二个span
            spannableMsg1.setSpan(colorSpan2, recomment.getUserName().length(), concat.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            holder.tvContent.setText(spannableMsg1);
        } else {
            holder.tvContent.setText(":"+recomment.getMessageContent());
        }

        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        // Visibility is set in both branches because a recycled row may still show a nested list
        // from an earlier reply.
        if (recomment.getM3() != null) {
            holder.rvRecomment.setVisibility(View.VISIBLE);
            LinearLayoutManager ll = new LinearLayoutManager(context);
            holder.rvRecomment.setLayoutManager(ll);
            // The nested adapter gets no click listener, so taps on nested replies are not
            // reported.
            Recomment1Adapter adapter = new Recomment1Adapter(context, recomment.getM3());
            holder.rvRecomment.setAdapter(adapter);

        } else {
            holder.rvRecomment.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvcontent)
        TextView tvContent;

        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.rv_recomment)
        RecyclerView rvRecomment;


        /**
         * ButterKnife fills the annotated fields from itemView through
         * Recomment1Adapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
