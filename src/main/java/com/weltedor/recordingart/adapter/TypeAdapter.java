/*
 * Shows category groups, each listing its child entries as chips in a MultipleTextViewGroup.
 * Groups can fold, chips can be selected, and when showType is 0 a trailing input field can extend
 * the group. convert binds the group header and fold toggle, then updateRecycler rebuilds the
 * chips from the group's child list. saveItem posts new entries to doAddCustomize and appends the
 * returned id. deleteItem drops id-0 entries locally or calls doDeleteCustomize first, and both
 * redraw the group afterwards. mPosition holds a tracked group/child pair that getPosition reads
 * back.
 */
package com.weltedor.recordingart.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.weltedor.recordingart.view.MyTextWatcher;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class TypeAdapter extends BaseQuickAdapter<TypeListBean.ListBean, MyBaseViewHolder> {


    /**
     * 0 时在列表末尾显示输入框，可新建分类
     */
    private final int showType;
    private final String title;
    private final int type;
    /**
     * 创建分类需要的type参数
     */
    private final int customizeType;
    private final BaseGActivity mActivity;
    /**
     * Index 0 is the group row and index 1 is the child inside it; both start at 0.
     */
    int[] mPosition = new int[2];

    public TypeAdapter(BaseGActivity activity, int showType, int customizeType, String title, int type) {
        super(R.layout.item_type);
        this.showType = showType;
        mActivity = activity;
        this.customizeType = customizeType;
        this.title = title;
        this.type = type;
    }

    /**
     * Repaints only rows that change: a new group redraws the old group row, and the current group
     * row is always redrawn. For example (0,0) to (2,1) notifies rows 0 and 2, while (0,0) to
     * (0,3) notifies only row 0.
     */
    public void setPosition(int position1, int position2) {
        if (position1 == mPosition[0] && position2 == mPosition[1]) {
            return;
        }
        if (position1 != mPosition[0]) {
            int lastPosition = mPosition[0];
            mPosition[0] = position1;
            notifyItemChanged(lastPosition);
        }
        mPosition[1] = position2;
        notifyItemChanged(mPosition[0]);
    }

    /**
     * A null or empty child list yields a fresh empty ListBeanX instead of an element, so callers
     * always receive an object.
     */
    public TypeListBean.ListBean.ListBeanX getPosition() {
        return getItem(mPosition[0]).getList() == null || getItem(mPosition[0]).getList().size() == 0
                ? new TypeListBean.ListBean.ListBeanX() : getItem(mPosition[0]).getList().get(mPosition[1]);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, TypeListBean.ListBean item) {

        // The fold button's selected state and label follow isShowAll; a click flips the flag on
        // the bean and rebinds this row, so setViews receives the new flag.
        helper.setSelect(R.id.tv_open_folding, item.isShowAll())
                .setClick(R.id.tv_open_folding, v -> {
                    item.setShowAll(!item.isShowAll());
                    notifyItemChanged(helper.getLayoutPosition());
                })
                .setText(R.id.tv_item, CommonUtils.getStrType(item.getName()))
                .setText(R.id.tv_open_folding, item.isShowAll() ? "收回" : "展开");
        MultipleTextViewGroup recyclerView = helper.getView(R.id.recyclerView);

        // Passes the layout position so updateRecycler reads the group back from adapter data, the
        // same way later add and delete calls do.
        updateRecycler(recyclerView, helper.getLayoutPosition());
    }

    /**
     * Rebuilds every chip of one group, on bind and after each add or delete. A null child list is
     * replaced with an empty list stored on the bean, so later adds and size checks work.
     */
    private void updateRecycler(final MultipleTextViewGroup recyclerView, int position) {
        final TypeListBean.ListBean item = getItem(position);
        if (item.getList() == null) {
            item.setList(new ArrayList<>());
        }
        int size = item.getList().size();
        // Reserves one extra slot for the input field; with 3 children, 4 views are built and
        // index 3 is the editor.
        if (showType == 0) {
            size = size + 1;
        }
        recyclerView.setViews(item.isShowAll(), size, R.id.tv_content, new MultipleTextViewGroup.ViewAdapter() {
            @Override
            public View getView(final int position2) {
                // The index equal to the child count is the trailing editor; all lower indexes are
                // existing children.
                if (showType == 0 && position2 == item.getList().size()) {
                    View view = View.inflate(mContext, R.layout.item_custom_et, null);
                    AutoUtils.auto(view);
                    EditText etContent = view.findViewById(R.id.tv_content);
                    // Focus is cleared and requested again so the new field takes focus each time
                    // the group is rebuilt.
                    etContent.clearFocus();
                    etContent.setFocusable(true);
                    etContent.setFocusableInTouchMode(true);
                    etContent.requestFocus();
                    etContent.setOnKeyListener(new MyOnKeyListener(etContent, position, position2, recyclerView));
                    MyTextWatcher myTextWatcher = null;
                    // The title selects the fileType code given to MyTextWatcher, for example "标签"
                    // gives "3". A non-empty title that matches nothing passes an empty string,
                    // and an empty title creates no watcher.
                    if (!TextUtils.isEmpty(title)) {
                        String fileType = "";
                        if (TextUtils.equals(title, "版本")) {
                            fileType = "2";
                        } else if (TextUtils.equals(title, "标签") || TextUtils.equals(title, "类别")) {
                            fileType = "3";
                        } else if (TextUtils.equals(title, "看台")) {

                            fileType = "4";
                        } else if (TextUtils.equals(title, "影厅")) {

                            fileType = "5";
                        }
                        myTextWatcher = new MyTextWatcher(mActivity, view,
                                fileType,
                                getItem(position).getId() + "", new MyTextWatcher.AddTextCallback() {
                            @Override
                            public void callback(TypeListBean.ListBean item) {
                                // An entry picked through the watcher is saved by its name under
                                // this group.
                                saveItem(position, item.getName(), recyclerView);
                            }
                        });
                        etContent.addTextChangedListener(myTextWatcher);
                    }

                    MyTextWatcher finalTextWatcher = myTextWatcher;
                    // Done dismisses the watcher's view first, then saves the typed text; unlike
                    // the Enter path below, blank text is not filtered here.
                    etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (finalTextWatcher != null) {
                                finalTextWatcher.viewDismiss();
                            }
                            saveItem(position, etContent.getText().toString(), recyclerView);
                            return true;
                        }
                    });
                    // The touch is consumed, so focus and the soft keyboard are granted by hand.
                    etContent.setOnTouchListener((v, event) -> {

                        etContent.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                        v.requestFocus();
                        KeyboardUtils.showSoftInput(mActivity);
                        return true;
                    });


                    return view;
                } else {
                    View view = View.inflate(mContext, R.layout.item_custom, null);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    FrameLayout llItem = view.findViewById(R.id.ll_item);
                    tvContent.setText(CommonUtils.getStrType(item.getList().get(position2).getName()));
                    View ivDelete = view.findViewById(R.id.iv_delete);
                    // The delete icon appears only for a selected entry whose id is 0 or less, and
                    // only when editing is enabled. The click handler checks the same rule again
                    // because selection can change after the view is built.
                    if (item.getList().get(position2).isSelect() && item.getList().get(position2).getId() <= 0 && showType == 0) {
                        ivDelete.setVisibility(View.VISIBLE);
                    } else {
                        ivDelete.setVisibility(View.INVISIBLE);
                    }
                    ivDelete.setOnClickListener(v -> {
                        if (item.getList().get(position2).isSelect() && item.getList().get(position2).getId() <= 0 && showType == 0) {
                            deleteItem(position, position2, recyclerView);
                        }
                    });
                    // setSelect repeats the delete-icon rule and also sets the selected state on
                    // the frame and the text.
                    setSelect(view, item.getList().get(position2).isSelect(), item.getList().get(position2).getId());
                    AutoUtils.auto(view);
                    return view;
                }
            }

            @Override
            public void itemClick(View view, int position, View view2, int position2) {
                // With type 9 the group is single-choice: every chip is cleared, then the clicked
                // one is reselected only if it was not already selected. If child 1 is selected,
                // clicking 1 leaves nothing selected; clicking 2 moves the selection to 2.
                if (type == 9) {
                    if (position >= item.getList().size()) {
                        return;
                    }
                    boolean isReset = true;
                    for (int i = 0; i < item.getList().size(); i++) {
                        if (item.getList().get(i).isSelect() && position == i) {
                            isReset = false;
                        }
                        item.getList().get(i).setSelect(false);
                        // Each chip view in this group is redrawn as cleared.
                        setSelect(recyclerView.getView(i), false, item.getList().get(i).getId());
                    }
                    if (isReset) {
                        item.getList().get(position).setSelect(true);
                    }
                    setSelect(view, item.getList().get(position).isSelect(), item.getList().get(position).getId());
                } else {
                    // A click on the editor slot, at an index past the children, is ignored.
                    if (position >= item.getList().size()) {
                        return;
                    }
                    // Any other type toggles each chip on its own, so several can be selected at
                    // once.
                    item.getList().get(position).setSelect(!item.getList().get(position).isSelect());
                    setSelect(view, item.getList().get(position).isSelect(), item.getList().get(position).getId());
                }
            }
        });
    }

    /**
     * The view must contain ll_item, tv_content and iv_delete, as the item_custom rows do.
     */
    public void setSelect(View view, boolean isSelect, int id) {
        View llItem = view.findViewById(R.id.ll_item);
        TextView tvContent = view.findViewById(R.id.tv_content);
        View ivDelete = view.findViewById(R.id.iv_delete);
        llItem.setSelected(isSelect);
        tvContent.setSelected(isSelect);
        if (isSelect && id <= 0 && showType == 0) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An entry with id 0 was never stored on the server, so it is removed only from the list. Any
     * other id is removed after the server confirms.
     */
    private void deleteItem(int position, int position2, MultipleTextViewGroup recyclerView) {
        if (getItem(position).getList().get(position2).getId() == 0) {
            getItem(position).getList().remove(position2);
            updateRecycler(recyclerView, position);
            return;
        }
        // The loading indicator shows while the request runs and closes in doFinally on success or
        // failure. AutoDispose ties the subscription to the activity's lifecycle.
        MyApp.apiService(ApiService.class)
                .doDeleteCustomize(getItem(position).getList().get(position2).getId() + "")
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> mActivity.showLoading())
                .doFinally(() -> {
                    mActivity.closeLoading();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String s) {
                        // Removes by the index captured when the request started.
                        getItem(position).getList().remove(position2);
                        updateRecycler(recyclerView, position);
                    }
                }, new FailureConsumer());
    }


    private void saveItem(int position, String content, MultipleTextViewGroup recyclerView) {
        MyApp.apiService(ApiService.class)
                .doAddCustomize(customizeType + "", getItem(position).getId() + "", content)
                .compose(RxSchedulers.<String>io_main())
                .doOnSubscribe(disposable -> mActivity.showLoading())
                .doFinally(() -> mActivity.closeLoading())
                .as(AutoDispose.<ResponseBody>autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new SuccessfulConsumer() {
                    @Override
                    public void success(String response) {
                        // An id of 0 in the response is treated as failure and shows a toast.
                        // Otherwise the new child is appended with the server id and name, and the
                        // redraw recreates an empty editor.
                        int id = SuccessfulConsumer.getKeyInt(response, "id");
                        if (id == 0) {
                            ToastUtil.showShort("保存失败");
                        } else {
                            getItem(position).getList().add(new TypeListBean.ListBean.ListBeanX(id, content));
                            updateRecycler(recyclerView, position);
                        }
                    }
                }, new FailureConsumer());
    }

    /**
     * Handles keys for the trailing editor. Enter on key-up saves non-blank text. Delete on
     * key-down with an empty field acts on the last chip in two steps: the first press selects it,
     * the second deletes it, only when that chip's id is 0 or less.
     */
    public class MyOnKeyListener implements View.OnKeyListener {

        private final EditText etContent;
        private final int parentPosition;
        /**
         * The editor's index, equal to the child count when it was built, so position - 1 is the
         * last child.
         */
        private final int position;
        private final MultipleTextViewGroup recyclerView;

        public MyOnKeyListener(EditText etContent, int parentPosition, int position, MultipleTextViewGroup recyclerView) {
            this.etContent = etContent;
            this.position = position;
            this.parentPosition = parentPosition;
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (KeyEvent.KEYCODE_ENTER == keyCode) {
                    // Blank or whitespace-only text is swallowed without a request.
                    if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                        return true;
                    }
                    saveItem(parentPosition, etContent.getText().toString(), recyclerView);
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                TypeListBean.ListBean item = getItem(parentPosition);
                if (TextUtils.isEmpty(etContent.getText().toString()) && keyCode == KeyEvent.KEYCODE_DEL && item.getList().size() != 0 && item.getList().get(position - 1).getId() <= 0) {
                    if (!item.getList().get(position - 1).isSelect()) {
                        item.getList().get(position - 1).setSelect(true);
                        View view = recyclerView.getView(position - 1);
                        setSelect(view, true, item.getList().get(position - 1).getId());
                    } else {
                        deleteItem(parentPosition, position - 1, recyclerView);
                    }

                }
            }
            // Enter is consumed here so the editor action does not save again; other keys still
            // reach the text field normally.
            return KeyEvent.KEYCODE_ENTER == keyCode;
        }
    }
}
