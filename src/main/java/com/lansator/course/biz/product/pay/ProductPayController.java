package com.lansator.course.biz.product.pay;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The pay sheets a product screen has open. type tells the screens apart ("1" product detail,
 * "2" analysis detail); a sheet shown under {@link #tag()} belongs to the controller.
 */
public class ProductPayController {

    private final Context context;
    private final String type;
    private final FragmentManager fragmentManager;

    public ProductPayController(Context context, String type, FragmentManager fragmentManager) {
        this.context = context;
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    /** Tag of the pay sheet of this screen. */
    public String tag() {
        return "product_pay_" + type;
    }

    /** Closes the pay sheet, once the screen's product has been loaded again. */
    public void reset() {
        dismiss();
    }

    /** Closes the pay sheet as the screen goes away; a payment not yet confirmed is dropped. */
    public void cancel() {
        dismiss();
    }

    private void dismiss() {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment sheet = fragmentManager.findFragmentByTag(tag());
        if (sheet instanceof DialogFragment) {
            ((DialogFragment) sheet).dismissAllowingStateLoss();
        }
    }
}
