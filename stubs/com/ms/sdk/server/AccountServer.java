// Stand-in for the SDK core host's account service: an HTTP server on 127.0.0.1 that keeps
// players, tokens and sent codes in memory and computes each answer from the request. Every answer
// is {"code": int, "msg": String, "data": any}; code 0 is a success.
package com.ms.sdk.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AccountServer {

    private static final String P = "/ms-player/sdk_/player";
    private static final String CODE = "/ms-usercenter/sdk_/messageSend";
    private static final String MAIL = "/ms-player/sdk_/message/Hmail/code";
    private static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static String base;
    private static int nextId = 100001;
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Map<String, Session> sessions = new HashMap<>();     // token -> session
    private static final Map<String, String> credentials = new HashMap<>();   // loginType:credential -> playerId
    private static final Map<String, String> codes = new HashMap<>();         // phone or email -> valid code
    private static final Map<String, String> sentCodes = new HashMap<>();     // phone or email -> last code sent
    private static final Map<String, String> verifyIds = new HashMap<>();     // verifyCodeId -> email

    private static final class Player {
        String id, accountName, password, phone, pi = "", nickName = "", image = "";
        final Set<String> loginTypes = new LinkedHashSet<>();
    }

    private static final class Session {
        String playerId, token, refreshToken;
    }

    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private AccountServer() {
    }

    /** Starts the server once (later calls do nothing) and answers its base url, "http://127.0.0.1:PORT". */
    public static synchronized String start() {
        if (base == null) {
            try {
                // answers go out at once instead of waiting on the client's delayed ACK (about 40 ms each)
                System.setProperty("sun.net.httpserver.nodelay", "true");
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", AccountServer::handle);
                // started from a daemon thread, so its dispatcher thread does not keep the JVM alive
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                base = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return base;
    }

    /** Adds an account that accountLogin and mailLogin accept (or sets the password of an existing one); answers its playerId. */
    public static synchronized String addAccount(String accountName, String password) {
        Player player = byName(accountName);
        if (player == null) {
            player = newPlayer();
            player.accountName = accountName;
        }
        player.password = password;
        return player.id;
    }

    /** The last code sent to that phone or email, null when none was. */
    public static synchronized String lastCode(String phoneOrEmail) {
        return sentCodes.get(phoneOrEmail);
    }

    /** Sets a player's real-name identity and profile as another service would; a null value leaves its field. */
    public static synchronized void setProfile(String playerId, String pi, String nickName, String image) {
        Player player = players.get(playerId);
        if (pi != null) player.pi = pi;
        if (nickName != null) player.nickName = nickName;
        if (image != null) player.image = image;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            JsonObject params = params(exchange);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && !auth.trim().isEmpty()
                    ? auth.trim().substring(auth.trim().lastIndexOf(' ') + 1) : str(params, "token");
            Object data;
            synchronized (AccountServer.class) {
                data = answer(exchange.getRequestURI().getPath(), params, token);
            }
            answer.put("code", 0);
            answer.put("msg", "success");
            answer.put("data", data);
        } catch (Failure f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 10005);
            answer.put("msg", "bad request: " + e);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object answer(String path, JsonObject p, String token) throws Failure {
        Player player;
        switch (path) {
            case P + "/pre/deviceLogin":
                return login(newPlayer());
            case P + "/pre/accountLogin":
            case P + "/pre/mailLogin":
                player = byName(need(p, "accountName"));
                if (player == null) throw new Failure(10001, "unknown account");
                if (!need(p, "password").equals(player.password)) throw new Failure(10002, "wrong password");
                return login(player);
            case P + "/pre/mobileCodeLogin": {
                String mobile = need(p, "mobile");
                useCode(mobile, need(p, "mobileVerifyCode"));
                player = byPhone(mobile);
                if (player == null) {
                    player = newPlayer();
                    player.phone = mobile;
                }
                return login(player);
            }
            case P + "/post/autoLogin":
                return login(player(token));
            case P + "/pre/thirdChannelLogin": {
                String key = credential(p);
                player = players.get(credentials.get(key));
                if (player == null) {
                    player = newPlayer();
                    credentials.put(key, player.id);
                    player.loginTypes.add(need(p, "loginType"));
                }
                return login(player);
            }
            case P + "/pre/onekeyLogin": {
                String key = "onekey:" + need(p, "loginToken");
                player = players.get(credentials.get(key));
                if (player == null) {
                    player = newPlayer();
                    credentials.put(key, player.id);
                }
                return login(player);
            }
            case P + "/pre/register": {
                String email = need(p, "accountName");
                String verifyCodeId = need(p, "verifyCodeId");
                if (!email.equals(verifyIds.get(verifyCodeId))) throw new Failure(10003, "wrong or expired verifyCodeId");
                if (byName(email) != null) throw new Failure(10006, "account exists");
                verifyIds.remove(verifyCodeId);
                player = newPlayer();
                player.accountName = email;
                player.password = need(p, "password");
                return login(player);
            }
            case P + "/post/getAccountDetailAndSessionInfo":
                player = player(token);
                return map("player", map("playerId", player.id, "pi", player.pi, "image", player.image),
                        "nickName", player.nickName, "phone", player.phone, "accountName", player.accountName);
            case P + "/post/logout":
                player = player(token);
                sessions.remove(token);
                return map("playerId", player.id);
            case "/ms-public-oauth2/sdk_/oauth/refreshToken": {
                String refreshToken = need(p, "refreshToken");
                String playerId = str(p, "playerId");
                for (Session session : sessions.values()) {
                    if (session.refreshToken.equals(refreshToken)
                            && (playerId == null || playerId.equals(session.playerId))) {
                        sessions.remove(session.token);
                        return login(players.get(session.playerId));
                    }
                }
                throw new Failure(10004, "unknown refresh token");
            }
            case P + "/post/createVisitorAccount":
                player = newPlayer();
                player.accountName = "visitor" + player.id;
                player.password = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
                return map("playerId", player.id, "accountName", player.accountName, "password", player.password);
            case "/ms-pcsys/sdk_/privacyAgreement/getUserHelp":
                return map("helpUrl", base + "/help", "content", "For help with your account, visit " + base + "/help");
            case CODE + "/verifyCodeHasToken":
            case CODE + "/verifyCode": {
                String phone = str(p, "phone");
                if (path.endsWith("HasToken")) {
                    player = player(token);
                    if (phone == null || phone.isEmpty()) phone = player.phone;
                }
                if (phone == null || phone.isEmpty()) throw new Failure(10005, "missing phone");
                sendCode(phone);
                return map("phone", phone, "tag", str(p, "tag"));
            }
            case CODE + "/checkCodeHasToken":
            case CODE + "/checkCode": {
                if (path.endsWith("HasToken")) player(token);
                String phone = need(p, "phone");
                checkCode(phone, need(p, "code"));
                if ("1".equals(str(p, "successIsDelete"))) codes.remove(phone);
                return map("phone", phone);
            }
            case P + "/pre/queryPhoneBindingAccount": {
                String phone = need(p, "phone");
                List<String> ids = new ArrayList<>();
                for (Player each : players.values()) {
                    if (phone.equals(each.phone)) ids.add(each.id);
                }
                return map("bound", !ids.isEmpty(), "playerIds", ids);
            }
            case P + "/post/bindingPhone":
                player = player(token);
                useCode(need(p, "mobile"), need(p, "code"));
                player.phone = need(p, "mobile");
                return map("playerId", player.id, "phone", player.phone);
            case "/ms-usercenter/sdk_/userinfo/changePhone": {
                player = player(token);
                String oldPhone = need(p, "oldPhone");
                String newPhone = need(p, "newPhone");
                if (!oldPhone.equals(player.phone)) throw new Failure(10007, "old phone is not the player's phone");
                checkCode(oldPhone, need(p, "oldPhoneCode"));
                useCode(newPhone, need(p, "newPhoneCode"));
                codes.remove(oldPhone);
                player.phone = newPhone;
                return map("playerId", player.id, "phone", newPhone);
            }
            case P + "/post/updatePasswd": {
                player = player(token);
                String oldPassword = str(p, "oldPassword");
                if (oldPassword != null && !oldPassword.isEmpty() && !oldPassword.equals(player.password)) {
                    throw new Failure(10002, "wrong password");
                }
                player.password = need(p, "password");
                return map("playerId", player.id);
            }
            case P + "/pre/resetPassword": {
                String phone = need(p, "phone");
                checkCode(phone, need(p, "phoneCode"));
                player = byPhone(phone);
                if (player == null) throw new Failure(10001, "no account with that phone");
                codes.remove(phone);
                player.password = need(p, "password");
                return map("playerId", player.id);
            }
            case P + "/pre/predicate/account":
                return map("exist", byName(need(p, "accountName")) != null);
            case MAIL + "/send": {
                String email = need(p, "accountName");
                sendCode(email);
                return map("accountName", email, "type", str(p, "type"));
            }
            case MAIL + "/verify": {
                String email = need(p, "accountName");
                useCode(email, need(p, "code"));
                String verifyCodeId = UUID.randomUUID().toString();
                verifyIds.put(verifyCodeId, email);
                return map("verifyCodeId", verifyCodeId);
            }
            case P + "/pre/Hmail/password/reset": {
                String email = need(p, "accountName");
                String verifyCodeId = need(p, "verifyCodeId");
                if (!email.equals(verifyIds.get(verifyCodeId))) throw new Failure(10003, "wrong or expired verifyCodeId");
                player = byName(email);
                if (player == null) throw new Failure(10001, "unknown account");
                verifyIds.remove(verifyCodeId);
                player.password = need(p, "password");
                return map("playerId", player.id);
            }
            case P + "/post/queryPlayerLogin":
                return new ArrayList<>(player(token).loginTypes);
            case P + "/post/bindingWithoutLogin": {
                player = player(token);
                String key = credential(p);
                String owner = credentials.get(key);
                if (owner != null && !owner.equals(player.id)) throw new Failure(10008, "bound to another player");
                credentials.put(key, player.id);
                player.loginTypes.add(need(p, "loginType"));
                return map("loginType", need(p, "loginType"), "playerId", player.id);
            }
            case P + "/post/fanbook/unifyToken": {
                player(token);
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, JsonElement> entry : p.entrySet()) {
                    query.append(query.length() == 0 ? "" : "&").append(encode(entry.getKey()))
                            .append('=').append(encode(str(p, entry.getKey())));
                }
                return map("linkUrl", "https://fanbook.example/unify?" + query);
            }
            case P + "/post/thirdAuthorize":
            case P + "/post/authorizeUserInfo": {
                JsonObject custom = obj(p, "custom");
                String openid = str(custom, "openid");
                String code = str(custom, "code");
                if (openid == null || openid.isEmpty()) {
                    if (code == null || code.isEmpty()) throw new Failure(10005, "no credential in custom");
                    openid = UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                }
                String authType = str(p, "authType");
                return map("authType", authType, "openid", openid, "nickName", authType + "_" + openid.substring(0, Math.min(6, openid.length())),
                        "image", base + "/avatar/" + encode(openid) + ".png");
            }
            default:
                throw new Failure(404, "unknown path: " + path);
        }
    }

    private static Map<String, Object> login(Player player) {
        Session session = new Session();
        session.playerId = player.id;
        session.token = UUID.randomUUID().toString().replace("-", "");
        session.refreshToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session.token, session);
        return map("playerId", player.id, "token", session.token, "tokenType", "Bearer",
                "refreshToken", session.refreshToken, "tokenExpire", String.valueOf(System.currentTimeMillis() + TOKEN_LIFE));
    }

    private static Player player(String token) throws Failure {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new Failure(10004, "unknown token or not logged in");
        return players.get(session.playerId);
    }

    private static Player newPlayer() {
        Player player = new Player();
        player.id = String.valueOf(nextId++);
        players.put(player.id, player);
        return player;
    }

    private static Player byName(String accountName) {
        for (Player player : players.values()) {
            if (accountName.equals(player.accountName)) return player;
        }
        return null;
    }

    private static Player byPhone(String phone) {
        for (Player player : players.values()) {
            if (phone.equals(player.phone)) return player;
        }
        return null;
    }

    private static void sendCode(String target) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(target, code);
        sentCodes.put(target, code);
    }

    private static void checkCode(String target, String code) throws Failure {
        if (!code.equals(codes.get(target))) throw new Failure(10003, "wrong or expired code");
    }

    private static void useCode(String target, String code) throws Failure {
        checkCode(target, code);
        codes.remove(target);
    }

    /** The key of a sign-in credential: loginType and the first credential custom holds. */
    private static String credential(JsonObject p) throws Failure {
        String loginType = need(p, "loginType");
        JsonObject custom = obj(p, "custom");
        for (String name : new String[]{"code", "openid", "idToken", "accessToken"}) {
            String value = str(custom, name);
            if (value != null && !value.isEmpty()) return loginType + ":" + value;
        }
        String cacheKey = str(custom, "_oauthCacheKey");
        String verifier = str(custom, "oauth_verifier");
        if (cacheKey == null || cacheKey.isEmpty() || verifier == null || verifier.isEmpty()) {
            throw new Failure(10005, "no credential in custom");
        }
        return loginType + ":" + cacheKey + ":" + verifier;
    }

    /** The query string's values and, for a POST, the members of its JSON body. */
    private static JsonObject params(HttpExchange exchange) throws IOException, Failure {
        JsonObject params = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                params.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (!json.isJsonObject()) throw new Failure(10005, "body is not a JSON object");
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                params.add(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    private static String str(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String need(JsonObject json, String name) throws Failure {
        String value = str(json, name);
        if (value == null || value.isEmpty()) throw new Failure(10005, "missing " + name);
        return value;
    }

    /** A member that is a JSON object or a string of one; an empty object when absent. */
    private static JsonObject obj(JsonObject json, String name) throws Failure {
        JsonElement value = json.get(name);
        if (value != null && value.isJsonPrimitive()) value = JsonParser.parseString(value.getAsString());
        if (value == null || value.isJsonNull()) return new JsonObject();
        if (!value.isJsonObject()) throw new Failure(10005, name + " is not a JSON object");
        return value.getAsJsonObject();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }
}
