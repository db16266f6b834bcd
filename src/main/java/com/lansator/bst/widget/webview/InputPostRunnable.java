package com.lansator.bst.widget.webview;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

/**
 * The file chooser sheet was cancelled: the page is told that no file was chosen.
 */
class InputPostRunnable implements ActionSheetDialog.DismissListener {
    final CommonWebFragment fragment;

    InputPostRunnable(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(ActionSheetDialog dialog) {
        fragment.cancelFileChooser();
    }
}
