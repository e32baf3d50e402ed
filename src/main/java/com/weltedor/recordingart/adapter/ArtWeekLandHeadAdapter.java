/*
 * Renders a row of header cells, one per ArtWeekLeftTextBean, each showing the bean's text at a
 * width derived from the screen height. Cells whose text is SAT or SUN get one background colour
 * and all others get another. The constructor computes the shared cell size once, and every bind
 * reuses it.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.ArtWeekLeftTextBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;

import java.util.Date;
import java.util.List;

public class ArtWeekLandHeadAdapter extends RecyclerView.Adapter {

    private int type;
    Context context;
    private List<ArtWeekLeftTextBean> mData;
    private final String mtoday;
    public int divide;
    public int height;

    public void setHeight(int type, int height) {
    }

    public ArtWeekLandHeadAdapter(Context context, List<ArtWeekLeftTextBean> mData) {
        this.context = context;
        this.mData = mData;
        mtoday = CommonUtils.dateformat1.format(new Date(System.currentTimeMillis()));
        divide = 4;
        int screenHeight = ScreenUtils.getScreenHeight();
        int height1 = AutoUtils.getDisplayHeightValue(112);
        // Cell size is the screen height minus 112 design units, divided by 3.6 and truncated. For
        // example, a 1920-pixel screen where 112 units scale to 120 pixels gives (1920 - 120) /
        // 3.6 = 500.
        height = (int) ((screenHeight - height1) / 3.6f);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType carries a layout resource id (see getItemViewType), so it is inflated directly.
        View inflate = LayoutInflater.from(context).inflate(viewType, parent, false);
        AutoUtils.auto(inflate);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        String text = mData.get(position).getText();
        holder1.textView.setText(text);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.textView.getLayoutParams();
        // The computed height value is applied as the cell's width. The cast requires the text
        // view's parent to be a LinearLayout.
        layoutParams.width = height;
        holder1.textView.setLayoutParams(layoutParams);

        // Matching is exact and case-sensitive, so only the literal texts SAT and SUN get the
        // weekend colour.
        if ("SAT".equals(text) || "SUN".equals(text)) {
            holder1.textView.setBackgroundColor(Color.parseColor("#ffcdcdcd"));
        } else {
            holder1.textView.setBackgroundColor(Color.parseColor("#ffededec"));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.art_week_text_item;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public MyViewHolder(View inflate) {
            super(inflate);
            textView = inflate.findViewById(R.id.week_text_item);
        }
    }
}
