// Stand-in for the IM cloud service's client library (not served here): a conversation of the signed-in
// user with one user (PRIVATE) or a group (GROUP), with its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * Only two types here; the library also has DISCUSSION, CHATROOM, SYSTEM and others.
         */
        PRIVATE("private"), GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Whether the user is told of new messages in the conversation. */
    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB, NOTIFY
    }

    private final ConversationType conversationType;
    private final String targetId;
    private MessageContent latestMessage;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message message) {
        this.latestMessage = message.getContent();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
