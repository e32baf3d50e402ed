/*
 * RecyclerView adapter for one page of chat-panel plugins. It binds each plugin's icon and
 * description from either a resource id or a direct value, and passes clicks to a shared pager
 * listener. Icons with no resource id are loaded with Glide.
 */
package com.weltedor.imsdk.widgets.chattingbottom.pluginpager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltedor.imsdk.ui.base.DDBaseAdapter;
import com.weltedor.imsdk.ui.base.DefaultHolder;
import com.weltedor.imsdk.widgets.chattingbottom.pluginpager.data.IMPluginBean;

import io.rong.imkit.R;

import java.util.List;

public class ChattingPluginItemAdapter extends DDBaseAdapter<DefaultHolder> {

    private final List<IMPluginBean> mDataList;
    private OnPluginPagerListener mOnPluginPagerListener;

    public ChattingPluginItemAdapter(List<IMPluginBean> dataList) {
        this.mDataList = dataList;
    }

    public void setOnPluginPagerListener(OnPluginPagerListener listener) {
        this.mOnPluginPagerListener = listener;
    }

    @Override
    public DefaultHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item's root layout parameters are not resolved against
        // the RecyclerView.
        final View view = this.mLayoutInflater.inflate(R.layout.imsdk_ui_chatting_bottom_plugin_pager_rv_item, null,
                false);
        return new DefaultHolder(view);
    }

    @Override
    public void onBindViewHolder(DefaultHolder holder, int position) {
        final IMPluginBean bean = this.mDataList.get(position);
        // A resource id of 0 means there is no icon resource, so the icon value is loaded with
        // Glide.
        if (bean.iconResId == 0) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_plugin_icon);
            Glide.with(imageView.getContext())
                    .load(bean.icon)
                    .into(imageView);
        } else {
            holder.setImageResource(R.id.iv_plugin_icon, bean.iconResId);
        }
        // With no string resource, the description text is used as given.
        if (bean.descResId == 0) {
            holder.setText(R.id.tv_plugin_desc, bean.desc);
        } else {
            holder.setText(R.id.tv_plugin_desc, bean.descResId);
        }
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the click happens, so one set after binding is still used.
            if (mOnPluginPagerListener != null) {
                mOnPluginPagerListener.onPluginClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mDataList == null ? 0 : mDataList.size();
    }
}
