/*
 * Shows three message lists in a ViewPager with a TabLayout strip, plus a button that opens the
 * new-friend request list. initView finds the views, fills a MessagePager with the system, group
 * and friend fragments and their titles, and then attaches it to the pager and the tabs.
 * initListener wires the button, so btnMessageNewFriend must already be set by initView.
 */
package com.weltedor.recordingart.pro.fragment.artmessage;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.pro.activity.chat.newfriend.NewFriendListActivity;
import com.weltedor.recordingart.pro.fragment.chat.ChatGroupConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.ChatSingleConversationFragment;
import com.weltedor.recordingart.pro.fragment.chat.systemmsg.SystemMsgListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab of the home screen: the same three lists as MessageListActivity (system, group,
 * friend) and the way to the new-friend requests.
 */
public class MessageFragment extends BaseMvpFragment<ArtMessagetPresenter> {

    /**
     * These are looked up from mView in initView and are null until then.
     */
    TabLayout tabMessage;
    ViewPager pagerMessage;
    TextView btnMessageNewFriend;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        tabMessage = mView.findViewById(R.id.tab_message);
        pagerMessage = mView.findViewById(R.id.pager_message);
        btnMessageNewFriend = mView.findViewById(R.id.btn_message_new_friend);

        // The child fragment manager ties the three pages to this fragment rather than to the
        // activity.
        MessagePager adapter = new MessagePager(getChildFragmentManager());
        // Tab order fixes the pager positions: 0 system, 1 group, 2 friend.
        adapter.addTab(new SystemMsgListFragment(), getString(R.string.message_tab_system));
        adapter.addTab(new ChatGroupConversationFragment(), getString(R.string.message_tab_group));
        adapter.addTab(new ChatSingleConversationFragment(), getString(R.string.message_tab_friend));
        // Keeps all three lists alive while switching.
        pagerMessage.setOffscreenPageLimit(3);
        // All tabs are added before setAdapter, because ViewPager fails if an adapter's count
        // changes without notifyDataSetChanged.
        pagerMessage.setAdapter(adapter);
        // Builds one tab per page from getPageTitle, so the tab texts are the titles passed to
        // addTab.
        tabMessage.setupWithViewPager(pagerMessage);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListener() {
        btnMessageNewFriend.setOnClickListener(v -> startActivity(NewFriendListActivity.class));
    }

    /**
     * Pages with titles for the tab strip.
     */
    private static class MessagePager extends FragmentPagerAdapter {
        /**
         * addTab grows fragments and titles together, so a position points to the same page in
         * both lists.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        MessagePager(FragmentManager fm) {
            super(fm);
        }

        void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for this only when its FragmentManager has no fragment for
            // that position yet.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
