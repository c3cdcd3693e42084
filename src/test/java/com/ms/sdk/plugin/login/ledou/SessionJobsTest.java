/*
 * Checks what the api does with a session once it exists: ending it, stored players in the local
 * database, exporting and reimporting a player, the derived login state, the real-name rule and a
 * profile refresh. Logins go through helpers of JobsTestBase. Between calls, tests edit
 * AccountServer profiles directly, so the api has to fetch those values from the server. Each test
 * starts logged out because of the base setup.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.server.AccountServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Logout, stored players, export/import, login state, refresh. */
public class SessionJobsTest extends JobsTestBase {

    /**
     * Keeps the order of the query result so tests can check how each query sorts players.
     */
    private static List<String> ids(List<DatabaseUserBean> users) {
        List<String> ids = new ArrayList<>();
        for (DatabaseUserBean user : users) {
            ids.add(user.getPlayerId());
        }
        return ids;
    }

    // Both logouts end the session and stop the player's automatic login
    @Test
    public void logoutEndsSessionAndAutomaticLogin() {
        api.logout(login(unique("out"), "pw").getPlayer().getPlayerId());
        assertFalse(api.isLogined());
        assertEquals(-14007, autoLogin());
        login(unique("out"), "pw");
        Answer<Object> a = new Answer<>();
        api.officiallyLogout(a);
        assertTrue(a.msg, a.success);
        assertFalse(api.isLogined());
        assertNull(api.getToken());
        assertEquals(-14007, autoLogin());
    }

    @Test
    public void storedPlayers() {
        api.saveTokenToDatabase("p1", 1, "t1", "Bearer", "r1", "1000", "139", "phone", "u1");
        api.saveTokenToDatabase("p2", 0, "t2", "Bearer", "r2", "3000", "139", "account", "u2");
        api.saveTokenToDatabase("p3", 1, "t3", "Bearer", "r3", "2000", "137", "guest", null);
        // queryAllUser is expected in the order p2, p3, p1, while queryRecentUser gives p3 and not
        // p2, so the two queries pick players by different rules.
        assertEquals(Arrays.asList("p2", "p3", "p1"), ids(api.queryAllUser()));
        assertEquals("p3", api.queryRecentUser().getPlayerId());
        api.updateLocalTokenByPlayerId("t1b", "r1b", "9999", "p1");
        // The update must replace both tokens and the expire value of p1 and leave its user name
        // u1 untouched; index 2 is expected to hold p1.
        DatabaseUserBean p1 = api.queryLocalDataAllUser().get(2);
        assertEquals(Arrays.asList("t1b", "r1b", "9999", "u1"),
                Arrays.asList(p1.getAccessToken(), p1.getRefreshToken(), p1.getTokenExpire(), p1.getUserName()));
        api.deleteUserByPlayerId("p2");
        // p1's phone is 139, so deleting by phone 137 together with p1 removes nothing, while p3
        // matches both values and is removed.
        api.deleteUserByPhoneAndPlayerId("137", "p1");
        api.deleteUserByPhoneAndPlayerId("137", "p3");
        assertEquals(Arrays.asList("p1"), ids(api.queryAllUser()));
        // Only p1 is left and its phone is 139, so this empties the stored list.
        api.deleteUserByPhone("139");
        assertFalse(api.hasAccountList());
        // getToken reads back the oauthAccessToken cache key that setup clears.
        api.saveObjectToCache("oauthAccessToken", "t9");
        assertEquals("t9", api.getToken());
    }

    @Test
    public void exportAndImportPlayer() {
        login(unique("exp"), "pw");
        DatabaseUserBean before = api.queryRecentUser();
        String json = api.getPlayerInfo();
        assertTrue(json, json.contains(before.getAccessToken()));
        api.deleteUserByPlayerId(before.getPlayerId());
        // The player is deleted first, so the recent user read afterwards can only come from the
        // imported JSON.
        api.savePlayerInfo(json);
        DatabaseUserBean after = api.queryRecentUser();
        assertEquals(Arrays.asList(before.getPlayerId(), before.getRefreshToken(), before.getUserName()),
                Arrays.asList(after.getPlayerId(), after.getRefreshToken(), after.getUserName()));
        // The imported tokens alone are enough for automatic login to answer 0.
        assertEquals(0, autoLogin());
    }

    @Test
    public void loginState() {
        assertFalse(api.isCanChangePwd());
        MsLoginResultBean bean = login(unique("state"), "pw");
        assertSame(bean, api.getMsLoginResultBean());
        assertTrue(api.isLogined());
        assertFalse(api.isCanChangePwd());
        String phone = phone();
        // After a phone login the result carries the phone, and only then does isCanChangePwd turn
        // true.
        api.phoneLogin(phone, code(phone), new Answer<>());
        assertEquals(phone, api.getMsLoginResultBean().getPhone());
        assertTrue(api.isCanChangePwd());
        // getChangePwdTips reads showPhoneBind on each call, so flipping the field switches the
        // tip without a new login.
        showPhoneBind = true;
        assertEquals("为了您的账号安全，请绑定手机号", api.getChangePwdTips());
        showPhoneBind = false;
        assertEquals("当前账号无法修改密码", api.getChangePwdTips());
    }

    // Real name only for a pi of exactly 38 characters
    @Test
    public void realNameNeeds38CharacterPi() {
        assertFalse(api.isRealName(null));
        String name = unique("real");
        String id = AccountServer.addAccount(name, "pw");
        // Only 38 passes: a pi of 37 or 39 characters fails, so the check is on exact length.
        for (int length : new int[]{37, 38, 39}) {
            AccountServer.setProfile(id, "9".repeat(length), null, null);
            assertEquals(length == 38, api.isRealName((MsLoginResultBean) accountLogin(name, "pw").data));
        }
    }

    // Field 2 takes the fresh nickname only
    @Test
    public void refreshUserInfo() {
        MsLoginResultBean bean = login(unique("ref"), "pw");
        AccountServer.setProfile(bean.getPlayer().getPlayerId(), null, "Nick", "http://img/1.png");
        Answer<Object> a = new Answer<>();
        // The server holds both a nickname and an image, yet only the nickname comes back and the
        // image stays empty.
        api.refreshUserInfo(1, 2, a);
        MsLoginResultBean fresh = (MsLoginResultBean) a.data;
        assertEquals(Arrays.asList("Nick", ""), Arrays.asList(fresh.getNickName(), fresh.getPlayer().getImage()));
        // The refreshed bean also replaces the api's current login result.
        assertSame(fresh, api.getMsLoginResultBean());
    }
}
