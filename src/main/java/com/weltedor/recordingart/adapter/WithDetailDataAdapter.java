/*
 * Shows one row's items as equally sized hexagon images. Odd rows are shifted right by half an
 * item, and rows after the first are pulled upward. After each image is laid out, items of type 1,
 * 2 or 3 measure the screen position of their line view. Each type reports that position through
 * OnPostionCallback with a ready-made label text, normally once per adapter. Clicks report only
 * the item index through OnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.WithEntityListBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.Glide.GlideUtil;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.view.HexagonImageView;

import java.util.List;

public class WithDetailDataAdapter extends RecyclerView.Adapter<WithDetailDataAdapter.ViewHolder> {


    /**
     * Side length in pixels for every image. For example, a 1080-pixel-wide screen gives (1080 -
     * 12) / 6 = 178.
     */
    private final int itemSize;
    private Context context;
    private List<WithEntityListBean.ResultBean> mData;
    /**
     * Index of the row this adapter fills. Its parity picks the stagger, and zero skips the upward
     * overlap.
     */
    private int position;
    private OnItemClickListener mOnItemClickListener;
    private OnPostionCallback mOnPostionCallback;
    /**
     * Screen x of the line view recorded per type. A nonzero value stops this adapter from
     * reporting that type again.
     */
    private int left1;
    private int left2;
    private int left3;

    public void setOnPostionCallback(OnPostionCallback onPostionCallback) {
        mOnPostionCallback = onPostionCallback;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public WithDetailDataAdapter(Context context, int position, List<WithEntityListBean.ResultBean> datas) {
        this.context = context;
        this.position = position;
        mData = datas;
        int width = (ScreenUtils.getScreenWidth() - 12) / 6;
        itemSize = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_with_detail_data, viewGroup, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        final int index = i;
        final WithEntityListBean.ResultBean bean = mData.get(i);

        // Width and height are written into the existing params objects, which the posted block
        // below reapplies with setLayoutParams together with the margins.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.ivArtPic.getLayoutParams();
        final LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) viewHolder.line.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;

        // Deferred with post so the image's measured width is read after this bind has returned.
        viewHolder.ivArtPic.post(new Runnable() {
            @Override
            public void run() {
                final int width = viewHolder.ivArtPic.getMeasuredWidth();
                //奇数行的第一个条目向右错开半个宽度
                final int offset;
                // Even rows and every item after the first get a 4-pixel margin and an offset of
                // 4. The first item of an odd row gets width / 2 + 6, for example 95 for a
                // 178-pixel image, and an offset of 2.
                if (WithDetailDataAdapter.this.position % 2 == 0 || index != 0) {
                    params.leftMargin = 4;
                    lineParams.leftMargin = 4;
                    offset = 4;
                } else {
                    params.leftMargin = width / 2 + 6;
                    lineParams.leftMargin = width / 2 + 6;
                    offset = 2;
                }
                if (WithDetailDataAdapter.this.position == 0) {
                    params.topMargin = 0;
                } else {
                    // Rows after the first get a negative top margin derived from getA(), which
                    // pulls them up toward the row above.
                    params.topMargin = -(int) viewHolder.ivArtPic.getA() / 2 + 4;
                }
                viewHolder.ivArtPic.setLayoutParams(params);
                viewHolder.line.setLayoutParams(lineParams);
                // Type 0 items need no label, so they stop after their layout is applied.
                if (bean.getTpye() == 0) {
                    return;
                }
                // A second post reads the line view's screen position only after the new margins
                // have been applied.
                viewHolder.line.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bean.getTpye() == 1) {
                            if (WithDetailDataAdapter.this.left1 == 0) {
                                int[] location = new int[2];
                                viewHolder.line.getLocationOnScreen(location);
                                WithDetailDataAdapter.this.left1 = location[0];
                                // The reported offset is the line's screen x plus half the image
                                // width plus the row offset, for example 100 + 89 + 4 = 193. Type
                                // 1 also passes the cached x as the last argument, while types 2
                                // and 3 pass -1.
                                mOnPostionCallback.onLocation(bean.getTpye(), location[0] + width / 2 + offset, CommonUtils.formatTime(bean.getLogStartDate(), "yyyy-MM-dd", "yyyy年MM月dd日") + "，是你们记艺的开始", WithDetailDataAdapter.this.left1);
                            }
                        } else if (bean.getTpye() == 2) {
                            if (WithDetailDataAdapter.this.left2 == 0) {
                                int[] location = new int[2];
                                viewHolder.line.getLocationOnScreen(location);
                                WithDetailDataAdapter.this.left2 = location[0];
                                mOnPostionCallback.onLocation(bean.getTpye(),
                                        location[0] + width / 2 + offset,
                                        "上一次记艺是" + CommonUtils.formatTime(bean.getLogStartDate(), "yyyy-MM-dd", "yyyy年MM月dd日") + "\n《" + bean.getTitle() + "》",
                                        -1);
                            }
                        } else if (bean.getTpye() == 3) {
                            if (WithDetailDataAdapter.this.left3 == 0) {
                                int[] location = new int[2];
                                viewHolder.line.getLocationOnScreen(location);
                                WithDetailDataAdapter.this.left3 = location[0];
                                mOnPostionCallback.onLocation(bean.getTpye(),
                                        location[0] + width / 2 + offset,
                                        bean.getMaxYear() + "年有" + bean.getMaxYearNum() + "段记艺，是记艺最多的年份",
                                        -1);
                            }
                        }
                    }
                });
            }
        });
        // Items with logId 0 show a plain drawable. Other items load the first entry of the
        // comma-separated picture string.
        if (bean.getLogId() == 0) {
            viewHolder.ivArtPic.setImageResource(R.drawable.white);
        } else {
            GlideUtil.ShowImage(CommonUtils.getImage(bean.getPicture().split(",")[0]), viewHolder.ivArtPic);
        }
        viewHolder.ivArtPic.setSelect(bean.isSelect());
        viewHolder.ivArtPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the item index is passed; the outer adapter adds the row position itself.
                mOnItemClickListener.onItemClick(v, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        HexagonImageView ivArtPic;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the item type, the horizontal pixel position to anchor a label at, the label text,
     * and either the type-1 line x or -1.
     */
    public interface OnPostionCallback {
        void onLocation(int type, int left, String timeStr, int left1);
    }

}
