/*
 * Shows the given items in a grid through DialogMenuAdapter, with a cancel button that dismisses
 * the dialog. onCreate inflates the layout before initViews looks up and wires the views. Item
 * clicks go straight to the caller's listener, so the caller decides whether the dialog closes.
 */
package com.lansator.sportsapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.DialogMenuAdapter;
import com.lansator.sportsapp.model.DialogItem;

import java.util.List;

public class MenuDialog extends Dialog {
	private GridView gridView;
	private Button cancelButton;
	private DialogMenuAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;

	private List<DialogItem> items;

	private Context context;

	public MenuDialog(Context context, List<DialogItem> items,
			AdapterView.OnItemClickListener itemClickListener) {
		super(context, R.style.MenuDialog);
		// The context must be an Activity or this cast throws ClassCastException; that activity
		// becomes the dialog's owner.
		this.setOwnerActivity((Activity) context);
		this.context = context;
		this.items = items;
		this.itemClickListener = itemClickListener;
	}

	private void initViews() {
		gridView = (GridView) this.findViewById(R.id.gv_menu);
		adapter = new DialogMenuAdapter(context, items);
		gridView.setAdapter(adapter);
		cancelButton = (Button) this.findViewById(R.id.btn_cancle);
		cancelButton.setOnClickListener(new MenuDismissListener(this));
		gridView.setOnItemClickListener(itemClickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_menu);
		this.initViews();
	}
}
