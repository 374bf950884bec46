// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    /** each signed-in user's own conversations, as each user's device keeps them */
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversations() {
        return conversations(String.valueOf(client.currentUser()));
    }

    private Map<String, EMConversation> conversations(String user) {
        return byUser.computeIfAbsent(user, name -> new LinkedHashMap<>());
    }

    /** Conversations already live in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations().get(id);
        if (c == null && createIfNotExists) conversations().put(id, c = new EMConversation(id, type));
        return c;
    }

    /**
     * Files the message, sent by the current user, in the conversation with its receiver (user or group), and delivers
     * it to the receivers' own conversations: the user's, under the sender, or each other member's, under the group.
     */
    public void sendMessage(EMMessage message) {
        message.setFrom(client.currentUser());
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        EMConversation.EMConversationType type = group ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat;
        deliver(String.valueOf(message.getFrom()), message.getTo(), type, message);
        for (String receiver : group ? client.groupManager().members(message.getTo()) : Collections.singletonList(message.getTo())) {
            if (!receiver.equals(message.getFrom())) deliver(receiver, group ? message.getTo() : message.getFrom(), type, message);
        }
    }

    private synchronized void deliver(String receiver, String id, EMConversation.EMConversationType type, EMMessage message) {
        conversations(receiver).computeIfAbsent(id, name -> new EMConversation(name, type)).appendMessage(message);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations().remove(username) != null;
    }
}
