/*
 * Holds the server endpoint URLs used by RemoteDataImpl, each built by appending a fixed path to
 * one host string fetched through SDKRouter from core data. All URLs are static finals, so they
 * are computed once when the class is first loaded. The host must already be available from the
 * router at that moment, and a later host change is not seen by these constants. The environment
 * check, in contrast, asks the router anew on every call.
 */
package com.ms.sdk.plugin.login.ledou.data.remote;

import com.ms.sdk.base.router.sdk.SDKRouter;
import com.ms.sdk.base.utils.ApplicationCache;

public class Consts {

    /**
     * The router's result is cast to String, so a non-String return throws ClassCastException
     * during class loading; a null result is accepted, and concatenation then produces URLs
     * starting with the text "null".
     */
    private final static String HOST = (String) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/getMsHost", null);

    public final static String DELETE_ACCOUT = HOST + "/ms-player/sdk_/player/post/cancelAccount";

    public final static String PHONE_LOGIN = HOST + "/ms-player/sdk_/player/pre/mobileCodeLogin";

    public final static String ACCOUNT_LOGIN = HOST + "/ms-player/sdk_/player/pre/accountLogin";

    public final static String DEVICE_LOGIN = HOST + "/ms-player/sdk_/player/pre/deviceLogin";

    public final static String TOKEN_LOGIN = HOST + "/ms-player/sdk_/player/post/autoLogin";

    public final static String THIRD_LOGIN = HOST + "/ms-player/sdk_/player/pre/thirdChannelLogin";

    public final static String JG_LOGIN = HOST + "/ms-player/sdk_/player/pre/onekeyLogin";

    public final static String CREATE_VISITOR = HOST + "/ms-player/sdk_/player/post/createVisitorAccount";

    public final static String VERIFY_CREDENTIALS = HOST + "/ms-player/sdk_/player/post/getAccountDetailAndSessionInfo";

    public final static String LOGOUT = HOST + "/ms-player/sdk_/player/post/logout";

    /**
     * Refresh goes to the oauth2 service rather than the player service, while the
     * verification-code endpoints sit under the user-center service.
     */
    public final static String REFRESH_TOKEN = HOST + "/ms-public-oauth2/sdk_/oauth/refreshToken";

    public final static String QUERY_IS_BOUND = HOST + "/ms-player/sdk_/player/pre/queryPhoneBindingAccount";

    /**
     * This one and CHECK_OLD_PHONE_WHEN_CHANGE_PHONE append a bare path to HOST, without a service
     * prefix like the others.
     */
    public final static String OPENID_SESSIONID = HOST + "/openid_sessionid";

    public final static String UPDATE_PASSWORD = HOST + "/ms-player/sdk_/player/post/updatePasswd";

    public final static String GET_CODE_NEED_TOKEN = HOST + "/ms-usercenter/sdk_/messageSend/verifyCodeHasToken";

    public final static String GET_CODE_WITHOUT_TOKEN = HOST + "/ms-usercenter/sdk_/messageSend/verifyCode";

    public final static String CHECK_CODE_NEED_TOKEN = HOST + "/ms-usercenter/sdk_/messageSend/checkCodeHasToken";

    public final static String CHECK_CODE_WITHOUT_TOKEN = HOST + "/ms-usercenter/sdk_/messageSend/checkCode";

    public final static String RESET_PWD = HOST + "/ms-player/sdk_/player/pre/resetPassword";

    public final static String BIND_PHONE = HOST + "/ms-player/sdk_/player/post/bindingPhone";

    public final static String ONLINE_HELP = HOST + "/ms-pcsys/sdk_/privacyAgreement/getUserHelp";

    public final static String CHANGE_PHONE = HOST + "/ms-usercenter/sdk_/userinfo/changePhone";

    public final static String CHECK_OLD_PHONE_WHEN_CHANGE_PHONE = HOST + "/account/phone_check";

    public final static String KAPI_GET_USER_LOGIN_LOCATION = HOST + "/ms-player/sdk_/player/post/getLoginLocation";

    public final static String KAPI_GET_USER_REGISTERED_LOCATION = HOST + "/ms-player/sdk_/player/post/getRegisteredLocation";

    public final static String QUERY_LAST_LOGIN_ACCOUNT_BY_DEVICE = HOST + "/ms-player/sdk_/player/post/queryLastLoginAccountByDevice";

    public final static String CHECK_EXISTENCE = HOST + "/ms-player/sdk_/player/pre/predicate/account";

    public final static String EMAIL_SEND_CODE = HOST + "/ms-player/sdk_/message/Hmail/code/send";

    public final static String EMAIL_CHECK_CODE = HOST + "/ms-player/sdk_/message/Hmail/code/verify";

    public final static String EMAIL_REGISTER = HOST + "/ms-player/sdk_/player/pre/register";

    public final static String EMAIL_LOGIN = HOST + "/ms-player/sdk_/player/pre/mailLogin";

    public final static String EMAIL_RESET_PASSWORD = HOST + "/ms-player/sdk_/player/pre/Hmail/password/reset";

    public final static String QUERY_PLAYER_LOGIN = HOST + "/ms-player/sdk_/player/post/queryPlayerLogin";

    // thirdBind
    public final static String BINGDING_WITHOUT_LOGIN = HOST + "/ms-player/sdk_/player/post/bindingWithoutLogin";

    // 使用当前环境判断是否是正式服 0为正式服
    public static boolean isOfficialEnvironment() {
        // Queried on every call rather than cached like HOST; the cast unboxes the router's
        // Object, so a null result throws NullPointerException and a non-Integer one throws
        // ClassCastException.
        return (int) SDKRouter.getInstance().syncAction(ApplicationCache.get(), "coreData/getEnvMode", null) == 0;
    }

    // fanbookUnifyToken
    public final static String FANBOOK_UNIFY_TOKEN = HOST + "/ms-player/sdk_/player/post/fanbook/unifyToken";
}
