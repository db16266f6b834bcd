/*
 * Shows text in a toast built from a custom layout, placed at the bottom of the screen for the
 * long duration; each getInstance call builds a new helper around the given context.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lansator.bstapplib.R;

public class ToastHelper
{

    Context context;

    public ToastHelper(Context context1)
    {
        context = context1;
    }

    /** A toast helper for the context (the screens' other way to get one). */
    public static ToastHelper getInstance(Context context)
    {
        return new ToastHelper(context);
    }

    public void show(String s)
    {
        // Each call inflates a fresh view and builds a new Toast from the stored context.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_mach_view, null);
        ((TextView)view.findViewById(R.id.toast_view)).setText(s);
        Toast toast = new Toast(context);
        WindowManager windowmanager = (WindowManager)context.getSystemService("window");
        windowmanager.getDefaultDisplay().getHeight();
        // The inflated view replaces the default toast layout.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        // LENGTH_LONG keeps the toast up longer than the short duration.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
