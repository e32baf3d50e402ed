/*
 * Orders chat list rows: rows of view type 200 go before all others, then a larger sort value
 * wins, then a newer sort timestamp, so the order is descending.
 */
package com.weltedor.imsdk.ui.chatlist.holder;

import com.weltedor.imsdk.data.entities.ChatListEntity;
import com.weltedor.imsdk.utils.LogUtils;

import java.util.Comparator;

public class ChatListComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        try {
            ChatListEntity entity1 = (ChatListEntity) o1;
            ChatListEntity entity2 = (ChatListEntity) o2;
            // header items (view type 200) always come first
            if (entity1.getItemViewType() == 200 && entity2.getItemViewType() != 200) {
                return -1;
            }
            if (entity1.getItemViewType() != 200 && entity2.getItemViewType() == 200) {
                return 1;
            }
            // The sort value decides before timestamps are read: sort 2 against sort 1 returns -1,
            // so the sort-2 row goes first even if it is older.
            if (entity1.getSort() > entity2.getSort()) {
                return -1;
            }
            if (entity1.getSort() < entity2.getSort()) {
                return 1;
            }
            if (entity1.getSortTimestamp() > entity2.getSortTimestamp()) {
                return -1;
            }
            if (entity1.getSortTimestamp() < entity2.getSortTimestamp()) {
                return 1;
            }
        } catch (Exception e) {
            // A failure here, such as an argument that is not a ChatListEntity failing the cast,
            // is logged and the pair is treated as equal.
            LogUtils.e("imui", "ERROR: sort failed ! e: ", e);
        }
        return 0;
    }
}
