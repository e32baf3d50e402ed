/*
 * Fetches the group chat list, group members, single group info and group history through the
 * network provider. Each result is written to its DAO, members and info also go to IMCache, and an
 * optional HttpListener is told the outcome. The list and members are parsed on a work thread via
 * DDThreadFactory; info and history are handled on the callback thread. The first non-empty group
 * list also starts a member fetch for every group in it, gated by the static sGroupMemberRequested
 * flag shared across calls.
 */
package com.weltedor.imsdk.http;

import android.text.TextUtils;

import com.weltedor.imsdk.cache.IMCache;
import com.weltedor.imsdk.data.packets.down.WsChatMessageDown;
import com.weltedor.imsdk.data.pojos.GroupChatHistoryPojo;
import com.weltedor.imsdk.data.pojos.GroupChatListPojo;
import com.weltedor.imsdk.data.pojos.GroupInfoPojo;
import com.weltedor.imsdk.data.pojos.GroupMemberPojo;
import com.weltedor.imsdk.data.tables.TbGroup;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.temporary.ChatUserBean;
import com.weltedor.imsdk.db.biz.ChatListDao;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.db.biz.GroupDao;
import com.weltedor.imsdk.db.biz.GroupMemberDao;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.providers.ReqCallback;
import com.weltedor.imsdk.utils.CollectionUtils;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;
import com.weltedor.imsdk.utils.thread.WorkTask;

import java.util.ArrayList;
import java.util.List;

public class GroupRequest {
    // 是否已经请求过群成员
    private static boolean sGroupMemberRequested = false;

    /**
     * 群聊列表
     *
     * @param myPin 当前登录用户id
     */
    public static void reqGroupChatList(final String myPin, final HttpListener<Object> listener) {
        // The fixed arguments 1 and 1000 are passed as is; a single response is all this request
        // handles.
        ProviderFactory.getInst().getNetReqProvider().reqGroupChatList(1, 1000, new ReqCallback() {
            @Override
            public void onSucceed(final String json) {
                LogUtils.e("imui", " 群聊列表 :" + json);
                DDThreadFactory.runInWorkThread(new WorkTask<Object>() {
                    @Override
                    public Object doInBackground() throws Exception {
                        GroupChatListPojo pojo = JsonUtils.getInstance().fromJson(json, GroupChatListPojo.class);
                        // A nonzero code or an empty page returns an empty list, so the listener
                        // still gets onSucceed; otherwise it gets the List of PageBean typed as
                        // Object.
                        if (pojo.getCode() != 0) {
                            return new ArrayList<>();
                        }
                        List<GroupChatListPojo.PageBean> page = pojo.getPage();
                        if (CollectionUtils.isListEmpty(page)) {
                            return new ArrayList<>();
                        }
                        // The group list is stored before member fetches start, all on the work
                        // thread.
                        ChatListDao.doGroupChatListReq(myPin, page);

                        // The flag is set only after a non-empty list has been handled, and
                        // nothing here resets it. So only the first such list starts member
                        // fetches; groups that appear in later lists get none from here.
                        if (!sGroupMemberRequested) {
                            for (GroupChatListPojo.PageBean bean : page) {
                                // String.valueOf turns the page id into the string groupId that
                                // reqGroupMembers and its DAO lookups take.
                                String groupId = String.valueOf(bean.getId());
                                // A null listener means these fetches only store members and fill
                                // the cache.
                                GroupRequest.reqGroupMembers(myPin, groupId, null);
                            }
                            sGroupMemberRequested = true;
                        }
                        return page;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (listener != null) {
                            listener.onSucceed(o);
                        }
                    }
                });
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e("imui", "群聊 列表：" + e.toString());
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }

    /**
     * 获取群成员
     */
    public static void reqGroupMembers(final String myPin, final String groupId, final HttpListener<List<ChatUserBean>> listener) {
        // The fixed arguments 1 and 1000 are passed as is; members beyond what one response
        // returns are not fetched here.
        ProviderFactory.getInst().getNetReqProvider().reqGroupMembers(groupId, 1, 1000, new ReqCallback() {
            @Override
            public void onSucceed(final String json) {
                LogUtils.printAll("imui", " 群成员 :" + json);
                DDThreadFactory.runInWorkThread(new WorkTask<List<ChatUserBean>>() {
                    @Override
                    public List<ChatUserBean> doInBackground() throws Exception {
                        GroupMemberPojo pojo = JsonUtils.getInstance().fromJson(json, GroupMemberPojo.class);
                        // A nonzero code or empty list returns null, and onSuccess then skips the
                        // listener, so the caller hears nothing at all in those cases.
                        if (pojo.getCode() != 0) {
                            return null;
                        }
                        List<GroupMemberPojo.DataBean> list = pojo.getList();
                        if (CollectionUtils.isListEmpty(list)) {
                            return null;
                        }
                        List<ChatUserBean> userList = new ArrayList<>();
                        for (GroupMemberPojo.DataBean bean : list) {
                            String userId = String.valueOf(bean.getUserId());
                            // An existing member row is reused so fill updates it in place;
                            // otherwise a new row is filled, written by insertOrUpdate and then
                            // put in IMCache.
                            TbGroupMember member = GroupMemberDao.find(myPin, groupId, userId);
                            if (member == null) {
                                member = new TbGroupMember();
                            }
                            member.fill(myPin, groupId, bean);
                            GroupMemberDao.insertOrUpdate(myPin, member);
                            IMCache.getInst().putGroupMember(myPin, member);

                            // Each returned ChatUserBean carries only userPin; the full member
                            // data is in the DAO and the cache.
                            ChatUserBean chatUser = new ChatUserBean();
                            chatUser.userPin = userId;
                            userList.add(chatUser);
                        }
                        return userList;
                    }

                    @Override
                    public void onSuccess(List<ChatUserBean> list) {
                        if (listener != null && list != null) {
                            listener.onSucceed(list);
                        }
                    }
                });
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e("imui", " 群成员 :" + e.toString());
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }

    /**
     * 获取单个群信息
     */
    public static void reqGroupInfo(final String myPin, final String groupId, final HttpListener<GroupInfoPojo> listener) {
        // No response code is checked, so any JSON that parses is stored as group info.
        ProviderFactory.getInst().getNetReqProvider().reqGroupInfo(groupId, new ReqCallback() {
            @Override
            public void onSucceed(String json) {
                LogUtils.printAll("imui", " 群信息 :" + json);
                // This handler runs directly on the callback thread, not through DDThreadFactory.
                // Any exception, including parse errors, is passed to the listener's onFailed.
                try {
                    LogUtils.d("imui", json);
                    GroupInfoPojo pojo = JsonUtils.getInstance().fromJson(json, GroupInfoPojo.class);
                    // The row is looked up by the group id inside the response, not by the groupId
                    // argument passed in.
                    TbGroup group = GroupDao.find(myPin, pojo.getGroupId());
                    if (group == null) {
                        group = new TbGroup();
                    }
                    group.fillByGroupInfo(myPin, pojo);
                    GroupDao.insertOrUpdate(myPin, group);
                    // The cache is filled after the database write, and the listener is called
                    // only after both.
                    IMCache.getInst().putGroupInfo(myPin, group);

                    if (listener != null) {
                        listener.onSucceed(pojo);
                    }
                } catch (Exception e) {
                    LogUtils.e("imui", " 群信息 :" + e.toString());
                    if (listener != null) {
                        listener.onFailed(e);
                    }
                }
            }

            // A network failure is passed to the listener's onFailed.
            @Override
            public void onFailed(Throwable e) {
                LogUtils.e("imui", " 群信息 :" + e.toString());
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }

    /**
     * 获取历史记录
     */
    public static void reqGroupChatHistory(String myPin, String groupId, final HttpListener<Object> listener) {
        // Group history is parsed and stored on the callback thread. An error code or an empty list
        // ends silently with no listener call; an exception is passed to onFailed.
        ProviderFactory.getInst().getNetReqProvider().reqGroupChatHistory(groupId, new ReqCallback() {
            @Override
            public void onSucceed(final String json) {
                LogUtils.printAll("imui", " 群聊历史记录 :" + json);
                try {
                    // Both the outer response and each messageContent are parsed as JSON; a
                    // messageContent that parses to null is skipped.
                    GroupChatHistoryPojo pojo = JsonUtils.getInstance().fromJson(json, GroupChatHistoryPojo.class);
                    if (pojo.getCode() != 0 || CollectionUtils.isListEmpty(pojo.getList())) {
                        return;
                    }
                    List<WsChatMessageDown.Body> list = new ArrayList<>();
                    for (GroupChatHistoryPojo.DataBean bean : pojo.getList()) {
                        String messageContent = bean.getMessageContent();
                        WsChatMessageDown.Body body = JsonUtils.getInstance().fromJson(messageContent, WsChatMessageDown.Body.class);
                        if (body != null) {
                            // Empty fields are filled from the history record. For example, a body
                            // with no ids from group 42 sent by u1 ends with groupId 42,
                            // receiverId 42, senderId u1 and msgType text.
                            if (TextUtils.isEmpty(body.groupId)) {
                                body.groupId = bean.getMessageGroupId();
                            }
                            if (TextUtils.isEmpty(body.senderId)) {
                                body.senderId = bean.getMessageUid();
                            }
                            if (TextUtils.isEmpty(body.receiverId)) {
                                body.receiverId = bean.getMessageGroupId();
                            }
                            if (TextUtils.isEmpty(body.msgType)) {
                                body.msgType = "text";
                            }
                            list.add(body);
                        }
                    }
                    // The list can be empty if every body parsed to null; it is still passed on
                    // and the listener still succeeds.
                    ChatMessageDao.doPullGroupHistory(myPin, list);
                    if (listener != null) {
                        // The listener gets null; callers learn only that storing finished.
                        listener.onSucceed(null);
                    }
                } catch (Exception e) {
                    LogUtils.e("imui", " 群聊历史记录 :" + e.toString());
                    if (listener != null) {
                        listener.onFailed(e);
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e("imui", " 群聊历史记录 :" + e.toString());
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }
}
