/*
 * Exercises the older RequestSender against a local JDK HttpServer. /match records the method,
 * query and body it saw and answers with a name telling whether a query was present, and /broken
 * always answers 500 with no body. Each call takes a Result callback, and await idles the main
 * looper until onSuccess or onFailure sets done. The tests check the method, the encoded query or
 * form body, that the caller's id comes back, and the type rule: with a TypeToken the answer is
 * parsed into Match, with null the raw text is handed on as data.
 */
package com.lansator.api.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old request stack: a request goes out over HTTP and its answer comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {
    static class Match {
        int code;
        String name;
    }

    private HttpServer server;
    private String base;
    /**
     * Written on the server's thread and read by the test, hence volatile.
     */
    private volatile String seenQuery, seenBody, seenMethod;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/match", exchange -> {
            seenMethod = exchange.getRequestMethod();
            seenQuery = exchange.getRequestURI().getRawQuery();
            seenBody = read(exchange.getRequestBody());
            // The name is "get" when the request carried a query and "post" otherwise, so a test
            // can see which path its params took.
            byte[] body = ("{\"code\":0,\"name\":\"" + (seenQuery == null ? "post" : "get") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/broken", exchange -> {
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // base has no trailing slash; tests append "/match" or "/broken".
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // The failure test stops the server itself and sets it to null, so this skips it then.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Records either outcome; done is volatile because the sender sets it on the thread it
     * delivers on while await polls it from the test thread.
     */
    static class Result<T> implements ApiCallback<T> {
        volatile boolean done;
        long id;
        T data;
        String text, error, message;

        @Override
        public void onSuccess(long id, T data, String responseString) {
            this.id = id;
            this.data = data;
            this.text = responseString;
            done = true;
        }

        @Override
        public void onFailure(long id, String error, String message) {
            this.id = id;
            this.error = error;
            this.message = message;
            done = true;
        }
    }

    /**
     * Waits up to 500 tries of 10 ms; it returns quietly on timeout, leaving the asserts to fail.
     */
    private static void await(Result<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding gives the form body as plain text for the assertions.
            return URLDecoder.decode(out.toString("UTF-8"), "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void getSendsParamsAsQueryAndParsesTheAnswerIntoTheType() throws Exception {
        RequestParams params = new RequestParams();
        params.put("gameId", "7");
        params.put("type", "足球");
        Result<Match> result = new Result<>();
        RequestSender.getInstance().get(RuntimeEnvironment.getApplication(), 3L, "tag", base + "/match", params,
                new TypeToken<Match>() { }.getType(), result);
        await(result);

        assertEquals("GET", seenMethod);
        // Params go out in the order they were put, and the non-ASCII value is percent-encoded as
        // UTF-8.
        assertEquals("gameId=7&type=%E8%B6%B3%E7%90%83", seenQuery);
        assertEquals(3L, result.id);
        assertEquals("get", result.data.name);
        // The raw answer text is passed along with the parsed object.
        assertEquals("{\"code\":0,\"name\":\"get\"}", result.text);
    }

    @Test
    public void postSendsParamsAsFormAndWithoutTypeHandsOnTheText() throws Exception {
        RequestParams params = new RequestParams();
        params.put("mobile", "13800000000");
        params.put("code", "1234");
        Result<Object> result = new Result<>();
        // A null type makes the sender hand the answer text itself on as data.
        RequestSender.getInstance().post(RuntimeEnvironment.getApplication(), 1L, "tag", base + "/match", params, null, result);
        await(result);

        assertEquals("POST", seenMethod);
        assertEquals("mobile=13800000000&code=1234", seenBody);
        assertEquals("{\"code\":0,\"name\":\"post\"}", result.data);
    }

    @Test
    public void failedRequestsReachOnFailureWithTheUsersMessage() throws Exception {
        Result<Match> httpError = new Result<>();
        RequestSender.getInstance().send(RuntimeEnvironment.getApplication(), 1L, "tag", base + "/broken", new RequestParams(),
                new TypeToken<Match>() { }.getType(), httpError);
        await(httpError);
        assertNull(httpError.data);
        // error carries the HTTP status as text and message the text shown to the user.
        assertEquals("500", httpError.error);
        assertEquals("加载出错, 请稍候重试", httpError.message);

        // With the server stopped the next request cannot connect; null makes stopServer skip it.
        server.stop(0);
        server = null;
        Result<Match> refused = new Result<>();
        // null params are accepted for a GET.
        RequestSender.getInstance().get(RuntimeEnvironment.getApplication(), 1L, "tag", base + "/match", null,
                new TypeToken<Match>() { }.getType(), refused);
        await(refused);
        assertEquals("加载失败，请检查网络或重试", refused.message);
    }

    @Test
    public void queryStringOfParamsIsEncodedForAppendingToAUrl() {
        RequestParams params = new RequestParams();
        // No params give an empty string, with no "?".
        assertEquals("", params.toQueryString());
        params.put("memberId", "5");
        params.put("name", "a b&c");
        // The string starts with "?", a space becomes "+" and "&" inside a value becomes "%26".
        assertEquals("?memberId=5&name=a+b%26c", params.toQueryString());
    }
}
