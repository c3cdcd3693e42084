/*
 * Checks the report events recorded around logins. It covers which events a request, a success and
 * a failure produce, with which event id, value and extra, and how a result pairs with its pending
 * request. stack is the report aspect's own stack of pending LoginInfo entries, and tests seed or
 * empty it to control that pairing. Recorded events are looked up by eventParam and cleared
 * between phases of a test, so each check sees only the calls after the last clear.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.ms.sdk.base.custom.report.sdklog.SdkLogInfo;
import com.ms.sdk.base.custom.report.sdklog.SdkLogUtils;
import com.ms.sdk.base.view.loading.LoadingDialogUtil;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginInfo;
import com.ms.sdk.plugin.login.ledou.custom.report.login.LoginReportAspectJ;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.Stack;

/** The report advice woven around the logins. */
public class LoginReportRulesTest extends LoginTestBase {

    /**
     * Reads the aspect instance's stack field, so pushes and clears here act on the same stack the
     * advice uses.
     */
    private final Stack<LoginInfo> stack = LoginReportAspectJ.ajc$inlineAccessFieldGet$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$com_ms_sdk_plugin_login_ledou_custom_report_login_LoginReportAspectJ$loginInfoStack(LoginReportAspectJ.aspectOf());

    /** The one event with this eventParam, checked against id, value and extra (null: any extra). */
    private SdkLogInfo only(String param, String id, String value, String extra) {
        // Exactly one matching event is required, and the failure message lists every event found.
        List<SdkLogInfo> found = events(param);
        assertEquals(found.toString(), 1, found.size());
        assertEquals(id, found.get(0).getEventId());
        assertEquals(value, found.get(0).getEventParamValue());
        if (extra != null) {
            assertEquals(extra, found.get(0).getExtra());
        }
        return found.get(0);
    }

    @Test // OsLoginReport: a request reports the lowercased first argument with an empty extra, a preset value as it is
    public void overseasRequestAndSuccessEvents() {
        Answer<Object> answer = new Answer<>();
        // The mixed-case type shows that the request value is lowercased while the success value
        // keeps the case it was given.
        api.osThirdLogin("FaceBook", "{\"loginType\":\"FACEBOOK\",\"custom\":{\"accessToken\":\"rr-fb\"}}", answer);
        assertEquals(1, answer.calls);
        only("login_request", "ossdk_login", "facebook", "");
        only("login_success", "ossdk_login", "FaceBook", "");

        // Cleared so the guest request is the only login_request.
        SdkLogUtils.getEvents().clear();
        api.osGuestLogin(answer);
        only("login_request", "ossdk_login", "guest", "");
        // calls counts callbacks across both logins, one each.
        assertEquals(2, answer.calls);
    }

    @Test // OsLoginReport: a failure reports its type with the error data as extra; "none" sends nothing
    public void overseasFailureEvents() {
        router.register("google/login", (context, params, cb) -> cb.onFail(9, "cancelled", null));
        Answer<Object> answer = new Answer<>();
        api.googleLogin(null, answer);
        assertEquals(1, answer.calls);
        // The route's own failure answers the callback and records no login_failed event.
        assertEquals(0, events("login_failed").size());

        // A success whose data is not a String array fails with -14003. That failure is recorded
        // under the lowercased type, with the answer's data as its extra.
        router.register("google/login", (context, params, cb) -> cb.onSuccess("ok", "not-an-array"));
        api.googleLogin(null, answer);
        assertEquals(-14003, answer.code);
        assertEquals(2, answer.calls);
        only("login_failed", "ossdk_login", "google", (String) answer.data);
    }

    @Test // LoginReport: a result pops its own request (the newest) and reports the time since it
    public void oneKeyResultPairsWithItsRequest() throws Exception {
        // A seeded older entry with start time 0 sits below this call's request. The result must
        // pop only the newer one, leaving size 1.
        stack.push(new LoginInfo("auto", 0));
        router.register("jiguangLogin/auth", (context, params, cb) -> cb.onSuccess("rr-onekey", null));
        long start = System.currentTimeMillis();
        api.showJgLoginPage(null, Uri.parse("ms://jg"), new Answer<>());
        long took = System.currentTimeMillis() - start;
        only("login_request", "mssdk_login", "OneClick", "");
        long elapsed = new JSONObject(only("login_success", "mssdk_login", "OneClick", null).getExtra()).getLong("elapsedTime");
        // elapsedTime must lie between 0 and the wall time around the whole call, which shows it
        // is measured from this call's own request.
        assertTrue(elapsed >= 0 && elapsed <= took);
        assertEquals(1, stack.size());

        // the login fails (no token): JgLoginCallback.onFailure; the page fails: JgAuthCallback.onFail
        router.register("jiguangLogin/auth", (context, params, cb) -> cb.onSuccess("", null));
        api.showJgLoginPage(null, Uri.parse("ms://jg"), new Answer<>());
        router.register("jiguangLogin/auth", (context, params, cb) -> cb.onFail(-7, "closed", null));
        api.showJgLoginPage(null, Uri.parse("ms://jg"), new Answer<>());
        List<SdkLogInfo> failed = events("login_failed");
        assertEquals(2, failed.size());
        assertEquals("missing loginToken", new JSONObject(failed.get(0).getExtra()).getString("errorMsg"));
        JSONObject closed = new JSONObject(failed.get(1).getExtra());
        assertEquals("closed", closed.getString("errorMsg"));
        // Measured from the seeded entry with time 0, elapsedTime would be far beyond a minute, so
        // a value under a minute shows it came from this call's own request.
        assertTrue(closed.getLong("elapsedTime") < 60000);
        // Both failures popped their own requests, and only the seeded entry remains.
        assertEquals(1, stack.size());
    }

    @Test // LoginReport: a result with no pending request is not reported, and its body still runs once
    public void aResultWithoutRequestIsSkipped() {
        int closed = LoadingDialogUtil.getInstance().getCloseCount();
        router.register("jiguangLogin/auth", (context, params, cb) -> {
            // Emptying the stack inside the stub leaves this result with no pending request to
            // pair with.
            stack.clear();
            cb.onSuccess("rr-onekey-2", null);
        });
        api.showJgLoginPage(null, Uri.parse("ms://jg"), new Answer<>());
        assertEquals(0, events("login_success").size());
        // The wrapped body still ran exactly once: one dialog close and one success in global.
        assertEquals(closed + 1, LoadingDialogUtil.getInstance().getCloseCount());
        assertEquals(1, global.size());
        assertEquals(0, global.get(0).getCode());

        // Re-registers the collector so the failure's report is captured at index 1.
        OneTimeResultCallbackMap.put("login", global::add);
        router.register("jiguangLogin/auth", (context, params, cb) -> {
            stack.clear();
            cb.onFail(-8, "gone", null);
        });
        api.showJgLoginPage(null, Uri.parse("ms://jg"), new Answer<>());
        assertEquals(0, events("login_failed").size());
        assertEquals(closed + 2, LoadingDialogUtil.getInstance().getCloseCount());
        assertEquals(2, global.size());
        assertEquals(-8, global.get(1).getCode());
    }

    @Test // LoginReport: each login request is reported once, and the login itself runs once
    public void loginRequestsAreReportedOnce() {
        // With nothing stored, autoLogin records no request event.
        api.autoLogin();
        assertEquals(0, events("login_request").size());

        Answer<Object> guest = new Answer<>();
        api.guestLogin(guest);
        only("login_request", "mssdk_login", "guest", "");
        assertEquals(1, guest.calls);
        // A single stored player shows the guest login body ran once, despite the advice around
        // it.
        assertEquals(1, api.queryAllUser().size());
        api.autoLogin();
        // Now a player is stored, so the second autoLogin records a request whose value is auto,
        // second in order.
        assertEquals("auto", events("login_request").get(1).getEventParamValue());
        assertEquals(2, events("login_request").size());
    }
}
