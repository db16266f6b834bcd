// Plain stand-in for the app's backend servers (the *.example hosts the code names and the red-packet
// server that DkRedPacketManager reaches through the dk.redpacket.host setting). The JVM hosts file
// stubs/server/hosts resolves every one of those hosts to 127.0.0.1; this server listens on each
// port the code's URLs name (443 with TLS, the others plain HTTP) and answers a request with the data
// file stubs/server/data/<host>/<path>.json, filled in from the request's own parameters
// (see Template). It computes nothing that the app computes: it only serves data.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ServerSocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    /** Plain HTTP ports the code's URLs name (80 by default, 82, 8080 and 3000 of the chat hosts, 9004 of the red-packet server). */
    static final int[] HTTP_PORTS = {80, 82, 3000, 8080, 9004};
    static final int HTTPS_PORT = 443;
    static final String PASSWORD = "standin";

    /**
     * Under the JVM's system properties, so that the copies of this class that Robolectric's sandboxes
     * load see the one server of the JVM too: its request log (a plain list) marks that it runs.
     */
    private static final String LOG_KEY = "standin.server.log";
    private static StandInServer running;

    final File root;
    final File data;
    private final List<HttpServer> servers = new ArrayList<>();
    /** The ports' listeners and the connections they relay (see front). */
    private final List<java.io.Closeable> sockets = new java.util.concurrent.CopyOnWriteArrayList<>();
    private ExecutorService executor;
    /** What the server answered, in order: "GET host/path -> data file" or "... -> 404". */
    final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /** The parameters each request sent, in the same order: "METHOD host/path" with its parameters. */
    final List<Map.Entry<String, Map<String, String>>> sent = Collections.synchronizedList(new ArrayList<Map.Entry<String, Map<String, String>>>());
    /** Records kept by data files with "#save" (comments, follows, orders ...), newest last. */
    final Map<String, List<Map<String, String>>> saved = new ConcurrentHashMap<>();
    /** Files uploaded in multipart requests, by path on the host that took them. */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public StandInServer(File root) {
        this.root = root;
        this.data = new File(root, "data");
    }

    /** Starts the stand-in once per JVM (tests, the start command); later calls leave it running. */
    public static void startOnce() throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(LOG_KEY) == null) {
                StandInServer server = new StandInServer(findRoot());
                server.start();
                running = server;
                System.getProperties().put(LOG_KEY, server.log);
                System.getProperties().put(LOG_KEY + ".params", server.sent);
                System.getProperties().put(LOG_KEY + ".saved", server.saved);
                seed();
                Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stopRunning));
            }
        }
    }

    /** What the JVM's stand-in has answered so far, in order: "GET host/path -> data file" or "... -> 404". */
    @SuppressWarnings("unchecked")
    public static List<String> requests() {
        List<String> log = (List<String>) System.getProperties().get(LOG_KEY);
        if (log == null) {
            return new ArrayList<>();
        }
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The parameters (query, form, JSON body) of the latest request whose "METHOD host/path" ends with the text, or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, String> lastParams(String request) {
        List<Map.Entry<String, Map<String, String>>> sent = (List<Map.Entry<String, Map<String, String>>>) System.getProperties().get(LOG_KEY + ".params");
        synchronized (sent) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (sent.get(i).getKey().endsWith(request)) {
                    return sent.get(i).getValue();
                }
            }
        }
        return null;
    }

    /**
     * The records the data files keep in the list, newest last, so that a test can forget what it kept for a member
     * whom other tests expect as the stand-in starts him (the number it bound to the older QQ account 10088).
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> saved(String list) {
        Map<String, List<Map<String, String>>> saved = (Map<String, List<Map<String, String>>>) System.getProperties().get(LOG_KEY + ".saved");
        return saved.computeIfAbsent(list, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * The kept record the stand-in starts with, put back (for a test that changed it): the fixed member 10086 of the
     * password sign-in, whose number (13800009527, his alone) and name his profile and phone changes put as any member's.
     */
    public static void seed() {
        List<Map<String, String>> accounts = saved("sportsAccounts");
        accounts.removeIf(member -> "10086".equals(member.get("_id")) || "13800009527".equals(member.get("mobile")));
        Map<String, String> member = new LinkedHashMap<>();
        member.put("_id", "10086");
        member.put("mobile", "13800009527");
        member.put("nickName", "球迷9527");
        accounts.add(member);
    }

    public static void stopRunning() {
        synchronized (System.getProperties()) {
            if (running != null) {
                running.stop();
                running = null;
                System.getProperties().remove(LOG_KEY);
                System.getProperties().remove(LOG_KEY + ".params");
                System.getProperties().remove(LOG_KEY + ".saved");
            }
        }
    }

    /** stubs/server, or -Dstandin.root. */
    static File findRoot() {
        String given = System.getProperty("standin.root");
        if (given != null) {
            return new File(given);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server");
            if (new File(candidate, "data").isDirectory()) {
                return candidate;
            }
        }
        throw new IllegalStateException("stand-in server: stubs/server not found above " + new File("").getAbsolutePath());
    }

    public void start() throws IOException {
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        });
        try {
            HttpServer inner = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            inner.createContext("/", this::handle);
            inner.setExecutor(executor);
            inner.start();
            servers.add(inner);
            for (int port : HTTP_PORTS) {
                front(ServerSocketFactory.getDefault(), port, inner.getAddress().getPort());
            }
            front(tls().getServerSocketFactory(), HTTPS_PORT, inner.getAddress().getPort());
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
    }

    /**
     * Listens on a port the code names (TLS on 443) and relays each connection to the JDK server
     * behind, on a free port, which answers them all. A request line whose target starts with "//"
     * (a base URL ending in "/" before a path starting with one: "GET //api.php?c=Lives&a=guessprize")
     * goes on with its second slash as %2F: the JDK server reads "//api.php" as a host with an empty
     * path and answers its own 404 "No context found", while the handler reads "%2F" back as the
     * path the app asked.
     */
    private void front(ServerSocketFactory factory, int port, int inner) throws IOException {
        ServerSocket server = factory.createServerSocket();
        try {
            server.bind(new InetSocketAddress("127.0.0.1", port));
        } catch (BindException e) {
            throw new BindException("stand-in server: port " + port + " on 127.0.0.1 is taken ("
                    + e.getMessage() + "); is another stand-in or server running?");
        } catch (SocketException e) {
            throw new SocketException("stand-in server: can't listen on port " + port + " (" + e.getMessage()
                    + "); ports below 1024 (80, 443) need root: run the tests and the start as root");
        }
        sockets.add(server);
        executor.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    executor.execute(() -> relay(client, inner));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    private static final java.util.Set<String> METHODS = new java.util.HashSet<>(java.util.Arrays.asList("GET", "POST", "PUT", "DELETE", "HEAD", "PATCH", "OPTIONS"));

    private void relay(Socket client, int inner) {
        try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), inner)) {
            sockets.add(from);
            sockets.add(to);
            executor.execute(() -> {
                try (Socket back = from) {
                    copy(to.getInputStream(), back.getOutputStream());
                } catch (IOException e) {
                    // the connection closed
                }
            });
            InputStream in = new java.io.BufferedInputStream(from.getInputStream());
            OutputStream out = new java.io.BufferedOutputStream(to.getOutputStream());
            // each request of the connection: its line (0 in its method, 1 just past it, 2 past the
            // target's first "/", 3 past that), its header lines, then Content-Length bytes of body;
            // a chunked body is passed on as it is with the rest of the connection
            int state = 0;
            long body = 0;
            long length = 0;
            boolean headers = false;
            boolean chunked = false;
            StringBuilder text = new StringBuilder();
            for (int b; (b = in.read()) >= 0; ) {
                if (body > 0 || chunked) {
                    body--;
                } else if (!headers) {
                    if (state == 0) {
                        state = b != ' ' ? 0 : METHODS.contains(text.toString()) ? 1 : 3;
                        text.append((char) b);
                    } else if (state == 2 && b == '/') {
                        out.write('%');
                        out.write('2');
                        b = 'F';
                        state = 3;
                    } else if (state < 3) {
                        state = state == 1 && b == '/' ? 2 : 3;
                    }
                    headers = b == '\n';
                    text.setLength(headers ? 0 : text.length());
                } else if (b != '\n') {
                    text.append((char) b);
                } else {
                    String header = text.toString().trim().toLowerCase();
                    text.setLength(0);
                    if (header.isEmpty()) {
                        headers = false;
                        state = 0;
                        body = length;
                        length = 0;
                    } else if (header.startsWith("content-length:")) {
                        length = Long.parseLong(header.substring(15).trim());
                    } else if (header.startsWith("transfer-encoding:")) {
                        chunked = header.contains("chunked");
                    }
                }
                out.write(b);
                if (in.available() == 0) {
                    out.flush();
                }
            }
        } catch (IOException e) {
            // the connection closed
        } finally {
            sockets.removeIf(s -> s instanceof Socket && ((Socket) s).isClosed());
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
            out.flush();
        }
    }

    /**
     * The server's key and certificate for the *.example hosts (stubs/server/tls/server.p12), on the
     * JDK's own TLS. Robolectric puts Conscrypt first among the security providers, and the JDK's TLS
     * classes can't set themselves up through it, so they are set up here with Conscrypt out of the way.
     */
    private SSLContext tls() throws IOException {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            java.security.Security.removeProvider("Conscrypt");
        }
        try (InputStream in = new FileInputStream(new File(root, "tls/server.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            context.createSSLEngine();
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in server: can't load tls/server.p12", e);
        } finally {
            if (conscrypt != null) {
                java.security.Security.insertProviderAt(conscrypt, 1);
            }
        }
    }

    public void stop() {
        for (java.io.Closeable socket : sockets) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
        sockets.clear();
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            java.net.URI uri = exchange.getRequestURI();
            // "//match/x" (a base URL ending in a slash before a path starting with one) comes as
            // "/%2Fmatch/x" from the port's listener (see front)
            String path = uri.getPath();
            Map<String, String> params = new LinkedHashMap<>();
            readQuery(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            readBody(type, body, params, host);
            String request = exchange.getRequestMethod() + " " + host + path;
            sent.add(new java.util.AbstractMap.SimpleImmutableEntry<String, Map<String, String>>(request, new LinkedHashMap<>(params)));

            if (exchange.getRequestMethod().equals("PUT")) {
                // a file put into a storage bucket (UFile): kept, and served back at its URL
                uploads.put(host + path, body);
                log.add(request + " -> stored");
                send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] uploaded = uploads.get(host + path);
            if (uploaded != null) {
                log.add(request + " -> upload");
                send(exchange, 200, "application/octet-stream", uploaded);
                return;
            }
            File file = find(host, path, params);
            if (file == null) {
                log.add(request + " -> 404");
                System.err.println("stand-in server: no data for " + request + " " + params.keySet());
                send(exchange, 404, "text/plain", ("no data for " + request).getBytes(StandardCharsets.UTF_8));
                return;
            }
            log.add(request + " -> " + data.toPath().relativize(file.toPath()));
            String name = file.getName();
            if (name.endsWith(".json")) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                // a file's last line break is no part of the answer (some read it whole: "1")
                String answer = new Template(this, params).render(text).replaceAll("\\s+$", "");
                send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".html")
                        ? "text/html; charset=utf-8" : "application/octet-stream", Files.readAllBytes(file.toPath()));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * data/<host>/<path> itself (images, pages), else <path>.json; for services that pick their
     * action by query (news.php?s=news/getComments, api.php?c=lottery&a=getParents) the values of the
     * query parameters extend the path one by one: news.php/news/getComments.json,
     * api.php/lottery/getParents.json; such a routed file comes before <path>.json, which answers the
     * other values. Names match regardless of case, as the real servers' do, and a path's closing
     * slash is no part of its name (im/addMsg/ is im/addMsg.json). A folder "{name}" (or a file
     * "{name}.json") where no name leads to a file stands for any one part of the path, which becomes the
     * request's parameter "name" (im/getHxHisMsg/{lastMsgId}/{chatRoomId}/1/20.json).
     */
    File find(String host, String path, Map<String, String> params) {
        path = path.replaceFirst("(.)/+$", "$1");
        File base = resolve(data, host + "/" + path, null);
        if (base != null && base.isFile()) {
            return base;
        }
        StringBuilder routed = new StringBuilder(path);
        for (String value : params.values()) {
            if (!value.matches("[A-Za-z0-9_/.-]+")) {
                continue;
            }
            File candidate = resolve(data, host + "/" + routed + "/" + value + ".json", null);
            if (candidate != null) {
                return candidate;
            }
            // a value that names no folder there (the member id in api.php?memberid=30001&c=Lives&a=guessprize) is no part of the route
            File folder = locate(data, host + "/" + routed + "/" + value, null);
            if (folder != null && folder.isDirectory()) {
                routed.append('/').append(value);
            }
        }
        return resolve(data, host + "/" + path + ".json", params);
    }

    private static File resolve(File dir, String relative, Map<String, String> pathParams) {
        File at = locate(dir, relative, pathParams);
        return at != null && at.isFile() ? at : null;
    }

    /**
     * The file or folder at the relative path, names matched regardless of case, and "{name}" as any
     * part when pathParams takes the parts it stands for (where the named part leads to nothing, as
     * im/getHxHisMsg/0/ holds some rooms and {lastMsgId}/ all); null when none is there.
     */
    private static File locate(File dir, String relative, Map<String, String> pathParams) {
        return locate(dir, java.util.Arrays.asList(relative.split("/")), pathParams);
    }

    private static File locate(File at, List<String> parts, Map<String, String> pathParams) {
        if (parts.isEmpty()) {
            return at;
        }
        String part = parts.get(0);
        List<String> rest = parts.subList(1, parts.size());
        if (part.isEmpty() || part.equals(".")) {
            return locate(at, rest, pathParams);
        }
        if (part.equals("..") || !at.isDirectory()) {
            return null;
        }
        File next = new File(at, part);
        String[] names = at.list();
        if (!next.exists()) {
            next = null;
            for (String name : names == null ? new String[0] : names) {
                if (name.equalsIgnoreCase(part)) {
                    next = new File(at, name);
                }
            }
        }
        File found = next == null ? null : locate(next, rest, pathParams);
        for (String name : found != null || pathParams == null || names == null ? new String[0] : names) {
            java.util.regex.Matcher any = java.util.regex.Pattern.compile("\\{(\\w+)\\}(\\.json)?").matcher(name);
            if (found == null && any.matches() && (any.group(2) != null) == part.endsWith(".json")) {
                found = locate(new File(at, name), rest, pathParams);
                if (found != null) {
                    pathParams.put(any.group(1), part.replaceFirst("\\.json$", ""));
                }
            }
        }
        return found;
    }

    private static void readQuery(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Form, JSON object and multipart bodies; a file part is kept so its URL serves it back. */
    private void readBody(String type, byte[] body, Map<String, String> params, String host) {
        if (body.length == 0) {
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(type.replaceFirst(".*boundary=", "").replace("\"", ""), body, params, host);
        } else if (text.trim().startsWith("{")) {
            params.putAll(Json.flatten(text));
        } else if (text.contains("=")) {
            readQuery(text.trim(), params);
        }
    }

    private void readMultipart(String boundary, byte[] body, Map<String, String> params, String host) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName == null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String path = "/upload/" + (uploads.size() + 1) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(host + path, content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, "http://" + host + path);
                params.put("_upload", "http://" + host + path);
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in on its own, for trying the app's requests by hand (as root). */
    public static void main(String[] args) throws Exception {
        startOnce();
        System.out.println("stand-in server: serving " + running.data + " on 127.0.0.1 ports 80, 82, 3000, 8080, 9004 and 443 (TLS)");
        Thread.currentThread().join();
    }
}
