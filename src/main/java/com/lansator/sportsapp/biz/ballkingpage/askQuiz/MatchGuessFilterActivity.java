/*
 * The two lists come in through createIntent as intent extras. onCreate turns the earlier choice
 * into a set of league ids. Taps in the grid add or remove ids in that set. The confirm click
 * rebuilds the chosen leagues from the full list, in its order, and returns them.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ballKing.MatchGuessMenu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the leagues of the match guess list: all leagues in a grid, the ones chosen before marked.
 * "确定" returns the chosen leagues under "params_selected_item" (none chosen: an empty list).
 */
public class MatchGuessFilterActivity extends BaseActivity {

    private static final String EXTRA_ALL = "params_all_item";
    /**
     * The same key carries the earlier choice in and the new choice back.
     */
    private static final String EXTRA_SELECTED = "params_selected_item";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Every league shown in the grid, in the order the caller gave.
     */
    private List<MatchGuessMenu.FilterEntity> leagues;
    /**
     * Choices are kept by league id, so an entity counts as chosen when its id matches, whatever
     * object carries it.
     */
    private final Set<Integer> selectedIds = new HashSet<>();

    public static Intent createIntent(Context context, List<MatchGuessMenu.FilterEntity> all,
                                      List<MatchGuessMenu.FilterEntity> selected) {
        Intent intent = new Intent(context, MatchGuessFilterActivity.class);
        // Copying into ArrayList gives putExtra a Serializable value, which a plain List parameter
        // is not.
        intent.putExtra(EXTRA_ALL, new ArrayList<>(all));
        intent.putExtra(EXTRA_SELECTED, new ArrayList<>(selected));
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_guess_filter);
        ButterKnife.bind(this);
        leagues = (List<MatchGuessMenu.FilterEntity>) getIntent().getSerializableExtra(EXTRA_ALL);
        // A missing list becomes empty, so the grid shows nothing and confirm returns an empty
        // list.
        if (leagues == null) {
            leagues = new ArrayList<>();
        }
        List<MatchGuessMenu.FilterEntity> selected = (List<MatchGuessMenu.FilterEntity>) getIntent().getSerializableExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (MatchGuessMenu.FilterEntity entity : selected) {
                // Duplicate ids collapse into one entry of the set.
                selectedIds.add(entity.getId());
            }
        }
        // Leagues are laid out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new LeagueGridAdapter());
    }

    /**
     * The back button only finishes without setting a result, so the caller gets RESULT_CANCELED
     * and keeps its old filter.
     */
    @OnClick({R.id.back_iv, R.id.confirm_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_tv) {
            // Walking leagues keeps the grid's order, and ids not among the leagues are dropped.
            // With A(1), B(2), C(3) and ids {3, 1}, the result is [A, C].
            ArrayList<MatchGuessMenu.FilterEntity> result = new ArrayList<>();
            for (MatchGuessMenu.FilterEntity entity : leagues) {
                if (selectedIds.contains(entity.getId())) {
                    result.add(entity);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, result));
        }
        finish();
    }

    private class LeagueGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_filter_name, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Cells are bound straight from leagues, and the cell's selected state comes from
            // selectedIds.
            final MatchGuessMenu.FilterEntity entity = leagues.get(position);
            TextView nameTv = (TextView) holder.itemView.findViewById(R.id.name_tv);
            nameTv.setText(entity.getName());
            // setSelected drives the cell's selected look from whether its id is in the set.
            nameTv.setSelected(selectedIds.contains(entity.getId()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the id was absent, so the same tap adds it
                    // instead; each tap flips the league.
                    if (!selectedIds.remove(entity.getId())) {
                        selectedIds.add(entity.getId());
                    }
                    // Rebinds every cell so the tapped cell's selected look updates.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return leagues.size();
        }
    }
}
