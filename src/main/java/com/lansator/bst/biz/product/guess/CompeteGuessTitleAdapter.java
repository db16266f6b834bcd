/*
 * Renders the guess list's section headers from integer codes 1 to 4, which the fragment inserts
 * before matches, timed guesses, open answers and closed answers. Each code decides which header
 * parts show, which tag image is used and, for 3 and 4, the title text. Only code 2 shows the
 * title image, whose clicks go to the shared listener.
 */
package com.lansator.bst.biz.product.guess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

/***
 *
 * 竞猜标题栏
 */
public class CompeteGuessTitleAdapter extends BaseItemDelegate<Integer, CompeteGuessTitleAdapter.ViewDataHolder> {

    View.OnClickListener clickListener;

    public CompeteGuessTitleAdapter(View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_compete_guess_title, parent, false);
        return new ViewDataHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, Integer data, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {

        // Code 4 hides the top block and tag image; codes 1 and 2 hide title_view; only code 2
        // shows the title image.
        holder.title_guess_relative_view.setVisibility(data==4?View.GONE:View.VISIBLE);

        holder.title_view.setVisibility(data==1||data==2?View.GONE:View.VISIBLE);

        holder.title_guess_image.setVisibility(data==2?View.VISIBLE:View.GONE);

        holder.compete_guess_tag_image.setVisibility(data==4?View.GONE:View.VISIBLE);
        // The check reads the visibility just set, so code 4 always skips this block and reaches
        // the else branch below.
        if(holder.compete_guess_tag_image.getVisibility()==View.VISIBLE){
            // Code 1 keeps this default drawable; codes outside 1 to 4 also get it, with title_tv
            // left unchanged.
            int tagDrawable = R.drawable.fation_icon_qwzb;
            if(data==1){
                tagDrawable = R.drawable.fation_icon_qwzb;
            }else if (data ==2){
                tagDrawable = R.drawable.fation_icon_qsmx;
            }else if (data==3){
                tagDrawable = R.drawable.fation_icon_ssjc;
                // title_tv is set for 3 and 4. For 1 and 2, title_view is hidden, so leftover text
                // from a recycled holder is not seen.
                holder.title_tv.setText("开赛前");
            }else if(data==4){
                holder.title_tv.setText("开赛中");
            }
            holder.compete_guess_tag_image.setImageResource(tagDrawable);
        }else if(data==4){
            holder.title_tv.setText("开赛中");
        }
        // Set on every bind even when the image is hidden, as a GONE view receives no clicks.
        holder.title_guess_image.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Claims every Integer item, so all header codes come here.
        return o instanceof Integer;
    }

    public class ViewDataHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title_guess_relative_view)
        RelativeLayout title_guess_relative_view;
        @BindView(R.id.title_view)
        LinearLayout title_view;

        @BindView(R.id.title_tv)
        TextView title_tv;

        @BindView(R.id.compete_guess_tag_image)
        ImageView compete_guess_tag_image;

        @BindView(R.id.title_guess_image)
        ImageView title_guess_image;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
