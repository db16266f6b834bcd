/*
 * Shows the odds companies as selectable chips and gives each selected company its own trend
 * colour from R.array.odds_trend_chart. The number of selections is capped at the number of
 * colours. Free colours wait in a stack, and colours in use are recorded by company id. bindItem
 * takes a colour for a selected company and writes it into the item, and a deselect in onItemClick
 * returns it to the stack. restoreSelection and selectCompany only mark items as selected, so
 * their colours are assigned on the next bind.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.drawable.StrokeColorDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

public class OddsCompanyAdapter extends SimpleListAdapter<OddsCompanyAdapter.OddsCompanyVH, ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean>
        implements SimpleListAdapter.OnItemClickListener<OddsCompanyAdapter.OddsCompanyVH, ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> {
    private Drawable unselectedDrawable;
    private int strokeWidth;

    /**
     * This stack holds the colours not currently given to any company.
     */
    private Stack<Integer> selectedColors;
    /**
     * Maps a company id to the colour it holds, so the company keeps that colour across rebinds.
     */
    private ArrayMap<String, Integer> companyColorMap;

    private OnCompanySelectListener onSelectListener;
    private String[] trendColors;
    private int maxSelectCount;

    public OddsCompanyAdapter(Context context) {
        super(context);

        setItemClickListener(this);
        selectedColors = new Stack<>();
        companyColorMap = new ArrayMap<>();

        strokeWidth = (int) ScreenUtil.dip2px(getContext(), 4.0F);
        unselectedDrawable = getContext().getResources().getDrawable(R.drawable.selector_change_handicap_company);
        trendColors = getContext().getResources().getStringArray(R.array.odds_trend_chart);
        // The cap equals the number of colours, so the stack should not run empty while the limit
        // holds. Stack.pop on an empty stack throws EmptyStackException.
        maxSelectCount = trendColors.length;
        resetColors();
    }

    /**
     * A company that already holds a colour gets it back, and that colour is taken out of the
     * stack in case resetColors refilled it. Because the argument is an Integer, Stack.remove
     * removes by value, not by index. A new company takes the top of the stack.
     */
    private int allocateColor(String id) {
        Integer color = companyColorMap.get(id);
        if (color == null) {
            return selectedColors.pop();
        } else {
            selectedColors.remove(color);
            return color;
        }
    }

    public List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> getSelectedCompanies() {
        List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies = getItems();
        List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> result = new ArrayList<>();
        for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean item : companies) {
            if (item.isSelect()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Colours are pushed in array order, so with an array [A, B, C] the first pop returns C.
     * companyColorMap is not cleared, and allocateColor removes the colours it reuses.
     */
    public void resetColors() {
        selectedColors.clear();
        for (String color : trendColors) {
            selectedColors.push(Color.parseColor(color));
        }
    }

    @Override
    public OddsCompanyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_change_handicap_company, parent, false);
        return new OddsCompanyVH(v);
    }

    @Override
    public void bindItem(OddsCompanyVH holder, int position, View.OnClickListener l) {
        if (holder == null || holder.getAdapterPosition() == -1) {
            return;
        }
        // The holder's current adapter position is used instead of the position argument.
        ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean item = getItem(holder.getAdapterPosition());
        holder.companyNameTv.setOnClickListener(l);
        holder.companyNameTv.setText(item.getName());
        holder.companyNameTv.setSelected(item.isSelect());
        int color = 0;
        // Only selected companies take a colour. An unselected item gets colour 0 and the default
        // selector drawable.
        if (item.isSelect()) {
            color = allocateColor(item.getId());
            companyColorMap.put(item.getId(), color);
        }
        item.setColor(color);
        holder.companyNameTv.setBackgroundDrawable(item.isSelect() ? new StrokeColorDrawable(strokeWidth, color) : unselectedDrawable);
    }

    /**
     * Each saved company marks at most one matching item that is not yet selected. A duplicate in
     * the list therefore matches nothing more. Selections past maxSelectCount are not checked, and
     * nothing is redrawn here.
     */
    public void restoreSelection(List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> selections) {
        if (selections == null || selections.isEmpty()) {
            return;
        }

        for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean selection : selections) {
            List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies = getItems();
            for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean company : companies) {
                if (company.isSelect()) {
                    continue;
                }
                if (TextUtils.equals(selection.getId(), company.getId())) {
                    company.setSelect(true);
                    break;
                }
            }
        }
    }

    /**
     * The colour goes back on top of the stack, so the next new selection reuses it first. An id
     * with no colour returns TRANSPARENT and changes nothing.
     */
    private int releaseColor(String id) {
        Integer color = companyColorMap.get(id);
        if (color == null) {
            return Color.TRANSPARENT;
        }
        selectedColors.push(color);
        companyColorMap.remove(id);
        return color;
    }

    @Override
    public void onItemClick(View view, OddsCompanyVH holder, SimpleListAdapter<OddsCompanyVH, ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> adapter) {
        if (holder == null || holder.getAdapterPosition() == -1) {
            return;
        }
        int position = holder.getAdapterPosition();
        switch (view.getId()) {
            case R.id.company_name_tv:
                ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean company = getItem(position);
                if (company == null) {
                    return;
                }
                // The limit counts every selected company, including those not bound yet.
                // Deselecting is still allowed.
                if (getSelectedCompanies().size() >= maxSelectCount && !company.isSelect()) {
                    ToastUtil.getInstance(getContext()).show(String.format(Locale.CHINESE, "最多选择%d个公司", maxSelectCount));
                    return;
                }
                // A deselect frees its colour at once. A new selection gets its colour when
                // notifyItemChanged rebinds the row.
                company.setSelect(!company.isSelect());
                if (!company.isSelect()) {
                    releaseColor(company.getId());
                }
                notifyItemChanged(position);
                if (onSelectListener != null) {
                    onSelectListener.onCompanySelect(this, position, company.isSelect());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Marks the first unselected item with the same id as selected, without redrawing, checking
     * the limit or telling the listener.
     */
    public void selectCompany(ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean company) {
        if (company == null) {
            return;
        }

        List<ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean> companies = getItems();
        for (ChangeHandicapCompare.DataBeanX.DataBean.CompanyBean item : companies) {
            if (item.isSelect()) {
                continue;
            }
            if (TextUtils.equals(company.getId(), item.getId())) {
                item.setSelect(true);
                break;
            }
        }
    }

    public void setOnCompanySelectListener(OnCompanySelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    static class OddsCompanyVH extends RecyclerView.ViewHolder {
        @BindView(R.id.company_name_tv)
        TextView companyNameTv;

        public OddsCompanyVH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after a chip is toggled by a click, with the row position and its new selected state.
     */
    public interface OnCompanySelectListener {
        void onCompanySelect(OddsCompanyAdapter adapter, int position, boolean selected);
    }
}
