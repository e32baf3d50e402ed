/*
 * Wraps a view built elsewhere in a fragment. newInstance keeps the given view on the instance,
 * and onCreateView returns that same view instead of inflating one. When no view was given, it
 * falls back to the base Fragment implementation.
 */
package com.weltedor.recordingart.pro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.radish.baselibrary.utils.LogUtils;

public class CreateFragment extends Fragment {
    public View mView;

    public static CreateFragment newInstance(View view) {
        Bundle args = new Bundle();
        CreateFragment fragment = new CreateFragment();
        fragment.setArguments(args);
        fragment.mView = view;
        LogUtils.e("???");
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("???");
        if (mView != null) {
            return mView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
