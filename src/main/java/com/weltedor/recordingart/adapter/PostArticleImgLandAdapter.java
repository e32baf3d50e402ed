/*
 * Shows one row per ArtWeekbean as a square cell whose content depends on getColumn(). A negative
 * value gives a white blank, 0 gives a single image, 1 to 3 gives a nested vertical list, and 4 or
 * more gives a nested two-column grid. The square side, height, is worked out once from the screen
 * height. It is passed to the nested PostArticleImgOtherDataAdapter or
 * PostArticleImgFiveDataAdapter as their containing size, along with type. Taps and long presses
 * in the nested lists are reported to onWeekItemClickListener and nnTouchListener with both the
 * outer row position and the inner index. Taps on the main image go to mOnItemClickListener. Each
 * row also shows a day-of-month label parsed from the relevant time string.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.ArtWeekbean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnWeekItemClickListener;
import com.weltedor.recordingart.view.OnRecyclerItemClickListener;

import java.util.List;

public class PostArticleImgLandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mLayoutInflater;

    private List<ArtWeekbean> mDatas;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private OnWeekItemClickListener onWeekItemClickListener;
/**
 * Side length in pixels of every row cell and of the nested list inside it.
 */
public int height;
    private OnMyRecyclerItemClickListener nnTouchListener;
    private OnOtherDataItemClickListener nnOtherTouchListener;

    /**
     * Never reassigned in this class, so the nested adapters always receive 1 through setType.
     */
    private int type = 1;

    public PostArticleImgLandAdapter(Context context, List<ArtWeekbean> datas) {
        super();
        this.mDatas = datas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initWidthAndHeight();

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnWeekItemClickListener(OnWeekItemClickListener onitemClickListener) {
        onWeekItemClickListener = onitemClickListener;
    }

    private void initWidthAndHeight() {
        int screenHeight = ScreenUtils.getScreenHeight();
        int cation_imgHeight = AutoUtils.getDisplayHeightValue(112);

        // The screen height less a scaled margin, divided by 3.6 and truncated. For example, 1920
        // and 200 give 1720 / 3.6 = 477.7, stored as 477.
        height = (int) ((screenHeight - cation_imgHeight) / 3.6f);
    }


    /**
     * viewType is the layout id from getItemViewType; AutoUtils.auto rescales the inflated row
     * before the holder binds it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(viewType, parent,
                false);
        AutoUtils.auto(view);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        ArtWeekbean weekbean = mDatas.get(position);
        MyViewHolder holder = (MyViewHolder) holder_;
        // Holders are reused, so the day text is cleared before every bind; blank rows and rows
        // whose time cannot be parsed keep it empty.
        holder.tvDay.setVisibility(View.VISIBLE);
        holder.tvDay.setText("");
        // In each branch the chosen view is resized to height x height, and the other content
        // views are hidden so a reused row shows only the current kind.
        if(weekbean.getColumn() < 0){
            //空白的
            ViewGroup.LayoutParams linearParams1 = holder.imageViewWhite.getLayoutParams();
            linearParams1.width = height;
            linearParams1.height = height;
            holder.imageViewWhite.setLayoutParams(linearParams1);
            holder.flArtWeekNormal.setVisibility(View.VISIBLE);
            holder.rvWeekFiveData.setVisibility(View.GONE);
            holder.rvWeekOtherData.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.imageViewWhite.setVisibility(View.VISIBLE);
        }
        else if (weekbean.getColumn() == 0) {
            //正常的
            ViewGroup.LayoutParams linearParams1 = holder.imageView.getLayoutParams();
            linearParams1.width = height;
            linearParams1.height = height;
            holder.imageView.setLayoutParams(linearParams1);
            holder.flArtWeekNormal.setVisibility(View.VISIBLE);
            holder.rvWeekFiveData.setVisibility(View.GONE);
            holder.rvWeekOtherData.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageViewWhite.setVisibility(View.GONE);
        }
        else if (weekbean.getColumn() >= 1 && weekbean.getColumn() <= 3) {
            //1到3个图片的
            ViewGroup.LayoutParams linearParams = holder.rvWeekOtherData.getLayoutParams();
            linearParams.width = height;
            linearParams.height = height;
            holder.rvWeekOtherData.setLayoutParams(linearParams);
            holder.flArtWeekNormal.setVisibility(View.GONE);
            holder.rvWeekFiveData.setVisibility(View.GONE);
            holder.rvWeekOtherData.setVisibility(View.VISIBLE);
            // The nested adapter gets height as its containing size and is rebuilt on every bind,
            // so it always shows this item's getOtherData().
            PostArticleImgOtherDataAdapter otherDataAdapter = new PostArticleImgOtherDataAdapter(mContext, weekbean.getOtherData(),height, true);
            otherDataAdapter.setType(type);
            holder.rvWeekOtherData.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rvWeekOtherData.setAdapter(otherDataAdapter);

            // The previous touch listener is removed before a new one is added on each bind.
            // Clicks dereference
            // onWeekItemClickListener and nnTouchListener without null checks, so both must be set
            // beforehand.
            if (holder.otherDataTouchListener != null) {
                holder.rvWeekOtherData.removeOnItemTouchListener(holder.otherDataTouchListener);
            }
            holder.rvWeekOtherData.addOnItemTouchListener(holder.otherDataTouchListener = new OnRecyclerItemClickListener(holder.rvWeekOtherData) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // position is the outer row captured at bind time; getAdapterPosition() is the
                    // index inside the nested list. The boolean true marks the event as coming
                    // from the other-data list.
                    onWeekItemClickListener.onItemClick(vh.itemView, position, vh.getAdapterPosition(), true, false);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    nnTouchListener.onItemLongClick(vh, position, true);
                }
            });
        }
        else if (weekbean.getColumn() >= 4) {
            //五个item的
            ViewGroup.LayoutParams linearParams = holder.rvWeekFiveData.getLayoutParams();
            linearParams.width = height;
            linearParams.height = height;
            holder.rvWeekFiveData.setLayoutParams(linearParams);
            holder.flArtWeekNormal.setVisibility(View.GONE);
            holder.rvWeekFiveData.setVisibility(View.VISIBLE);
            holder.rvWeekOtherData.setVisibility(View.GONE);
            // Given height as its size, each grid cell becomes (height - 1) / 2 pixels; for
            // example, 477 gives 238, so two columns fill the row.
            PostArticleImgFiveDataAdapter fiveDataAdapter0 = new PostArticleImgFiveDataAdapter(mContext, weekbean.getFiveData(),height, false);
            fiveDataAdapter0.setType(type);
            holder.rvWeekFiveData.setLayoutManager(new GridLayoutManager(mContext, 2));
            holder.rvWeekFiveData.setAdapter(fiveDataAdapter0);
            // The previous grid listener is removed for the same reason as in the other-data
            // branch; otherwise taps would be reported once for every earlier bind.
            if (holder.fiveDataTouchListener != null) {
                holder.rvWeekFiveData.removeOnItemTouchListener(holder.fiveDataTouchListener);
            }
            holder.rvWeekFiveData.addOnItemTouchListener(holder.fiveDataTouchListener = new OnRecyclerItemClickListener(holder.rvWeekFiveData) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // false marks the event as coming from the five-item grid rather than the
                    // other-data list.
                    onWeekItemClickListener.onItemClick(vh.itemView, position, vh.getAdapterPosition(), false, false);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    nnTouchListener.onItemLongClick(vh, position, false);
                }
            });
        }

        String englishName = weekbean.getEnglishName();
        if (TextUtils.isEmpty(englishName)) {
            holder.tvArtWeekType.setVisibility(View.GONE);
        } else {
            holder.tvArtWeekType.setVisibility(View.VISIBLE);
            holder.tvArtWeekType.setText(englishName);
        }
        // The listener is attached on every row, including rows where imageView is hidden; it
        // reports the outer position and needs mOnItemClickListener to be set first.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        // The image is loaded even in the nested-list branches, where imageView is hidden; an
        // empty id gets the placeholder shape.
        if(!TextUtils.isEmpty(weekbean.getId())){
            GlideUtil.ShowWeekImage(CommonUtils.getImage(weekbean.getContent()), holder.imageView);
        }else{
            GlideUtil.ShowImage(R.drawable.shape_week_empty,holder.imageView);
        }


        try {
            // Blank rows keep the empty day label.
            if(weekbean.getColumn()<0){
                return;
            }

            String time = "";
            // Multi-item rows take the time of their first nested entry; an empty nested list
            // throws, the exception is caught, and the label stays blank.
            if(weekbean.getColumn()>=1 && weekbean.getColumn()<=3){
               time = weekbean.getOtherData().get(0).getTime();
            }else if(weekbean.getColumn()>=4){
               time = weekbean.getFiveData().get(0).getTime();
            }else{
                time = weekbean.getTime();
            }

            // the day of month is the last "-"-separated part of the date
            String[] split = time.split("\\-");
            // parseInt drops leading zeros, so a time ending in "-07" shows "7". A missing or
            // non-numeric last part throws and is swallowed, which leaves the label empty.
            int index = Integer.parseInt(split[split.length - 1]);
            holder.tvDay.setText(Integer.toString(index));
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Receives long presses from both nested lists; it must be set before any long press, since
     * the listeners call it directly.
     */
    public void setNnTouchListener(OnMyRecyclerItemClickListener nnTouchListener) {
        this.nnTouchListener = nnTouchListener;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv)
        ImageView imageView;

        @BindView(R.id.sdv_white)
        ImageView imageViewWhite;

        @BindView(R.id.tv_art_week_type)
        TextView tvArtWeekType;

        @BindView(R.id.fl_art_week_normal)
        FrameLayout flArtWeekNormal;

        @BindView(R.id.ll_art_week)
        LinearLayout llArtWeek;

        @BindView(R.id.rv_week_five_data)
        RecyclerView rvWeekFiveData;

        @BindView(R.id.rv_week_other_data)
        RecyclerView rvWeekOtherData;

        @BindView(R.id.tv_day)
        TextView tvDay;

        /**
         * Kept on the holder so the next bind can remove the listener added last time before
         * adding a new one.
         */
        OnRecyclerItemClickListener otherDataTouchListener;

        OnRecyclerItemClickListener fiveDataTouchListener;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every row uses the same layout; its id is also the viewType that onCreateViewHolder
     * inflates.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_post_land_activity;
    }

    public void setHeight(int width, int height) {
    }

    public interface OnOtherDataItemClickListener {

        void onItemLongClick(View itemView, int position, int index, boolean other);
    }

    /**
     * Its other argument is true for presses in the other-data list and false for presses in the
     * five-item grid; position is the outer row.
     */
    public interface OnMyRecyclerItemClickListener {

        void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, boolean other);
    }

    public void setNnOtherTouchListener(OnOtherDataItemClickListener nnOtherTouchListener) {
        this.nnOtherTouchListener = nnOtherTouchListener;
    }
}
