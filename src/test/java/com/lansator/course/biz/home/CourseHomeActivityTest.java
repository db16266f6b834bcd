package com.lansator.course.biz.home;

import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.course.CourseTestKit;
import com.lansator.course.R;
import com.lansator.course.biz.home.menu.HomeNewMenuFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C31: the old home, as registering opens it, hosts its content and a drawer menu that shows the signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeActivityTest {

    @After
    public void closeScreens() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    @Test
    public void theDrawerShowsTheSignedInMember() throws Exception {
        CourseTestKit.signIn();
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertNotNull(BstJobs.find(home.getSupportFragmentManager(), HomeMainFragment.class));

        tap(home.findViewById(R.id.header_fl));
        com.lansator.testutil.Ui.settle(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        View menu = BstJobs.find(home.getSupportFragmentManager(), HomeNewMenuFragment.class).getView();
        assertEquals("小明", ((TextView) menu.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("ID:30001", ((TextView) menu.findViewById(R.id.id_tv)).getText().toString());
        assertEquals(View.GONE, menu.findViewById(R.id.login_txt_tv).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.login_after_ll).getVisibility());
    }
}
