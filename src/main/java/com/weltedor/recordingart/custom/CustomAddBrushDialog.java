/*
 * Partial-shadow popup from the XPopup library that shows a vertical RecyclerView driven by
 * ArtCustomAddBrushAdapter. The adapter is built once in onCreate from the name field. setData
 * must therefore be called before the popup is created, because a later call only changes the
 * field and never reaches the adapter already in place.
 */
package com.weltedor.recordingart.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtCustomAddBrushAdapter;
import com.weltedor.recordingart.util.SpaceItemDecoration;

/**
 * Lint wants the standard View constructors, but this popup is only built in code from a Context,
 * never inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class CustomAddBrushDialog extends PartShadowPopupView {
    private RecyclerView customShadowPopView;
    private String name;


    public CustomAddBrushDialog(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate() {
        super.onCreate();
        // The view comes from the layout returned by getImplLayoutId, which the base class
        // inflates before onCreate runs.
        customShadowPopView = findViewById(R.id.custom_shadow_pop_view);
        customShadowPopView.setLayoutManager(new LinearLayoutManager(getContext()));
        customShadowPopView.addItemDecoration(new SpaceItemDecoration(15, 12));
        // Reads name at this moment, so a null name is passed on as null if setData was never
        // called.
        ArtCustomAddBrushAdapter artCustomAddBrushAdapter = new ArtCustomAddBrushAdapter(getContext(), name);
        customShadowPopView.setAdapter(artCustomAddBrushAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Logs at error level under the tag "tag" on each show and dismiss.
        Log.e("tag", "CustomAddBrushDialog onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomAddBrushDialog onDismiss");
    }


    public void setData(String name) {
        this.name = name;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain custom_shadow_pop_view, or the lookup in onCreate yields null.
        return R.layout.custom_part_shadow_popup;
    }
}
