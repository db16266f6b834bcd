package com.lansator.testutil;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs this at the start of each test's set-up (META-INF/services names it), while the previous test's
 * application is still in place. The stand-in answers on background threads and the app posts each answer to the
 * main looper; an answer that arrived during the set-up ran inside it, before the new application was there, and
 * laid out an earlier test's screen without one (NullPointerException in ShadowActivityThread.currentApplication).
 * So the set-up waits for the earlier tests' background work; what that posted is dropped with the old main looper
 * queue.
 */
public final class AwaitBackgroundWork implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Ui.awaitBackgroundWork();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
