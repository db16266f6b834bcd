/*
 * Builds a /page/ link that names TeamDetailActivity with the JSON arguments id 7 and name 巴西队,
 * and starts the activity from that route. One text snapshot is then checked for the team's
 * details.
 */
package com.lansator.bst.biz.worldCup.team.detail;

import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** a team's page, opened by its link, shows the team's name, coach, formation, rank and players. */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailActivityTest {

    @After
    public void close() {
        BstJobs.closeAll();
    }

    @Test
    public void teamLinkShowsTheTeamPage() throws Exception {
        // The link is /page/, then the activity's full class name, then its JSON arguments;
        // renaming the class changes the link along with it.
        String link = "/page/" + TeamDetailActivity.class.getName() + "/{\"id\":\"7\",\"name\":\"巴西队\"}";
        TeamDetailActivity team = BstJobs.start(TeamDetailActivity.class, BstJobs.route(link));

        // Waits until 主教练7 shows; each following check reads this same returned text, so none of
        // them waits on its own.
        String shown = BstJobs.waitForText(team, "主教练7");
        assertTrue(shown, shown.contains("巴西队"));
        assertTrue(shown, shown.contains("4-3-3"));
        assertTrue(shown, shown.contains("世界排名第3"));
        assertTrue(shown, shown.contains("前锋甲"));
    }
}
