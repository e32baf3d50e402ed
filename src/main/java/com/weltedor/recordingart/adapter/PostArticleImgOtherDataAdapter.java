/*
 * Lays out a RecyclerView of image cells for ArtWeekbean items, sizing each cell from the screen
 * width. The constructors and setType compute width, height and a 1-pixel gap, and
 * onBindViewHolder writes them into each cell's layout params. It then loads the item's image or
 * an empty placeholder, and outside landscape mode fills a type label. getItemViewType returns a
 * layout resource id, which onCreateViewHolder inflates directly. Holders created here are
 * PostArticleImgFiveDataAdapter.MyViewHolder instances, and onBindViewHolder casts to that type.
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

public class PostArticleImgOtherDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 宽度、高度和间距
     */
    public int width, height, divide;

    private List<ArtWeekbean> mDatas;

    private final LayoutInflater mLayoutInflater;

    private final Context mContext;

    /**
     * When true, cell height is derived from width and the item count, and the type label is not
     * touched.
     */
    private boolean isLand;

    /**
     * 0=高度减半 其他=正常高度
     */
    private int type = 1;

    /**
     * Recomputes height for eight cells across: screen width minus AutoUtils' scaled 15 and eight
     * 1-pixel gaps, divided by 8, then halved when type is 0. Example: a 1080 px screen with the
     * scaled value at 45 gives (1080-45-8)/8 = 128, so type 0 yields 64. width is left as it was.
     */
    public void setType(int type) {
        this.type = type;

        int screenWidthAndHeight = ScreenUtils.getScreenWidth();
        int dp15 = AutoUtils.getDisplayWidthValue(15);

        if (type == 0) {
            divide = 1;
            height = (screenWidthAndHeight - dp15 - (divide * 8)) / 8 / 2;
        } else {
            divide = 1;
            height = (screenWidthAndHeight - dp15 - (divide * 8)) / 8;
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Sizes cells at construction, so width and height are set before any bind. A null list is
     * allowed, because getItemCount reports it as empty.
     */
    public PostArticleImgOtherDataAdapter(Context context, List<ArtWeekbean> list) {
        mDatas = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        initWidthAndHeight();
    }

    /**
     * @param context 上下文
     * @param list    需要展示的数据集合
     * @param width   图片的宽度
     */
    public PostArticleImgOtherDataAdapter(Context context, List<ArtWeekbean> list, int width,
                                          boolean isLand) {
        // Delegating first runs initWidthAndHeight, and the assignments after it replace width and
        // height with the caller's value, so cells start square at that size.
        this(context, list);
        this.isLand = isLand;
        this.width = width;
        this.height = width;
    }

    /**
     * Both sizes use the same eight-across formula, so cells are square until setType or the other
     * constructor changes them.
     */
    private void initWidthAndHeight() {
        int screenWidthAndHeight = ScreenUtils.getScreenWidth();
        int dp15 = AutoUtils.getDisplayWidthValue(15);
        divide = 1;
        width = (screenWidthAndHeight - dp15 - (divide * 8)) / 8;
        height = (screenWidthAndHeight - dp15 - (divide * 8)) / 8;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // without a lookup.
        View convertView = mLayoutInflater.inflate(viewType, parent, false);
        AutoUtils.auto(convertView);
        return new PostArticleImgFiveDataAdapter.MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ArtWeekbean weekbean = mDatas.get(position);

        PostArticleImgFiveDataAdapter.MyViewHolder myViewHolder = (PostArticleImgFiveDataAdapter.MyViewHolder) holder;
        // The cast requires the image's parent to be a FrameLayout, since only its params are
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams images1 = (FrameLayout.LayoutParams) myViewHolder.ivArtWeekFiveData1.getLayoutParams();

        images1.width = width;
        int size = mDatas.size();
        // In landscape mode, the item count shares width minus the gaps between items. Example:
        // width 600, five items, divide 1 gives (600-4)/5 = 119.
        if (isLand)
            images1.height = (width - (divide * (size - 1))) / size;
        else
            images1.height = height;

        // Every cell after the first is pushed right by one gap.
        if (position != 0)
            images1.leftMargin = divide;

        // Positions from 9 onward also get a top gap.
        if (position > 8)
            images1.topMargin = divide;

        // An item with a non-empty id shows the image resolved from its content; an item without
        // one shows the empty-week drawable.
        if (!TextUtils.isEmpty(weekbean.getId()))
            GlideUtil.ShowWeekImage(CommonUtils.getImage(weekbean.getContent()), myViewHolder.ivArtWeekFiveData1);
        else
            GlideUtil.ShowImage(R.drawable.shape_week_empty, myViewHolder.ivArtWeekFiveData1);

        if (!isLand) {
            String englishName = weekbean.getEnglishName();
            if (TextUtils.isEmpty(englishName)) {
                myViewHolder.tvArtWeekType.setVisibility(View.GONE);
            } else {
                myViewHolder.tvArtWeekType.setVisibility(View.VISIBLE);
                String logSetNumber = weekbean.getLogSetNumber();
                // A "TV" item with a set number shows that number formatted by
                // CommonUtils.formatSeries; any other non-empty name is shown as is.
                if (englishName.equals("TV") && !TextUtils.isEmpty(logSetNumber))
                    myViewHolder.tvArtWeekType.setText(CommonUtils.formatSeries(logSetNumber));
                else
                    myViewHolder.tvArtWeekType.setText(englishName);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position shares one layout, and the value doubles as the resource id to inflate.
        return R.layout.item_post_activity_five_data;
    }

    /**
     * Holds the cell's image and label, bound by ButterKnife in the constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_art_week_five_data1)
        ImageView ivArtWeekFiveData1;
        @BindView(R.id.tv_art_week_five_data_label1)
        TextView tvArtWeekFiveDataLabel1;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
