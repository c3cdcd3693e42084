/*
 * A map holding the agreement-checked flag and a logo value under fixed keys, filled at
 * construction and also kept as fields.
 */
package com.ms.sdk.plugin.login.ledou;

import java.util.HashMap;

class AgreementParams extends HashMap {
    final MsLoginApiLogic apiLogic;
    final String checked;
    final String logo;

    AgreementParams(MsLoginApiLogic apiLogic, String checked, String logo) {
        this.apiLogic = apiLogic;
        this.checked = checked;
        this.logo = logo;
        put("agreement_checked", checked);
        put("jiguang_logo", logo);
    }
}
