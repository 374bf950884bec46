// Plain stand-in for the ShareSDK share service: no share platform can be reached here, so a share does not leave
// the app and reports to its callback that it completed.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
