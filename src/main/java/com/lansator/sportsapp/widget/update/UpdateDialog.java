/*
 * Update prompt with release text and two buttons whose click handlers come from the caller. The
 * constructor only stores the listeners and text. onCreate inflates the layout, renders the text
 * and attaches the handlers, so the buttons respond only once the dialog has been created.
 */
package com.lansator.sportsapp.widget.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lansator.bstapplib.R;

public class UpdateDialog extends Dialog {
    private TextView contentView;
    private Button updateButton;
    private Button cancelButton;
    private View.OnClickListener updateListener;
    private View.OnClickListener cancelListener;
    private String content;

    public UpdateDialog(Context context, View.OnClickListener onUpdate,
                        View.OnClickListener onCancel, String content) {
        super(context, R.style.quickdialog);

        // The listeners are kept until onCreate because the buttons exist only after the layout is
        // inflated.
        this.updateListener = onUpdate;
        this.cancelListener = onCancel;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_updateapk);
        this.contentView = (TextView) this.findViewById(R.id.tv_content);
        this.updateButton = (Button) this.findViewById(R.id.btn_update);
        this.cancelButton = (Button) this.findViewById(R.id.btn_cancel);
        // The text is parsed as HTML, so markup such as <br> or <b> is rendered rather than shown
        // literally.
        this.contentView.setText(Html.fromHtml(this.content));
        this.updateButton.setOnClickListener(this.updateListener);
        this.cancelButton.setOnClickListener(this.cancelListener);
    }
}
