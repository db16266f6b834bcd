package com.lansator.sportsapp.util;

import android.view.View;

/**
 * findViewById with the type of the variable it is assigned to.
 */
public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public static <T extends View> T findView(View parent, int id) {
        return find(parent, id);
    }
}
