/*
 * Shows a screen with a heading and a vertical list filled by MovieVersionAdapter, plus a back
 * button that closes it. The fields marked @BindView must already be assigned when initView runs,
 * because it uses them at once. The other init hooks are left empty.
 */
package com.weltedor.recordingart.pro.activity.versionactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.MovieVersionAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;

/**
 * 版本号
 */
public class MovieVersionActivity extends BaseMvpActivity {


    @BindView(R.id.recycler_movie_version)
    RecyclerView recyclerMovieVersion;


    @BindView(R.id.heard_text)
    TextView heardText;


    @Override
    protected int initLayout() {
        return R.layout.art_activity_movie_version;
    }

    @Override
    protected void initTitle() {

    }


    @Override
    protected void initInject() {

    }

    @Override
    protected void initBundle() {


    }

    @Override
    protected void initView() {

        heardText.setText("版本");
        // Without a layout manager a RecyclerView lays out no items. The one-argument
        // LinearLayoutManager gives a vertical, non-reversed list.
        recyclerMovieVersion.setLayoutManager(new LinearLayoutManager(this));
        MovieVersionAdapter movieVersionAdapter = new MovieVersionAdapter(this);
        recyclerMovieVersion.setAdapter(movieVersionAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Wired to the image_back_btn view by the binding class. finish closes this screen only.
     */
    @OnClick({R.id.image_back_btn})
    public void onViewClicked() {
        finish();
    }
}
