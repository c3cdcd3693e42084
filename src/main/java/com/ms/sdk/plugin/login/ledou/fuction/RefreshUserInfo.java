/*
 * Asks the server for the account again. On success it copies the nickname and/or the image, as
 * chosen by a bit mask, into the cached login result before answering the caller; failures are
 * passed on untouched.
 */
package com.ms.sdk.plugin.login.ledou.fuction;

import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.data.ILocalData;
import com.ms.sdk.plugin.login.ledou.data.IRemoteData;
import com.ms.sdk.plugin.login.ledou.data.local.LocalDataImpl;
import com.ms.sdk.plugin.login.ledou.data.remote.RemoteDataImpl;

/**
 * 刷新用户信息: reads the account from the server again and copies the chosen fields into the
 * stored login result.
 */
public class RefreshUserInfo {

    private static final String TAG = "RefreshUserInfo";

    // bits of field
    public static final int FIELD_NICKNAME = 2;
    /**
     * Flags combine with |: field 6 (2 | 4) takes both the nickname and the image.
     */
    public static final int FIELD_IMAGE = 4;

    /**
     * @param invoke   who asks for the refresh, for the log only (SyWeChatInfoCallback passes 6 after
     *                 the WeChat user info went to the server)
     * @param field    the fields to take from the fresh account: 2 nickname, 4 image
     * @param callback answered with the stored login result once it holds the fields, or with the
     *                 server's failure
     */
    public static void refreshUserInfo(final int invoke, final int field, final MsAccountCallback callback) {
        MSLog.d(TAG, "refreshUserInfo invoke:" + invoke + " field:" + field);
        IRemoteData remoteData = new RemoteDataImpl();
        // RemoteDataImpl directly: DataLogicImpl.verifyCredentials would replace the stored result
        remoteData.verifyCredentials(new MsAccountCallback<MsLoginResultBean>() {
            @Override
            public void onSuccess(int code, String msg, MsLoginResultBean fresh) {
                ILocalData localData = new LocalDataImpl();
                MsLoginResultBean stored = localData.getMsLoginResultBean();
                if (stored == null) {
                    // With nothing cached, the fresh result itself is kept, so the field mask only
                    // copies its own values back onto it.
                    stored = fresh;
                }
                // Bit test example: field 4 gives 4 & 2 = 0, so the nickname stays as stored and
                // only the image is copied.
                if ((field & FIELD_NICKNAME) != 0) {
                    stored.setNickName(fresh.getNickName());
                }
                if ((field & FIELD_IMAGE) != 0) {
                    stored.getPlayer().setImage(fresh.getPlayer().getImage());
                }
                // The merged result is cached under KEY_LOGIN_RESULT, and then the same object
                // goes to the callback.
                localData.saveObjectToCache(ILocalData.KEY_LOGIN_RESULT, stored);
                callback.onSuccess(code, msg, stored);
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                // A failure changes nothing locally.
                callback.onFailure(code, msg, object);
            }
        });
    }
}
