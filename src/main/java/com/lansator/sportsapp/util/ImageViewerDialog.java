/*
 * Shows an image in a full-screen dialog built in code, where a zoomable image view fills a
 * RelativeLayout and a save button sits at its bottom edge; a copy button is also created but kept
 * hidden. The constructor builds the whole view tree, the setters load the image and return this
 * for chaining, and show displays the dialog. Clicks go to the save and dismiss listeners, which
 * reach back into context and imageView.
 */
package com.lansator.sportsapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lansator.bstapplib.R;

/**
 * Displays an image in a full-screen dialog.
 *
 * The <code>保存</code> button saves the shown bitmap to the gallery;
 * clicking the image dismisses the dialog.
 */
public class ImageViewerDialog {
    Context context;
    DragAndZoonAbleImageView imageView;
    private RelativeLayout layout;
    private Button saveButton;
    private Button copyButton;
    private Dialog dialog;

    public ImageViewerDialog(Context context) {
        this.context = context;
        buildDialog();
    }

    private void buildDialog() {
        // Uses a black theme with no title bar, then swaps the window background for a colour
        // resource.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent2);
        layout = new RelativeLayout(context);
        dialog.setContentView(layout);

        saveButton = new Button(context);
        saveButton.setId(R.id.imageviewwindow_save_btn);
        saveButton.setText("保存");
        copyButton = new Button(context);
        copyButton.setId(R.id.imageviewwindow_copy_btn);
        copyButton.setText("复制");
        copyButton.setVisibility(View.GONE);
        imageView = new DragAndZoonAbleImageView(context);

        // The image fills the layout and the buttons, added later, draw over its bottom edge.
        layout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.addView(saveButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(copyButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The cast holds because a child added to a RelativeLayout with a width and height is
        // given RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) saveButton.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        saveButton.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) copyButton.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.RIGHT_OF, 1);
        copyButton.setLayoutParams(params);

        saveButton.setOnClickListener(new SaveImageClickListener(this));
        imageView.setOnClickListener(new DismissClickListener(this));
    }

    public ImageViewerDialog setImage(int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    public void show() {
        // A window cannot be shown for an activity that is finishing, so showing is skipped in
        // that case.
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing())
            return;
        if (dialog != null)
            dialog.show();
        imageView.fitToScreen();
    }

    public ImageViewerDialog setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        return this;
    }

    public ImageViewerDialog setImageUri(Uri uri) {
        imageView.setImageURI(uri);
        return this;
    }

    /**
     * Clearing dialog makes repeated dismiss calls harmless, but show then no longer displays
     * anything, so a new instance is needed for each showing.
     */
    public void dismiss() {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
