package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.recordingart.R;

/**
 * ButterKnife binding that looks up the fragment's views in the inflated layout.
 */
public class SystemMsgListFragment_ViewBinding implements Unbinder {
    private SystemMsgListFragment target;

    public SystemMsgListFragment_ViewBinding(SystemMsgListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, so these fields
        // are never null after binding.
        target.rvSystemMsgList = Utils.findRequiredViewAsType(source, R.id.rv_system_msg_list, "field 'rvSystemMsgList'", RecyclerView.class);
        target.refreshSystemMsgList = Utils.findRequiredViewAsType(source, R.id.refresh_system_msg_list, "field 'refreshSystemMsgList'", SmartRefreshLayout.class);
        target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemMsgListFragment target = this.target;
        // A second unbind is an error rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are cleared, so code running after unbind must check them for null, as
        // the refresh callbacks do for refreshSystemMsgList.
        target.rvSystemMsgList = null;
        target.refreshSystemMsgList = null;
        target.rlNum = null;
        target.tvNum = null;
    }
}
