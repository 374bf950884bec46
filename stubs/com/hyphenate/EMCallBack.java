// Plain stand-in for the Hyphenate IM service (with EaseUI): its servers cannot be reached here, so accounts,
// groups and conversations are kept in memory in this process.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
