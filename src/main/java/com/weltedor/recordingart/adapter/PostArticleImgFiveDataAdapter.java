/*
 * Shows a list of ArtWeekbean items as square image cells, optionally with a type label. The size
 * comes from the constructor: one takes a containing size and splits it in two for a two-column
 * grid, the other derives it from the screen width. onCreateViewHolder inflates the layout id
 * returned by getItemViewType, and every position uses the same layout. onBindViewHolder then
 * sizes each image from width, loads either the item's picture or an empty placeholder, and fills
 * the label only when needShowType is set.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import java.util.List;

public class PostArticleImgFiveDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mLayoutInflater;

    private List<ArtWeekbean> mDatas;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Side length in pixels that onBindViewHolder gives each image.
     */
    public int width;
    public int height;
    private boolean needShowType;
    private int type = 1;
    /**
     * Gap in pixels taken out per cell in the size formulas; every path sets it to 1.
     */
    public int divide;


    public PostArticleImgFiveDataAdapter(Context context, List<ArtWeekbean> datas, int cation_imgWidth, boolean needShowType) {
        super();
        this.mDatas = datas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        divide = 1;

        // Two columns share the given size, less one pixel of gap. For example, 477 gives (476) /
        // 2 = 238; integer division drops any odd half pixel.
        width = (cation_imgWidth - 1) / 2;
        this.needShowType = needShowType;
    }


    public PostArticleImgFiveDataAdapter(Context context, List<ArtWeekbean> datas,boolean needShowType) {
        super();
        this.mDatas = datas;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initWidthAndHeight();
        this.needShowType = needShowType;
    }

    /**
     * Only height depends on type; width is left as the constructor set it. With screen width 1080
     * and a scaled margin of 40: (1080 - 40 - 4) / 4 = 259 for any type but 0, and type 0 halves
     * that to 129.
     */
    public void setType(int type) {
        this.type = type;
        int screenWidth = ScreenUtils.getScreenWidth();
        int cation_imgWidth = AutoUtils.getDisplayWidthValue(17);

        if (type == 0) {
            divide = 1;
            height = ((screenWidth - cation_imgWidth - divide *4) / 4) / 2;
        } else {

            divide = 1;
            height = (screenWidth - cation_imgWidth - divide *4) / 4;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Four cells across the screen, less the scaled margin and five one-pixel gaps. For example,
     * 1080 and 40 give (1080 - 40 - 5) / 4 = 258 for both sides.
     */
    private void initWidthAndHeight() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int cation_imgWidth = AutoUtils.getDisplayWidthValue(17);

        divide = 1;
        width = (screenWidth - cation_imgWidth - divide * 5) / 4;
        height = (screenWidth - cation_imgWidth - divide * 5) / 4;
    }


    /**
     * viewType is a layout resource id, so it is inflated directly. attachToRoot is false because
     * RecyclerView attaches the row itself, and AutoUtils.auto rescales the new view before the
     * holder binds it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(viewType, parent,
                false);
        AutoUtils.auto(view);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {
        ArtWeekbean weekbean = mDatas.get(position);
        MyViewHolder holder = (MyViewHolder) holder_;
        // The cast requires the image's parent to be a FrameLayout; any other parent throws
        // ClassCastException. The width is used for both sides, which keeps the cell square.
        FrameLayout.LayoutParams linearParams1 = (FrameLayout.LayoutParams) holder.ivArtWeekFiveData1.getLayoutParams();
        linearParams1.width = width;
        linearParams1.height = width;

        // Items without an id are treated as empty slots and get the placeholder shape instead of
        // a remote image.
        if(!TextUtils.isEmpty(weekbean.getId())){
            GlideUtil.ShowWeekImage(CommonUtils.getImage(weekbean.getContent()), holder.ivArtWeekFiveData1);
        }else{
            GlideUtil.ShowImage(R.drawable.shape_week_empty,holder.ivArtWeekFiveData1);
        }

        // When needShowType is false, the type view is left exactly as it was inflated.
        if (needShowType) {
            String englishName = weekbean.getEnglishName();
            if (TextUtils.isEmpty(englishName)) {
                holder.tvArtWeekType.setVisibility(View.GONE);
            } else {
                holder.tvArtWeekType.setVisibility(View.VISIBLE);
                String logSetNumber = weekbean.getLogSetNumber();
                // A "TV" item that has a series number shows that number passed through
                // CommonUtils.formatSeries; every other item with a name shows the name as it is.
                if(englishName.equals("TV") && !TextUtils.isEmpty(logSetNumber)){
                    holder.tvArtWeekType.setText(CommonUtils.formatSeries(logSetNumber));
                }else {
                    holder.tvArtWeekType.setText(englishName);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }


    /**
     * Returns a layout id instead of a small constant, so onCreateViewHolder can inflate it
     * directly.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_post_activity_five_data;
    }

    /**
     * Holds the image, label and type views of one cell; ButterKnife.bind fills the three fields
     * through the matching ViewBinding class.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_art_week_five_data1)
        ImageView ivArtWeekFiveData1;

        @BindView(R.id.tv_art_week_five_data_label1)
        TextView tvArtWeekFiveDataLabel1;

        @BindView(R.id.tv_art_week_type)
        TextView tvArtWeekType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
