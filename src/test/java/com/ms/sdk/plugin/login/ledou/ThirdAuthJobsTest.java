/*
 * Checks third-party authorization flows in which the provider side is a router route answered by
 * the test. The route's reply goes on to the account server, and the outcome reaches an Answer.
 * Each flow also reports events, which tests read with events. Time-based behaviour is driven by
 * idling Robolectric's main looper. One test swaps the api's iDataLogic to control the answer the
 * api gets back.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ms.sdk.plugin.login.bean.MSLDThirdUserInfo;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;
import com.ms.sdk.server.AccountServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** WeChat/QQ authorization, sign-in info, timeout report, Weibo, Fanbook link. */
public class ThirdAuthJobsTest extends JobsTestBase {

    @Test
    public void weChatAndQQAuthorization() {
        // The wechatLogin route replies with a plain code string; the qqLogin route replies with
        // an openid and token pair.
        router.register("wechatLogin/auth", (c, p, cb) -> cb.onSuccess("ok", "wx-code"));
        router.register("qqLogin/auth", (c, p, cb) -> cb.onSuccess("ok", new String[]{"qq-openid", "qq-token"}));
        Answer<Object> a = new Answer<>();
        api.getWeChatInfo(ctx, "Hwx", a);
        MSLDThirdUserInfo info = (MSLDThirdUserInfo) a.data;
        assertEquals("Hwx", info.getAuthType());
        // The openid is 32 characters long, so it is not the raw code the route gave.
        assertEquals(32, info.getOpenid().length());
        // Reuses the same Answer, whose fields now hold the QQ result.
        api.getQQInfo(ctx, "Hqq", a);
        info = (MSLDThirdUserInfo) a.data;
        assertEquals(Arrays.asList("Hqq", "qq-openid"), Arrays.asList(info.getAuthType(), info.getOpenid()));
    }

    // Whatever the server answers on failure, the caller gets -11001 with the server's message
    @Test
    public void serverRejectionBecomes11001() {
        // A plain string instead of the openid pair leaves the request without a credential, and
        // the rejection message checked below says so.
        router.register("qqLogin/auth", (c, p, cb) -> cb.onSuccess("ok", "not an openid pair"));
        Answer<Object> a = new Answer<>();
        api.getQQInfo(ctx, "Hqq", a);
        assertEquals(Arrays.asList(false, -11001, "no credential in custom"), Arrays.asList(a.success, a.code, a.msg));
        assertEquals("fail", events("QQAuthorization_mssdkCallback").get(0).getEventParamValue());
    }

    // The code goes to the server, then the missing nickname and image are refreshed
    @Test
    public void weChatSignInInfo() {
        MsLoginResultBean bean = login(unique("wx"), "pw");
        // The profile is set after the login, so the nickname and image can only arrive through
        // the refresh that follows the sign-in.
        AccountServer.setProfile(bean.getPlayer().getPlayerId(), null, "WxNick", "http://img/wx.png");
        router.register("wechatLogin/auth", (c, p, cb) -> cb.onSuccess("ok", "wx-code"));
        Answer<Object> a = new Answer<>();
        api.authWithSyWeChatInfo(ctx, Uri.EMPTY, a);
        assertEquals(Arrays.asList(true, "Hwx"), Arrays.asList(a.success, get(a, "authType")));
        bean = api.getMsLoginResultBean();
        assertEquals(Arrays.asList("WxNick", "http://img/wx.png"), Arrays.asList(bean.getNickName(), bean.getPlayer().getImage()));
    }

    // Reported once, 5 s after the resume
    @Test
    public void weChatTimeoutReportedOnce() {
        // A route that never answers leaves the authorization pending, which is what the resume
        // timeout waits on.
        router.register("wechatLogin/auth", (c, p, cb) -> { });
        api.getWeChatInfo(ctx, "Hwx", new Answer<>());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.onResume(activity);
        // A second onResume must not add a second report.
        api.onResume(activity);
        // Idling 4 s and then 1 s brackets the delay: there is nothing at 4 s and exactly one
        // event at 5 s, despite the two resumes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(0, events("WeChatAuthorization_WeChatTimeOut").size());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, events("WeChatAuthorization_WeChatTimeOut").size());
    }

    @Test
    public void weiboAuthorization() {
        router.register("weiboLogin/auth", (c, p, cb) -> cb.onSuccess("ok", "wb-token"));
        Answer<Object> a = new Answer<>();
        api.weiboAuth(ctx, a);
        assertEquals(Arrays.asList("ok", "wb-token"), Arrays.asList(a.msg, a.data));
        // Setup cleared the log, so index 0 is the event from this call.
        assertEquals("success", events("weiboAuthorization_Callback").get(0).getEventParamValue());
    }

    @Test
    public void fanbookLinkOpensInBrowser() throws Exception {
        login(unique("fb"), "pw");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Answer<Object> a = new Answer<>();
        // The role JSON must end up in the link, which is both returned as data and opened.
        api.fanbookUnifyToken(activity, "u1", "tk", "ch1", "g1", new JSONObject().put("role", "r1"), new JSONObject(), a);
        String url = (String) a.data;
        assertTrue(url, url.startsWith("https://fanbook.example/unify?") && url.contains("r1"));
        // The started intent must be a view intent whose data is exactly the returned link.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, url), Arrays.asList(intent.getAction(), intent.getDataString()));
    }

    // A body that is no JSON fails with -11007 and opens nothing
    @Test
    public void fanbookBodyWithoutJson() {
        // iDataLogic is a shared field of the singleton api, so the real one is kept and restored
        // in finally, or the override would leak into later tests.
        IDataLogic real = api.iDataLogic;
        api.iDataLogic = new DataLogicImpl() {
            @Override
            public void fanbookUnifyToken(String userId, String token, String channelId, String gameId,
                                          JSONObject roleInfo, JSONObject accountInfo, MsAccountCallback callback) {
                // Answers success with a bare link as data, not JSON, so the api meets data it
                // cannot parse.
                callback.onSuccess(0, "success", "https://fanbook.example/unify");
            }
        };
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            Answer<Object> a = new Answer<>();
            api.fanbookUnifyToken(activity, "u1", "tk", "ch1", "g1", null, null, a);
            assertEquals(Arrays.asList(false, -11007), Arrays.asList(a.success, a.code));
            // The call fails before the browser step, so no activity is started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            api.iDataLogic = real;
        }
    }
}
