/*
 * Moves players from a legacy preferences file into the SQLite store. Each entry is parsed as a
 * DatabaseUserBean and written when its playerId is not stored yet. The entry is then deleted from
 * the old file whether or not that worked, and a single commit at the end writes all the removals.
 */
package com.ms.sdk.plugin.login.ledou.fuction;

import android.content.Context;
import android.content.SharedPreferences;

import com.ms.sdk.base.gson.custom.MSGson;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.utils.ApplicationCache;
import com.ms.sdk.plugin.login.ledou.bean.DatabaseUserBean;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;

import java.util.Map;

/**
 * 渠道老用户数据迁移: the older store kept the channel's players in a SharedPreferences file, one
 * entry per player whose value is the player's JSON in the DatabaseUserBean shape. Each entry moves
 * into LocalDataImpl once and is then removed from the old file.
 */
public class ChannelUserMigrationLogic {

    private static final String TAG = "ChannelUserMigration";
    // 老版本的存储文件
    private static final String OLD_STORE = "ms_login_channel_users";

    private static ChannelUserMigrationLogic instance;

    public static synchronized ChannelUserMigrationLogic getInstance() {
        if (instance == null) {
            instance = new ChannelUserMigrationLogic();
        }
        return instance;
    }

    /**
     * A player the local store holds already keeps its row there (that row is the newer one). An
     * entry that does not read as a player is only logged; every entry read is removed.
     */
    public void migrateChannelAccount() {
        SharedPreferences oldStore = ApplicationCache.get().getSharedPreferences(OLD_STORE, Context.MODE_PRIVATE);
        Map<String, ?> entries = oldStore.getAll();
        // An empty or already migrated file returns before any database access.
        if (entries.isEmpty()) {
            return;
        }
        ILocalData localData = new LocalDataImpl();
        SharedPreferences.Editor editor = oldStore.edit();
        for (Map.Entry<String, ?> entry : entries.entrySet()) {
            try {
                // String.valueOf turns whatever type was stored into text; a value that is not
                // valid JSON throws and is caught below.
                DatabaseUserBean user = MSGson.newGson().fromJson(String.valueOf(entry.getValue()), DatabaseUserBean.class);
                if (!isStored(localData, user.getPlayerId())) {
                    localData.saveTokenToDatabase(user.getPlayerId(), user.getAutoLogin(), user.getAccessToken(),
                            user.getTokenType(), user.getRefreshToken(), user.getLastLoginTime(), user.getPhone(),
                            user.getCurrentLoginType(), user.getUserName());
                    // This must follow saveTokenToDatabase, since the replacing insert leaves
                    // tokenExpire null and only this update sets it.
                    localData.updateLocalTokenByPlayerId(user.getAccessToken(), user.getRefreshToken(),
                            user.getTokenExpire(), user.getPlayerId());
                }
            } catch (Exception e) {
                MSLog.e(TAG, "migrate " + entry.getKey() + " failed: " + e);
            }
            // The removal sits outside the try, so a broken entry is dropped as well and is never
            // retried on a later run.
            editor.remove(entry.getKey());
        }
        // commit writes the removals synchronously, once, after every entry has been handled.
        editor.commit();
    }

    private boolean isStored(ILocalData localData, String playerId) {
        // Scans every stored row for each entry and compares the playerId with equals.
        for (DatabaseUserBean user : localData.queryAllUser()) {
            if (user.getPlayerId().equals(playerId)) {
                return true;
            }
        }
        return false;
    }
}
