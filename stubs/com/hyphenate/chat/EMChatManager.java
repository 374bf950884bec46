// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.chat;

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
        return byUser.computeIfAbsent(String.valueOf(client.currentUser()), user -> new LinkedHashMap<>());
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

    /** Files the message, sent by the current user, in the conversation with its receiver (user or group). */
    public void sendMessage(EMMessage message) {
        message.setFrom(client.currentUser());
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        getConversation(message.getTo(), group ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat, true).appendMessage(message);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations().remove(username) != null;
    }
}
