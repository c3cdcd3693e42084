/*
 * Single-method callback that receives a finished result as one PluginResultBean.
 */
package com.ms.sdk.plugin.login.ledou.callback;

import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;

/**
 * The host's handler of a plug-in result.
 */
public interface IResultHandler {

    void onFinish(PluginResultBean result);
}
