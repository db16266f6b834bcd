// Stand-in for the UnionPay plug-in's payment screen (not served). Nothing can be paid here: the
// screen closes at once with the answer "cancel" (extra pay_result), so the payment stays unpaid.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
