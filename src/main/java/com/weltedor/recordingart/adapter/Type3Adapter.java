/*
 * Renders a list of groups, each row showing a label, a fold toggle and a wrapping set of child
 * chips, with one chip selected across the whole list. The selection lives in mPosition as a group
 * index and a child index; setPosition changes it and refreshes the affected rows, while getView
 * claims it for the first plain chip drawn whenever either index is -1. A group is editable when
 * showType is 0 or its id is negative, and then gets a trailing text field: Enter posts a new
 * entry through ApiService, and Delete selects and then removes the chip before the field.
 * saveItem and deleteItem show the activity's loading state during each request, tie the
 * subscription to the activity lifecycle and update the group's list before redrawing.
 */
package com.weltedor.recordingart.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.radish.baselibrary.utils.ToastUtil;
import com.radish.baselibrary.view.MultipleTextViewGroup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.weltedor.recordingart.MyApp;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.bean.TypeListBean;
import com.weltedor.recordingart.http.ApiService;
import com.weltedor.recordingart.http.FailureConsumer;
import com.weltedor.recordingart.http.RxSchedulers;
import com.weltedor.recordingart.http.SuccessfulConsumer;
import com.weltedor.recordingart.util.AutoUtils;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.MyBaseViewHolder;

import java.util.ArrayList;

public class Type3Adapter extends BaseQuickAdapter<TypeListBean.ListBean, MyBaseViewHolder> {

    private final BaseGActivity mActivity;
    /**
     * When 0, every group gets a text field and deletable chips; otherwise only groups with
     * negative ids do.
     */
    private final int showType;
    /**
     * Sent as the type in doAddCustomize; customizeSuperId, unless it is 0, is sent there as the
     * parent id.
     */
    private final int customizeType;
    private final int customizeSuperId;
    /**
     * Group index and child index of the selected chip; -1 in either slot means nothing is
     * selected, and the next plain chip drawn by getView takes the selection.
     */
    int[] mPosition = {-1, -1};

    public Type3Adapter(BaseGActivity activity, int showType, int customizeType, int customizeSuperId) {
        super(R.layout.item_type);
        this.showType = showType;
        mActivity = activity;
        this.customizeType = customizeType;
        this.customizeSuperId = customizeSuperId;
    }

    /**
     * Passing -1 for either index clears the selection and redraws every row so binding can pick a
     * new default. Selecting the current pair does nothing. Otherwise only the rows involved are
     * refreshed: moving from (0,2) to (3,1) redraws row 0 to drop its highlight, then row 3 to
     * show the new one, while moving from (3,0) to (3,1) redraws only row 3.
     */
    public void setPosition(int parentPosition, int childPosition) {
        if (parentPosition == -1 || childPosition == -1) {
            this.mPosition[0] = parentPosition;
            this.mPosition[1] = childPosition;
            notifyDataSetChanged();
        } else if (parentPosition == mPosition[0] && childPosition == mPosition[1]) {
            return;
        } else {
            if (parentPosition != mPosition[0]) {
                int mPositionOld = mPosition[0];
                mPosition[0] = parentPosition;
                notifyItemChanged(mPositionOld);
            }
            mPosition[1] = childPosition;
            notifyItemChanged(mPosition[0]);
        }
    }

    /**
     * Returns a new empty ListBeanX instead of indexing when the selected group is absent or has
     * no children.
     */
    public TypeListBean.ListBean.ListBeanX getPosition() {
        if (getItem(mPosition[0]) == null || getItem(mPosition[0]).getList() == null || getItem(mPosition[0]).getList().size() == 0) {
            return new TypeListBean.ListBean.ListBeanX();
        }
        return getItem(mPosition[0]).getList().get(mPosition[1]);
    }

    @Override
    protected void convert(final MyBaseViewHolder helper, final TypeListBean.ListBean item) {
        // The fold toggle flips the group's showAll flag and rebinds only this row; the same flag
        // sets the toggle's selected state and label and is handed to setViews with the chip
        // count.
        helper.setSelect(R.id.tv_open_folding, item.isShowAll())
                .setClick(R.id.tv_open_folding, v -> {
                    item.setShowAll(!item.isShowAll());
                    notifyItemChanged(helper.getLayoutPosition());
                })
                .setText(R.id.tv_item, CommonUtils.getStrType(item.getName()))
                .setText(R.id.tv_open_folding, item.isShowAll() ? "收回" : "展开");
        MultipleTextViewGroup recyclerView2 = (MultipleTextViewGroup) helper.getView(R.id.recyclerView);
        updateRecycler(recyclerView2, item, helper.getLayoutPosition());
    }

    private void updateRecycler(MultipleTextViewGroup recyclerView2, TypeListBean.ListBean item, int layoutPosition) {
        // A null child list is replaced in place by an empty one, so the size below and later
        // appends in saveItem work on a real list.
        if (item.getList() == null) {
            item.setList(new ArrayList<>());
        }
        int size = item.getList().size();
        // editable groups get one extra slot for the input field
        recyclerView2.setViews(item.isShowAll(), (showType == 0 || item.getId() < 0) ? size + 1 : size, R.id.tv_content, new MultipleTextViewGroup.ViewAdapter() {

            // Set only when the group is editable; in read-only groups it stays false, which keeps
            // every delete icon hidden.
            private boolean isEdit;

            @Override
            public View getView(int i) {
                if (showType == 0 || item.getId() < 0) {
                    isEdit = true;
                    // The slot at index size, one past the last chip, is the text field for new
                    // entries.
                    if (i == item.getList().size()) {
                        View view = View.inflate(mContext, R.layout.item_custom_et, null);
                        AutoUtils.auto(view);
                        final EditText etContent = view.findViewById(R.id.tv_content);
                        etContent.setFocusable(true);
                        etContent.setFocusableInTouchMode(true);
                        etContent.requestFocus();
                        etContent.setOnKeyListener(new MyOnKeyListener(etContent, layoutPosition, i, item, recyclerView2, isEdit));
                        // The listener returns true, consuming the touch, so focus and the soft
                        // keyboard are requested here instead of by the default handling.
                        etContent.setOnTouchListener((v, event) -> {
                            etContent.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                            v.requestFocus();
                            KeyboardUtils.showSoftInput(mActivity);
                            return true;
                        });
                        return view;
                    }
                }

                // With no selection, the first plain chip drawn becomes selected; after
                // setPosition(-1, -1) this is how a default chip is chosen again.
                if (mPosition[0] == -1 || mPosition[1] == -1) {
                    mPosition[0] = layoutPosition;
                    mPosition[1] = i;
                }

                View mViewGroupItem = View.inflate(mContext, R.layout.item_custom, null);
                AutoUtils.auto(mViewGroupItem);
                ((TextView) mViewGroupItem.findViewById(R.id.tv_content)).setText(CommonUtils.getStrType(item.getList().get(i).getName()));
                View iv_delete = mViewGroupItem.findViewById(R.id.iv_delete);
                // The delete icon shows only on the selected chip of an editable group whose id is
                // zero or below.
                if (layoutPosition == mPosition[0] && i == mPosition[1] && isEdit && item.getList().get(i).getId() <= 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                }
                iv_delete.setOnClickListener(v -> {
                    // The same condition is checked again at click time because mPosition may have
                    // changed since this view was built.
                    if (layoutPosition == mPosition[0] && i == mPosition[1] && isEdit && item.getList().get(i).getId() <= 0) {
                        //开始删除
                        deleteItem(layoutPosition, i, recyclerView2);
                    }
                });
                setSelect(mViewGroupItem, mPosition[0] == layoutPosition && i == mPosition[1], isEdit && item.getList().get(i).getId() <= 0);
                return mViewGroupItem;
            }

            @Override
            public void itemClick(View v, int position, View child, int childPosition) {
                // Taps on the trailing text field, at index size or above, leave the selection
                // unchanged.
                if (position >= item.getList().size())
                    return;
                setPosition(layoutPosition, position);
            }
        });
    }

    /**
     * Handles keys for one group's trailing text field; childPosition is the field's index, equal
     * to the chip count when it was built, so childPosition - 1 is the last chip.
     */
    public class MyOnKeyListener implements View.OnKeyListener {
        private final EditText etContent;
        private final int parentPosition;
        private final int childPosition;
        private final TypeListBean.ListBean item;
        private final MultipleTextViewGroup recyclerView;
        private final boolean isEdit;

        public MyOnKeyListener(EditText etContent, int parentPosition, int childPosition, TypeListBean.ListBean item, MultipleTextViewGroup recyclerView, boolean isEdit) {
            this.etContent = etContent;
            this.parentPosition = parentPosition;
            this.childPosition = childPosition;
            this.item = item;
            this.recyclerView = recyclerView;
            this.isEdit = isEdit;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Enter on key up saves the text only if it is not blank; the blank check trims, but
            // the text sent is untrimmed.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (TextUtils.isEmpty(etContent.getText().toString().trim()))
                        return true;
                    saveItem(parentPosition, etContent.getText().toString(), recyclerView);
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Delete in an empty field works in two presses on the last chip when its id is
                // zero or below: with three chips the field is at index 3, the first press selects
                // chip 2 and the second deletes it. The size check keeps the lookup from reaching
                // index -1.
                if (TextUtils.isEmpty(etContent.getText().toString()) && (keyCode == KeyEvent.KEYCODE_DEL) && (item.getList().size() != 0 && item.getList().get(childPosition - 1).getId() <= 0)) {
                    if (parentPosition == mPosition[0] && childPosition - 1 == mPosition[1]) {
                        deleteItem(parentPosition, childPosition - 1, recyclerView);
                    } else
                        setPosition(parentPosition, childPosition - 1);
                }
            }
            // Returning false lets the EditText handle every key itself as well, Enter and Delete
            // included.
            return false;
        }
    }

    /**
     * Sets the selected state on the chip's container and text, and shows the delete icon only
     * when the chip is both selected and deletable.
     */
    public void setSelect(View touchView, boolean isSelect, boolean isInEdit) {
        View ll_item = touchView.findViewById(R.id.ll_item);
        TextView tv_content = touchView.findViewById(R.id.tv_content);
        View iv_delete = touchView.findViewById(R.id.iv_delete);
        ll_item.setSelected(isSelect);
        tv_content.setSelected(isSelect);
        if (isSelect && isInEdit) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.INVISIBLE);
        }
    }

    private void saveItem(int layoutPosition, String text, MultipleTextViewGroup recyclerView2) {
        // The parent id is customizeSuperId, or the group's own id when that is 0; both ids are
        // sent as strings.
        MyApp.apiService(ApiService.class).doAddCustomize(customizeType + "", (customizeSuperId == 0 ? getItem(layoutPosition).getId() : customizeSuperId) + "", text)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mActivity.showLoading())
                .doFinally(() -> mActivity.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        // A returned id of 0 counts as failure: a toast is shown and nothing is
                        // added.
                        int id = SuccessfulConsumer.getKeyInt(s, "id");
                        if (id == 0) {
                            ToastUtil.showShort("保存失败");
                            return;
                        }
                        // The new chip is appended with the server id, and the group's chip view
                        // is rebuilt directly instead of through notifyItemChanged.
                        getItem(layoutPosition).getList().add(new TypeListBean.ListBean.ListBeanX(id, text));
                        updateRecycler(recyclerView2, getItem(layoutPosition), layoutPosition);
                    }
                }, new FailureConsumer());
    }

    private void deleteItem(int layoutPosition, int i, MultipleTextViewGroup recyclerView2) {
        // A chip with id 0 has no server entry, so it is removed locally without a request.
        if (getItem(layoutPosition).getList().get(i).getId() == 0) {
            getItem(layoutPosition).getList().remove(i);
            // Clearing the selection redraws every row, and getView then selects the first plain
            // chip again.
            setPosition(-1, -1);
            return;
        }
        MyApp.apiService(ApiService.class).doDeleteCustomize(getItem(layoutPosition).getList().get(i).getId() + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mActivity.showLoading())
                .doFinally(() -> mActivity.closeLoading())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        // The local list changes only after the server confirms; if the request
                        // fails, the chip stays.
                        getItem(layoutPosition).getList().remove(i);
                        setPosition(-1, -1);
                    }
                }, new FailureConsumer());
    }
}
