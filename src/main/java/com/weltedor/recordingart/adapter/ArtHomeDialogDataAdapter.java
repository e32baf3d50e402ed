/*
 * A vlayout DelegateAdapter section that lays PublishPicBean.ListBean items out in a two-column
 * grid. Each cell shows a rounded-corner image and a name. Only a tap on the name is reported,
 * with the bound position, to the listener set through setOnItemClickListener.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.PublishPicBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.GlideUtils;
import com.weltedor.recordingart.util.OnItemClickListener;

import java.util.List;

public class ArtHomeDialogDataAdapter extends DelegateAdapter.Adapter {
    private Context context;
    /**
     * Held by reference and never replaced. Changes to the caller's list need a notify call from
     * the caller before they show.
     */
    private final List<PublishPicBean.ListBean> dataList;

    public ArtHomeDialogDataAdapter(Context context, List<PublishPicBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    //dialog设置为2列，设置行和列之间的间距
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with the vertical gap set to 7 and the horizontal gap set to 2 in the units
        // the helper takes.
        final GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setVGap(7);
        layoutHelper.setHGap(2);
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.art_home_movie_dialog_item, parent, false);
        AutoUtils.auto(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PublishPicBean.ListBean listBean = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The corner radius is 10dp converted to pixels for the current screen density before it
        // is handed to the image loader.
        GlideUtils.getInstance().loadCornerImage(context, CommonUtils.getImage(listBean.getData()), SizeUtils.dp2px(10), viewHolder.imageView);
        viewHolder.textView.setText(CommonUtils.getStr(listBean.getName()));
        // Only the text view reports clicks. Taps on the image or elsewhere in the cell are
        // ignored.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured at bind time.
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty section instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);
            imageView = itemView.findViewById(R.id.dialog_recycler_item_image);
            textView = itemView.findViewById(R.id.dialog_recycler_item_image_pre);
        }
    }
}
