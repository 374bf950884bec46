package com.m1039.drive.global;

import android.content.Context;

/**
 * The object that the "发现" page's WebView exposes to its scripts as "JsTest". The app's Java
 * code calls none of its methods, and the page's script is not part of the project.
 */
public class JSObject {

    public JSObject(Context context) {
    }
}
