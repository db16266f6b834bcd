/*
 * Holds a selectable list of TypeBean items through a DkActTypeChildItemDelegate whose clicks pass
 * through TypeSelectionListener, which records the clicked bean as this adapter's selectedType.
 * updateTypes first marks any incoming bean whose id matches selectedType and then sets the items,
 * so a selection survives a reload of the list.
 */
package com.lansator.bst.biz.dk.activityList.selection;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.dk.activityList.itemDelegate.DkActTypeChildItemDelegate;
import com.lansator.sportsapp.model.dklive.DkActivity;

import java.util.List;

public class TypeSelectionAdapter extends MultiTypeAdapter {
    /**
     * Starts out holding only a preset id, set in the constructor, so the first list shows the
     * bean with that id as selected until another is clicked.
     */
    DkActivity.TypeBean selectedType = new DkActivity.TypeBean();

    public TypeSelectionAdapter(Context context,
                                DkActTypeChildItemDelegate.OnTypeClickListener onTypeClickListener,
                                FragmentManager fragmentManager) {
        super(false, null);
        selectedType.setId("2002");
        DkActTypeChildItemDelegate delegate = new DkActTypeChildItemDelegate(context,false,fragmentManager);
        delegate.setOnTypeClickListener(new TypeSelectionListener(this, onTypeClickListener));
        delegateManager.addDelegate(delegate);
    }

    private void markSelected(List<DkActivity.TypeBean> typeBeans) {
        if (typeBeans == null || typeBeans.isEmpty() || selectedType == null) {
            return;
        }

        for (DkActivity.TypeBean bean : typeBeans) {
            if (TextUtils.equals(bean.getId(), selectedType.getId())) {
                // Only ever sets the flag to true; beans that do not match keep the flag they
                // arrived with.
                bean.setSelectd(true);
            }
        }
    }

    public void updateTypes(List<DkActivity.TypeBean> typeBeans) {
        if (typeBeans == null) {
            return;
        }
        markSelected(typeBeans);
        // Marking comes before setItems so that the delegate sees the flags when it binds.
        setItems(typeBeans);
    }

}
