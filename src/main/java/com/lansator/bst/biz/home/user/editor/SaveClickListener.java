/*
 * Routes a click on the editor's save action to saveColumns on the fragment given at construction,
 * which does the login check, validation and request.
 */
package com.lansator.bst.biz.home.user.editor;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final MyColumnEditorActivity activity;
    final MyColumnEditorFragment fragment;

    SaveClickListener(MyColumnEditorActivity activity, MyColumnEditorFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.saveColumns();
    }
}
