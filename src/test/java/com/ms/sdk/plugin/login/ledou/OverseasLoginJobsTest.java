/*
 * Checks the overseas login paths, whose answers carry a JSON string as data. login registers a
 * route named provider + "/login" that replies at once with a value the test chooses, then calls
 * the matching api method, so the test fully controls the provider's reply. playerId checks that
 * an answer is a single code-0 success whose accessToken equals the api's current token, and
 * returns the player id. Tests compare these ids to see whether two logins reached the same
 * player.
 */
package com.ms.sdk.plugin.login.ledou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;

/** The overseas logins, answered to an IResultHandler. */
public class OverseasLoginJobsTest extends LoginTestBase {

    /** The player id of a code-0 login answer. */
    private String playerId(Answer<?> answer) throws Exception {
        assertEquals(answer.msg, 0, answer.code);
        assertEquals(1, answer.calls);
        // If data is not a JSON string, the cast or the parse throws, which fails the test.
        JSONObject data = new JSONObject((String) answer.data);
        assertEquals(api.getToken(), data.getString("accessToken"));
        return data.getJSONObject("account").getJSONObject("player").getString("playerId");
    }

    private Answer<Object> login(String provider, Object providerAnswer) {
        router.register(provider + "/login", (context, params, cb) -> cb.onSuccess("ok", providerAnswer));
        Answer<Object> answer = new Answer<>();
        switch (provider) {
            case "facebook": api.facebookLogin(null, answer); break;
            case "google": api.googleLogin(null, answer); break;
            case "line": api.lineLogin(null, answer); break;
            // Any provider name other than the three above falls through to twitterLogin.
            default: api.twitterLogin(null, answer);
        }
        return answer;
    }

    @Test
    public void autoAndGuestLoginAnswerLoginData() throws Exception {
        Answer<Object> none = new Answer<>();
        api.osAutoLogin(none);
        // Setup cleared the cached token and login result, so automatic login has no player to
        // resume yet.
        assertEquals(-14007, none.code);

        Answer<Object> guest = new Answer<>();
        api.osGuestLogin(guest);
        String id = playerId(guest);
        assertEquals("guest", api.queryRecentUser().getCurrentLoginType());
        Answer<Object> auto = new Answer<>();
        api.osAutoLogin(auto);
        // The automatic login after a guest login must resume that same guest player.
        assertEquals(id, playerId(auto));
    }

    @Test
    public void providerAnswersBecomeLoginsOfTheirPlayers() throws Exception {
        String google = playerId(login("google", new String[]{"os-id-token", "client"}));
        assertEquals("GOOGLE", api.queryRecentUser().getCurrentLoginType());
        // A second login with the same id token must reach the same player, and so must
        // osThirdLogin given that token inside its JSON.
        assertEquals(google, playerId(login("google", new String[]{"os-id-token", "client"})));
        Answer<Object> direct = new Answer<>();
        api.osThirdLogin("google", "{\"loginType\":\"GOOGLE\",\"custom\":{\"idToken\":\"os-id-token\"}}", direct);
        assertEquals(google, playerId(direct));

        String facebook = playerId(login("facebook", "os-fb-token"));
        String line = playerId(login("line", new String[]{"os-line-token"}));
        String twitter = playerId(login("twitter", new String[]{"os-cache-key", "os-verifier"}));
        assertEquals("TWITTER", api.queryRecentUser().getCurrentLoginType());
        assertNotEquals(facebook, line);
        assertNotEquals(line, twitter);
    }

    @Test // A malformed answer is -14003; a provider failure keeps its code, an empty message reads "login fail"
    public void providerFailures() {
        // Each reply has the wrong shape for its route: one element where google takes two, a
        // plain string where twitter takes an array, and an array where facebook takes a string.
        assertEquals(-14003, login("google", new String[]{"only-the-token"}).code);
        assertEquals(-14003, login("twitter", "not-an-array").code);
        assertEquals(-14003, login("facebook", new String[]{"not-a-string"}).code);

        router.register("line/login", (context, params, cb) -> cb.onFail(42, "cancelled", "why"));
        Answer<Object> failed = new Answer<>();
        api.lineLogin(null, failed);
        assertEquals(42, failed.code);
        assertEquals("cancelled", failed.msg);
        assertEquals("why", failed.data);
        router.register("line/login", (context, params, cb) -> cb.onFail(43, "", null));
        // The same Answer is reused, so calls equal to 2 after two logins shows each failure was
        // answered exactly once.
        api.lineLogin(null, failed);
        assertEquals("login fail", failed.msg);
        assertEquals(2, failed.calls);
    }
}
