/*
 * Pages a list of tag groups in a ViewPager, one page per inner list. Each page inflates a
 * three-column grid backed by its own TagListAdapter. A tap on a tag is forwarded to
 * onItemClickListener2 as the page index plus the tag's index within that page.
 */
package com.weltedor.recordingart.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.bean.TagBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.OnItemClickListener;
import com.weltedor.recordingart.util.OnItemClickListener2;

import java.util.List;

public class ArtTagAdapter extends PagerAdapter {
    private List<List<TagBean>> mViewList;
    private Context context;
    private OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public ArtTagAdapter(Context context, List<List<TagBean>> list) {
        this.mViewList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_pager, container, false);
        AutoUtils.auto(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.rv_item_tag_pager_list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        TagListAdapter tagListAdapter = new TagListAdapter(context, mViewList.get(position));
        recyclerView.setAdapter(tagListAdapter);
        tagListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // position is the page index captured when the page was built; i is the index
                // inside that page's list.
                onItemClickListener2.onItemClick(view, position, i);
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every page makes the ViewPager destroy and rebuild all pages
        // on notifyDataSetChanged, so changed inner lists are picked up.
        return POSITION_NONE;
    }
}
