/*
 * Lists red-packet log entries as three kinds of rows: month headers, income entries with an icon,
 * and error rows. Each RedPkg carries its own type value, which getItemViewType passes through
 * unchanged. onCreateViewHolder turns that value into the matching holder, and bindViewHolder
 * fills the row by checking the holder's class.
 */
package com.lansator.sportsapp.adapter.usercenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.usercenter.RedPkg;

/**
 * 红包明细适配器
 */
public class RedPkgLogAdapter extends SimpleListAdapter<IViewHolder, RedPkg> {
    /**
     * These values must match what RedPkg.getType returns, because getItemViewType hands that
     * value to onCreateViewHolder unchanged.
     */
    public static final int TYPE_MONTH = 1;
    public static final int TYPE_INCOME = 2;
    public static final int TYPE_ERROR = 3;


    public RedPkgLogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        RedPkg redPkg = getItem(position);
        return redPkg.getType();
    }

    @Override
    public void bindViewHolder(IViewHolder vh, int position, View.OnClickListener l) {
        if (vh == null) return;

        RedPkg redPkg = getItem(position);
        if (vh instanceof MonthVH) {
            MonthVH monthVH = (MonthVH) vh;

            monthVH.monthTv.setText(redPkg.getDate());
        } else if (vh instanceof IncomeVH) {
            IncomeVH incomeVH = (IncomeVH) vh;
            incomeVH.dateTv.setText(redPkg.getDate());
            incomeVH.incomeTv.setText(redPkg.getTotal());
            incomeVH.titleTv.setText(redPkg.getKindName());

            // The kind string picks the icon: "0", "1" and "2" each have their own drawable, and
            // any other kind shows the same icon as "1".
            switch (redPkg.getKind()) {
                case "0":
                    incomeVH.logoIv.setImageResource(R.drawable.grab_tj);
                    break;
                case "1":
                    incomeVH.logoIv.setImageResource(R.drawable.grab_qw);
                    break;
                case "2":
                    incomeVH.logoIv.setImageResource(R.drawable.grab_yw);
                    break;
                default:
                    incomeVH.logoIv.setImageResource(R.drawable.grab_qw);
                    break;
            }
        } else if (vh instanceof ErrorVH) {

        }
    }

    /**
     * Each case inflates its own layout without attaching it, since RecyclerView attaches the view
     * itself; any view type other than the three constants leaves holder null and returns it.
     */
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = null;
        switch (viewType) {
            case TYPE_MONTH: {
                View view = inflater.inflate(R.layout.item_user_center_month, parent, false);
                holder = new MonthVH(view);

                break;
            }
            case TYPE_INCOME: {
                View view = inflater.inflate(R.layout.item_user_center_income, parent, false);
                holder = new IncomeVH(view);

                break;
            }
            case TYPE_ERROR: {
                View view = inflater.inflate(R.layout.item_user_center_error, parent, false);
                holder = new ErrorVH(view);
                break;
            }
            default:
                break;

        }
        return holder;
    }


    /**
     * ButterKnife binds against itemView, which the super constructor has set to the passed view.
     */
    public static class MonthVH extends IViewHolder {

        @BindView(R.id.month_tv)
        TextView monthTv;

        MonthVH(View view) {
            super(view);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class IncomeVH extends IViewHolder {

        @BindView(R.id.logo_iv)
        CircularImageView logoIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.income_tv)
        TextView incomeTv;
        @BindView(R.id.date_tv)
        TextView dateTv;

        public IncomeVH(View view) {
            super(view);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no views, so its layout is shown as inflated with no data bound.
     */
    public static class ErrorVH extends IViewHolder {


        public ErrorVH(View view) {
            super(view);
        }
    }



}
