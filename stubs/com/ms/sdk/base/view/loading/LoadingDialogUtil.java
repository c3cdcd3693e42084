// Stand-in for the SDK core host: the host's loading bar. It shows nothing; it only logs and
// counts the times it is closed.
package com.ms.sdk.base.view.loading;

import com.ms.sdk.base.log.MSLog;

public class LoadingDialogUtil {

    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();

    private int closeCount;

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void closeLoadingBar() {
        closeCount++;
        MSLog.d("LoadingDialogUtil", "closeLoadingBar");
    }

    /** How many times closeLoadingBar has run. */
    public int getCloseCount() {
        return closeCount;
    }
}
