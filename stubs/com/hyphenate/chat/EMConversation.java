// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.chat;

public class EMConversation {
    private final String userName;

    EMConversation(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
