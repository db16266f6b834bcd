/*
 * Click handler for the group section's "more" link. It opens QuickWinActivity through its
 * newIntent factory, passing the fragment's context and the title of the group captured when the
 * handler was built.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import android.view.View;

import com.lansator.bst.biz.product.quick.QuickWinActivity;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;

class GroupMoreClickListener implements View.OnClickListener {
    final NewbieParkContentFragment fragment;
    final NewbieParkHeader.GroupBean group;

    GroupMoreClickListener(NewbieParkContentFragment fragment, NewbieParkHeader.GroupBean group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(QuickWinActivity.newIntent(fragment.getContext(), group.getTitle()));
    }
}
