package com.lansator.bst.biz.homepage.vipWorld.item;

import android.view.View;

import com.lansator.bst.model.vipWorld.VipWorldPrivilegeItem;

/**
 * A VIP privilege was tapped; the view is where its description pops up.
 */
public interface PrivilegeClickListener {
    void onPrivilegeClick(VipWorldPrivilegeItem item, View view);
}
