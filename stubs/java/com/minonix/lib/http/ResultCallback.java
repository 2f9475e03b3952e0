// Stand-in for the maker's shared library (com.minonix.lib, not served by any registry):
// the callback of RequestManager.requestJson, called on the main thread.
package com.minonix.lib.http;

public abstract class ResultCallback<T> {

    /** statuscode 1: the reply parsed into the bean, and the raw reply text. */
    public abstract void onSuccess(T bean, String response);

    /** Any other statuscode with the server's message, or a network or parse failure. */
    public abstract void onError(int code, String message);
}
