// Stand-in for the app's backend, for tests and the start command: one HTTP server on 127.0.0.1
// for the GraphQL API (POST /graphql), the upload credentials (GET /api/sts), object storage
// (S3 and OSS path-style PUT and GET /<bucket>/<key>) and the two Cognito identity calls the AWS
// SDK makes (POST / with X-Amz-Target).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonSerializer;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unchecked")
public final class Backend {
    /** The upload credentials' expiry: 2099-01-01T00:00:00Z. */
    private static final long EXPIRATION = 4070908800L;

    /** Lists as JSON arrays whatever their class (Gson can't open the JDK's immutable ones). */
    private final Gson gson = new GsonBuilder().serializeNulls()
            .registerTypeHierarchyAdapter(Collection.class, (JsonSerializer<Collection<?>>) (list, type, context) -> {
                JsonArray array = new JsonArray();
                list.forEach(item -> array.add(context.serialize(item)));
                return array;
            }).create();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Stored objects by path ("bucket/key"), with the content type they were sent with. */
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, String> contentTypes = new HashMap<>();
    private final HttpServer server;
    private final Api api;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        api = new Api(this::mediaUrl);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1 (port 0: any free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Headers headers = exchange.getRequestHeaders();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/graphql")) {
                Map<String, Object> request = gson.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
                if (request.get("query") == null) {
                    // automatic persisted queries: the client resends with the document
                    json(exchange, 200, "application/json", Map.of("errors", List.of(Map.of("message",
                            request.get("extensions") instanceof Map && ((Map<?, ?>) request.get("extensions")).containsKey("persistedQuery")
                                    ? "PersistedQueryNotFound" : "query missing"))));
                } else {
                    json(exchange, 200, "application/json", api.execute((String) request.get("query"),
                            (String) request.get("operationName"), (Map<String, Object>) request.get("variables"), token(headers)));
                }
            } else if (method.equals("GET") && path.equals("/api/sts")) {
                if (api.userOf(token(headers)) == null) {
                    json(exchange, 401, "application/json", Map.of("errors", List.of(Map.of("message", "unauthorized"))));
                } else {
                    Map<String, Object> sts = new LinkedHashMap<>();
                    sts.put("StatusCode", 200);
                    sts.put("SecurityToken", UUID.randomUUID().toString());
                    sts.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
                    sts.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
                    sts.put("Expiration", "2099-01-01T00:00:00Z");
                    json(exchange, 200, "application/json", sts);
                }
            } else if (method.equals("POST") && headers.containsKey("X-Amz-Target")) {
                cognito(exchange, headers.getFirst("X-Amz-Target"), gson.fromJson(new String(body, StandardCharsets.UTF_8), Map.class));
            } else if (method.equals("PUT") && path.length() > 1) {
                // S3's streaming upload signs each chunk: <hex size>;chunk-signature=…\r\n<data>\r\n
                if (String.valueOf(headers.getFirst("Content-Encoding")).contains("aws-chunked")
                        || String.valueOf(headers.getFirst("x-amz-content-sha256")).startsWith("STREAMING-")) {
                    body = dechunk(body);
                }
                // Uploads are stored under the path without checking the request's signature or
                // credentials, or that the bucket exists, unlike S3 and OSS, which reject a
                // request whose signature does not match or whose bucket is missing.
                objects.put(path.substring(1), body);
                contentTypes.put(path.substring(1), headers.getFirst("Content-Type"));
                exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                exchange.sendResponseHeaders(200, -1);
            } else if (method.equals("GET") && objects.containsKey(path.substring(1))) {
                // Stored objects are served to any caller with no signature or token, unlike S3,
                // whose objects are private by default and refuse unsigned reads.
                send(exchange, 200, contentTypes.get(path.substring(1)), objects.get(path.substring(1)));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Cognito identity: an identity id in the pool's region, then credentials for it. */
    private void cognito(HttpExchange exchange, String target, Map<String, Object> request) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        // Any pool id gets a fresh identity id, and any IdentityId gets random credentials, unlike
        // Cognito, which rejects pools and identities it does not know.
        if (target.endsWith(".GetId")) {
            String pool = String.valueOf(request.get("IdentityPoolId"));
            answer.put("IdentityId", pool.substring(0, pool.indexOf(':') + 1) + UUID.randomUUID());
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            Map<String, Object> credentials = new LinkedHashMap<>();
            credentials.put("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").toUpperCase());
            credentials.put("SecretKey", UUID.randomUUID().toString().replace("-", ""));
            credentials.put("SessionToken", UUID.randomUUID().toString());
            credentials.put("Expiration", EXPIRATION);
            answer.put("IdentityId", request.get("IdentityId"));
            answer.put("Credentials", credentials);
        } else {
            json(exchange, 400, "application/x-amz-json-1.1", Map.of("__type", "UnknownOperationException"));
            return;
        }
        json(exchange, 200, "application/x-amz-json-1.1", answer);
    }

    /** The url of a stored object whose key is this one (in whichever bucket), or null. */
    private synchronized String mediaUrl(String key) {
        for (String path : objects.keySet()) {
            if (path.equals(key) || path.endsWith("/" + key)) {
                return url() + path;
            }
        }
        return null;
    }

    private static String token(Headers headers) {
        String authorization = headers.getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
    }

    private static byte[] dechunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (body[lineEnd] != '\r') {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            // Only the hex size before the first semicolon is read; the chunk signature after it
            // is dropped unverified, whereas S3 rejects an upload whose chunk signatures do not
            // match.
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) {
                break;
            }
            data.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return data.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void json(HttpExchange exchange, int status, String contentType, Object answer) throws IOException {
        send(exchange, status, contentType, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
