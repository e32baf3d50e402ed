/*
 * toGroups turns the incoming label array into one adapter row per group, and toLabels turns the
 * edited rows back into an array when the title's right-hand button is pressed. The array's length
 * alone picks the titles: exactly two entries means a match, and any other count uses the nine
 * work groups.
 */
package com.weltedor.recordingart.pro.activity.artmovielabelshowactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.ArtMovieLabelShowAdapter;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.bean.ArtMovieLabelShowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the entry labels handed over by Type2Activity (typeBackLabelList, one "、"-separated string
 * per group: nine groups for a work, round and score for a match). Each group lists its labels as
 * removable tags with an add button; 完成 returns the edited array under the same key (result 100).
 */
public class ArtMovieLabelShowActivity extends BaseGActivity {

    /**
     * Group titles in the order ArtAddMovieActivity fills typeBackLabelList.
     */
    private static final String[] TITLES = {"城市", "地标", "时间线", "彩蛋", "海报", "书籍", "动物", "音乐", "汽车"};
    /**
     * Chosen only when the array has exactly two entries. Three or ten entries fall back to
     * TITLES.
     */
    private static final String[] TITLES_MATCH = {"轮次", "比分"};

    /**
     * May be null or empty; toGroups then builds every work group with no labels.
     */
    @IntentData
    String[] typeBackLabelList;

    private ArtMovieLabelShowAdapter mAdapter;

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_art_movie_label_show;
    }

    @Override
    protected void initTitle() {
        initTitle("标签", "完成", getResources().getColor(R.color.black), v -> back());
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findView(R.id.rv_label_show);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ArtMovieLabelShowAdapter();
        recyclerView.setAdapter(mAdapter);
        // The adapter's rows are edited in place, so back() reads them again rather than this
        // array.
        mAdapter.setNewData(toGroups(typeBackLabelList));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    static List<ArtMovieLabelShowBean> toGroups(String[] labels) {
        List<ArtMovieLabelShowBean> groups = new ArrayList<>();
        // A null or empty array becomes nine null strings, which the isEmpty check below turns
        // into nine empty label lists.
        if (labels == null || labels.length == 0) labels = new String[TITLES.length];  // none yet: every group, empty
        // With more entries than titles, the extra groups get an empty title. For example, eleven
        // entries give groups 9 and 10 the title "".
        String[] titles = labels.length == TITLES_MATCH.length ? TITLES_MATCH : TITLES;
        for (int i = 0; i < labels.length; i++) {
            List<String> content = new ArrayList<>();
            if (!TextUtils.isEmpty(labels[i])) {
                // Each label is trimmed and blanks are dropped. For example, "a、 b、、c" yields [a,
                // b, c].
                for (String label : labels[i].split("、")) {
                    if (!TextUtils.isEmpty(label.trim())) content.add(label.trim());
                }
            }
            groups.add(new ArtMovieLabelShowBean(null, i < titles.length ? titles[i] : "", content));
        }
        return groups;
    }

    /**
     * toLabels is the inverse of toGroups. The result has one string per row, so nine rows give
     * nine strings. A row with no labels becomes "", never null, and labels are joined untrimmed.
     */
    static String[] toLabels(List<ArtMovieLabelShowBean> groups) {
        String[] labels = new String[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            List<String> content = new ArrayList<>();
            for (String label : groups.get(i).getContent()) {
                if (!TextUtils.isEmpty(label)) content.add(label);
            }
            // Joining an empty list gives "", so the caller always gets a string for every group.
            labels[i] = TextUtils.join("、", content);
        }
        return labels;
    }

    /**
     * Reads the adapter's rows at the moment of the press, so every edit made in the list is in
     * the returned array.
     */
    private void back() {
        IntentUtils.getInstance().with()
                .putStrings("typeBackLabelList", toLabels(mAdapter.getData()))
                .setResultAndFinish(this, 100);
    }
}
