/*
 * Shows upload progress as a percentage in a dialog. show and dismiss are overridden so both
 * commit with state loss allowed, which avoids the exception a normal commit raises after the
 * activity has saved its state. show repeats the bookkeeping of DialogFragment.show by setting the
 * parent's private flags through reflection, then adds itself. setProgress updates the text only
 * once the view is bound.
 */
package com.lansator.bst.biz.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;

import java.lang.reflect.Field;

public class UploadProgressDialog extends DialogFragment {

    @BindView(R.id.progress_tv)
    TextView progressTv;

    /**
     * Walks up from the runtime class to just below Object and returns the first field declared
     * with this name. A lookup for "mDismissed" on this class finds it in DialogFragment; if no
     * class declares the name, the result is null.
     */
    public static Field findField(Object instance, String name) {
        Class<?> clazz = instance.getClass();
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(name);
            } catch (Exception e) {
                // 当前类没有该字段，继续在父类中查找
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }


    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }

    /**
     * 通过反射设置DialogFragment的显示状态，并以允许状态丢失的方式提交
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded()) {
            try {
                // Sets the same flags that DialogFragment.show sets, so later dismiss calls treat
                // the dialog as shown; if a field is missing, that flag is skipped and the dialog
                // is still added.
                Field mDismissedField = findField(this, "mDismissed");
                Field mShownByMeField = findField(this, "mShownByMe");
                if (mDismissedField != null) {
                    mDismissedField.setAccessible(true);
                    mDismissedField.set(this, false);
                }
                if (mShownByMeField != null) {
                    mShownByMeField.setAccessible(true);
                    mShownByMeField.set(this, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this,tag);
            // The commit runs asynchronously, so the view and progressTv appear a little later.
            transaction.commitAllowingStateLoss();
        }
    }

    public void setProgress(int progress){
        // Null until onCreateView binds it, so updates that arrive earlier are dropped; 25 is
        // shown as "25%".
        if (null!=progressTv){
            progressTv.setText(progress+"%");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NotAnimation);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_progress, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
