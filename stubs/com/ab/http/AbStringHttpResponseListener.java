// Replacement of library andbase for this project: answers of an AbHttpUtil request, all called on the main thread.
package com.ab.http;

public abstract class AbStringHttpResponseListener {
    public void onStart() {
    }

    public abstract void onSuccess(int statusCode, String content);

    public void onFailure(int statusCode, String content, Throwable error) {
    }

    public void onFinish() {
    }
}
