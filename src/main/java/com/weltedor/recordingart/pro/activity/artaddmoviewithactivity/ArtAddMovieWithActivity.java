/*
 * Lets the user pick a person to "with", from a paged list or a text search, and returns the
 * choice to the caller. Typing drives the presenter: empty text reloads page 1 of the list, and
 * any other text runs a search. The presenter answers through withList or searchUser, which fill
 * the adapter. Tapping a row, submitting typed text, or going back each finish with result code
 * 100 and the "withBackBean" extra. That extra holds the row, a new bean built from the text, or
 * null.
 */
package com.weltedor.recordingart.pro.activity.artaddmoviewithactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtAddMovieWithAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.bean.WithListBean;
import com.weltedor.recordingart.util.CommonUtils;
import com.weltedor.recordingart.util.SpaceItemDecoration;

import java.util.Iterator;
import java.util.List;

public class ArtAddMovieWithActivity extends BaseMvpActivity<ArtAddMovieWithPresenter> implements ArtAddMovieWithContract.View {

    RecyclerView artAddMovieWithRecycler;
    EditText editTextArtAddMovieWith;
    LinearLayout llTips;
    private ArtAddMovieWithAdapter mAdapter;
    @IntentData
    boolean isIgnoreEmptyUserId = false;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.art_activity_add_movie_with;
    }

    @Override
    protected void initView() {
        artAddMovieWithRecycler.setLayoutManager(new LinearLayoutManager(this));
        artAddMovieWithRecycler.addItemDecoration(new SpaceItemDecoration(15, 12));
        mAdapter = new ArtAddMovieWithAdapter();
        artAddMovieWithRecycler.setAdapter(mAdapter);
        if (isIgnoreEmptyUserId) {
            llTips.setVisibility(View.GONE);
            editTextArtAddMovieWith.setHint("请输入ta的记艺昵称");
        }
    }

    @Override
    protected void initData() {
        mPresenter.withList(1);
    }

    @Override
    protected void initListener() {
        editTextArtAddMovieWith.addTextChangedListener(editname);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentUtils.getInstance().with()
                    .putSerializable("withBackBean", mAdapter.getItem(position))
                    .setResultAndFinish(ArtAddMovieWithActivity.this, 100);
        });
    }

    private TextWatcher editname = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field rather than s. Every edit restarts from page 1, so clearing
            // the text brings back the full list in place of the search results.
            String key = editTextArtAddMovieWith.getText().toString();
            if (TextUtils.isEmpty(key)) {
                mPresenter.withList(1);
            } else {
                mPresenter.searchUser(1, key);
            }
        }
    };

    @Override
    protected void initTitle() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_art_movie_with:
                backData();
                break;
            case R.id.btn_submit:
                // With the flag set, an empty field stops here with the nickname prompt, so the
                // second message is reached only when the flag is off.
                if (isIgnoreEmptyUserId && CommonUtils.checkViewEmpty("请输入ta的记艺昵称", editTextArtAddMovieWith))
                    return;
                if (CommonUtils.checkViewEmpty("请选择您要with的好友", editTextArtAddMovieWith))
                    return;
                // Wraps the trimmed typed text in a new DataBean, so free text is returned even
                // when no list entry was tapped.
                IntentUtils.getInstance().with()
                        .putSerializable("withBackBean", new WithListBean.DataBean(editTextArtAddMovieWith.getText().toString().trim()))
                        .setResultAndFinish(ArtAddMovieWithActivity.this, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backData();
    }

    private void backData() {
        IntentUtils.getInstance().with()
                .putSerializable("withBackBean", null)
                .setResultAndFinish(ArtAddMovieWithActivity.this, 100);
    }

    @Override
    public void withList(List<WithListBean.DataBean> dataList, int page) {
        // Iterator.remove avoids the ConcurrentModificationException that removing through the
        // list mid-loop would raise.
        if (dataList != null && dataList.size() > 0 && isIgnoreEmptyUserId) {
            Iterator<WithListBean.DataBean> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().getUserId())) {
                    iterator.remove();
                }
            }
        }
        // Page 1, or an adapter without data, replaces the list, so an empty first page clears it.
        // A later page appends; for example, page 2's ten items follow page 1's.
        if (page == 1 || mAdapter.getData() == null) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }

    @Override
    public void searchUser(List<WithListBean.DataBean> dataList, int page) {
        // Unlike withList, no user-id filter applies here, so search hits with an empty user id
        // stay even when the flag is set.
        if (page == 1 || mAdapter.getData() == null) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
    }
}
