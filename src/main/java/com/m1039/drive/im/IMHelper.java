/*
 * One shared instance keeps this process's chat contacts in memory, keyed by user name, and writes
 * the current user's chat name, nickname and avatar to shared preferences. The contacts are not
 * stored, so they are lost when the process ends. Contact reads and writes are synchronized on the
 * instance. The preferences are reached through the application instance, so they need
 * MjiajiaApplication.onCreate to have run.
 */
package com.m1039.drive.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.domain.EaseUser;
import com.m1039.drive.global.MjiajiaApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat side of the app over the IM service: the contacts known in this process, and the
 * current user's chat name, nickname and avatar (kept in SharedPreferences "im_profile").
 */
public class IMHelper {

    private static final IMHelper INSTANCE = new IMHelper();
    private final Map<String, EaseUser> contacts = new HashMap<>();
    private final UserProfileManager profileManager = new UserProfileManager();

    public static IMHelper getInstance() {
        return INSTANCE;
    }

    public synchronized Map<String, EaseUser> getContactList() {
        // Returns a copy, so callers can iterate or change it without touching the shared map or
        // racing other threads.
        return new HashMap<>(contacts);
    }

    public synchronized void saveContact(EaseUser user) {
        // A contact whose user name is already present replaces the earlier entry.
        contacts.put(user.getUsername(), user);
    }

    public void setCurrentUserName(String username) {
        // apply writes to disk in the background; later reads in this process see the new value at
        // once.
        profile().edit().putString("username", username).apply();
    }

    public UserProfileManager getUserProfileManager() {
        return profileManager;
    }

    private static SharedPreferences profile() {
        return MjiajiaApplication.getInstance().getSharedPreferences("im_profile", Context.MODE_PRIVATE);
    }

    public static class UserProfileManager {

        public void updateCurrentUserNickName(String nickname) {
            profile().edit().putString("nickname", nickname).apply();
        }

        public void setCurrentUserAvatar(String avatar) {
            profile().edit().putString("avatar", avatar).apply();
        }
    }
}
