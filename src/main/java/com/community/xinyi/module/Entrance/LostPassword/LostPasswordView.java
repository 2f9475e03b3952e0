/*
 * Callbacks the presenter uses to report a code request: onCodeSent on success, and onError with
 * an error code and message.
 */
package com.community.xinyi.module.Entrance.LostPassword;

public interface LostPasswordView {
    void onCodeSent();

    void onError(int errorCode, String msg);
}
