/*
 * Exercises the account calls other than plain login against the test AccountServer and stubbed
 * router routes. It covers provider binding, phone binding and rebinding, verification codes and
 * how their types map to tags, email registration and reset, password update and reset, and the
 * help and protocol calls. Where a test needs a session, it logs in its own uniquely named
 * account, so tests do not depend on each other's players. One Answer is often reused across
 * several calls, and each assertion reads what the most recent call left in it.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.ms.sdk.plugin.login.ledou.base.NormalTask;
import com.ms.sdk.server.AccountServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Binding, phone, passwords, codes, email, help. */
public class AccountJobsTest extends JobsTestBase {

    private static Uri uri(String... keysAndValues) {
        Uri.Builder builder = new Uri.Builder().scheme("ms").authority("email");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            builder.appendQueryParameter(keysAndValues[i], keysAndValues[i + 1]);
        }
        return builder.build();
    }

    @Test
    public void bindLoginBindsEachProvider() {
        // Binding needs a session, so a fresh account logs in first.
        login(unique("bind"), "pw");
        // One nanoTime suffix shared by all four stubs keeps their provider ids unique against the
        // shared server.
        String id = unique("");
        // The stubs answer in different data shapes: three give a String array whose first element
        // carries the id, and one gives a plain string.
        router.register("google/login", (c, p, cb) -> cb.onSuccess("ok", new String[]{"g" + id, "client"}));
        router.register("facebook/login", (c, p, cb) -> cb.onSuccess("ok", "f" + id));
        router.register("line/login", (c, p, cb) -> cb.onSuccess("ok", new String[]{"l" + id}));
        router.register("twitter/login", (c, p, cb) -> cb.onSuccess("ok", new String[]{"t" + id, "verifier"}));
        for (String type : new String[]{"GOOGLE", "FACEBOOK", "LINE", "TWITTER"}) {
            Answer<Object> a = new Answer<>();
            api.bindLogin(ctx, type, a);
            assertTrue(a.msg, a.success);
            // The data is JSON text, checked by substring for the bound loginType.
            assertTrue((String) a.data, ((String) a.data).contains("\"loginType\":\"" + type + "\""));
        }
    }

    // Types are matched case-sensitively (-11005, no route started); an empty message becomes "bind fail"
    @Test
    public void bindFailures() {
        router.register("google/login", (c, p, cb) -> cb.onFail(7, "", null));
        Answer<Object> a = new Answer<>();
        // The lowercase type is rejected before any route is called, so the registered failing
        // stub is not reached until the next call.
        api.bindLogin(ctx, "google", a);
        assertEquals(Arrays.asList(-11005, "loginType error!"), Arrays.asList(a.code, a.msg));
        api.bindLogin(ctx, "GOOGLE", a);
        assertEquals(Arrays.asList(false, 7, "bind fail"), Arrays.asList(a.success, a.code, a.msg));
    }

    @Test
    public void queryBindListsTheLoginTypes() {
        // A JSON third-party login creates a player whose only binding is this login type, which
        // queryBind then lists.
        api.thirdLogin("{\"loginType\":\"Hwx\",\"custom\":{\"code\":\"" + unique("wx") + "\"}}", new Answer<>());
        Answer<Object> a = new Answer<>();
        api.queryBind(a);
        assertEquals(Collections.singletonList("Hwx"), a.data);
    }

    @Test
    public void emailAccount() {
        String email = unique("m") + "@mail.test";
        Answer<Object> a = new Answer<>();
        api.checkExistence(ctx, uri("accountName", email, "loginType", "Hmail"), a);
        assertEquals(false, get(a, "exist"));
        // The bad code fails with 10003 before any code has been sent or checked.
        api.emailCheckCode(ctx, uri("accountName", email, "emailCodeType", "register", "emailCode", "bad"), a);
        assertEquals(10003, a.code);
        // verifyCodeId sends a new code, so lastCode here is that code, paired with the id the
        // check answered.
        api.emailRegister(ctx, uri("emailCodeId", verifyCodeId(email), "accountName", email, "password", "pw1",
                "loginType", "Hmail", "emailCode", AccountServer.lastCode(email)), a);
        assertTrue(a.success && ((String) a.data).contains(email));
        api.emailLogin(ctx, uri("accountName", email, "password", "bad"), a);
        assertEquals(10002, a.code);
        // The reset reuses the register code type to get its verified id.
        api.emailResetPassword(ctx, uri("emailCodeId", verifyCodeId(email), "accountName", email, "password", "pw2"), a);
        assertTrue(a.success);
        api.emailLogin(ctx, uri("accountName", email, "password", "pw2"), a);
        assertTrue(a.success && ((String) a.data).contains(email));
    }

    /**
     * Sends a register code, checks it with the last code the server recorded for the address, and
     * answers the verifyCodeId from the check. Each call sends a new code.
     */
    private String verifyCodeId(String email) {
        Answer<Object> a = new Answer<>();
        api.emailSendCode(ctx, uri("accountName", email, "emailCodeType", "register"), a);
        api.emailCheckCode(ctx, uri("accountName", email, "emailCodeType", "register",
                "emailCode", AccountServer.lastCode(email)), a);
        return (String) get(a, "verifyCodeId");
    }

    // A failure without a message reaches the handler as "fail"
    @Test
    public void emailFailureWithoutMessage() {
        Answer<Object> a = new Answer<>();
        // The inner callback is built directly, so the empty-message case is reached without a
        // server answer.
        api.new EmailMsAccountCallback(a).onFailure(10003, "", "data");
        assertEquals(Arrays.asList(10003, "fail", "data"), Arrays.asList(a.code, a.msg, a.data));
    }

    @Test
    public void verificationCodes() {
        String phone = phone();
        Answer<Object> a = new Answer<>();
        // A NormalTask holds the phone, a second phone and the code type. The echoed tag shows
        // that "login" was sent as "login".
        api.sendVerificationCodeWithoutToken(new NormalTask(phone, null, "login"), a);
        assertEquals("login", get(a, "tag"));
        api.checkVerificationCodeWithoutToken(phone, "bad", a);
        assertFalse(a.success);
        api.checkVerificationCodeWithoutToken(phone, AccountServer.lastCode(phone), a);
        assertTrue(a.success);
    }

    // The phone type mapping; replace sends to the new phone only with a token
    @Test
    public void phoneTypeMapping() {
        login(unique("map"), "pw");
        String old = phone(), neu = phone();
        Answer<Object> a = new Answer<>();
        api.sendVerificationCodeNeedToken(new NormalTask(old, neu, "replace"), a);
        assertEquals(Arrays.asList(neu, "rebindPhone"), Arrays.asList(get(a, "phone"), get(a, "tag")));
        api.sendVerificationCodeNeedToken(new NormalTask(old, neu, "check_bind"), a);
        assertEquals(Arrays.asList(old, "rebindPhone"), Arrays.asList(get(a, "phone"), get(a, "tag")));
        // Each row pairs a task type with its expected tag. Without a token, every type, replace
        // included, goes to the first phone, and an unknown type maps to an empty tag.
        String[][] types = {{"replace", "rebindPhone"}, {"check_bind", "rebindPhone"}, {"resetpasswd", "resetPassword"},
                {"bind", "bindPhone"}, {"logout", "logout"}, {"other", ""}};
        for (String[] type : types) {
            api.sendVerificationCodeWithoutToken(new NormalTask(old, neu, type[0]), a);
            assertEquals(Arrays.asList(old, type[1]), Arrays.asList(get(a, "phone"), get(a, "tag")));
        }
    }

    @Test
    public void phoneBinding() {
        String id = login(unique("ph"), "pw").getPlayer().getPlayerId();
        String first = phone(), second = phone();
        Answer<Object> a = new Answer<>();
        // code() sends a code of the login type, and binding accepts it.
        api.bindPhone(first, code(first), a);
        assertTrue(a.msg, a.success);
        // Rebinding takes a code for each phone. Afterwards only the second phone lists this
        // player, and the first reports bound false.
        api.changeBindPhone(first, code(first), second, code(second), a);
        assertTrue(a.msg, a.success);
        api.queryIsBoundByPhone(second, a);
        assertEquals(Collections.singletonList(id), get(a, "playerIds"));
        api.queryIsBoundByPhone(first, a);
        assertEquals(false, get(a, "bound"));
    }

    @Test
    public void passwords() {
        String name = unique("pwd");
        login(name, "p1");
        Answer<Object> a = new Answer<>();
        // A wrong old password fails with 10002, the same code as a wrong login password.
        api.updatePassword("wrong", "p2", null, a);
        assertEquals(10002, a.code);
        // The token argument is null, yet the change takes effect, as the login with p2 shows.
        api.updatePassword("p1", "p2", null, a);
        assertTrue(accountLogin(name, "p2").success);
        String phone = phone();
        api.bindPhone(phone, code(phone), a);
        // The reset only works for the phone bound on the line above, and it makes p2 stop
        // working.
        api.resetPassowrd(phone, "p3", code(phone), a);
        assertTrue(a.msg, a.success);
        assertFalse(accountLogin(name, "p2").success);
        assertTrue(accountLogin(name, "p3").success);
    }

    @Test
    public void helpAndProtocol() {
        Answer<Object> a = new Answer<>();
        api.userCenterHelp(a);
        assertTrue(((String) get(a, "helpUrl")).endsWith("/help"));
        // The stub echoes the protocolType parameter back, so the data shows that the int 2
        // reached the route unchanged as an Integer.
        router.register("protocol/showProtocol", (c, p, cb) -> cb.onSuccess("shown", p.get("protocolType")));
        api.showProtocol(ctx, 2, a);
        assertEquals(Arrays.asList("shown", 2), Arrays.asList(a.msg, a.data));
    }
}
