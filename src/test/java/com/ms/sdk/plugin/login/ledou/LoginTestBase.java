/*
 * Prepares a fresh host before every test. It starts the account server and answers the coreData
 * and onlineconfig routes synchronously from fields a test can change. It registers a "login"
 * handler that appends each result to global. It then clears reported events, the report aspect's
 * loginInfoStack and the cached token and login result, so no login state carries from one test
 * into the next. Subclasses drive MsLoginApiLogic through api and pass Answer objects, which keep
 * the last outcome of whichever callback interface the code under test uses. events filters the
 * reported log by event name.
 */
package com.ms.sdk.plugin.login.ledou;

import android.app.Application;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;
import com.ms.sdk.server.AccountServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the host for the tests: the Application, the coreData settings pointing at the stand-in
 * account server, and a recording "login" handler. Each test starts logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoginTestBase {
    protected final MsLoginApiLogic api = MsLoginApiLogic.getInstance();
    protected final SDKRouter router = SDKRouter.getInstance();
    /**
     * Read on every coreData/get call, so a test can set a value after setup and the next lookup
     * sees it; a key that was never put answers null.
     */
    protected final Map<String, Object> coreData = new HashMap<>();
    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty in every test.
     */
    protected final List<PluginResultBean> global = new ArrayList<>();
    /**
     * Read on each onlineconfig/isShowPhoneBind lookup, so flipping it mid-test changes the next
     * answer; it is false unless a test sets it.
     */
    protected boolean showPhoneBind;

    @Before
    public void setUpHost() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationCache.set(app);
        String host = AccountServer.start();
        router.registerSync("coreData/getMsHost", (context, params) -> host);
        router.registerSync("coreData/get", (context, params) -> coreData.get(params.get("key")));
        router.registerSync("coreData/getDeviceID", (context, params) -> "device-1");
        router.registerSync("onlineconfig/isShowPhoneBind", (context, params) -> showPhoneBind);
        // Registered before every test so each test has a handler that appends to its own global
        // list.
        OneTimeResultCallbackMap.put("login", global::add);
        SdkLogUtils.getEvents().clear();
        // Empties the aspect's loginInfoStack so report state left by an earlier test cannot
        // attach to this one.
        LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(LoginReportAspectJ.aspectOf()).clear();
        // Setting these three cache keys to null leaves each test with no token and no login
        // result.
        for (String key : new String[]{"oauthAccessToken", "oauthTokenType", "msLoginResultBean"}) {
            api.saveObjectToCache(key, null);
        }
    }

    /** The events reported so far with this eventParam. */
    protected List<SdkLogInfo> events(String eventParam) {
        List<SdkLogInfo> found = new ArrayList<>();
        for (SdkLogInfo info : SdkLogUtils.getEvents()) {
            if (eventParam.equals(info.getEventParam())) {
                found.add(info);
            }
        }
        return found;
    }

    /** Records the answer of an account call. */
    protected static class Answer<T> extends MsAccountCallback<T> implements SDKRouterCallBack, IResultHandler {
        public Boolean success;
        public int code;
        public String msg;
        public Object data;
        public int calls;

        @Override
        public void onSuccess(int code, String msg, T object) {
            record(true, code, msg, object);
        }

        @Override
        public void onFailure(int code, String msg, Object object) {
            record(false, code, msg, object);
        }

        @Override
        public void onSuccess(String msg, Object data) {
            // This interface carries no code, so a success through it is recorded with code 0.
            record(true, 0, msg, data);
        }

        @Override
        public void onFail(int code, String msg, Object data) {
            record(false, code, msg, data);
        }

        @Override
        public void onFinish(PluginResultBean result) {
            // Code 0 counts as success; any other code is recorded as a failure.
            record(result.getCode() == 0, result.getCode(), result.getMsg(), result.getData());
        }

        /**
         * All five callbacks end here, so the fields hold only the latest answer, while calls
         * counts every answer and lets a test catch a callback that fired twice.
         */
        private void record(boolean success, int code, String msg, Object data) {
            this.success = success;
            this.code = code;
            this.msg = msg;
            this.data = data;
            calls++;
        }
    }
}
