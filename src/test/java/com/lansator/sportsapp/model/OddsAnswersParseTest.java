/*
 * Parses two actuary odds answers with JsonHelper.fromJson and checks the fields that the odds
 * screens read. The first is a change-handicap page that has not been bought: its isBuy flag and
 * both offer objects. The second is a big-odds detail: the nested list of each company's timed
 * changes. Each test builds its JSON answer inline, so no network is involved.
 */
package com.lansator.sportsapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dataActuary.BigOddsDetail;
import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The actuary odds answers as the odds screens read them: an unbought page carries its two offers
 * as objects (the pay wall shows their names and prices), and the big-odds detail gives each
 * company's odds changes as graph points.
 */
@RunWith(RobolectricTestRunner.class)
public class OddsAnswersParseTest {

    @Test
    public void anUnboughtChangeHandicapPageCarriesBothOffers() {
        // The outer "data" wraps the page, and the page's own "data" list is empty, so only the
        // buy flag and the two offers carry content; type and price are JSON strings and are read
        // back as strings.
        String answer = "{\"code\":200,\"msg\":\"\",\"data\":{\"hasData\":true,\"hasNext\":false,\"isBuy\":false,"
                + "\"data\":[],"
                + "\"buyInfo\":{\"img\":\"http://img.example/1.png\",\"name\":\"本场变盘\",\"type\":\"3\",\"price\":\"18\"},"
                + "\"buyAll\":{\"img\":\"\",\"name\":\"全部变盘(7天)\",\"type\":\"4\",\"price\":\"68\"}}}";

        ChangeHandicapOdds odds = JsonHelper.fromJson(answer, ChangeHandicapOdds.class);

        // isIsBuy is the getter for the isBuy field; false here is what marks the page as
        // unbought.
        assertFalse(odds.getData().isIsBuy());
        assertEquals("本场变盘", odds.getData().getBuyInfo().getName());
        assertEquals("18", odds.getData().getBuyInfo().getPrice());
        // The second offer parses into its own object: its type "4" differs from buyInfo's "3".
        assertEquals("4", odds.getData().getBuyAll().getType());
    }

    @Test
    public void bigOddsDetailGivesEachChangeAsAGraphPoint() {
        // The path data.data.odd follows the nesting DataBeanX > DataBean > OddBean; company is an
        // empty list, so odd is read without it; p is a JSON number and pan a string.
        String answer = "{\"code\":200,\"data\":{\"data\":{\"company\":[],\"odd\":[{\"companyId\":\"3\","
                + "\"itemList\":[{\"time\":\"2018/06/14 20:05:00\",\"p\":1.95,\"pan\":\"2.5\"},"
                + "{\"time\":\"2018/06/14 21:00:00\",\"p\":1.85,\"pan\":\"2.75\"}]}]}}}";

        BigOddsDetail detail = JsonHelper.fromJson(answer, BigOddsDetail.class);

        List<BigOddsDetail.DataBeanX.DataBean.OddBean> odd = detail.getData().getData().getOdd();
        assertEquals("3", odd.get(0).getCompanyId());
        // Index 1 takes the second change, which checks that list order is kept: 1.85 and "2.75"
        // belong to the 21:00 entry, not the 20:05 one.
        BigOddsDetail.DataBeanX.DataBean.OddBean.ItemListBean change = odd.get(0).getItemList().get(1);
        assertNotNull(change);
        assertEquals(1.85, change.getP(), 1e-9);
        assertEquals("2.75", change.getPan());
        assertEquals("2018/06/14 21:00:00", change.getTime());
        // x is absent from the answer; the test sets it and expects it back exactly, with a delta
        // of 0.
        change.setX(4f);
        assertEquals(4f, change.getX(), 0f);
    }
}
