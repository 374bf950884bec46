// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Accounts live only in this process and are made by createAccount. A login fails with code 204 for an unknown
 * name and 202 for a wrong password. Callbacks come on a background thread, as from the real service.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final Map<String, String> accounts = new HashMap<>();
    private final List<EMConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(final String username, final String password, final EMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int error = 0;
                synchronized (EMClient.this) {
                    String known = accounts.get(username);
                    if (known == null) error = 204;
                    else if (!known.equals(password)) error = 202;
                    else currentUser = username;
                }
                if (error != 0) {
                    callback.onError(error, error == 204 ? "user not found" : "invalid password");
                    return;
                }
                callback.onSuccess();
                for (EMConnectionListener l : listeners) l.onConnected();
            }
        }).start();
    }

    public synchronized int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts.containsKey(username)) throw new HyphenateException(203, "user already exist");
        accounts.put(username, password);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        listeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    synchronized String currentUser() {
        return currentUser;
    }
}
