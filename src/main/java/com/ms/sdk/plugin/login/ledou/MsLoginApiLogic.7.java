package com.ms.sdk.plugin.login.ledou;

import android.content.Context;
import android.net.Uri;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReport;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.fuction.ChannelUserMigrationLogic;
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;
import com.ms.sdk.plugin.login.ledou.util.CallBackUtil;
import com.ms.sdk.plugin.login.ledou.util.CheckNullUtil;
import java.util.HashMap;

public class MsLoginApiLogic {
    IDataLogic iDataLogic = new DataLogicImpl();
    private LocalDataImpl localData = new LocalDataImpl();

    // Checks the required query parameters of the uri and caches them together with the device id
    private void cacheCommonInfo(Context context, Uri uri) throws Exception {
        // All six parameters are checked before any is saved, so a missing or empty one throws
        // with nothing written to the cache.
        String oauthConsumerKey = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("oauth_consumer_key"), "oauth_consumer_key can not be null");
        String gameType = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("auth_game_type"), "gameType can not be null");
        String channel = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("channel"), "channel can not be null");
        String appVersion = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("app_version"), "app_version can not be null");
        String sdkVersion = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("sdk_version"), "sdk_version can not be null");
        String gameId = CheckNullUtil.checkNotEmpty(uri.getQueryParameter("game_id"), "game_id can not be null");

        saveObjectToCache("oauth_consumer_key", oauthConsumerKey);
        saveObjectToCache("auth_game_type", gameType);
        saveObjectToCache("channel", channel);
        saveObjectToCache("app_version", appVersion);
        saveObjectToCache("sdk_version", sdkVersion);
        saveObjectToCache("game_id", gameId);

        // The device id is fetched only after the six values are cached. If it comes back empty,
        // the exception leaves those six stored without a device_id.
        String deviceId = CheckNullUtil.checkNotEmpty((String) SDKRouter.getInstance().syncAction(context, "coreData/getDeviceID", new HashMap<>()), "deviceId can not be null");

        saveObjectToCache("device_id", deviceId);
    }

    public void autoLogin() {

        //每次自动登录时, 迁移渠道老用户数据
        ChannelUserMigrationLogic.getInstance().migrateChannelAccount();

        // This lookup runs after the migration above. With no recent user, the "login" callback
        // gets -14007 and no request is sent.
        if (localData.queryRecentUser() == null) {
            MSLog.d("login-ledou-MsLoginApiLogic", "autoLogin queryRecentUser is null");
            OneTimeResultCallbackMap.get("login").onFinish(new PluginResultBean(-14007, "not recent user", null));
            return;
        }
        callAutoLoginRequestDlog();
        // Login succeeds only when both autoLogin and the nested verifyCredentials succeed. A
        // failure in either step reaches onGlobalLoginFail with that step's code and message. The
        // object passed to the outer onSuccess is not used.
        iDataLogic.autoLogin(
                new MsAccountCallback() {

                    @Override
                    public void onSuccess(int code, String msg, Object object) {
                        iDataLogic.verifyCredentials(new MsAccountCallback<MsLoginResultBean>() {

                            @LoginReport(eventId = "mssdk_login", eventParam = "login_failed", eventParamValue = "auto")
                            @Override
                            public void onFailure(int code, String msg, Object object) {
                                CallBackUtil.onGlobalLoginFail(code, msg);
                            }

                            @LoginReport(eventId = "mssdk_login", eventParam = "login_success", eventParamValue = "auto")
                            @Override
                            public void onSuccess(int code, String msg, MsLoginResultBean object) {
                                CallBackUtil.onGlobalLoginSuccess(object);
                            }
                        });
                    }

                    // This is the same report as the nested failure, so a failure in either step
                    // is counted as an "auto" login_failed event.
                    @LoginReport(eventId = "mssdk_login", eventParam = "login_failed", eventParamValue = "auto")
                    @Override
                    public void onFailure(int code, String msg, Object object) {
                        CallBackUtil.onGlobalLoginFail(code, msg);
                    }
                });
    }
}
