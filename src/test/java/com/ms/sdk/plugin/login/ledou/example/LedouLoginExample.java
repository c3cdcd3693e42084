/*
 * Runs one long scripted session against MsLoginApiLogic in the order a host would call it: start
 * and init, the domestic and overseas logins, binding, email accounts, phone and password changes,
 * stored players, authorization and finally logout. Every provider route the api calls through
 * SDKRouter is registered up front and answers at once, so the run is synchronous except where the
 * main looper is idled. Each call gets its own Answer, which prints the call's label, outcome,
 * code, message and data, and keeps the data so later steps can read values such as verifyCodeId.
 * Calls whose result goes to the host's "login" handler are wrapped by global, which registers a
 * fresh printing handler first.
 */
package com.ms.sdk.plugin.login.ledou.example;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.gson.custom.MSGson;
import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.ledou.MsLoginApiLogic;
import com.ms.sdk.plugin.login.ledou.base.NormalTask;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.server.AccountServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Plays the SDK core that loads the plug-in: it starts the stand-in account server, sets the
 * Application, the coreData settings and the provider routes, registers the "login" handler and
 * calls MsLoginApiLogic as the host does, printing one line per call. Run it with
 * mvn -q test -Dtest=LedouLoginExample
 */
@RunWith(RobolectricTestRunner.class)
public class LedouLoginExample {
    /**
     * The same singleton the tests use, so any state set here lasts for the whole run.
     */
    private final MsLoginApiLogic api = MsLoginApiLogic.getInstance();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationCache.set(app);
        String host = AccountServer.start();
        SDKRouter router = SDKRouter.getInstance();
        router.registerSync("coreData/getMsHost", (context, params) -> host);
        // Every coreData setting reads as null in this run.
        router.registerSync("coreData/get", (context, params) -> null);
        router.registerSync("coreData/getDeviceID", (context, params) -> "example-device");
        // Phone binding is switched on, which decides the change-password tip printed near the
        // end.
        router.registerSync("onlineconfig/isShowPhoneBind", (context, params) -> true);
        router.register("wechatLogin/auth", (context, params, cb) -> cb.onSuccess("ok", "wx-code-1"));
        router.register("qqLogin/auth", (context, params, cb) -> cb.onSuccess("ok", new String[]{"qq-openid", "qq-access"}));
        router.register("fanbook/auth", (context, params, cb) -> cb.onSuccess("ok", "fanbook-code"));
        // Unlike the other routes, this one passes the token as the message and null as data.
        router.register("jiguangLogin/auth", (context, params, cb) -> cb.onSuccess("onekey-token-1", null));
        router.register("facebook/login", (context, params, cb) -> cb.onSuccess("ok", "fb-token"));
        router.register("google/login", (context, params, cb) -> cb.onSuccess("ok", new String[]{"google-id-token", "client-1"}));
        router.register("line/login", (context, params, cb) -> cb.onSuccess("ok", new String[]{"line-access"}));
        router.register("twitter/login", (context, params, cb) -> cb.onSuccess("ok", new String[]{"cache-key", "verifier"}));
        router.register("weiboLogin/auth", (context, params, cb) -> cb.onSuccess("ok", "weibo-uid"));
        // Echoes the request params back as data, so the printed line shows what the api sent.
        router.register("protocol/showProtocol", (context, params, cb) -> cb.onSuccess("shown", params));

        // 1 start the plug-in
        api.appOnCreate(app);
        // The init values travel as query parameters of this Uri.
        api.init(app, Uri.parse("ms://login?oauth_consumer_key=key&auth_game_type=1&channel=ledou"
                + "&app_version=1.0&sdk_version=1.0&game_id=1001"), print("init"));
        // 4 guest, 2 account (a wrong password too), 6 automatic login
        api.guestLogin(global(print("guestLogin")));
        String alice = AccountServer.addAccount("alice", "secret1");
        System.out.println("server account alice: playerId " + alice);
        api.accountLogin("alice", "secret1", global(print("accountLogin")));
        api.accountLogin("alice", "wrong", global(print("accountLogin wrong password")));
        // autoLogin takes no callback, so only a handler is registered and the returned null is
        // ignored; its result can only show up through the handler.
        global(null);
        api.autoLogin();
        // 3 phone, 5 token, 7 one-key, 8 WeChat / QQ / Fanbook, 9 third-party JSON, 10 visitor
        api.sendVerificationCodeWithoutToken("13800000001", "login", print("sendVerificationCode login"));
        // lastCode reads the code the server issued to this number, so the login uses a valid code
        // without any message being delivered.
        api.phoneLogin("13800000001", AccountServer.lastCode("13800000001"), global(print("phoneLogin")));
        DatabaseUserBean recent = api.queryRecentUser();
        // Uses the tokens the phone login just stored for the recent player.
        api.tokenLogin(recent.getPlayerId(), recent.getAccessToken(), recent.getTokenType(), recent.getRefreshToken(), global(print("tokenLogin")));
        global(null);
        api.showJgLoginPage(app, Uri.parse("ms://jg?agreement_checked=1&jiguang_logo=logo"), print("showJgLoginPage"));
        api.jgLogin("onekey-token-2", global(print("jgLogin")));
        api.wechatLogin(app, true, global(print("wechatLogin")));
        // The main looper is idled after each of these three logins so anything they post to it
        // runs before the next call.
        ShadowLooper.idleMainLooper();
        api.qqLogin(app, true, global(print("qqLogin")));
        ShadowLooper.idleMainLooper();
        api.fanbookLogin(app, true, global(print("fanbookLogin")));
        ShadowLooper.idleMainLooper();
        // Sends the same code the wechatLogin route gave, this time directly as third-party JSON.
        api.thirdLogin("{\"loginType\":\"Hwx\",\"custom\":{\"code\":\"wx-code-1\"}}", print("thirdLogin"));
        api.createVisitor(print("createVisitor"));
        // 11 and 12 overseas logins
        api.osAutoLogin(print("osAutoLogin"));
        api.osGuestLogin(print("osGuestLogin"));
        api.facebookLogin(app, print("facebookLogin"));
        api.googleLogin(app, print("googleLogin"));
        api.lineLogin(app, print("lineLogin"));
        api.twitterLogin(app, print("twitterLogin"));
        api.osThirdLogin("google", "{\"loginType\":\"GOOGLE\",\"custom\":{\"idToken\":\"google-id-token\"}}", print("osThirdLogin"));
        // 13 and 14 bind a provider to alice, query her bindings
        api.accountLogin("alice", "secret1", print("accountLogin alice"));
        // The line route is re-registered so this bind sends an access token different from the
        // earlier line login, for the account just signed in.
        router.register("line/login", (context, params, cb) -> cb.onSuccess("ok", new String[]{"alice-line-access"}));
        api.bindLogin(app, "LINE", print("bindLogin LINE"));
        api.bindLogin(app, "WEIBO", print("bindLogin WEIBO"));
        api.queryBind(print("queryBind"));
        // 15 email account
        Uri email = Uri.parse("ms://mail?accountName=bob@example.com&loginType=Hmail&emailCodeType=register&password=mail1");
        api.checkExistence(app, email, print("checkExistence"));
        api.emailSendCode(app, email, print("emailSendCode"));
        // Kept in a variable because its data holds the verifyCodeId that registration needs.
        Answer checked = print("emailCheckCode");
        String code = AccountServer.lastCode("bob@example.com");
        api.emailCheckCode(app, email.buildUpon().appendQueryParameter("emailCode", code).build(), checked);
        // The data's type is not known here, so it is serialized with MSGson and reparsed; a
        // missing verifyCodeId throws and ends the run.
        String codeId = new JSONObject(MSGson.newGson().toJson(checked.data)).getString("verifyCodeId");
        // Registration needs both the code id from the check and the code itself.
        api.emailRegister(app, email.buildUpon().appendQueryParameter("emailCodeId", codeId)
                .appendQueryParameter("emailCode", code).build(), print("emailRegister"));
        api.emailLogin(app, email, print("emailLogin"));
        // A second Uri with the reset code type; the reset below passes only the code id, not the
        // code.
        email = Uri.parse("ms://mail?accountName=bob@example.com&emailCodeType=resetPassword");
        api.emailSendCode(app, email, print("emailSendCode reset"));
        checked = print("emailCheckCode reset");
        api.emailCheckCode(app, email.buildUpon().appendQueryParameter("emailCode", AccountServer.lastCode("bob@example.com")).build(), checked);
        codeId = new JSONObject(MSGson.newGson().toJson(checked.data)).getString("verifyCodeId");
        api.emailResetPassword(app, Uri.parse("ms://mail?accountName=bob@example.com&password=mail2&emailCodeId=" + codeId), print("emailResetPassword"));
        // 16 codes, 17 phone binding, 18 passwords (as alice)
        api.accountLogin("alice", "secret1", print("accountLogin alice"));
        api.sendVerificationCodeNeedToken(new NormalTask("13800000002", null, "bind"), print("sendVerificationCode bind"));
        // 000000 is expected to fail, printing a failure before the real code is checked.
        api.checkVerificationCodeNeedToken("13800000002", "000000", print("checkVerificationCode wrong"));
        api.checkVerificationCodeNeedToken("13800000002", AccountServer.lastCode("13800000002"), print("checkVerificationCode"));
        api.bindPhone("13800000002", AccountServer.lastCode("13800000002"), print("bindPhone"));
        api.sendVerificationCodeNeedToken(new NormalTask("13800000002", null, "check_bind"), print("sendVerificationCode check_bind"));
        api.sendVerificationCodeNeedToken(new NormalTask("13800000002", "13800000003", "replace"), print("sendVerificationCode replace"));
        // changeBindPhone needs the latest code issued to each number, the old one and the new
        // one.
        api.changeBindPhone("13800000002", AccountServer.lastCode("13800000002"), "13800000003",
                AccountServer.lastCode("13800000003"), print("changeBindPhone"));
        api.queryIsBoundByPhone("13800000003", print("queryIsBoundByPhone"));
        // The password changes twice, to secret2 here and to secret3 by reset, and the login after
        // each change uses the new one.
        api.updatePassword("secret1", "secret2", api.getToken(), print("updatePassword"));
        api.accountLogin("alice", "secret2", print("accountLogin new password"));
        api.sendVerificationCodeWithoutToken(new NormalTask("13800000003", null, "resetpasswd"), print("sendVerificationCode resetpasswd"));
        api.resetPassowrd("13800000003", "secret3", AccountServer.lastCode("13800000003"), print("resetPassowrd"));
        api.accountLogin("alice", "secret3", print("accountLogin reset password"));
        // 19 help and protocol
        api.userCenterHelp(print("userCenterHelp"));
        api.showProtocol(app, 1, print("showProtocol"));
        // 21 stored players, 22 export and import, 23 login state
        System.out.println("queryAllUser: " + api.queryAllUser().size() + " players, hasAccountList " + api.hasAccountList());
        String exported = api.getPlayerInfo();
        System.out.println("getPlayerInfo: " + exported);
        // Deleting the recent player before the import means the recent player printed next comes
        // from the exported JSON.
        api.deleteUserByPlayerId(api.queryRecentUser().getPlayerId());
        api.savePlayerInfo(exported);
        System.out.println("savePlayerInfo: recent player " + api.queryRecentUser().getPlayerId());
        System.out.println("isLogined " + api.isLogined() + ", isRealName " + api.isRealName(api.getMsLoginResultBean())
                + ", isCanChangePwd " + api.isCanChangePwd() + ", getChangePwdTips " + api.getChangePwdTips());
        // 24 WeChat and QQ authorization, 25 WeChat sign-in info, 26 timeout report, 27 refresh, 28 Weibo
        api.getWeChatInfo(app, "Hwx", print("getWeChatInfo"));
        api.getQQInfo(app, "Hqq", print("getQQInfo"));
        api.authWithSyWeChatInfo(app, Uri.parse("ms://wx"), print("authWithSyWeChatInfo"));
        // From here the wechatLogin route never answers, which leaves the request pending for the
        // resume timeout.
        router.register("wechatLogin/auth", (context, params, cb) -> { });
        api.getWeChatInfo(app, "Hwx", print("getWeChatInfo unanswered"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.onResume(activity);
        // Idling 5 s reaches the delay of the timeout report, and the last logged event is
        // printed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        System.out.println("onResume after 5 s: " + SdkLogUtils.getEvents().get(SdkLogUtils.getEvents().size() - 1));
        api.refreshUserInfo(1, 6, print("refreshUserInfo"));
        api.weiboAuth(app, print("weiboAuth"));
        // 29 Fanbook link
        api.fanbookUnifyToken(activity, alice, "fanbook-token", "channel-1", "1001", new JSONObject("{\"role\":\"r1\"}"),
                new JSONObject("{\"account\":\"alice\"}"), print("fanbookUnifyToken"));
        // 20 logout
        String playerId = api.getMsLoginResultBean().getPlayer().getPlayerId();
        api.logout(playerId);
        System.out.println("logout " + playerId + ": isLogined " + api.isLogined());
        api.accountLogin("alice", "secret3", print("accountLogin"));
        // Unlike logout, officiallyLogout answers through its callback.
        api.officiallyLogout(print("officiallyLogout"));
        global(null);
        // Run after the session has ended, so the handler prints what automatic login does with no
        // session.
        api.autoLogin();
    }

    /** Registers the host's "login" handler, printing what it gets; hands the callback back. */
    private MsAccountCallback global(MsAccountCallback callback) {
        // A new printing handler is registered for each wrapped call, before the api method runs;
        // the callback is returned unchanged.
        OneTimeResultCallbackMap.put("login", print("  login handler"));
        return callback;
    }

    private Answer print(String call) {
        return new Answer(call);
    }

    /** Prints whatever answer a call gets, in one line. */
    private static class Answer extends MsAccountCallback implements SDKRouterCallBack, IResultHandler {
        final String call;
        /**
         * Holds the last answer's data so the script can read it after the call returns.
         */
        Object data;

        Answer(String call) {
            this.call = call;
        }

        @Override
        public void onSuccess(int code, String msg, Object object) {
            line("success", code, msg, object);
        }

        @Override
        public void onFailure(int code, String msg, Object object) {
            line("failure", code, msg, object);
        }

        @Override
        public void onSuccess(String msg, Object data) {
            line("success", 0, msg, data);
        }

        @Override
        public void onFail(int code, String msg, Object data) {
            line("failure", code, msg, data);
        }

        @Override
        public void onFinish(PluginResultBean result) {
            // Code 0 prints as success, any other code as failure.
            line(result.getCode() == 0 ? "success" : "failure", result.getCode(), result.getMsg(), result.getData());
        }

        private void line(String outcome, int code, String msg, Object data) {
            this.data = data;
            // Null and strings print as they are; any other object prints as MSGson JSON, so beans
            // show their fields.
            String shown = data == null || data instanceof String ? String.valueOf(data) : MSGson.newGson().toJson(data);
            System.out.println(call + ": " + outcome + " code " + code + " " + msg + " " + shown);
        }
    }
}
