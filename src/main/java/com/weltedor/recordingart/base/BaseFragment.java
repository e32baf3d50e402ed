package com.weltedor.recordingart.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.util.AutoUtils;

/**
 * Fragment counterpart of BaseActivity: onCreateView runs the bundle hook, inflates and sizes the
 * subclass layout, then the layout-after, view, data and listener hooks.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The inflated layout of the subclass, set before initLayoutAfter runs.
     */
    protected View mView;
    /**
     * True once initView has run, so a lazy load knows the views are ready.
     */
    protected boolean isInitView = false;
    /**
     * This is read only once, right after inflation, so it must be changed in initBundle; changing
     * it later has no effect.
     */
    protected boolean isAutoSize = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBundle comes first, so subclasses can switch isAutoSize or isEventBus there.
        initBundle();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(initLayout(), container, false);
        if (isAutoSize) {
            AutoUtils.auto(mView);
        }
        initLayoutAfter();
        initView();
        // The flag is set before initData, so a load started from initData already sees the views
        // as ready.
        isInitView = true;
        initData();
        initListener();
        // Every onCreateView call runs all the hooks again, for example when a pager rebuilds the
        // view.
        return mView;
    }

    protected abstract void initBundle();

    protected abstract int initLayout();

    protected void initLayoutAfter() {
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Loads the page's data; BaseLazyFragment calls it once the view is ready and visible.
     */
    protected abstract void loadData();

    /**
     * Call this only while the fragment is attached; getActivity() is null otherwise.
     */
    protected void startActivity(Class<?> mClass) {
        startActivity(new Intent(getActivity(), mClass));
        // Same slide-in as BaseActivity.startActivity(Class).
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_slide);
    }
}
