/*
 * Hosts the ask-expert fragment: it sets a layout with the title hidden and the root transparent,
 * then places a new AskExpertFM into root_ll through FragmentSwitcher.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.os.Bundle;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.ask.fragment.AskExpertFM;
import com.lansator.sportsapp.util.FragmentSwitcher;

public class UwAskActivity extends AbstractActivity {
  private FragmentSwitcher fragmentSwitcher;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_uw_ask);
    hideTitleLayout();
    setRootTransparent();
    fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
    // A new fragment instance is placed on every onCreate, recreation included.
    fragmentSwitcher.replaceFragment(R.id.root_ll, new AskExpertFM(), false, null);
  }
}
