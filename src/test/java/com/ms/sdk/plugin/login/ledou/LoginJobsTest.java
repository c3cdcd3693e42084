/*
 * Checks init and each login path against the test AccountServer and stubbed routes. It also
 * checks what a successful login leaves behind: the most recent stored row, the session token in
 * the memory cache and a report to the global "login" handler. global collects those reports in
 * order. Tests call rearmGlobal before each further login whose report they want captured, then
 * read it by index. Where a third-party login finishes on the main looper, the test idles the
 * looper before asserting.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.ms.sdk.base.view.loading.LoadingDialogUtil;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.plugin.login.ledou.callback.OneTimeResultCallbackMap;
import com.ms.sdk.server.AccountServer;
import com.ms.sdk.utils.CacheMemoryUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Map;

/** The plug-in's start and its logins, and how a login is stored. */
public class LoginJobsTest extends LoginTestBase {

    /**
     * Asserts success first, so a failed login shows its message instead of a cast or null error
     * on data.
     */
    private static String playerId(Answer<?> answer) {
        assertTrue(answer.msg, answer.success);
        return ((MsLoginResultBean) answer.data).getPlayer().getPlayerId();
    }

    private void rearmGlobal() {
        OneTimeResultCallbackMap.put("login", global::add);
    }

    @Test
    public void initCachesItsValuesAndRejectsAMissingOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        api.appOnCreate(app);
        // Holds every init parameter except game_id, which the two init calls vary.
        String query = "oauth_consumer_key=k1&auth_game_type=2&channel=ch&app_version=1.0&sdk_version=3.1";
        Answer<Object> ok = new Answer<>();
        api.init(app, Uri.parse("ms://init?" + query + "&game_id=g1"), ok);
        assertEquals(Arrays.asList("OK", "Login init Success"), Arrays.asList(ok.msg, ok.data));
        assertEquals("g1", CacheMemoryUtils.getInstance().get("game_id"));
        assertEquals("ch", CacheMemoryUtils.getInstance().get("channel"));
        assertEquals("device-1", CacheMemoryUtils.getInstance().get("device_id"));

        Answer<Object> missing = new Answer<>();
        // An empty game_id makes init fail with -12001.
        api.init(app, Uri.parse("ms://init?" + query + "&game_id="), missing);
        assertFalse(missing.success);
        assertEquals(-12001, missing.code);
        assertEquals("参数错误", missing.msg);
    }

    @Test
    public void accountLoginAnswersTheAccountAndFailsWithTheServersCode() {
        String id = AccountServer.addAccount("lj-account", "secret");
        Answer<MsLoginResultBean> answer = new Answer<>();
        api.accountLogin("lj-account", "secret", answer);
        assertEquals(id, playerId(answer));
        assertEquals("lj-account", ((MsLoginResultBean) answer.data).getAccountName());
        // The login also became the most recent stored row, and the report at global index 0
        // carries code 0.
        assertEquals("lj-account", api.queryRecentUser().getUserName());
        assertEquals(0, global.get(0).getCode());

        rearmGlobal();
        Answer<Object> quiet = new Answer<>();
        // The leading false keeps the failure out of the global handler, so global stays at one
        // entry. The plain form reports its 10002 there as well, at index 1.
        api.accountLogin(false, "lj-account", "wrong", quiet);
        assertEquals(10002, quiet.code);
        assertEquals(1, global.size());
        Answer<Object> told = new Answer<>();
        api.accountLogin("lj-account", "wrong", told);
        assertEquals(10002, global.get(1).getCode());
    }

    @Test
    public void phoneLoginTakesTheSentCode() {
        String phone = "13600000003";
        Answer<Object> sent = new Answer<>();
        api.sendVerificationCodeWithoutToken(phone, "login", sent);
        assertTrue(sent.success);
        Answer<MsLoginResultBean> wrong = new Answer<>();
        // The x prefix makes a code that cannot match, so the login fails with 10003.
        api.phoneLogin(phone, "x" + AccountServer.lastCode(phone), wrong);
        assertEquals(10003, wrong.code);

        Answer<MsLoginResultBean> answer = new Answer<>();
        api.phoneLogin(phone, AccountServer.lastCode(phone), answer);
        playerId(answer);
        assertEquals(phone, ((MsLoginResultBean) answer.data).getPhone());
        assertEquals(phone, api.queryRecentUser().getPhone());
    }

    @Test
    public void guestLoginMakesANewPlayerEachTime() {
        Answer<MsLoginResultBean> first = new Answer<>();
        api.guestLogin(first);
        Answer<MsLoginResultBean> second = new Answer<>();
        // The false variant still answers its own callback exactly once, and both guest players
        // stay stored.
        api.guestLogin(false, second);
        assertNotEquals(playerId(first), playerId(second));
        assertEquals(playerId(second), api.queryRecentUser().getPlayerId());
        assertEquals(2, api.queryAllUser().size());
        assertEquals(1, second.calls);
    }

    @Test
    public void tokenLoginAnswersTheTokensPlayer() {
        Answer<MsLoginResultBean> guest = new Answer<>();
        api.guestLogin(guest);
        DatabaseUserBean row = api.queryRecentUser();
        Answer<MsLoginResultBean> answer = new Answer<>();
        api.tokenLogin(row.getPlayerId(), row.getAccessToken(), row.getTokenType(), row.getRefreshToken(), answer);
        assertEquals(playerId(guest), playerId(answer));

        Answer<MsLoginResultBean> unknown = new Answer<>();
        // An unknown token fails with 10004 even with a known playerId, since the player is taken
        // from the token's answer.
        api.tokenLogin(row.getPlayerId(), "no-such-token", "Bearer", null, unknown);
        assertEquals(10004, unknown.code);
    }

    @Test
    public void autoLoginLogsTheRecentPlayerInAgain() throws Exception {
        // Nothing is stored yet, so this first report at index 0 is -14007.
        api.autoLogin();
        assertEquals(-14007, global.get(0).getCode());

        rearmGlobal();
        Answer<MsLoginResultBean> guest = new Answer<>();
        api.guestLogin(guest);
        rearmGlobal();
        api.autoLogin();
        // Index 2 holds this autoLogin: entry 0 was the failed autoLogin and entry 1 the guest
        // login.
        assertEquals(0, global.get(2).getCode());
        JSONObject data = new JSONObject((String) global.get(2).getData());
        assertEquals(playerId(guest), data.getJSONObject("account").getJSONObject("player").getString("playerId"));
        // The reported accessToken is the current session token, and the row's login type has
        // changed to auto.
        assertEquals(api.getToken(), data.getString("accessToken"));
        assertEquals("auto", api.queryRecentUser().getCurrentLoginType());
    }

    @Test
    public void oneKeyLoginByTokenAndByThePage() {
        Answer<MsLoginResultBean> first = new Answer<>();
        api.jgLogin("lj-onekey", first);
        Answer<MsLoginResultBean> again = new Answer<>();
        // The same one-key token twice gives the same player.
        api.jgLogin("lj-onekey", again);
        assertEquals(playerId(first), playerId(again));

        Map<?, ?>[] asked = new Map[1];
        // The stub records the parameters it was given and answers the token as its message, and
        // the login then uses that token.
        router.register("jiguangLogin/auth", (context, params, cb) -> {
            asked[0] = params;
            cb.onSuccess("lj-onekey", null);
        });
        rearmGlobal();
        int closed = LoadingDialogUtil.getInstance().getCloseCount();
        // agreement_checked reaches the route from the page URI, and the loading dialog closes
        // once.
        api.showJgLoginPage(null, Uri.parse("ms://jg?agreement_checked=1&jiguang_logo=logo"), new Answer<>());
        assertEquals("1", asked[0].get("agreement_checked"));
        assertEquals(closed + 1, LoadingDialogUtil.getInstance().getCloseCount());
        assertEquals(0, global.get(1).getCode());
        // The page login found the player that jgLogin created with the same token.
        assertEquals(playerId(first), api.queryRecentUser().getPlayerId());

        router.register("jiguangLogin/auth", (context, params, cb) -> cb.onFail(-7, "closed", null));
        rearmGlobal();
        // The page's own failure code, -7, goes to global unchanged.
        api.showJgLoginPage(null, Uri.parse("ms://jg"), new Answer<>());
        assertEquals(-7, global.get(2).getCode());
    }

    @Test
    public void weChatQqAndFanbookAnswersBecomeThirdPartyLogins() {
        router.register("wechatLogin/auth", (context, params, cb) -> cb.onSuccess("ok", "lj-wx-code"));
        // The stubs answer in different data shapes: a plain code for one route and an array whose
        // first element is an id for the other.
        router.register("qqLogin/auth", (context, params, cb) -> cb.onSuccess("ok", new String[]{"lj-openid", "at"}));
        router.register("fanbook/auth", (context, params, cb) -> cb.onFail(-3, "denied", null));
        Answer<MsLoginResultBean> wechat = new Answer<>();
        api.wechatLogin(null, true, wechat);
        // The result is delivered through the main looper, so the looper is idled before the
        // answer is checked.
        ShadowLooper.idleMainLooper();
        playerId(wechat);
        assertEquals("Hwx", api.queryRecentUser().getCurrentLoginType());
        Answer<MsLoginResultBean> qq = new Answer<>();
        api.qqLogin(null, true, qq);
        ShadowLooper.idleMainLooper();
        playerId(qq);
        assertEquals("Hqq", api.queryRecentUser().getCurrentLoginType());

        Answer<MsLoginResultBean> fanbook = new Answer<>();
        // A route failure passes its code, -3, to the callback. Re-registering the stub then lets
        // the same call succeed.
        api.fanbookLogin(null, false, fanbook);
        ShadowLooper.idleMainLooper();
        assertEquals(-3, fanbook.code);
        router.register("fanbook/auth", (context, params, cb) -> cb.onSuccess("ok", "lj-fb-code"));
        api.fanbookLogin(null, false, fanbook);
        ShadowLooper.idleMainLooper();
        playerId(fanbook);
        assertEquals("FANBOOK", api.queryRecentUser().getCurrentLoginType());
    }

    @Test
    public void thirdLoginByJsonFindsThePlayerOfTheCredential() {
        String json = "{\"loginType\":\"Hwx\",\"custom\":{\"code\":\"lj-json-code\"}}";
        Answer<MsLoginResultBean> first = new Answer<>();
        api.thirdLogin(json, first);
        Answer<MsLoginResultBean> again = new Answer<>();
        api.thirdLogin(json, again);
        assertEquals(playerId(first), playerId(again));
        assertEquals("Hwx", api.queryRecentUser().getCurrentLoginType());
        Answer<MsLoginResultBean> noCustom = new Answer<>();
        // Without a custom object, the JSON login fails.
        api.thirdLogin("{\"loginType\":\"Hwx\"}", noCustom);
        assertEquals(Boolean.FALSE, noCustom.success);
    }

    @Test
    public void createVisitorAnswersALoginableAccount() {
        Answer<Object> visitor = new Answer<>();
        api.createVisitor(visitor);
        // The visitor data is a map with accountName, password and playerId, and it works for a
        // normal account login.
        Map<?, ?> account = (Map<?, ?>) visitor.data;
        Answer<MsLoginResultBean> login = new Answer<>();
        api.accountLogin((String) account.get("accountName"), (String) account.get("password"), login);
        assertEquals(account.get("playerId"), playerId(login));
    }

    @Test // DataLogicImpl: a login's token becomes the session and the player's row; known fields stay
    public void aLoginStoresItsTokenAndKeepsTheKnownPhone() {
        String phone = "13600000011";
        api.sendVerificationCodeWithoutToken(phone, "login", new Answer<>());
        Answer<MsLoginResultBean> byPhone = new Answer<>();
        api.phoneLogin(phone, AccountServer.lastCode(phone), byPhone);
        DatabaseUserBean row = api.queryRecentUser();
        // The new row's token is the session token, its type is cached as Bearer, its autoLogin
        // flag is 1 and its login type is phone.
        assertEquals(row.getAccessToken(), api.getToken());
        assertEquals("Bearer", CacheMemoryUtils.getInstance().get("oauthTokenType"));
        assertEquals(1, row.getAutoLogin());
        assertEquals("phone", row.getCurrentLoginType());
        assertEquals(playerId(byPhone), api.getMsLoginResultBean().getPlayer().getPlayerId());

        Answer<MsLoginResultBean> byToken = new Answer<>();
        // A token login with the stored row updates that row in place: it is still the only row,
        // it has a new token that is also the session token, it keeps the phone from the earlier
        // login, its login type is token and its expiry is set.
        api.tokenLogin(row.getPlayerId(), row.getAccessToken(), row.getTokenType(), row.getRefreshToken(), byToken);
        DatabaseUserBean after = api.queryRecentUser();
        assertEquals(1, api.queryAllUser().size());
        assertNotEquals(row.getAccessToken(), after.getAccessToken());
        assertEquals(after.getAccessToken(), api.getToken());
        assertEquals(phone, after.getPhone());
        assertEquals("token", after.getCurrentLoginType());
        assertNotNull(after.getTokenExpire());
    }
}
