/*
 * Runs app requests against a local JDK HttpServer on a free port. ApiUtils builds a Retrofit
 * service for ExpertService, subscribeWithTag delivers an ApiRequestResponse2 to a callback, and
 * the server handler records the query, body and TOKEN header it saw so the tests can assert on
 * them. Each test sets answer before its request, since the handler sends it back as is. The third
 * test installs a ParamsInterceptor through the static setter and puts a ProceedInterceptor back
 * in finally, so the common params do not reach later tests.
 */
package com.lansator.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** A request of the app goes through ApiUtils and Retrofit and comes back as an ApiRequestResponse2. */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilsTest {
    /**
     * Gson fills name from the JSON the server sends.
     */
    static class Expert {
        String name;
    }

    interface ExpertService {
        @GET("api/expert/info")
        Observable<Expert> info(@Query("expertId") String expertId);

        @FormUrlEncoded
        @POST("api/expert/follow")
        Observable<Expert> follow(@Field("expertId") String expertId);
    }

    private HttpServer server;
    private String base;
    /**
     * Written on the server's thread and read on the test thread, hence volatile.
     */
    private volatile String answer, seenQuery, seenBody, seenToken;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the port is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context matches by prefix, so both api/expert/info and api/expert/follow reach this
        // handler.
        server.createContext("/api/expert", exchange -> {
            seenQuery = exchange.getRequestURI().getRawQuery();
            seenBody = read(exchange.getRequestBody());
            seenToken = exchange.getRequestHeaders().getFirst("TOKEN");
            // answer must be set before the request, or this line throws on null.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The trailing slash lets Retrofit's relative paths such as api/expert/info join onto
        // base.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Reads until read returns -1 (or 0), collecting the whole body.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding turns the form body back into plain text, so the POST assertion compares
            // readable pairs.
            return URLDecoder.decode(out.toString("UTF-8"), "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The one-element array lets the anonymous callback hand its result out; the loop idles the
     * main looper up to 500 times and returns null if nothing arrived, which the caller's asserts
     * then expose.
     */
    private static <T> ApiRequestResponse2<T> subscribe(Context context, Observable<T> observable) throws Exception {
        final Object[] holder = new Object[1];
        ApiUtils.subscribeWithTag(context, observable, "expert", new ResultCallback<T>() {
            @Override
            public void onResult(ApiRequestResponse2<T> requestResponse) {
                holder[0] = requestResponse;
            }
        });
        for (int i = 0; i < 500 && holder[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        @SuppressWarnings("unchecked")
        ApiRequestResponse2<T> response = (ApiRequestResponse2<T>) holder[0];
        return response;
    }

    @Test
    public void requestDeliversTheParsedDataOfTheEnvelope() throws Exception {
        // The envelope carries code, Status and Data; ApiDataParser hands only the Data object on
        // as the parsed Expert.
        answer = "{\"code\":0,\"Status\":1,\"Data\":{\"name\":\"王教练\"}}";
        Context context = RuntimeEnvironment.getApplication();
        ApiRequestResponse2<Expert> response = subscribe(context,
                ApiUtils.request(context, base, new ApiDataParser(), ExpertService.class).info("9"));

        // startsWith is used because the query goes on past expertId; the message shows the real
        // query on failure.
        assertTrue(seenQuery, seenQuery.startsWith("expertId=9&"));
        assertFalse(response.hasError());
        // The tag passed to subscribeWithTag comes back on the response.
        assertEquals("expert", response.getTag());
        assertEquals("王教练", response.getData().name);
    }

    @Test
    public void serverErrorComesBackAsTheServersMessage() throws Exception {
        // Status 0 with a Msg makes the envelope an error; getAlert returns that Msg.
        answer = "{\"code\":3,\"Status\":0,\"Msg\":\"专家不存在\"}";
        Context context = RuntimeEnvironment.getApplication();
        ApiRequestResponse2<Expert> response = subscribe(context,
                ApiUtils.request(context, base, new ApiDataParser(), ExpertService.class).info("404"));

        assertTrue(response.hasError());
        assertTrue(response.getError().isApiError());
        assertEquals("专家不存在", response.getAlert());
    }

    @Test
    public void paramsInterceptorAddsTheCommonParamsAndHeaderToEveryRequest() throws Exception {
        // JsonResponseParser reads the body as the object itself, with no envelope, so the answer
        // is a bare Expert.
        answer = "{\"name\":\"x\"}";
        Context context = RuntimeEnvironment.getApplication();
        ApiUtils.setInterceptor(new ParamsInterceptor() {
            @Override
            protected Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("TOKEN", "t1");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("client", "android");
                return params;
            }
        });
        try {
            ExpertService service = ApiUtils.createRetrofitWithTimeout(context, new JsonResponseParser(), base, 5)
                    .create(ExpertService.class);
            assertEquals("x", subscribe(context, service.info("9")).getData().name);
            // For GET the interceptor adds client=android after the request's own query parameter.
            assertEquals("expertId=9&client=android", seenQuery);
            assertEquals("t1", seenToken);

            subscribe(context, service.follow("9"));
            // For the form POST the common param comes before the request's own field.
            assertEquals("client=android&expertId=9", seenBody);
        } finally {
            // Restored in finally so a failed assertion still leaves the default interceptor in
            // place.
            ApiUtils.setInterceptor(new ProceedInterceptor());
        }
    }
}
