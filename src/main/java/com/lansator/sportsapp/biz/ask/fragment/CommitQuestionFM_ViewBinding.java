/*
 * Binds CommitQuestionFM's annotated views and click handlers to a view tree, and unbind undoes
 * this. The constructor finds each required view by id and assigns it to the matching fragment
 * field. It also attaches a listener to the confirm and close views; unbind clears all of these
 * again.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class CommitQuestionFM_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the bindings as released.
     */
    private CommitQuestionFM target;

    /**
     * Kept so that unbind can remove the listeners it attached.
     */
    private View positiveTvView;
    private View closeTvView;

    @UiThread
    public CommitQuestionFM_ViewBinding(final CommitQuestionFM target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout, so these fields are
        // never null after binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.matchTypeTv = Utils.findRequiredViewAsType(source, R.id.match_type_tv, "field 'matchTypeTv'", TextView.class);
        target.matchNameTv = Utils.findRequiredViewAsType(source, R.id.match_name_tv, "field 'matchNameTv'", TextView.class);
        target.matchLl = Utils.findRequiredViewAsType(source, R.id.match_ll, "field 'matchLl'", LinearLayout.class);
        target.expertTv = Utils.findRequiredViewAsType(source, R.id.expert_tv, "field 'expertTv'", TextView.class);
        target.questionEt = Utils.findRequiredViewAsType(source, R.id.question_et, "field 'questionEt'", EditText.class);
        target.replyType = Utils.findRequiredViewAsType(source, R.id.reply_type, "field 'replyType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.positive_tv, "method 'onClick'");
        positiveTvView = view;
        // Each listener receives both this binding and the fragment.
        view.setOnClickListener(new CommitQuestionClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'onClick'");
        closeTvView = view;
        view.setOnClickListener(new CommitQuestionAltClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommitQuestionFM target = this.target;
        // A second unbind call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.dateTv = null;
        target.matchTypeTv = null;
        target.matchNameTv = null;
        target.matchLl = null;
        target.expertTv = null;
        target.questionEt = null;
        target.replyType = null;

        // Removing the listeners lets the views stop referring to the fragment.
        positiveTvView.setOnClickListener(null);
        positiveTvView = null;
        closeTvView.setOnClickListener(null);
        closeTvView = null;
    }
}
