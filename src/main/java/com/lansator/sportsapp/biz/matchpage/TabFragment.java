/*
 * Fragment that shows a vertical list of 50 placeholder rows labelled with its title. newInstance
 * stores the title in the argument bundle and onCreate reads it back. onCreateView inflates the
 * layout and fills the RecyclerView through TextItemAdapter.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends Fragment
{
	public static final String TITLE_KEY = "title";
	private String title = "Defaut Value";
	private RecyclerView recyclerView;
	private List<String> items = new ArrayList<>();
	public static TabFragment newInstance(String title)
	{
		TabFragment tabFragment = new TabFragment();
		Bundle bundle = new Bundle();
		bundle.putString(TITLE_KEY, title);
		tabFragment.setArguments(bundle);
		return tabFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			// Arguments are read whenever the fragment is created. When the bundle is absent the
			// default text stays, but a bundle without the key sets title to null.
			title = getArguments().getString(TITLE_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_tab, container,
				false);
		recyclerView = (RecyclerView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Cleared first because the view can be recreated while items persist; without this, rows
		// would pile up to 100 after a second creation. The rows read "title -> 0" through "title
		// -> 49".
		items.clear();
		for (int i = 0; i < 50; i++)
		{
			items.add(title+" -> " + i);
		}
		recyclerView.setAdapter(new TextItemAdapter(getActivity(),R.layout.items,items));
		return view;
	}
}
