/*
 * Click handler for the popup's jc_tv entry: reports type "2" to an optional listener, then closes
 * the popup.
 */
package com.lansator.bst.biz.product.football;

import android.view.View;
import android.widget.PopupWindow;

final class JcClickListener implements View.OnClickListener{

    final TypePopupHelper.TypeSelectListener listener;

    final PopupWindow popup;

    JcClickListener(TypePopupHelper.TypeSelectListener listener, PopupWindow popup) {
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The listener may be null; the popup is dismissed either way.
        if(listener != null){
            listener.onTypeSelected("2");
        }
        popup.dismiss();
    }
}
