// Stand-in for the SDK core host: the answer of a router action.
package com.ms.sdk.base.router.sdk;

public interface SDKRouterCallBack {

    void onSuccess(String msg, Object data);

    void onFail(int code, String msg, Object data);
}
