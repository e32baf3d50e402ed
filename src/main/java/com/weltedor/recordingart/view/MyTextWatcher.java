/*
 * Each trimmed change to the input either closes the suggestion list or sends a search; the reply
 * is parsed on the main thread (via RxSchedulers.io_main) and shown by showResult. The popup is
 * built on the first non-empty result and reused after that. mResult is shared by showResult and
 * the popup's click listener, so a clicked row's position picks the same bean whose name it shows.
 * viewDismiss is public so the owning screen can also close the list.
 */
package com.weltedor.recordingart.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入标签时的联想
 * As a tag is typed, asks the server for matching tags (jyTagCustomize/searchTag, of the given
 * tag type under the given group) and lists them under the input; picking one hands it to the
 * callback. An empty input closes the list.
 */
public class MyTextWatcher implements TextWatcher {

    /**
     * Sent as the page size with page "1", so only the first page of matches is requested.
     */
    private static final String PAGE_SIZE = "10";

    private final Activity mActivity;
    private final View mAnchor;
    private final String typeId;
    private final String superId;
    private final AddTextCallback mCallback;
    private ListPopupWindow mPopup;
    /**
     * Refilled on each non-empty result in the same order as the adapter's names, so a row
     * position indexes its bean here.
     */
    private final List<TypeListBean.ListBean> mResult = new ArrayList<>();

    public MyTextWatcher(Activity activity, View anchor, String typeId, String superId, AddTextCallback callback) {
        this.mActivity = activity;
        this.mAnchor = anchor;
        this.typeId = typeId;
        this.superId = superId;
        this.mCallback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only input count as empty, which closes the list without
        // sending a request.
        final String word = s.toString().trim();
        if (TextUtils.isEmpty(word)) {
            viewDismiss();
            return;
        }
        MyApp.apiService(ApiService.class)
                .searchTag(word, typeId, superId, "1", PAGE_SIZE)
                .compose(RxSchedulers.io_main())
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        // Gson yields null for an empty reply; that becomes a null list, which
                        // closes the list.
                        TypeListBean bean = GsonUtils.getGson().fromJson(response, TypeListBean.class);
                        showResult(bean == null ? null : bean.getList());
                    }
                }, new FailureConsumer());
    }

    private void showResult(List<TypeListBean.ListBean> list) {
        // The reply can arrive after the screen is closing or the input has left its window, and a
        // popup cannot be shown without the anchor's window token.
        if (mActivity.isFinishing() || mAnchor.getWindowToken() == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            viewDismiss();
            return;
        }
        mResult.clear();
        mResult.addAll(list);
        List<String> names = new ArrayList<>();
        for (TypeListBean.ListBean item : mResult) {
            names.add(item.getName());
        }
        // Anchor, modality and click handling are set only once; later results just swap the
        // adapter.
        if (mPopup == null) {
            mPopup = new ListPopupWindow(mActivity);
            mPopup.setAnchorView(mAnchor);
            // Non-modal, so touches outside the list still reach the screen and the input stays
            // usable while suggestions show.
            mPopup.setModal(false);
            mPopup.setOnItemClickListener((parent, view, position, id) -> {
                TypeListBean.ListBean item = mResult.get(position);
                // The list is closed before the callback runs, so whatever the callback does
                // happens with the list already gone.
                viewDismiss();
                mCallback.callback(item);
            });
        }
        // A fresh adapter replaces the old rows; show() also refreshes a popup that is already
        // open.
        mPopup.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
        mPopup.show();
    }

    /** Closes the suggestion list, if it is open. */
    public void viewDismiss() {
        // Does nothing before the first result has built the popup, or when the list is already
        // closed.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    public interface AddTextCallback {
        void callback(TypeListBean.ListBean item);
    }
}
