// Part of the plain stand-in server (see StandInServer): surefire's JUnit listener that starts the
// stand-in before the first test of the JVM and stops it after the last, so every test and the start
// run reach the app's servers on this machine.
package standin;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

@RunListener.ThreadSafe
public class StandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        try {
            StandInServer.startOnce();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            throw e;
        }
    }

    @Override
    public void testRunFinished(Result result) {
        StandInServer.stopRunning();
    }
}
