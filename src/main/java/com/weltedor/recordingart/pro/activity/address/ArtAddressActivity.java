/*
 * Shows a header, a RecyclerView and a MultipleTextViewGroup of tag chips backed by mCustomList,
 * with one extra text-entry cell after the last chip. Each time the list changes, updateRecycler
 * rebuilds the whole group. Pressing Enter in the entry cell appends its text as a new chip, and
 * blank text is skipped. On an empty entry cell, the first Delete marks the last chip and a second
 * Delete removes it. Tapping a chip toggles its clickTimes between 0 and 1, which setSelect shows
 * as a selected look with a visible delete icon; the icon removes the chip only while it is
 * marked.
 */
package com.weltedor.recordingart.pro.activity.address;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.radish.baselibrary.view.MultipleTextViewGroup;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtAddressAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.pro.fragment.artdayfragment.SampleGroupBean;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the BaseMvpActivity hooks, only initView and initData do work here, and initInject is left
 * empty.
 */
public class ArtAddressActivity extends BaseMvpActivity {

    @BindView(R.id.art_activity_address_recycler)
    RecyclerView artActivityAddressRecycler;


    @BindView(R.id.heard_text)
    TextView heardText;

    @BindView(R.id.recyclerView)
    MultipleTextViewGroup recyclerView;

    List<SampleGroupBean> list = new ArrayList<>(10);
    /**
     * Chips shown in the group, in display order. An item's clickTimes is 1 while it is marked for
     * deletion and 0 otherwise. The list size is also the index of the entry cell.
     */
    List<MultipleTextViewGroup.CustomBean> mCustomList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.art_activity_address;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initView() {
        heardText.setText("地点");
        artActivityAddressRecycler.setLayoutManager(new LinearLayoutManager(this));
        ArtAddressAdapter artAddressAdapter = new ArtAddressAdapter(this);
        artActivityAddressRecycler.setAdapter(artAddressAdapter);

    }

    @Override
    protected void initData() {
        // Draws the group once with an empty chip list, so at start only the entry cell appears.
        updateRecycler();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initTitle() {

    }

    /**
     * Rebuilds every cell from mCustomList. The group gets size + 1 cells: indices 0 to size - 1
     * are chips and index size is the entry cell. For example, with two chips setViews receives 3,
     * and position 2 inflates the EditText. Every change to the list must be followed by a call
     * here, because the cells and the positions captured by their listeners are not updated in
     * place.
     */
    private void updateRecycler() {

        recyclerView.setViews(mCustomList.size() + 1, R.id.tv_content, new MultipleTextViewGroup.ViewAdapter() {
            @Override
            public View getView(int position) {
                // The last index is the entry cell, and it requests focus so typing can continue
                // after each rebuild.
                if (position == mCustomList.size()) {
                    //输入的View
                    View view = View.inflate(ArtAddressActivity.this, R.layout.item_custom_et, null);
                    AutoUtils.auto(view);

                    final EditText tv = (EditText) view.findViewById(R.id.tv_content);
                    tv.setFocusable(true);
                    tv.setFocusableInTouchMode(true);
                    tv.requestFocus();
                    // The listener keeps this position, which equals the chip count at build time,
                    // so position - 1 is always the last chip.
                    tv.setOnKeyListener(new MyOnKeyListener(tv, position));
                    return view;
                } else {
                    View view = View.inflate(ArtAddressActivity.this, R.layout.item_custom, null);
                    AutoUtils.auto(view);

                    final TextView tv = (TextView) view.findViewById(R.id.tv_content);

                    // The icon removes a chip only when the chip is already marked (clickTimes 1),
                    // so deleting takes a tap to mark it first.
                    view.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                        if (mCustomList.get(position).getClickTimes() == 1) {
                            mCustomList.remove(position);
                            updateRecycler();
                        }
                    });

                    tv.setText(CommonUtils.getStr(mCustomList.get(position).getContent()));

                    // Restores the marked look after a rebuild, since the marked state is kept in
                    // the bean and not in the freshly inflated view.
                    if (mCustomList.get(position).getClickTimes() == 1) {
                        setSelect(view, true);
                    }
                    return view;
                }
            }

            @Override
            public void itemClick(View view, int position, View view1, int i1) {
                // Taps on the entry cell are ignored, because its index equals the chip count.
                if (position >= mCustomList.size()) return;

                // Toggles the mark: 0 becomes 1 and shows the delete icon, 1 becomes 0 and hides
                // it. The view is updated directly, without a rebuild.
                if (mCustomList.get(position).getClickTimes() == 0) {
                    mCustomList.get(position).setClickTimes(1);
                    setSelect(view, true);
                } else {
                    mCustomList.get(position).setClickTimes(0);
                    setSelect(view, false);
                }

            }
        });
    }
    /**
     * Applies the marked state to a chip view. It selects the row and the text, for their selector
     * drawables, and shows the delete icon, or hides it with INVISIBLE so the chip keeps its
     * width.
     */
    public  void setSelect(View view, boolean flag) {
        View llItem = view.findViewById(R.id.ll_item);
        ImageView tvDelete = (ImageView) view.findViewById(R.id.iv_delete);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        llItem.setSelected(flag);
        tvContent.setSelected(flag);
        tvDelete.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * Key handling for the entry cell. It holds the EditText and its index, which was the chip
     * count when the group was built.
     */
    public class MyOnKeyListener implements View.OnKeyListener {
        private final EditText etContent;
        private final int position;

        public MyOnKeyListener(EditText etContent, int position) {
            this.etContent = etContent;
            this.position = position;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            //回车只在keyup时处理，因为有2次回调，会出现2次数据
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Blank or whitespace-only input is consumed by returning true and adds
                    // nothing. Otherwise the raw, untrimmed text becomes a new chip.
                    if (TextUtils.isEmpty(etContent.getText().toString().trim())) return true;
                    mCustomList.add(new MultipleTextViewGroup.CustomBean(etContent.getText().toString()));
                    // The rebuild also creates a fresh, empty entry cell, which clears the typed
                    // text.
                    updateRecycler();
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Delete is handled on key down, and only when the field is already empty, so
                // ordinary backspacing inside text is left to the EditText. With no chips there is
                // nothing to mark or remove.
                if (TextUtils.isEmpty(etContent.getText().toString()) && keyCode == KeyEvent.KEYCODE_DEL && mCustomList.size() != 0) {
                    //先改变上一个content的状态
                    if (mCustomList.get(position - 1).getClickTimes() == 0) {
                        // The first Delete marks the last chip in place, fetching its existing
                        // view from the group without a rebuild.
                        mCustomList.get(position - 1).setClickTimes(1);
                        View view = recyclerView.getView(position - 1);
                        setSelect(view, true);
                    } else {
                        // A Delete on an already marked last chip removes it, and the group is
                        // redrawn with one fewer cell.
                        mCustomList.remove(position - 1);
                        updateRecycler();
                    }
                }
            }
            // Returns false so the EditText still handles the key itself, except for blank Enter,
            // which returned true above.
            return false;
        }
    }
}
