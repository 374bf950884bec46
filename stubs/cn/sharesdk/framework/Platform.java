// Plain stand-in for the ShareSDK share service: no share platform can be reached here, so a share does not leave
// the app and reports to its callback that it completed.
package cn.sharesdk.framework;

/** The platform a share went to; the stand-in has no platform details to give. */
public class Platform {
}
