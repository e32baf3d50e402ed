/*
 * A vertical message list screen whose views are filled in by DoubanMsgActivity_ViewBinding and
 * which closes itself when the back button is tapped. Its layout comes from activity_douban_msg,
 * and initView gives the list a vertical layout manager.
 */
package com.weltedor.recordingart.pro.activity.douban;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;
import com.weltedor.recordingart.adapter.SystemMsgAdapter;
import com.weltedor.recordingart.base.mvp.BaseMvpActivity;
import com.weltedor.recordingart.dragger.module.SystemMsgBean;

import java.util.ArrayList;
import java.util.List;

public class DoubanMsgActivity extends BaseMvpActivity {




    /**
     * Package-private so DoubanMsgActivity_ViewBinding, in the same package, can assign it from
     * R.id.rv_list; it stays null until that binding has run.
     */
    RecyclerView rvList;
    private SystemMsgAdapter mSystemMsgListAdapter;
    SmartRefreshLayout refreshSystemMsgList;
    private List<SystemMsgBean.DataBean> mData = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private int page = 1;

    @Override
    protected void initBundle() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_douban_msg;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        // The list scrolls vertically, and false keeps the first item at the top instead of
        // reversing the order.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // TODO: 测试消息通知 现在没有请求接口


    }

    @Override
    protected void initInject() {
    }

    /**
     * Reached through the binding's debounced listener on btn_message_list_back; any other view id
     * falls through the switch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_message_list_back:
                finish();
                break;
        }
    }
}
