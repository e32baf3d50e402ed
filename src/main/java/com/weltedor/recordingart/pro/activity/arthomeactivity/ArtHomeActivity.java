package com.weltedor.recordingart.pro.activity.arthomeactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.jpush.LocalBroadcastManager;
import com.weltedor.recordingart.pro.fragment.artdayfragment.ArtDayFragment;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment2;
import com.weltedor.recordingart.pro.fragment.arthome.ArtHomeFragment3;
import com.weltedor.recordingart.pro.fragment.artmessage.MessageFragment;
import com.weltedor.recordingart.pro.fragment.artmine.ArtMineFragment;
import com.weltedor.recordingart.pro.fragment.artweek.ArtWeekFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen after login: a bottom tab bar switching home, week, day, groups, messages and
 * me. A tab is added the first time it is picked and then only shown or hidden, so it keeps its
 * state. The week pages ask through ROTATE_BROADCAST_MSG to be shown the other way round.
 */
public class ArtHomeActivity extends BaseMvpActivity<ArtHomePresenter> implements ArtHomeContract.View {

    public static final String ROTATE_BROADCAST_MSG = "ROTATE_BROADCAST_MSG";
    /**
     * 1 comes from the landscape page (turn to portrait), 2 from the portrait page (turn to
     * landscape).
     */
    public static final String ROTATE_BROADCAST_MSG_DATA = "ROTATE_BROADCAST_MSG_DATA";
    /**
     * The Calendar of the month shown, so the other orientation opens on the same month.
     */
    public static final String ROTATE_BROADCAST_SERIALIZABLE_DATA = "ROTATE_BROADCAST_SERIALIZABLE_DATA";

    /**
     * Tab i is added as this prefix plus i, for example "art_home_tab_1" for the week tab, so
     * restore can find it again after recreation.
     */
    private static final String TAB_TAG = "art_home_tab_";
    /**
     * Order must match the fragment list built in initView: index i here is the radio button for
     * fragments.get(i) and the tag suffix i.
     */
    private static final int[] TAB_IDS = {R.id.rb_art_home_home, R.id.rb_art_home_week,
            R.id.rb_art_home_day, R.id.rb_art_home_group, R.id.rb_art_home_message,
            R.id.rb_art_home_mine};

    RadioGroup rgArtHomeTab;

    private final List<Fragment> fragments = new ArrayList<>();
    private ArtWeekFragment artWeekFragment;
    /**
     * -1 so that the first showTab(0) is not skipped by the same-tab check.
     */
    private int currentTab = -1;

    /**
     * Registered in initListener and removed in onDestroy; it reads artWeekFragment, which
     * initView sets.
     */
    private final BroadcastReceiver rotateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!artWeekFragment.isAdded()) {
                return;  // another home screen's week page asked; this one has none
            }
            // A missing value reads as 0 and matches neither branch, so the broadcast does
            // nothing.
            int data = intent.getIntExtra(ROTATE_BROADCAST_MSG_DATA, 0);
            // Passed on as is, including null when the sender put no calendar.
            Object calendar = intent.getSerializableExtra(ROTATE_BROADCAST_SERIALIZABLE_DATA);
            if (data == 1) {
                // Portrait brings the tab bar back that the landscape branch hid.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                rgArtHomeTab.setVisibility(View.VISIBLE);
                // ArtWeekFragment: 0 = landscape page, anything else = portrait page.
                artWeekFragment.updateData(1, calendar);
            } else if (data == 2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // The landscape month fills the screen; turning back brings the tabs again.
                rgArtHomeTab.setVisibility(View.GONE);
                artWeekFragment.updateData(0, calendar);
            }
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_home;
    }

    @Override
    protected void initView() {
        rgArtHomeTab = findView(R.id.rg_art_home_tab);
        FragmentManager fm = getSupportFragmentManager();
        // After the system recreates this screen the tabs it had added come back by tag.
        fragments.add(restore(fm, 0, ArtHomeFragment3.newInstance(getString(R.string.art_home_tab_home))));
        fragments.add(restore(fm, 1, ArtWeekFragment.newInstance("", 1)));
        fragments.add(restore(fm, 2, ArtDayFragment.newInstance(getString(R.string.art_home_tab_day))));
        fragments.add(restore(fm, 3, ArtHomeFragment2.newInstance(getString(R.string.art_home_tab_group))));
        fragments.add(restore(fm, 4, new MessageFragment()));
        fragments.add(restore(fm, 5, ArtMineFragment.newInstance(getString(R.string.art_home_tab_mine))));
        // The cast holds because index 1 is always the week tab, whether newly created or restored
        // by tag.
        artWeekFragment = (ArtWeekFragment) fragments.get(1);
    }

    /**
     * When a fragment with this tag already exists, the created one is dropped and never added.
     */
    private Fragment restore(FragmentManager fm, int index, Fragment created) {
        Fragment old = fm.findFragmentByTag(TAB_TAG + index);
        return old != null ? old : created;
    }

    @Override
    protected void initData() {
        mPresenter.connectIm();
        // Whether or not check reaches the listener, the currentTab check makes the second
        // showTab(0) return at once.
        rgArtHomeTab.check(TAB_IDS[0]);
        showTab(0);
    }

    @Override
    protected void initListener() {
        rgArtHomeTab.setOnCheckedChangeListener((group, checkedId) -> {
            // No break; the ids are distinct, so at most one index matches.
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(rotateReceiver,
                new IntentFilter(ROTATE_BROADCAST_MSG));
    }

    private void showTab(int index) {
        // Picking the current tab again commits no transaction.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // The tabs load lazily on the visible hint, as a pager would give it.
            fragment.setUserVisibleHint(i == index);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // The tag is what restore looks up after the system recreates this screen.
                    transaction.add(R.id.fl_art_home_content, fragment, TAB_TAG + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    /**
     * Opens cls for views that only hold this screen as a Context, such as ArtHomeMovieAdapter.
     */
    public void StartActivity(Class<?> cls) {
        startActivity(cls);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no rotate broadcast reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rotateReceiver);
        super.onDestroy();
    }
}
