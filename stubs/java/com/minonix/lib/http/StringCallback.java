// Stand-in for the maker's shared library (com.minonix.lib, not served by any registry):
// the callback of RequestManager.requestString, called on the main thread.
package com.minonix.lib.http;

public abstract class StringCallback {

    public abstract void onSuccess(String response);

    public abstract void onException(Exception e);
}
