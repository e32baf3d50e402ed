/*
 * Shows one system message in full: title, time and body text taken from the
 * SystemMsgBean.DataBean in the @IntentData field. All the work happens in initView; the other
 * BaseGActivity hooks are left empty.
 */
package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.radish.baselibrary.Intent.IntentData;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.base.BaseGActivity;
import com.weltedor.recordingart.dragger.module.SystemMsgBean;

public class TestDetailActivity extends BaseGActivity{
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTtitle;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_detail_content)
    TextView tvDetailContent;
    @BindView(R.id.image_back_btn)
    ImageView ivBack;
    @IntentData
    SystemMsgBean.DataBean data;

    @Override
    protected void initBundle() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_test_msg_detail;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // With no data nothing is set, not even the back button listener, and the layout's default
        // texts stay.
        if (data == null) return;
        tvDetailTtitle.setText(data.getPushTitle());
        tvDetailTime.setText(data.getPushTime());
        //去除p标签
        if (!TextUtils.isEmpty(data.getPushContent())){
            // Only the exact lowercase tags <p> and </p> are removed before the ends are trimmed.
            // For example, "<p>Hi</p><p>there</p>" becomes "Hithere", while <p class=...> or <br>
            // stay as text. Null or empty content leaves the view untouched.
            String content = data.getPushContent().replaceAll("<p>", "");
            String content2 = content.replaceAll("</p>", "");
            String text = content2.trim();
            tvDetailContent.setText(text);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
    }
}
