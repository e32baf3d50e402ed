package com.weltedor.recordingart.pro.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.radish.baselibrary.Intent.IntentData;
import com.radish.baselibrary.Intent.IntentUtils;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseGActivity;

/**
 * Episodes of a series log: the episode or range watched (logSetNumber, "3" or "3-12") and an
 * optional state (logSetNumber2: 全剧终, 本季终 or 弃剧; tapping the chosen one again clears it).
 * 完成 hands both back (result 100) to ArtAddMovieActivity's request 104.
 */
public class EpisodesActivity extends BaseGActivity {

    /**
     * The states CommonUtils.getImageFromLogSetNumber2 has pictures for.
     */
    private static final String[] STATES = {"全剧终", "本季终", "弃剧"};

    @IntentData
    String logSetNumber = "";
    @IntentData
    String logSetNumber2 = "";

    private EditText etStart;
    private EditText etEnd;
    private TextView[] tvStates;

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_episodes;
    }

    @Override
    protected void initTitle() {
        initTitle("集数", "完成", getResources().getColor(R.color.black), v -> back());
    }

    @Override
    protected void initView() {
        etStart = findView(R.id.et_episodes_start);
        etEnd = findView(R.id.et_episodes_end);
        tvStates = new TextView[]{findView(R.id.tv_episodes_finale), findView(R.id.tv_episodes_season_finale), findView(R.id.tv_episodes_give_up)};
        if (!TextUtils.isEmpty(logSetNumber)) {
            String[] range = logSetNumber.split("-");
            etStart.setText(range[0].trim());
            if (range.length > 1) {
                etEnd.setText(range[1].trim());
            }
        }
        showStates();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tvStates.length; i++) {
            final String state = STATES[i];
            tvStates[i].setOnClickListener(v -> {
                logSetNumber2 = state.equals(logSetNumber2) ? "" : state;
                showStates();
            });
        }
    }

    private void showStates() {
        for (int i = 0; i < tvStates.length; i++) {
            tvStates[i].setSelected(STATES[i].equals(logSetNumber2));
        }
    }

    /**
     * "3" alone, "3-12" for a range; an end equal to the start or an empty start gives one number.
     */
    static String episodes(String start, String end) {
        start = start.trim();
        end = end.trim();
        if (TextUtils.isEmpty(start)) return end;
        if (TextUtils.isEmpty(end) || end.equals(start)) return start;
        return start + "-" + end;
    }

    private void back() {
        IntentUtils.getInstance().with()
                .putString("logSetNumber", episodes(etStart.getText().toString(), etEnd.getText().toString()))
                .putString("logSetNumber2", logSetNumber2 == null ? "" : logSetNumber2)
                .setResultAndFinish(this, 100);
    }
}
