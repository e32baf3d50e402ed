/*
 * Popup with a partial shadow that lists entries from AddMovieEditNameAdapter in a vertical
 * RecyclerView. The name given to setData is copied into the adapter only inside onCreate. It has
 * to be set before the popup is first created: afterwards the field changes but the adapter keeps
 * the value it was built with.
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
import com.weltedor.recordingart.adapter.AddMovieEditNameAdapter;
import com.weltedor.recordingart.util.SpaceItemDecoration;

/**
 * Lint expects XML-inflatable constructors. This class only has the Context one, so it is never
 * inflated from a layout.
 */
@SuppressLint("ViewConstructor")
public class CustomAddMovieEditNameDialog extends PartShadowPopupView {
    private RecyclerView customShadowPopView;
    private String name;


    public CustomAddMovieEditNameDialog(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate() {
        super.onCreate();
        // Found in custom_part_shadow_popup, the same layout used by the other part-shadow list
        // popups here.
        customShadowPopView = findViewById(R.id.custom_shadow_pop_view);
        customShadowPopView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing decoration added once per onCreate, so every row gets the same gaps.
        customShadowPopView.addItemDecoration(new SpaceItemDecoration(15, 12));
        // The adapter receives name as it stands now, null if setData was not called first.
        AddMovieEditNameAdapter addMovieEditNameAdapter = new AddMovieEditNameAdapter(getContext(), name);
        customShadowPopView.setAdapter(addMovieEditNameAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomAddMovieEditNameDialog onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the onShow log so both lifecycle events appear under the tag "tag".
        Log.e("tag", "CustomAddMovieEditNameDialog onDismiss");
    }


    /**
     * Only stores the value. It has effect only when called before onCreate builds the adapter.
     */
    public void setData(String name) {
        this.name = name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }
}
