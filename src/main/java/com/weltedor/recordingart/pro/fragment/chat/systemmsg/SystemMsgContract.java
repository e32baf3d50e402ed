package com.weltedor.recordingart.pro.fragment.chat.systemmsg;

import com.weltedor.recordingart.base.mvp.BasePresenter;
import com.weltedor.recordingart.base.mvp.BaseView;
import com.weltedor.recordingart.bean.BaseBean;
import com.weltedor.recordingart.bean.MsgNoReadBean;
import com.weltedor.recordingart.dragger.module.SystemMsgBean;

/**
 * Contract between the system-message list fragment and its presenter; the view only renders and
 * navigates, the presenter issues the requests.
 */
public class SystemMsgContract {
    public interface View extends BaseView {
        /**
         * 展示系统消息
         *
         * @param systemMsgBean 系统消息
         */
        void showSystemMsg(SystemMsgBean systemMsgBean);

        /**
         * 处理关注的消息
         *
         * @param baseBean
         */
        void handleRelationMsgFinish(BaseBean baseBean);

        /**
         * 阅读消息结束
         */
        void readFinished(BaseBean baseBean, int position, int pos);

        /**
         * position is the follow-up action code handed back from readMsg (1 opens a user page, 2
         * opens the message target, 0 does nothing) and postion is the list index it applies to.
         */
        void msgNoReadNum(MsgNoReadBean msgNoReadBean, int position, int postion);

        /**
         * 显示折叠消息列表
         *
         * @param systemMsgBean
         */
        void showFolderMsgList(SystemMsgBean systemMsgBean);
    }

    public interface Presenter extends BasePresenter<SystemMsgContract.View> {
        /**
         * 获取系统消息
         *
         * @param page
         * @param pageSize
         */
        void getSystemMsg(String page, String pageSize);

        /**
         * 处理关注消息
         *
         * @param pushId
         * @param operation
         */
        void handleRelationMsg(String pushId, String operation);

        /**
         * 阅读消息
         *
         * @param pushId
         * @param type
         */
        void readMsg(String pushId, String type, int position, int pos);

        /**
         * Both values are passed back unchanged through View.msgNoReadNum so the view can finish
         * the action that triggered the read.
         */
        void msgNum(int position, int postion);

        /**
         * 获取折叠消息列表
         *
         * @param page
         * @param pageSize
         * @param type
         */
        void getFolderMsgList(String page, String pageSize, String type, String status);
    }
}
