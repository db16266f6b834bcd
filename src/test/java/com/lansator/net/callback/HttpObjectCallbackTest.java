/*
 * Starts a JDK HttpServer on a free loopback port with two endpoints. It sends AbHttpUtil GET
 * requests to it and records, through a HttpObjectCallback subclass, which callbacks fire, in what
 * order and on which thread. One endpoint echoes the URL-decoded name into a JSON body as teamName
 * with a suffix, and the other answers 500 with no body. waitForFinish polls until the finish
 * callback is recorded, draining the main looper in between so callbacks posted to it run.
 */
package com.lansator.net.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.model.data.PlayerBasicInfo;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An AbHttpUtil request goes out over HTTP; the app's object listener gets the parsed answer on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpObjectCallbackTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the actual port is read back into base after
        // start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/player", exchange -> {
            // Keeps the value of a leading name parameter up to the first ampersand and
            // URL-decodes it; if the query does not start with name=, the whole query is decoded
            // unchanged.
            String name = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^name=([^&]*).*", "$1"), "UTF-8");
            // The body has code 0 and data.teamName equal to the name plus 队, so the first test's
            // 张三 comes back as 张三队.
            byte[] body = ("{\"code\":0,\"data\":{\"teamName\":\"" + name + "队\"}}").getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which for Chinese text is larger than the
            // character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/broken", exchange -> {
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stops at once, without waiting for exchanges still running.
        server.stop(0);
    }

    /**
     * Appends " off main" to an event when it runs on a thread other than the main looper's, so
     * the exact-order assertions also check the thread.
     */
    private static class Recorder extends HttpObjectCallback {
        final List<String> events = new ArrayList<>();
        Object result;

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        private void record(String event) {
            events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        }

        @Override
        public void onStart() {
            record("start");
        }

        @Override
        public void onSuccess(int statusCode, Object content) {
            result = content;
            record("success " + statusCode);
        }

        @Override
        public void onFailure(int statusCode, String content, Throwable error) {
            record("failure " + statusCode);
        }

        @Override
        public void onFinish() {
            record("finish");
        }
    }

    /**
     * Polls up to 500 times at 10 ms; on timeout it returns without failing and leaves the event
     * assertion to fail.
     */
    private static void waitForFinish(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 500 && !recorder.events.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theAnswerComesParsedIntoTheRequestedClassOnTheMainThread() throws Exception {
        Recorder recorder = new Recorder();
        // The third argument names the class the JSON answer is parsed into.
        new AbHttpUtil<>(RuntimeEnvironment.getApplication())
                .get(base + "/player?name=" + URLEncoder.encode("张三", "UTF-8"), recorder, PlayerBasicInfo.class);
        waitForFinish(recorder);

        // An exact string match: a callback off the main thread or an extra callback would change
        // it.
        assertEquals("[start, success 200, finish]", recorder.events.toString());
        assertEquals("张三队", ((PlayerBasicInfo) recorder.result).getData().getTeamName());
    }

    @Test
    public void aServerErrorGoesToOnFailure() throws Exception {
        Recorder recorder = new Recorder();
        new AbHttpUtil<>(RuntimeEnvironment.getApplication()).get(base + "/broken", recorder, PlayerBasicInfo.class);
        waitForFinish(recorder);

        // A 500 must reach onFailure with its status and still be followed by onFinish.
        assertEquals("[start, failure 500, finish]", recorder.events.toString());
    }
}
