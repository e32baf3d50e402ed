/*
 * Hosts one child fragment in the fragmentContainerLand frame and swaps it between
 * ArtWeekFragmentLand and ArtWeekFragmentPortrait. newInstance stores a direction code in the
 * arguments. initView reads that code and adds the matching child, and updateData later replaces
 * the child when a different code is given. Code 0 selects the landscape child and any other value
 * the portrait one. mFragmentToLand and mFragment keep the current code and child between these
 * calls.
 */
package com.weltedor.recordingart.pro.fragment.artweek;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.mvp.BaseMvpFragment;
import com.weltedor.recordingart.bean.ArtWeekDataBean;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.HomeTypeBean;
import com.weltedor.recordingart.bean.UserDetailBean;
import com.weltedor.recordingart.pro.activity.userinfoactivity.UserInfoEvent;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class ArtWeekFragment extends BaseMvpFragment<ArtWeekPresenter> implements ArtWeekContact.View, EasyPermissions.PermissionCallbacks {
    public static final int NONE = -1;
    private float lastTouchRawX;
    private float lastTouchRawY;
    private int offsetX;
    private int offsetY;
    private Fragment mFragment;
    /**
     * Argument key for the direction code that initView reads back.
     */
    private static final String EXTRA_FRAGMENT_TO_LAND = "me.li2.jiyi.extra_fragment_to_land";
    private int mFragmentToLand;
    private int mFragmentContainerId;
    @BindView(R.id.fragmentContainerLand)
    FrameLayout fragmentContainer;

    /**
     * Starts at View.NO_ID, which is -1, the same value as RecyclerView.NO_POSITION.
     */
    private int lastItemPos = View.NO_ID;

    /**
     * fragment 初始化的参数
     */
    public static ArtWeekFragment newInstance(String colDetailBean, int fragmentToLand) {
        Bundle args = new Bundle();
        ArtWeekFragment fragment = new ArtWeekFragment();
        args.putInt(EXTRA_FRAGMENT_TO_LAND, fragmentToLand);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwarded so the child's visibility hint follows the host's; before initView has created
        // the child there is nothing to forward.
        if (mFragment != null) {
            mFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_art_week_main;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, which holds when the fragment was built through
        // newInstance.
        mFragmentToLand = getArguments().getInt(EXTRA_FRAGMENT_TO_LAND);

        mFragmentContainerId = R.id.fragmentContainerLand;
        fragmentContainer.setId(R.id.fragmentContainerLand);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transation = fragmentManager.beginTransaction();

        // Any fragment already registered at this container id is removed in the same transaction
        // before the new child is added, so only one child ends up in the frame.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainerLand);
        if (fragment != null) {
            transation.remove(fragment);
        }

        /**
         * 这里判断横向显示 还是 纵向显示
         */
        if (mFragmentToLand == 0) {
            // Both children get an empty string and null data here; data reaches a child only when
            // updateData swaps it.
            mFragment = ArtWeekFragmentLand.newInstance("", null);
        } else {
            mFragment = ArtWeekFragmentPortrait.newInstance("", null);
        }
        transation.add(R.id.fragmentContainerLand, mFragment);
        transation.commit();
    }

    @Override
    protected void loadData() {


    }

    @Override
    protected void initBundle() {

    }

    /**
     * 在这里动态切换 横向显示 还是 纵向显示
     */
    public void updateData(int direction, Object colDetailBean) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transation = fragmentManager.beginTransaction();
        // With the same code as now (e.g. 1 while portrait shows) nothing is replaced; with 0
        // while portrait shows, a new landscape child replaces it in the stored container.
        if (mFragmentToLand != direction) {
            mFragmentToLand = direction;
            if (mFragmentToLand == 0) {
                // colDetailBean reaches the child only if it is Serializable; any other object, or
                // null, is passed as null.
                mFragment = ArtWeekFragmentLand.newInstance("",colDetailBean instanceof Serializable?(Serializable) colDetailBean:null);
                transation.replace(mFragmentContainerId, (ArtWeekFragmentLand) mFragment);
            } else {
                mFragment = ArtWeekFragmentPortrait.newInstance("", colDetailBean instanceof Serializable?(Serializable) colDetailBean:null);
                transation.replace(mFragmentContainerId, (ArtWeekFragmentPortrait) mFragment);
            }
            transation.commit();
        }
    }

    /**
     * The ArtWeekContact.View callbacks from here on have empty bodies in this class, so a result
     * delivered to this fragment changes nothing on screen.
     */
    @Override
    public void getAddPicture(String url) {

    }

    @Override
    public void deleteData(BaseBean bean) {

    }

    @Override
    public void changePosition(BaseBean bean) {

    }

    @Override
    public void showWeekData(List<List<ArtWeekDataBean.ResultBean.Result7Bean>> lists, ArtWeekDataBean overviews, int type, String videoId, String weekTime) {

    }

    @Override
    public void showNum(HomeTypeBean data) {

    }

    @Override
    public void showInfo(UserDetailBean data) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refreshInfo(UserInfoEvent event) {
        // EventBus calls this on the main thread for each posted UserInfoEvent, but only while
        // this fragment is registered; it asks the presenter to reload the person info.
        mPresenter.getPersonInfo();
    }

    private int getTargetItemPos(View itemView) {
        // Yields NO_POSITION when the view has no adapter position or sits at lastItemPos; e.g.
        // with lastItemPos 3, a view at position 3 gives NO_POSITION and one at 5 gives 5.
        final int pos = getPositionByChildView(itemView);
        if (pos == RecyclerView.NO_POSITION) {
            return pos;
        }
        if (pos == lastItemPos) {
            return RecyclerView.NO_POSITION;
        }
        return pos;
    }

    private int getPositionByChildView(View childView) {
        try {
            if (childView == null) {
                return RecyclerView.NO_POSITION;
            }

            // A view whose layout params are null or not RecyclerView.LayoutParams (not a direct
            // RecyclerView child) throws here, and the catch turns that into NO_POSITION.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) childView.getLayoutParams();
            return lp.getViewAdapterPosition();
        } catch (Exception e) {
            e.printStackTrace();
            return RecyclerView.NO_POSITION;
        }
    }

}
