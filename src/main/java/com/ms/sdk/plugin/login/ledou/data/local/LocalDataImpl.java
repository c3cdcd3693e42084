/*
 * Implements the local store with one SQLite table keyed by playerId, plus the process-wide memory
 * cache for the session. Every database call goes through getDatabase, which builds the helper
 * lazily under the class lock and opens the writable database. Reads go through the private query
 * method, which takes columns by position and orders rows newest first.
 */
package com.ms.sdk.plugin.login.ledou.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.utils.CacheMemoryUtils;

import java.util.ArrayList;

/**
 * The players live in one SQLite table of the application, the session in CacheMemoryUtils. Both
 * are shared by every instance: the only state here is the static database helper.
 */
public class LocalDataImpl implements ILocalData {

    private static final String DB_NAME = "ms_login_ledou_user.db";
    private static final String TABLE = "user";
    /**
     * These positions are the indexes query reads with getString and getInt, so adding or
     * reordering a column means changing both places and the DatabaseUserBean constructor call.
     */
    private static final String[] COLUMNS = {"playerId", "autoLogin", "accessToken", "tokenType",
            "refreshToken", "lastLoginTime", "phone", "currentLoginType", "userName", "tokenExpire"};
    // 最近登录的在前; with equal login times the row written last comes first (a replaced row
    // gets a new rowid)
    private static final String ORDER_RECENT = "CAST(lastLoginTime AS INTEGER) DESC, rowid DESC";

    /**
     * Shared by every instance and touched only inside the synchronized getDatabase, which
     * compares its context to decide whether to rebuild it.
     */
    private static UserDbHelper dbHelper;

    /**
     * The helper is made again when the host's Application is no longer the one it was made with
     * (a test gets a new Application each time), so the database always belongs to the current one.
     */
    private static synchronized SQLiteDatabase getDatabase() {
        Context context = ApplicationCache.get();
        if (dbHelper == null || dbHelper.context != context) {
            if (dbHelper != null) {
                // The old helper is closed before it is replaced, so its open database is
                // released.
                dbHelper.close();
            }
            dbHelper = new UserDbHelper(context);
        }
        // The first open of a new file runs onCreate, so the table exists before any caller uses
        // it.
        return dbHelper.getWritableDatabase();
    }

    @Override
    public String getAccessToken() {
        // The cast throws ClassCastException if something other than a String was cached under
        // this key.
        return (String) CacheMemoryUtils.getInstance().get(KEY_ACCESS_TOKEN);
    }

    @Override
    public String getTokenType() {
        return (String) CacheMemoryUtils.getInstance().get(KEY_TOKEN_TYPE);
    }

    @Override
    public MsLoginResultBean getMsLoginResultBean() {
        return (MsLoginResultBean) CacheMemoryUtils.getInstance().get(KEY_LOGIN_RESULT);
    }

    @Override
    public void saveObjectToCache(String key, Object value) {
        CacheMemoryUtils.getInstance().put(key, value);
    }

    @Override
    public void saveTokenToDatabase(String playerId, int autoLogin, String accessToken, String tokenType,
                                    String refreshToken, String lastLoginTime, String phone,
                                    String currentLoginType, String userName) {
        ContentValues values = new ContentValues();
        values.put("playerId", playerId);
        values.put("autoLogin", autoLogin);
        values.put("accessToken", accessToken);
        values.put("tokenType", tokenType);
        values.put("refreshToken", refreshToken);
        values.put("lastLoginTime", lastLoginTime);
        values.put("phone", phone);
        values.put("currentLoginType", currentLoginType);
        values.put("userName", userName);
        // Because playerId is the primary key, CONFLICT_REPLACE deletes the player's old row and
        // inserts a fresh one: tokenExpire, absent from values, ends up null, and the new rowid
        // puts this row first among equal login times.
        getDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void updateLocalTokenByPlayerId(String accessToken, String refreshToken, String tokenExpire,
                                           String playerId) {
        ContentValues values = new ContentValues();
        values.put("accessToken", accessToken);
        values.put("refreshToken", refreshToken);
        values.put("tokenExpire", tokenExpire);
        // The affected-row count is ignored; an unknown playerId changes nothing.
        getDatabase().update(TABLE, values, "playerId = ?", new String[]{playerId});
    }

    @Override
    public void closeAutoLogin(String playerId) {
        ContentValues values = new ContentValues();
        values.put("autoLogin", 0);
        getDatabase().update(TABLE, values, "playerId = ?", new String[]{playerId});
    }

    @Override
    public ArrayList<DatabaseUserBean> queryAllUser() {
        return query(null, null, null);
    }

    @Override
    public DatabaseUserBean queryRecentUser() {
        // The limit of 1 keeps only the first row in ORDER_RECENT order, which is the newest
        // auto-login player.
        ArrayList<DatabaseUserBean> users = query("autoLogin = ?", new String[]{"1"}, "1");
        return users.isEmpty() ? null : users.get(0);
    }

    @Override
    public void deleteUserByPlayerId(String playerId) {
        getDatabase().delete(TABLE, "playerId = ?", new String[]{playerId});
    }

    @Override
    public void deleteUserByPhoneAndPlayerId(String phone, String playerId) {
        getDatabase().delete(TABLE, "phone = ? AND playerId = ?", new String[]{phone, playerId});
    }

    @Override
    public void deleteUserByPhone(String phone) {
        getDatabase().delete(TABLE, "phone = ?", new String[]{phone});
    }

    private ArrayList<DatabaseUserBean> query(String selection, String[] selectionArgs, String limit) {
        ArrayList<DatabaseUserBean> users = new ArrayList<>();
        // lastLoginTime is a TEXT column, so the cast in ORDER_RECENT is what compares times as
        // numbers: as text "999" would rank above "1000" in descending order, while numerically
        // "1000" comes first.
        Cursor cursor = getDatabase().query(TABLE, COLUMNS, selection, selectionArgs, null, null,
                ORDER_RECENT, limit);
        try {
            while (cursor.moveToNext()) {
                users.add(new DatabaseUserBean(cursor.getString(0), cursor.getInt(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }
        return users;
    }

    private static class UserDbHelper extends SQLiteOpenHelper {
        final Context context;

        UserDbHelper(Context context) {
            // Version 1 with the default cursor factory; onUpgrade runs only once this number is
            // raised.
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        /**
         * Runs only when the database file is first created; the playerId primary key is what
         * makes saveTokenToDatabase replace a player's row rather than duplicate it.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // 每个玩家一行, keyed by playerId
            db.execSQL("CREATE TABLE " + TABLE + " (playerId TEXT NOT NULL PRIMARY KEY, autoLogin INTEGER,"
                    + " accessToken TEXT, tokenType TEXT, refreshToken TEXT, lastLoginTime TEXT, phone TEXT,"
                    + " currentLoginType TEXT, userName TEXT, tokenExpire TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // only version 1 exists
        }
    }
}
