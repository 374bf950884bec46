// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Any group id names a group; the groups the current user joined are kept per user, and joins once. */
public class EMGroupManager {
    private final Map<String, List<EMGroup>> joined = new LinkedHashMap<>();
    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Groups already live in memory, so there is nothing to load. */
    public void loadAllGroups() {
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        user();
        return new EMGroup(groupId);
    }

    public synchronized List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        List<EMGroup> list = joined.get(user());
        return list == null ? new ArrayList<EMGroup>() : new ArrayList<>(list);
    }

    public synchronized void joinGroup(String groupId) throws HyphenateException {
        String user = user();
        List<EMGroup> list = joined.get(user);
        if (list == null) joined.put(user, list = new ArrayList<>());
        for (EMGroup g : list) {
            if (g.getGroupId().equals(groupId)) throw new HyphenateException(601, "already in the group");
        }
        list.add(new EMGroup(groupId));
    }

    /** the users who joined the group */
    synchronized List<String> members(String groupId) {
        List<String> users = new ArrayList<>();
        for (Map.Entry<String, List<EMGroup>> e : joined.entrySet()) {
            for (EMGroup g : e.getValue()) {
                if (g.getGroupId().equals(groupId)) users.add(e.getKey());
            }
        }
        return users;
    }

    private String user() throws HyphenateException {
        String user = client.currentUser();
        if (user == null) throw new HyphenateException(201, "not logged in");
        return user;
    }
}
