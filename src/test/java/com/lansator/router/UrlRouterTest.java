/*
 * Registers a handler on Router for a pattern with two named segments, opens a link through
 * UrlRouter, and checks that the handler received the segments as bundle strings. It then passes
 * the JSON segment to IntentExtras and reads typed values, with defaults for absent keys.
 */
package com.lansator.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansator.common.util.IntentExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An in-app link reaches the handler registered for its pattern, with the link's parts as parameters. */
@RunWith(RobolectricTestRunner.class)
public class UrlRouterTest {

    @Test
    public void aGroupLinkOpensItsHandlerWithTheLinksParameters() {
        final Bundle[] seen = new Bundle[1];
        Router.RouteHandler handler = new Router.RouteHandler() {
            @Override
            public void handle(Context context, Bundle params) {
                seen[0] = params;
            }
        };
        // the application initialised the Router when it started (and took "/group/..." for its own handlers)
        Router.getInstance().register("/probe/:groupId/:data", handler);

        // open returns true for a matching pattern; :groupId takes 2500 and :data takes the JSON
        // text.
        assertTrue(UrlRouter.getInstance().open("/probe/2500/{\"id\":\"7\"}"));
        assertEquals("2500", seen[0].getString("groupId"));

        // The JSON segment is put under KEY_PARAMS, and IntentExtras then gives id as the string
        // "7" and the int 7, and the default for the absent name.
        Intent intent = new Intent().putExtra(IntentExtras.KEY_PARAMS, seen[0].getString("data"));
        IntentExtras extras = new IntentExtras(intent);
        assertTrue(extras.hasParams());
        assertEquals("7", extras.getString("id", ""));
        assertEquals(7, extras.getInt("id", 0));
        assertEquals("none", extras.getString("name", "none"));

        // An unregistered path returns false, and an intent without KEY_PARAMS has no params.
        assertFalse(UrlRouter.getInstance().open("/page/unknown"));
        assertFalse(new IntentExtras(new Intent()).hasParams());
    }
}
