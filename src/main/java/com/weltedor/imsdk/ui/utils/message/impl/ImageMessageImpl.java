/*
 * Sends an image message in two stages: the record is created and stored, then the local file is
 * uploaded, and the chat packet goes out only after the upload returns a usable path. Upload
 * results arrive through a ReqCallback whose handlers each move their work onto a worker thread
 * before touching tbMessage and the database. The same tbMessage and entity objects are mutated
 * along the way and handed to the listener in onCreate and finally in onSent; onSending is not
 * called here.
 */
package com.weltedor.imsdk.ui.utils.message.impl;

import android.text.TextUtils;

import com.weltedor.imsdk.data.entities.ChatMessageEntity;
import com.weltedor.imsdk.data.packets.up.WsChatMessageUp;
import com.weltedor.imsdk.data.pojos.UploadResultPojo;
import com.weltedor.imsdk.data.tables.TbMessage;
import com.weltedor.imsdk.db.biz.ChatMessageDao;
import com.weltedor.imsdk.providers.ProviderFactory;
import com.weltedor.imsdk.providers.ReqCallback;
import com.weltedor.imsdk.ui.utils.ChatUtils;
import com.weltedor.imsdk.ui.utils.message.MessageFactory;
import com.weltedor.imsdk.ui.utils.message.OnSendListener;
import com.weltedor.imsdk.ui.utils.message.SendParam;
import com.weltedor.imsdk.ui.utils.message.SendStrategy;
import com.weltedor.imsdk.utils.JsonUtils;
import com.weltedor.imsdk.utils.LogUtils;
import com.weltedor.imsdk.utils.thread.DDThreadFactory;

public class ImageMessageImpl implements SendStrategy {

    @Override
    public void send(SendParam params, OnSendListener listener) {
        TbMessage tbMessage = MessageFactory.createImageMessage(params);
        // The row is saved before the upload starts, so the message exists locally while the
        // upload is pending; later steps update this same row.
        ChatMessageDao.saveOrUpdate(tbMessage.myPin, tbMessage);
        ChatMessageEntity entity = new ChatMessageEntity();
        entity.setTbMessage(tbMessage);
        ChatUtils.fillUserInfo(entity);
        if (listener != null) {
            listener.onCreate(tbMessage, entity);
        }

        doUploadImage(params.getImageLocalPath(), tbMessage, entity, listener);
    }

    private void doUploadImage(String imagePath, final TbMessage tbMessage, final ChatMessageEntity entity, final OnSendListener listener) {
        ProviderFactory.getInst().getNetReqProvider().uploadImage(imagePath, new ReqCallback() {
            @Override
            public void onSucceed(String o) {
                DDThreadFactory.runInWorkThread(() -> {
                    LogUtils.i("imui", o);
                    UploadResultPojo resultPojo;
                    try {
                        resultPojo = JsonUtils.getInstance().fromJson(o, UploadResultPojo.class);
                    } catch (Exception e) {
                        resultPojo = null;
                    }
                    // Counts as a failed upload when parsing throws or returns null, when the code
                    // is non-zero, or when the path is empty; a result with code 0 but an empty
                    // path still fails.
                    if (resultPojo == null
                            || resultPojo.getCode() != 0
                            || TextUtils.isEmpty(resultPojo.getPath())) {
                        // Reuses the failure handler so every bad upload marks the message the
                        // same way; the Throwable carries no detail.
                        onFailed(new Throwable());
                        return;
                    }
                    tbMessage.imageUrl = resultPojo.getPath();
                    // uploadState moves from 1 to 2 and the URL is written to the row before the
                    // packet is sent, so a failed socket send still leaves the uploaded URL
                    // stored.
                    tbMessage.uploadState = 2;
                    ChatMessageDao.update(tbMessage.myPin, tbMessage);
                    afterUpload(tbMessage, entity, listener);
                });
            }

            @Override
            public void onFailed(Throwable err) {
                DDThreadFactory.runInWorkThread(() -> {
                    // On failure both sendState and uploadState become 3, and the listener
                    // receives onSent with a null packet, because no packet was built.
                    tbMessage.sendState = 3;
                    tbMessage.uploadState = 3;
                    ChatMessageDao.update(tbMessage.myPin, tbMessage);
                    entity.setTbMessage(tbMessage);
                    if (listener != null) {
                        listener.onSent(tbMessage, null, entity);
                    }
                });
            }
        });
    }

    private void afterUpload(final TbMessage tbMessage, final ChatMessageEntity entity, final OnSendListener listener) {
        // The packet is built from the stored message and then given the uploaded URL explicitly.
        WsChatMessageUp chatMessagePacket = WsChatMessageUp.createBase(tbMessage);
        chatMessagePacket.chatMsg.imageUrl = tbMessage.imageUrl;
        // sendState becomes 2 when WsChatMessageUp.send returns true and 3 otherwise; only the
        // send state is written back to the row.
        if (!WsChatMessageUp.send(chatMessagePacket)) {
            tbMessage.sendState = 3;
        } else {
            tbMessage.sendState = 2;
        }
        ChatMessageDao.updateSendState(tbMessage.myPin, tbMessage.messageId, tbMessage.sendState);
        entity.setTbMessage(tbMessage);
        if (listener != null) {
            listener.onSent(tbMessage, chatMessagePacket, entity);
        }
    }

}
