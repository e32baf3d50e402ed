/*
 * List popup with a partial shadow, backed by PopWindowSortAdapter. list, selectState and position
 * are cached in fields until onCreate builds the adapter from them, and after that each setter
 * also pushes its value straight to the adapter. A tap reaches Callback and dismisses the popup
 * only when the adapter's setPosition returns true. The current position is then read back from
 * the adapter, not from the field.
 */
package com.weltedor.recordingart.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.PopWindowSortAdapter;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.util.SpaceItemDecoration;

import java.util.List;

@SuppressLint("ViewConstructor")
public class CustomPartShadowPopupView extends PartShadowPopupView {
    private RecyclerView customShadowPopView;
    private List<TypeListBean.ListBean> list;
    private int selectState;
    private PopWindowSortAdapter mAdapter;
    /**
     * Only seeds the adapter. Taps update the adapter's own position, not this field.
     */
    private int position;
    private final Callback callback;


    public CustomPartShadowPopupView(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate() {
        super.onCreate();
        customShadowPopView = findViewById(R.id.custom_shadow_pop_view);
        customShadowPopView.setLayoutManager(new LinearLayoutManager(getContext()));
        customShadowPopView.addItemDecoration(new SpaceItemDecoration(15, 12));
        mAdapter = new PopWindowSortAdapter(list, selectState, position);
        customShadowPopView.setAdapter(mAdapter);
        // The lambda's position parameter shadows the field, which is left untouched by taps.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A false result skips the callback and keeps the popup open.
            if (!mAdapter.setPosition(position)) {
                return;
            }
            // A null callback is allowed. The popup still dismisses after a valid tap.
            if (callback != null) {
                callback.itemClick(position, mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }


    /**
     * Before onCreate this only stores the list for the adapter's constructor. After onCreate the
     * adapter is refreshed through setNewData.
     */
    public void setData(List<TypeListBean.ListBean> data) {
        list = data;
        if (mAdapter != null) {
            mAdapter.setNewData(data);
        }
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
        if (mAdapter != null) {
            mAdapter.setSelectState(selectState);
        }
    }

    /**
     * Returns this so the call can be chained while building the popup.
     */
    public CustomPartShadowPopupView setCurrentPosition(int position) {
        this.position = position;
        if (mAdapter != null) {
            mAdapter.setCurrentPosition(position);
        }
        return this;
    }

     /**
      * Reads the adapter directly, so it may only be called after onCreate has created mAdapter.
      */
     public int getCurrentPosition(){
        return mAdapter.getPosition();
     }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }


    public interface Callback {

        /**
         * Receives the tapped index and the adapter's item at that index.
         */
        void itemClick(int position, TypeListBean.ListBean listBean);
    }
}
