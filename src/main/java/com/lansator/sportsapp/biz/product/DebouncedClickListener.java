/*
 * Forwards clicks to FinancialPackageActivity.OnClick through Butter Knife's
 * DebouncingOnClickListener, which drops repeated clicks arriving in quick succession.
 */
package com.lansator.sportsapp.biz.product;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final FinancialPackageActivity_ViewBinding binding;
    final FinancialPackageActivity activity;

    DebouncedClickListener(FinancialPackageActivity_ViewBinding binding, FinancialPackageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnClick(v);
    }
}
