// Stand-in for the UnionPay plug-in helper (not served). The plug-in can't be installed here.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    private UPPayAssistEx() {
    }

    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
