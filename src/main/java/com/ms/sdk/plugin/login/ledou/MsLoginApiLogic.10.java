package com.ms.sdk.plugin.login.ledou;

import android.app.Activity;
import android.text.TextUtils;
import com.ms.sdk.base.log.MSLog;
import com.ms.sdk.base.router.sdk.SDKRouterCallBack;
import com.ms.sdk.plugin.login.bean.MsLoginResultBean;
import com.ms.sdk.plugin.login.ledou.bean.PluginResultBean;
import com.ms.sdk.plugin.login.ledou.callback.IResultHandler;
import com.ms.sdk.plugin.login.ledou.callback.MsAccountCallback;
import com.ms.sdk.plugin.login.ledou.logic.DataLogicImpl;
import com.ms.sdk.plugin.login.ledou.logic.IDataLogic;
import com.ms.sdk.plugin.login.ledou.util.BrowserLauncherUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MsLoginApiLogic {

    private static final String TAG = "login-ledou-MsLoginApiLogic";
    IDataLogic iDataLogic = new DataLogicImpl();

    public void fanbookUnifyToken(final Activity activity,
                                  String userId,
                                  String token,
                                  String channelId,
                                  String gameId,
                                  JSONObject roleInfo,
                                  JSONObject accountInfo,
                                  final SDKRouterCallBack callback) {
        // On success the response data must be a JSON object; its linkUrl is handed to the browser
        // launcher together with the caller's callback.
        iDataLogic.fanbookUnifyToken(userId, token, channelId, gameId, roleInfo, accountInfo, new MsAccountCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                try {
                    MSLog.i(TAG, "fanbookUnifyToken onSuccess:" + data);
                    JSONObject dataObj = new JSONObject(data);
                    // A missing linkUrl becomes an empty string rather than null.
                    String linkUrl = dataObj.optString("linkUrl","");
                    BrowserLauncherUtils.launchBrowser(activity,linkUrl,callback);
                } catch (JSONException e) {
                    // A body that does not parse is reported as -11007 and no browser is launched.
                    callback.onFail(-11007,"json error",e.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg, Object object) {
                MSLog.d(TAG, "fanbookUnifyToken code:" + code + ";msg:" + msg + ";object:" + object);
                callback.onFail(code,msg,object);
            }
        });
    }

    /**
     * Login mode does not report success directly: it first calls verifyCredentials and reports
     * through onLoginSuccess or onLoginFail with loginType. Other modes finish with code 0. The
     * one-argument constructor leaves isLogin false and loginType null.
     */
    class EmailMsAccountCallback extends MsAccountCallback{
        IResultHandler myCallBack;
        boolean isLogin = false;
        String loginType;

        public EmailMsAccountCallback(IResultHandler myCallBack) {
            this.myCallBack = myCallBack;
        }

        public EmailMsAccountCallback(IResultHandler myCallBack, boolean isLogin,String loginType) {
            this.myCallBack = myCallBack;
            this.isLogin = isLogin;
            this.loginType = loginType;
        }

        @Override
        public void onSuccess(int code, String msg, Object object) {
            //如果是登录，需调用后续接口获取用户信息
            if (isLogin) {
                MSLog.i(TAG, "mailLogin onSuccess");
                iDataLogic.verifyCredentials(new MsAccountCallback<MsLoginResultBean>() {
                    @Override
                    public void onSuccess(int code, String msg, MsLoginResultBean object) {
                        MSLog.d(TAG, "code:" + code + ";msg:" + msg + ";object:" + object);
                        // Qualified with EmailMsAccountCallback.this so the outer callback's
                        // handler and login type are used, not members of the anonymous callback.
                        onLoginSuccess(EmailMsAccountCallback.this.loginType,object, EmailMsAccountCallback.this.myCallBack);
                    }

                    @Override
                    public void onFailure(int code, String msg, Object object) {
                        MSLog.d(TAG, "code:" + code + ";msg:" + msg + ";object:" + object);
                        // The detail joins msg and object, for example "timeout;null".
                        onLoginFail(EmailMsAccountCallback.this.loginType,code, msg, msg + ";" + object, EmailMsAccountCallback.this.myCallBack);
                    }
                });
            } else {
                myCallBack.onFinish(new PluginResultBean(0, "success", object));
            }
        }

        @Override
        public void onFailure(int code, String msg, Object object) {
            MSLog.d(TAG, "code:" + code + ";msg:" + msg + ";object:" + object);
            if (isLogin) {
                onLoginFail(loginType,code, msg, msg + ";" + object, myCallBack);
            } else {
                // A null or empty message becomes "fail"; the code and object pass through
                // unchanged.
                String errorMsg = TextUtils.isEmpty(msg) ? "fail" : msg;
                myCallBack.onFinish(new PluginResultBean(code, errorMsg, object));
            }
        }
    }
}
