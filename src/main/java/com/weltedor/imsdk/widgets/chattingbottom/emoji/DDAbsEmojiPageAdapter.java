/*
 * Base ViewPager adapter for the emoji board, with one page per entry in the shared EmojiTagList.
 * Each page is inflated from the same RecyclerView layout and tagged with its position. Subclasses
 * then fill it in getInstantiateItem. The tag list comes in through a setter; until it is set the
 * page count is 0.
 */
package com.weltedor.imsdk.widgets.chattingbottom.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.R;

import java.util.Map;

/**
 * 表情板分页适配器
 *
 */

public abstract class DDAbsEmojiPageAdapter extends PagerAdapter {


    /**
     * 所有表情的Tag
     */
    protected DDEmojiBoardView.EmojiTagList mEmojiTagList;

    protected Map<String, DDEmojiBoardView.EmojiGroup> mEmojiGroupMap;

    public DDAbsEmojiPageAdapter(Context context) {
    }


    public void setEmojiTagList(DDEmojiBoardView.EmojiTagList emojiTagList) {
        this.mEmojiTagList = emojiTagList;
    }

    public void setEmojiGroupMap(Map<String, DDEmojiBoardView.EmojiGroup> emojiGroupMap) {
        this.mEmojiGroupMap = emojiGroupMap;
    }

    @Override
    public int getCount() {
        int content = 0;
        if (mEmojiTagList != null) {
            content = mEmojiTagList.getGroupTags().size();
        }

        return content;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.imsdk_ui_emoji_board_rv, null);
        // getItemPosition reads this position tag later to decide which pages to rebuild.
        view.setTag(position);

        getInstantiateItem(container, position, view);

        container.addView(view);
        return view;
    }

    public abstract void getInstantiateItem(ViewGroup container, int position, View view);

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof View) {
            // tag为0的页面（最近表情）每次都重建
            if (0 == (int) ((View) object).getTag()) {
                // Page 0 holds recent emojis, so the pager destroys and re-creates it on every
                // notifyDataSetChanged. Other pages keep PagerAdapter's default unchanged
                // position.
                return POSITION_NONE;
            }

        }

        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
