/*
 * Maps five- and six-digit page codes to a chain of tab-switch actions and sends that chain
 * through EventRouter. One lazily built PageRouter holds a SparseArray from registered prefix
 * codes to SwitchPageAction objects, plus one action for BottomTabFragment. openPage splits a code
 * into its decimal prefixes and collects the action of every registered prefix, each with a tab
 * index taken from the digit below it. It then appends the bottom-tab action last and dispatches
 * the set as one SwitchMultiPageAction. The registered actions are shared and changed on each
 * call, so their page and args carry over between calls.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.os.Bundle;
import android.util.SparseArray;

import com.lansator.lottery.LotteryFragment;
import com.lansator.home.tab.BottomTabFragment;
import com.lansator.bst.biz.discovery.index.DiscoveryIndexFragment;
import com.lansator.bst.biz.homepage.home.HomePageParentFragment;
import com.lansator.bst.biz.master.ExpertPredictFragment;
import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.message.dk.MessageDkIndexFragment;
import com.lansator.bst.biz.product.ProductFragment;
import com.lansator.bst.biz.product.expert.ExpertFragment;
import com.lansator.bst.biz.product.lottery.LotteryProductFragment;
import com.lansator.bst.biz.product.newVip.NewVipFragment;
import com.lansator.bst.biz.product.promotion.NewPromotionProductFragment;
import com.lansator.bst.biz.user.UserIndexFragment;
import com.lansator.bst.biz.worldCup.WorldCupFragment;
import com.lansator.bst.biz.worldCup.WorldCupStrategyFragment;
import com.lansator.bst.biz.worldCup.WorldCupTabFragment;
import com.lansator.bst.biz.worldCup.analysis.WorldCupAnalysisFragment;
import com.lansator.bst.common.page.PageDispatcher;
import com.lansator.sportsapp.biz.homepage.score.ScoreTabFragment;
import com.lansator.sportsapp.biz.onlinepage.NewBoleLiveFragment;
import com.lansator.sportsapp.model.SwitchMultiPageAction;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

public class PageRouter {

    /**
     * Public page codes for callers. Several names share one value, for example PAGE_17000_A and
     * PAGE_17000_B are both 17000, and only some of these values are keys in pages.
     */
    public static final int PAGE_21310 = 21310;
    public static final int PAGE_21320 = 21320;
    public static final int PAGE_21330 = 21330;
    public static final int PAGE_21340 = 21340;
    public static final int PAGE_50000_B = 50000;
    public static final int PAGE_60000 = 60000;
    public static final int PAGE_70000 = 70000;
    public static final int PAGE_80000 = 80000;
    public static final int PAGE_90000 = 90000;
    public static final int PAGE_11000 = 11000;
    public static final int PAGE_12000 = 12000;
    public static final int PAGE_13000 = 13000;
    public static final int PAGE_14000 = 14000;
    public static final int PAGE_15000 = 15000;
    public static final int PAGE_16000 = 16000;
    public static final int PAGE_18000 = 18000;
    public static final int PAGE_17000_A = 17000;
    public static final int PAGE_19000 = 19000;
    public static final int PAGE_17000_B = 17000;
    public static final int PAGE_21200 = 21200;
    public static final int PAGE_21000_A = 21000;
    public static final int PAGE_21100 = 21100;
    public static final int PAGE_22000_A = 22000;
    public static final int PAGE_24000 = 24000;
    public static final int PAGE_23200 = 23200;
    public static final int PAGE_21000_B = 21000;
    public static final int PAGE_22000_B = 22000;
    public static final int PAGE_30000 = 30000;
    public static final int PAGE_14000_B = 14000;
    public static final int PAGE_61100 = 61100;
    public static final int PAGE_61200 = 61200;
    public static final int PAGE_62000 = 62000;
    public static final int PAGE_50000 = 50000;
    public static final int PAGE_41000 = 41000;
    public static final int PAGE_22200 = 22200;

    private static volatile PageRouter instance;
    /**
     * Prefix code to the action that opens it; openPage looks up each prefix of a requested code
     * here, so a key only matches codes that start with its non-zero digits.
     */
    private SparseArray<SwitchPageAction> pages;

    /**
     * Appended last by every successful openPage, with its tab set from the leading digit of the
     * code.
     */
    private SwitchPageAction defaultAction;

    /**
     * Fills the table once; because the instance is a static singleton, these registrations stay
     * fixed for the rest of the process.
     */
    private PageRouter() {

        pages = new SparseArray<>();
        defaultAction = new SwitchPageAction(BottomTabFragment.class);


        SwitchPageAction homePageAction = new SwitchPageAction(HomePageParentFragment.class);
        SwitchPageAction market = new SwitchPageAction(ProductFragment.class);
        SwitchPageAction lottery = new SwitchPageAction(LotteryFragment.class);
        SwitchPageAction chatAction = new SwitchPageAction(MessageDkIndexFragment.class);
        SwitchPageAction messageAction = new SwitchPageAction(MessageIndexFragment.class);
        SwitchPageAction liveAction = new SwitchPageAction(NewBoleLiveFragment.class);
        SwitchPageAction myAction = new SwitchPageAction(UserIndexFragment.class);


        pages.put(10000, homePageAction);
        pages.put(20000, market);
        pages.put(PAGE_21000_A, new SwitchPageAction<>(ExpertFragment.class));
        pages.put(PAGE_22000_A, new SwitchPageAction<>(ExpertFragment.class));
        pages.put(PAGE_21100, new SwitchPageAction<>(ExpertFragment.class));
        pages.put(PAGE_21200, new SwitchPageAction<>(NewPromotionProductFragment.class));
        pages.put(21300, new SwitchPageAction<>(LotteryProductFragment.class));
        pages.put(23000, new SwitchPageAction<>(NewVipFragment.class));


        pages.put(PAGE_30000, lottery);
        pages.put(40000, chatAction);

        pages.put(42000, liveAction);

        pages.put(PAGE_13000, new SwitchPageAction<>(ScoreTabFragment.class));

        //世界杯
        pages.put(PAGE_60000, new SwitchPageAction<>(WorldCupTabFragment.class));
        pages.put(61000, new SwitchPageAction<>(WorldCupFragment.class));
        pages.put(PAGE_62000, new SwitchPageAction<>(WorldCupStrategyFragment.class));
        pages.put(63000, new SwitchPageAction<>(WorldCupAnalysisFragment.class));


        pages.put(PAGE_50000, messageAction);

        //发现
        pages.put(PAGE_80000, new SwitchPageAction<>(DiscoveryIndexFragment.class));


        pages.put(PAGE_70000, new SwitchPageAction<>(ExpertPredictFragment.class));
        //我的
        pages.put(PAGE_90000, new SwitchPageAction<>(UserIndexFragment.class));
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock lets only one thread build it.
     */
    public static PageRouter getInstance() {
        if (instance == null) {
            synchronized (PageRouter.class) {
                if (instance == null) {
                    instance = new PageRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Swaps some codes for PageDispatcher targets, keeps any other code as it is, then opens it;
     * the result is true for every code.
     */
    private boolean openPageByCode(int url, Bundle bundle) {
        int page = -1;

        switch (url) {
            case PAGE_30000:
                page = PageDispatcher.TARGET_30000;
                break;
            case PAGE_14000:
                page = PageDispatcher.TARGET_14000;
                break;
            case PAGE_15000:
                page = PageDispatcher.TARGET_15000;
                break;
            case PAGE_21100:
                page = PageDispatcher.TARGET_21100;
                break;
            case PAGE_21310:
                page = PAGE_21310;
                break;
            case PAGE_21320:
                page = PAGE_21320;
                break;
            case PAGE_21330:
                page = PAGE_21330;
                break;
            case PAGE_21340:
                page = PAGE_21340;
                break;
            case PAGE_41000:
                page = PageDispatcher.TARGET_41000;
                break;

        }

        // -1 means no case matched, so a code such as 99999 is opened unchanged.
        url = page == -1 ? url : page;

        PageDispatcher.getInstance().open(url, bundle);
        return true;
    }

    /**
     * 52000 is not a key, so only its prefix 50000 (MessageIndexFragment) matches, with tab 2 - 1
     * = 1, and the bottom tab gets 5 - 1 = 4.
     */
    public void openDefaultPage(Bundle bundle) {
        openPage(52000, bundle);
    }

    /**
     * False when the code is outside 10000..100000 or none of its prefixes is registered, e.g.
     * 100000, whose prefixes are all 100000. Worked case 21310: prefixes 21310, 21310, 21300,
     * 21000, 20000 and digits 0, 1, 3, 1, 2. 21300 gets tab 0, 21000 gets tab 2, 20000 gets tab 0
     * and the bottom tab gets 1, with actions added deepest first.
     */
    public boolean openPage(int code, Bundle bundle) {

        if (code < 10000 || code > 100000) return false;

        // 5 digits for 10000..99999 and 6 only for 100000, so digits[count - 1] is always the
        // leading digit.
        int count = String.valueOf(code).length();

        int[] prefixes = new int[count];
        int[] digits = new int[count];
        // prefixes[i]: code cut down to a multiple of 10^i, digits[i]: the digit at position i
        for (int i = 0; i < count; i++) {
            int m = (int) Math.pow(10, i);
            int pow = code / m;
            digits[i] = pow % 10;
            prefixes[i] = m * pow;
        }


        SwitchMultiPageAction action = new SwitchMultiPageAction();

        // each registered prefix opens the tab given by the next lower digit
        for (int i = 0; i < count; i++) {
            int page = prefixes[i];
            // For i = 0 there is no lower digit, so p is 0 and the tab index becomes -1; a zero
            // digit gives -1 too, so 50000 leaves each match at -1.
            int p = i > 0 ? digits[i - 1] : 0;

            SwitchPageAction pageAction = pages.get(page);
            if (pageAction != null) {
                // Writes into the shared registered action, so this index stays on it until a
                // later call sets it again.
                pageAction.setPage(p - 1);
                // A null bundle leaves whatever args an earlier call put on the shared action.
                if (bundle != null)
                    pageAction.setArgs(bundle);
                action.addAction(pageAction);
            }
        }

        // With no match nothing is dispatched and the bottom tab is left as it is.
        if (action.getActions().isEmpty()) return false;

        // Leading digit minus one: 2xxxx selects bottom tab 1, 1xxxx selects tab 0.
        defaultAction.setPage(digits[count - 1] - 1);

        action.addAction(defaultAction);

        EventRouter.getInstance().dispatch(action);

        return true;
    }
}
