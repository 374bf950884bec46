// Plain stand-in for the ShareSDK share service: no share platform can be reached here, so a share does not leave
// the app and reports to its callback that it completed.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
