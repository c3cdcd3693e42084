// Stand-in for the SDK core host: the answer of an MsRequest.
package com.ms.sdk.base.net.ms.callback;

public abstract class MsRequestCallback<T> {

    /** The server answered code 0; data converted to the callback's type argument. */
    public abstract void onSuccess(int code, String msg, T data);

    /** The server answered a non-zero code, or the request failed (code -1). */
    public abstract void onFailure(int code, String msg, Object data);
}
