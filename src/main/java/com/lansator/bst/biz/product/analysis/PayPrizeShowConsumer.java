/*
 * Receives the local file path from the download stream and opens the prize dialog for it.
 */
package com.lansator.bst.biz.product.analysis;

import android.support.v4.app.FragmentManager;

import io.reactivex.functions.Consumer;

class PayPrizeShowConsumer implements Consumer<String> {

    final PayPrizeManager manager;
    final FragmentManager fragmentManager;

    PayPrizeShowConsumer(PayPrizeManager manager, FragmentManager fragmentManager) {
        this.manager = manager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void accept(String filePath) {
        PayPrizeDialogFragment dialog = PayPrizeDialogFragment.newInstance(filePath);
        // The tag includes the path, so "/cache/a.jpg" gives "dialog/cache/a.jpg". Committing with
        // state loss allowed avoids an exception when the result arrives after the host saved its
        // state, though the dialog may then be lost on restore.
        String tag = "dialog" + filePath;
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }
}
