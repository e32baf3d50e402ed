/*
 * Lays out day cells for a week view, one per ArtWeekLeftTextBean, sized from the screen width.
 * Cells in certain columns are two rows tall, and every cell gets a top margin equal to the
 * divider. Today's cell takes the theme text colour as its background, while other days are shaded
 * by weekday. setType switches between full-size and half-size cells, and the change applies at
 * the next bind.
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArtWeekTextApdater extends RecyclerView.Adapter {

    Context context;
    private List<ArtWeekLeftTextBean> mData;
    private final String mtoday;
    public int divide;
    public int height;
    private int type;

    /**
     * Type 0 halves the cell and uses a divider of 2; any other type uses the full cell and a
     * divider of 4. With a 1080-pixel screen and 15 units scaling to 20, type 0 gives (1080 - 20 -
     * 8) / 4 / 2 = 131, and other types give (1080 - 20 - 16) / 4 = 261.
     */
    public void setType(int type) {
        this.type = type;
        int a = ScreenUtils.getScreenWidth();
        int b = AutoUtils.getDisplayWidthValue(15);
        if (type == 0) {
            divide = 2;
            height = (a - b - divide * 4) / 4 / 2;
        } else {
            divide = 4;
            height = (a - b - divide * 4) / 4;
        }
    }

    public ArtWeekTextApdater(Context context, List<ArtWeekLeftTextBean> mData) {
        this.context = context;
        this.mData = mData;
        mtoday = CommonUtils.dateformat1.format(new Date(System.currentTimeMillis()));
        int a = ScreenUtils.getScreenWidth();
        int b = AutoUtils.getDisplayWidthValue(15);
        // The constructor starts with the same values as a non-zero type.
        divide = 4;
        height = (a - b - divide * 4) / 4;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(viewType, parent, false);
        AutoUtils.auto(inflate);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        ArtWeekLeftTextBean leftTextBean = mData.get(position);
        holder1.textView.setText(leftTextBean.getText());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.textView.getLayoutParams();
        // Columns 1, 2 and 5 through 8 get double height plus one divider, for example 261 * 2 + 4
        // = 526. That makes a tall cell line up with two stacked cells and the gap between them.
        if (leftTextBean.getColumn() == 2 ||leftTextBean.getColumn() == 1 ||(leftTextBean.getColumn() > 4 && leftTextBean.getColumn() <= 8)) {
            // these columns span two rows
            layoutParams.height = height * 2 + divide;
        } else {
            layoutParams.height = height;
        }
        layoutParams.topMargin = divide;

        holder1.textView.setLayoutParams(layoutParams);

        // Today is found by comparing the bean's time string with today formatted by
        // CommonUtils.dateformat1, so both must use the same format.
        if (mtoday.equals(mData.get(position).getTime())) {
            holder1.textView.setBackgroundColor(context.getResources().getColor(R.color.colorThemeText));
        } else {
            Calendar calendar = Calendar.getInstance();
            // The time is parsed with the pattern yyyy-MM-dd. Calendar reports Sunday as 1 and
            // Saturday as 7.
            calendar.setTime(new Date(CommonUtils.getTime(leftTextBean.getTime(), "yyyy-MM-dd")));
            int i = calendar.get(Calendar.DAY_OF_WEEK);

            if (i == 1 || i == 7) {
                //周六周日
                holder1.textView.setBackgroundColor(Color.parseColor("#ffcdcdcd"));
            } else {
                holder1.textView.setBackgroundColor(Color.parseColor("#ffededec"));
            }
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
