// Replacement for the Firestore REST service (not reachable here): serves the commit and document reads FirestoreClient and SubscriptionCommitTask make, from memory, on this machine. Runs and tests point the "firestore.base" setting at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FirestoreReplacement {
    private static final String PREFIX = "/v1/";
    private final Map<String, JSONObject> documents = new ConcurrentHashMap<>();
    private final HttpServer server;
    private volatile File documentsFile;

    private FirestoreReplacement(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free local port and points the "firestore.base" setting at it. */
    public static FirestoreReplacement start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        FirestoreReplacement replacement = new FirestoreReplacement(http);
        http.createContext("/", replacement::handle);
        http.start();
        System.setProperty("firestore.base", replacement.baseUrl());
        return replacement;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Stores the fields (Firestore value JSON) of the document at the given path ("projects/.../documents/..."). */
    public void putDocument(String path, JSONObject fields) {
        documents.put(path, fields);
    }

    public JSONObject getDocument(String path) {
        return documents.get(path);
    }

    /**
     * Serves the documents of a JSON file (document path to its fields), read again on each
     * request; a field the file names replaces the stored one, the fields commits wrote stay.
     */
    public void serveFile(File file) {
        documentsFile = file;
    }

    private synchronized void readFile() throws Exception {
        File file = documentsFile;
        if (file == null) return;
        JSONObject fileDocuments = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> paths = fileDocuments.keys(); paths.hasNext(); ) {
            String path = paths.next();
            JSONObject fields = fileDocuments.getJSONObject(path);
            JSONObject stored = documents.computeIfAbsent(path, key -> new JSONObject());
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                stored.put(key, fields.get(key));
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Any non-empty Bearer token is accepted unchecked in this stub, while Firestore
            // verifies the token and answers an invalid one with 401.
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
                reply(exchange, 401, error(401, "UNAUTHENTICATED"));
                return;
            }
            readFile();
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                reply(exchange, 404, error(404, "NOT_FOUND"));
                return;
            }
            path = path.substring(PREFIX.length());
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/documents:commit")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                commit(exchange, new JSONObject(body).getJSONArray("writes"));
            } else if ("GET".equals(exchange.getRequestMethod())) {
                JSONObject fields = documents.get(path);
                if (fields == null) {
                    reply(exchange, 404, error(404, "NOT_FOUND"));
                } else {
                    // The reply carries only name and fields; Firestore also sends createTime and
                    // updateTime.
                    reply(exchange, 200, new JSONObject().put("name", path).put("fields", fields));
                }
            } else {
                reply(exchange, 400, error(400, "INVALID_ARGUMENT"));
            }
        } catch (Exception e) {
            reply(exchange, 500, error(500, String.valueOf(e)));
        }
    }

    // All writes are checked before any is applied
    private synchronized void commit(HttpExchange exchange, JSONArray writes) throws Exception {
        for (int i = 0; i < writes.length(); i++) {
            JSONObject write = writes.getJSONObject(i);
            JSONObject update = write.optJSONObject("update");
            if (update == null) continue;
            JSONObject stored = documents.get(update.getString("name"));
            JSONObject precondition = write.optJSONObject("currentDocument");
            // Of the preconditions only exists true is checked here; exists false on a stored
            // document and updateTime preconditions pass in this stub, while Firestore rejects
            // such writes.
            if (stored == null && precondition != null && precondition.optBoolean("exists", false)) {
                reply(exchange, 404, error(404, "NOT_FOUND"));
                return;
            }
            // The owner binding is fixed once written
            JSONObject owner = stored == null ? null : stored.optJSONObject("ownerUid");
            JSONObject newOwner = update.getJSONObject("fields").optJSONObject("ownerUid");
            if (owner != null && newOwner != null && !owner.optString("stringValue").equals(newOwner.optString("stringValue"))) {
                reply(exchange, 403, error(403, "PERMISSION_DENIED"));
                return;
            }
        }
        String now = Instant.now().toString();
        for (int i = 0; i < writes.length(); i++) {
            JSONObject write = writes.getJSONObject(i);
            if (write.has("delete")) {
                documents.remove(write.getString("delete"));
                continue;
            }
            JSONObject update = write.getJSONObject("update");
            String name = update.getString("name");
            JSONObject fields = update.getJSONObject("fields");
            JSONObject target = documents.containsKey(name) ? documents.get(name) : new JSONObject();
            JSONObject mask = write.optJSONObject("updateMask");
            if (mask == null) {
                target = new JSONObject(fields.toString());
            } else {
                // Each mask path is taken as one top-level key, so a dotted path is not split into
                // nested fields as Firestore does.
                JSONArray paths = mask.getJSONArray("fieldPaths");
                for (int p = 0; p < paths.length(); p++) {
                    String key = paths.getString(p);
                    if (fields.has(key)) target.put(key, fields.get(key)); else target.remove(key);
                }
            }
            JSONArray transforms = write.optJSONArray("updateTransforms");
            for (int t = 0; transforms != null && t < transforms.length(); t++) {
                JSONObject transform = transforms.getJSONObject(t);
                // Only the REQUEST_TIME server value is applied here; other transforms such as
                // increments or array unions are skipped, unlike Firestore.
                if ("REQUEST_TIME".equals(transform.optString("setToServerValue"))) {
                    target.put(transform.getString("fieldPath"), new JSONObject().put("timestampValue", now));
                }
            }
            documents.put(name, target);
        }
        // writeResults is always empty in this stub, while Firestore returns one result per write.
        reply(exchange, 200, new JSONObject().put("commitTime", now).put("writeResults", new JSONArray()));
    }

    private static JSONObject error(int code, String status) {
        return new JSONObject(Map.of("error", Map.of("code", code, "status", status)));
    }

    private static void reply(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
