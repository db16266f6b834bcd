package com.lansator.api;

/**
 * OkHttp 3.14.9 gives a call a pooled connection that has carried no exchange yet without a health check. A call
 * cancelled as its connection finishes connecting (a screen closed while its first request connects) leaves that
 * connection in the pool with its socket closed, and the next call to the host takes it and retries on it without
 * end: setting the read timeout on the closed socket fails before the request is sent, and the retry takes the
 * call's own connection again. The call never reaches the server and holds a thread at work. When a call takes a
 * connection whose socket is closed, this keeps the connection from new exchanges, so the retry connects anew.
 */
public class PooledSocketCheck extends okhttp3.EventListener {
    @Override
    public void connectionAcquired(okhttp3.Call call, okhttp3.Connection connection) {
        try {
            connection.socket().getSoTimeout();
        } catch (java.net.SocketException e) {
            ((okhttp3.internal.connection.RealConnection) connection).noNewExchanges();
        }
    }
}
