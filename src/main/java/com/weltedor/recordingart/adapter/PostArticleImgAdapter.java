/*
 * Shows a list of ArtWeekbean rows in a RecyclerView. Every row inflates one layout, and
 * onBindViewHolder turns it into one of three shapes, chosen by the bean's column and data: a
 * single image tile, a five block with four sub-items in a nested two-column grid, or an
 * other-data block of one or two nested grids. The constructor and setType derive three shared
 * sizes from the screen width: a tile side (height), a gap (divide) and a nested list width
 * (weekDataWidth). onBindViewHolder reads these sizes and also writes divide. Clicks on the images
 * go to mOnItemClickListener, taps in nested lists go to onWeekItemClickListener, and long presses
 * go to nnTouchListener or nnOtherTouchListener. All of these are called without null checks, so
 * they must be set before the user can touch a bound row.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Every callback is given the outer row's position, so listeners can find the tapped ArtWeekbean
 * in the list passed to the constructor.
 */
public class PostArticleImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list is what gets shown. A null list gives
     * zero rows.
     */
    private List<ArtWeekbean> mDatas;
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Side in pixels of one small tile. A large tile spans two tiles plus one gap. The field is
     * public, so callers can read the computed size.
     */
    public int height;
    /**
     * 周数据列表的宽度
     */
    private int weekDataWidth;
    /**
     * 子条目间距
     */
    private int divide;
    /**
     * 标识：0 时按一半宽度排列，其他值按整宽排列
     */
    private int type = 1;
    /**
     * Receives long presses from the five grid and from the main other-data list; the boolean
     * argument tells the two apart.
     */
    private OnMyRecyclerItemClickListener nnTouchListener;
    /**
     * Receives long presses only from the right-hand list of column 9 and 10 rows.
     */
    private OnOtherDataItemClickListener nnOtherTouchListener;
    private OnWeekItemClickListener onWeekItemClickListener;

    /**
     * Recomputes the three sizes, so call it before rows are bound. Type 0 halves both the tile
     * and the list width. For example, with a 1080 px screen and a 15 px margin value the usable
     * width is 1065, so type 0 gives height ((1065 - 8) / 4) / 2 = 132 and weekDataWidth 532. Any
     * other type gives (1065 - 16) / 4 = 262 and 1065. Integer division drops the remainders. The
     * type is also handed to every nested adapter.
     */
    public void setType(int type) {
        this.type = type;
        // 屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth();

        // Side margin, scaled to the display by AutoUtils, taken off the screen width before it is
        // split into columns.
        int val = AutoUtils.getDisplayWidthValue(15);
        if (type == 0) {
            divide = 2; // 子条目间距
            screenWidth = (screenWidth - val);
            height = ((screenWidth - (4 * 2)) / 4) / 2;
            weekDataWidth = screenWidth / 2;
        } else {
            divide = 4;
            screenWidth = (screenWidth - val);
            // 4 * 4 reserves one gap of divide = 4 for each of the four columns.
            height = (screenWidth - (4 * 4)) / 4;
            weekDataWidth = screenWidth;
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnWeekItemClickListener(OnWeekItemClickListener onWeekItemClickListener) {
        this.onWeekItemClickListener = onWeekItemClickListener;
    }

    /**
     * Sizes are computed at once for the full-width layout, the same as type 1, so the adapter
     * works without a setType call.
     */
    public PostArticleImgAdapter(Context context, List<ArtWeekbean> datas) {
        this.mDatas = datas;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        initWidthAndHeight();

    }

    /**
     * 计算宽度和高度
     */
    private void initWidthAndHeight() {
        // 屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth();

        // Same result as setType with a nonzero type: four columns, each losing one 4 px gap.
        divide = 4; // 子条目间距
        screenWidth = (screenWidth - AutoUtils.getDisplayWidthValue(15));

        // 根据屏幕宽度算出子条目的宽（4列）
        height = (screenWidth - (4 * divide)) / 4;
        weekDataWidth = screenWidth;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, taken from getItemViewType, so it is inflated
        // directly.
        View v = mLayoutInflater.inflate(viewType, parent, false);
        // Rescales the inflated view's dimensions to the screen before binding applies the
        // computed sizes.
        AutoUtils.auto(v);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Row position captured by every click and touch callback set during this bind.
        final ArtWeekbean groupBean = mDatas.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Columns 1, 2 and 5 are large tiles of side 2 * height + divide, two small tiles plus the
        // gap between them, e.g. 2 * 262 + 4 = 528 px. With five data, the nested grid gets the
        // same square and each of its four images one small tile.
        if (groupBean.getColumn() == 2 || groupBean.getColumn() == 1 || groupBean.getColumn() == 5) {
            // 大条目大小
            ViewGroup.LayoutParams sdvLayoutParams = viewHolder.imageView.getLayoutParams();
            sdvLayoutParams.width = height * 2 + divide;
            sdvLayoutParams.height = height * 2 + divide;
            viewHolder.imageView.setLayoutParams(sdvLayoutParams);
            if (groupBean.getFiveData() != null) {
                ViewGroup.LayoutParams fiveStage = viewHolder.rvWeekFiveData.getLayoutParams();
                fiveStage.width = height * 2 + divide;
                fiveStage.height = height * 2 + divide;
                viewHolder.rvWeekFiveData.setLayoutParams(fiveStage);

                viewHolder.ivArtWeekFiveData1.getLayoutParams().width = height;
                viewHolder.ivArtWeekFiveData1.getLayoutParams().height = height;

                viewHolder.ivArtWeekFiveData2.getLayoutParams().width = height;
                viewHolder.ivArtWeekFiveData2.getLayoutParams().height = height;

                viewHolder.ivArtWeekFiveData3.getLayoutParams().width = height;
                viewHolder.ivArtWeekFiveData3.getLayoutParams().height = height;

                viewHolder.ivArtWeekFiveData4.getLayoutParams().width = height;
                viewHolder.ivArtWeekFiveData4.getLayoutParams().height = height;

            }
        } else {
            // Both branches give a small tile and set divide back to 4. Since divide is a field,
            // this value stays for the margins below and for later binds, even after setType(0)
            // set it to 2.
            if (groupBean.getColumn() > 8) {
                ViewGroup.LayoutParams sdvLayoutParams = viewHolder.imageView.getLayoutParams();
                sdvLayoutParams.width = height;
                sdvLayoutParams.height = height;
                viewHolder.imageView.setLayoutParams(sdvLayoutParams);

                divide = 4;

            } else {
                ViewGroup.LayoutParams sdvLayoutParams = viewHolder.imageView.getLayoutParams();
                sdvLayoutParams.width = height;
                sdvLayoutParams.height = height;
                viewHolder.imageView.setLayoutParams(sdvLayoutParams);

                divide = 4;

            }
        }

        // 设置外边距
        if (groupBean.getColumn() <= 8) {
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) viewHolder.llArtWeek.getLayoutParams();
            frameLayoutParams.rightMargin = divide;
            frameLayoutParams.topMargin = divide;

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) viewHolder.llArtWeekFiveData2.getLayoutParams();
            linearLayoutParams.topMargin = divide;

            LinearLayout.LayoutParams frameLayoutParam = (LinearLayout.LayoutParams) viewHolder.flArtWeekFive.getLayoutParams();
            frameLayoutParam.leftMargin = divide;

            LinearLayout.LayoutParams frameLayoutParam1 = (LinearLayout.LayoutParams) viewHolder.flArtWeekFive2.getLayoutParams();
            frameLayoutParam1.leftMargin = divide;
            // Five data needs at least four entries. Entries 0 to 3 fill the four image and label
            // pairs and the nested grid, and any further entries are not shown.
            if (groupBean.getFiveData() != null) { // 五连的
                viewHolder.flArtWeekNormal.setVisibility(View.GONE);
                viewHolder.llArtWeekFiveData1.setVisibility(View.GONE);
                viewHolder.llArtWeekFiveData2.setVisibility(View.GONE);
                viewHolder.rvWeekFiveData.setVisibility(View.VISIBLE);
                viewHolder.llArtWeekOtherData.setVisibility(View.GONE);
                // 图片
                GlideUtil.ShowImage(CommonUtils.getImage(groupBean.getFiveData().get(0).getContent()), viewHolder.ivArtWeekFiveData1);
                GlideUtil.ShowImage(CommonUtils.getImage(groupBean.getFiveData().get(1).getContent()), viewHolder.ivArtWeekFiveData2);
                GlideUtil.ShowImage(CommonUtils.getImage(groupBean.getFiveData().get(2).getContent()), viewHolder.ivArtWeekFiveData3);
                GlideUtil.ShowImage(CommonUtils.getImage(groupBean.getFiveData().get(3).getContent()), viewHolder.ivArtWeekFiveData4);
                // 标签
                viewHolder.tvArtWeekFiveDataLabel1.setText(groupBean.getFiveData().get(0).getEnglishName());
                viewHolder.tvArtWeekFiveDataLabel2.setText(groupBean.getFiveData().get(1).getEnglishName());
                viewHolder.tvArtWeekFiveDataLabel3.setText(groupBean.getFiveData().get(2).getEnglishName());
                viewHolder.tvArtWeekFiveDataLabel4.setText(groupBean.getFiveData().get(3).getEnglishName());
                List<ArtWeekbean> artWeekbeans = new ArrayList<>();
                artWeekbeans.add(groupBean.getFiveData().get(0));
                artWeekbeans.add(groupBean.getFiveData().get(1));
                artWeekbeans.add(groupBean.getFiveData().get(2));
                artWeekbeans.add(groupBean.getFiveData().get(3));
                // The nested grid gets a fresh adapter and layout manager on every bind, so a
                // recycled row shows only this bean's entries.
                PostArticleImgFiveDataAdapter weekFiveDataAdapter = new PostArticleImgFiveDataAdapter(mContext, artWeekbeans, true);
                weekFiveDataAdapter.setType(type);
                viewHolder.rvWeekFiveData.setLayoutManager(new GridLayoutManager(mContext, 2));
                viewHolder.rvWeekFiveData.setAdapter(weekFiveDataAdapter);
                // A tap reports the outer row position and the child's adapter position.
                // setItemTouchListener swaps out the listener added by an earlier bind of this
                // recycled view.
                setItemTouchListener(viewHolder.rvWeekFiveData, new OnRecyclerItemClickListener(viewHolder.rvWeekFiveData) {

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        onWeekItemClickListener.onItemClick(vh.itemView, position, vh.getAdapterPosition(), false, false);
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder vh) {
                        nnTouchListener.onItemLongClick(vh, position,false);
                    }
                });
            } else { // 普通的
                viewHolder.llArtWeekOtherData.setVisibility(View.GONE);
                viewHolder.flArtWeekNormal.setVisibility(View.VISIBLE);
                viewHolder.llArtWeekFiveData1.setVisibility(View.GONE);
                viewHolder.llArtWeekFiveData2.setVisibility(View.GONE);
                viewHolder.rvWeekFiveData.setVisibility(View.GONE);
            }

        } else { // 其它的（列号大于 8）
            viewHolder.flArtWeekNormal.setVisibility(View.GONE);
            viewHolder.llArtWeekFiveData1.setVisibility(View.GONE);
            viewHolder.llArtWeekFiveData2.setVisibility(View.GONE);
            viewHolder.rvWeekFiveData.setVisibility(View.GONE);
            viewHolder.llArtWeekOtherData.setVisibility(View.VISIBLE);

            List<ArtWeekbean> artWeekbeans = new ArrayList<>();
            int spanCount; // 周数据子条目的列数

            // Columns 9 and 10 split the data. The first eight entries go to the left list (4
            // columns) and the rest to the right list (2 columns), each half the list width less
            // one pixel, e.g. (1065 - 2) / 2 = 531. Other columns above 8 show all entries in one
            // 8-column list at full width.
            if (groupBean.getColumn() == 9 || groupBean.getColumn() == 10) {

                // 前 8 条放左侧列表，其余放右侧列表
                List<ArtWeekbean> artWeekbeans1 = new ArrayList<>();
                for (int i = 0; i < groupBean.getOtherData().size(); i++) {

                    if (i < 8) {
                        artWeekbeans.add(groupBean.getOtherData().get(i));
                    } else {
                        artWeekbeans1.add(groupBean.getOtherData().get(i));
                    }

                }
                spanCount = 4;

                viewHolder.rvWeekOtherData90.setVisibility(View.VISIBLE);
                viewHolder.rvWeekOtherData.getLayoutParams().width = (weekDataWidth - 2) / 2;
                viewHolder.rvWeekOtherData90.getLayoutParams().width = (weekDataWidth - 2) / 2;
                PostArticleImgFiveDataAdapter weekFiveDataAdapter = new PostArticleImgFiveDataAdapter(mContext, artWeekbeans1, true);
                weekFiveDataAdapter.setType(type);
                viewHolder.rvWeekOtherData90.setLayoutManager(new GridLayoutManager(mContext, 2));
                viewHolder.rvWeekOtherData90.setAdapter(weekFiveDataAdapter);
                setItemTouchListener(viewHolder.rvWeekOtherData90, new OnRecyclerItemClickListener(viewHolder.rvWeekOtherData90) {

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        // No child view is passed here. The flags (true, true) tell this
                        // right-hand list apart from the left list (true, false) and the five grid
                        // (false, false).
                        onWeekItemClickListener.onItemClick(null, position, vh.getAdapterPosition(), true, true);
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder vh) {
                        nnOtherTouchListener.onItemLongClick(vh.itemView, position, vh.getAdapterPosition(), true);
                    }
                });
            } else {
                viewHolder.rvWeekOtherData90.setVisibility(View.GONE);
                viewHolder.rvWeekOtherData.getLayoutParams().width = weekDataWidth;
                for (int i = 0; i < groupBean.getOtherData().size(); i++) {
                    artWeekbeans.add(groupBean.getOtherData().get(i));
                }
                spanCount = 8;
            }

            // The left or single list always uses the other-data adapter, while the five grid and
            // the right-hand list use the five-data adapter.
            PostArticleImgOtherDataAdapter weeOtherDataAdapter = new PostArticleImgOtherDataAdapter(mContext, artWeekbeans);
            weeOtherDataAdapter.setType(type);
            viewHolder.rvWeekOtherData.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            viewHolder.rvWeekOtherData.setAdapter(weeOtherDataAdapter);

            // 注册item监听
            setItemTouchListener(viewHolder.rvWeekOtherData, new OnRecyclerItemClickListener(viewHolder.rvWeekOtherData) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    onWeekItemClickListener.onItemClick(vh.itemView, position, vh.getAdapterPosition(), true, false);
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    nnTouchListener.onItemLongClick(vh, position,true);
                }
            });
        }

        // 在子条目显示 周标签
        String artWeekType = groupBean.getEnglishName();
        // An empty name hides the label. A TV entry with a set number shows that number formatted
        // by CommonUtils.formatSeries instead of the name.
        if (TextUtils.isEmpty(artWeekType)) {
            viewHolder.tvArtWeekType.setVisibility(View.GONE);
        } else {
            viewHolder.tvArtWeekType.setVisibility(View.VISIBLE);
            String logSetNumber = groupBean.getLogSetNumber();
            if (artWeekType.equals("TV") && !TextUtils.isEmpty(logSetNumber)) {
                viewHolder.tvArtWeekType.setText(CommonUtils.formatSeries(logSetNumber));
            } else {
                viewHolder.tvArtWeekType.setText(artWeekType);
            }
        }

        // Click handlers are replaced on every bind, so each reports the position of the bean now
        // shown.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自己定义的接口，实现点击方法回调
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.ivArtWeekFiveData1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.ivArtWeekFiveData2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.ivArtWeekFiveData3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        viewHolder.ivArtWeekFiveData4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // Rows with an id load their content image. Rows without one show the empty placeholder
        // drawable.
        if (!TextUtils.isEmpty(groupBean.getId())) {
            GlideUtil.ShowWeekImage(CommonUtils.getImage(groupBean.getContent()), viewHolder.imageView);
        } else {
            GlideUtil.ShowImage(R.drawable.shape_week_empty, viewHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Registers the touch listener on a nested list, removing the one added by an earlier bind.
     */
    private static void setItemTouchListener(RecyclerView recyclerView, RecyclerView.OnItemTouchListener listener) {
        // The previous listener is stored as a view tag, with rv_week_five_data used only as a tag
        // key. Without removing it, each rebind of a recycled row would add another listener, and
        // callbacks would also fire for old positions.
        Object previous = recyclerView.getTag(R.id.rv_week_five_data);
        if (previous instanceof RecyclerView.OnItemTouchListener) {
            recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) previous);
        }
        recyclerView.setTag(R.id.rv_week_five_data, listener);
        recyclerView.addOnItemTouchListener(listener);
    }

    /**
     * 父recyclerView的子条目中包含的自定义控件的监听
     */
    public void setNnTouchListener(OnMyRecyclerItemClickListener nnTouchListener) {
        this.nnTouchListener = nnTouchListener;
    }

    /**
     * 父recyclerView的子条目中包含的自定义控件的监听
     */
    public void setNnOtherTouchListener(OnOtherDataItemClickListener nnTouchListener) {
        this.nnOtherTouchListener = nnTouchListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, and its id doubles as the view type that
        // onCreateViewHolder inflates.
        return R.layout.item_post_activity;
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor. They are package-private
     * so the binding class can assign them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv)
        ImageView imageView;
        @BindView(R.id.tv_art_week_type)
        TextView tvArtWeekType;

        // 普通的
        @BindView(R.id.fl_art_week_normal)
        FrameLayout flArtWeekNormal;

        // 双层
        @BindView(R.id.iv_art_week_five_data1)
        ImageView ivArtWeekFiveData1;
        @BindView(R.id.tv_art_week_five_data_label1)
        TextView tvArtWeekFiveDataLabel1;
        @BindView(R.id.iv_art_week_five_data2)
        ImageView ivArtWeekFiveData2;
        @BindView(R.id.tv_art_week_five_data_label2)
        TextView tvArtWeekFiveDataLabel2;
        @BindView(R.id.ll_art_week_fiveData1)
        LinearLayout llArtWeekFiveData1;
        @BindView(R.id.iv_art_week_five_data3)
        ImageView ivArtWeekFiveData3;
        @BindView(R.id.tv_art_week_five_data_label3)
        TextView tvArtWeekFiveDataLabel3;
        @BindView(R.id.iv_art_week_five_data4)
        ImageView ivArtWeekFiveData4;
        @BindView(R.id.tv_art_week_five_data_label4)
        TextView tvArtWeekFiveDataLabel4;
        @BindView(R.id.ll_art_week_fiveData2)
        LinearLayout llArtWeekFiveData2;
        @BindView(R.id.ll_art_week)
        LinearLayout llArtWeek;
        @BindView(R.id.fl_art_week_five)
        FrameLayout flArtWeekFive;
        @BindView(R.id.fl_art_week_five2)
        FrameLayout flArtWeekFive2;


        @BindView(R.id.rv_week_five_data)
        RecyclerView rvWeekFiveData;

        /*******************其他数据***********************/
        @BindView(R.id.ll_art_week_otherData)
        LinearLayout llArtWeekOtherData;
        @BindView(R.id.rv_week_other_data90)
        RecyclerView rvWeekOtherData90;
        // 其他数据 列表
        @BindView(R.id.rv_week_other_data)
        RecyclerView rvWeekOtherData;

        public MyViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }
    }

    /**
     * type is true for long presses in the other-data list and false for the five grid.
     */
    public interface OnMyRecyclerItemClickListener {
        // 长按点击
        void onItemLongClick(RecyclerView.ViewHolder childView, int parentViewPosition, boolean type);
    }

    /**
     * Used only by the right-hand list of column 9 and 10 rows, where isMore is always passed as
     * true.
     */
    public interface OnOtherDataItemClickListener {

        // 长按点击
        void onItemLongClick(View childView, int parentViewPosition, int position, boolean isMore);
    }
}
