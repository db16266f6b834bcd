/*
 * Checks how ApiError turns a thrown exception into what the user sees: an ApiException keeps the
 * server's code, status and message and counts as an API error, while network, timeout, JSON and
 * HTTP failures each get a fixed message, and any other exception gets an unknown-error text with
 * code 0.
 */
package com.lansator.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** A failed request becomes the message the user sees. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorTest {

    @Test
    public void serverErrorKeepsItsCodeStatusAndMessage() {
        // The ApiException arguments map in order to code 401, status 0 and the message.
        ApiError error = new ApiError(new ApiException(401, 0, "请先登录"));
        assertTrue(error.isApiError());
        assertEquals(401, error.getCode());
        assertEquals(0, error.getStatus());
        assertEquals("请先登录", error.getErrorMessage());
    }

    @Test
    public void failuresOfNetworkAndParsingGetTheirOwnMessages() {
        assertEquals("加载失败，请检查网络或重试", new ApiError(new UnknownHostException("x")).getErrorMessage());
        assertEquals("连接超时，请检查网络或重试", new ApiError(new SocketTimeoutException()).getErrorMessage());
        assertEquals("数据解析出错", new ApiError(new JsonParseException("x")).getErrorMessage());
        // An HTTP 500 answer with an empty body is enough to build the HttpException.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals("加载出错, 请稍候重试", new ApiError(http).getErrorMessage());
        // An exception of no known kind is not an API error and keeps code 0.
        ApiError other = new ApiError(new IllegalStateException());
        assertFalse(other.isApiError());
        assertEquals(0, other.getCode());
        assertEquals("未知错误", other.getErrorMessage());
    }
}
