/*
 * Stand-in for the tracker's API server, which cannot be had here: a small working server, in
 * memory, on localhost, with the endpoints the app calls (ApiService) plus the inviting side's one.
 * Run with plain java: java stubs/server/apiserver/ApiServer.java [port]  (default 8765, the app's setting).
 * It logs every request it handles to standard output.
 */

package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {

    /** An API application, made on the first registration with its key. */
    static final class Application {
        int id;
        String key;
        String createdAt;
    }

    static final class Device {
        int id;
        String title;
        String token;
        Application application;
    }

    static final class Account {
        int id;
        String name;
        String token;
        User user;
    }

    static final class User {
        int id;
        String phone;
        String token;
        String oneTimePass;
        boolean signedUp;
        boolean confirmed;
        Device device;
        Account account;
    }

    private final Map<String, Application> applications = new HashMap<>();
    private final Map<String, Device> devicesByToken = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<String> locations = new ArrayList<>();
    private int nextId = 1;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        new ApiServer().start(port);
        System.out.println("api server on http://localhost:" + port + "/api/");
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /** The locations stored so far, each the message the app sent. */
    public synchronized List<String> getLocations() {
        return new ArrayList<>(locations);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Token ") ? auth.substring("Token ".length()) : null;
        Reply reply;
        synchronized (this) {
            reply = route(method, path, params, token);
        }
        System.out.println(method + " /api/" + path + " " + params + " -> " + reply.status);
        byte[] body = reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static final class Reply {
        final int status;
        final String json;

        Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private static Reply error(int status, String message) {
        return new Reply(status, "{\"error\":" + quote(message) + "}");
    }

    private Reply route(String method, String path, Map<String, String> params, String token) {
        if (method.equals("POST") && path.equals("api_devices")) {
            return registerDevice(params.get("title"), params.get("application_key"));
        }
        if (method.equals("POST") && path.equals("users/sign_up")) {
            return signUp(params.get("pass"), params.get("token"));
        }
        if (method.equals("GET") && path.equals("accounts")) {
            return accounts(params.get("token"), number(params.get("page")), number(params.get("per_page")));
        }
        if (method.equals("POST") && path.equals("personal_tracker_join_requests/confirm")) {
            return confirm(token, params.get("imei"));
        }
        if (method.equals("POST") && path.equals("personal_tracker_join_requests")) {
            return invite(params.get("phone"), params.get("account_name"));
        }
        if (method.equals("POST") && path.equals("locations")) {
            return storeLocation(token, params.get("message"));
        }
        return error(404, "no such endpoint");
    }

    private Reply registerDevice(String title, String applicationKey) {
        if (isEmpty(title) || isEmpty(applicationKey)) {
            return error(422, "title and application_key are required");
        }
        Application application = applications.computeIfAbsent(applicationKey, key -> {
            Application made = new Application();
            made.id = nextId++;
            made.key = key;
            made.createdAt = Instant.now().toString();
            return made;
        });
        Device device = new Device();
        device.id = nextId++;
        device.title = title;
        device.token = UUID.randomUUID().toString();
        device.application = application;
        devicesByToken.put(device.token, device);
        return new Reply(201, "{\"api_device\":{\"id\":" + device.id + ",\"title\":" + quote(title)
                + ",\"detail\":\"android\",\"token\":" + quote(device.token)
                + ",\"api_application\":{\"id\":" + application.id + ",\"key\":" + quote(application.key)
                + ",\"title\":\"tracker\",\"created_at\":" + quote(application.createdAt)
                + ",\"updated_at\":" + quote(application.createdAt) + "}}}");
    }

    private Reply signUp(String pass, String deviceToken) {
        if (deviceToken == null || !devicesByToken.containsKey(deviceToken)) {
            return error(401, "unknown device");
        }
        for (User user : users) {
            if (!user.signedUp && user.oneTimePass.equals(pass)) {
                user.signedUp = true;
                user.device = devicesByToken.get(deviceToken);
                user.token = UUID.randomUUID().toString();
                return new Reply(200, "{\"user\":{\"id\":" + user.id + ",\"token\":" + quote(user.token)
                        + ",\"email\":null,\"first_name\":null,\"phone_number\":" + quote(user.phone)
                        + ",\"twoway_forward\":false}}");
            }
        }
        return error(422, "wrong one-time pass");
    }

    private Reply accounts(String userToken, int page, int perPage) {
        User user = userByToken(userToken);
        if (user == null) {
            return error(401, "unknown user");
        }
        List<Account> all = new ArrayList<>();
        all.add(user.account);
        int size = perPage > 0 ? perPage : all.size();
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        StringBuilder json = new StringBuilder("{\"accounts\":[");
        for (Account account : all.subList(from, Math.min(from + size, all.size()))) {
            json.append("{\"id\":").append(account.id).append(",\"name\":").append(quote(account.name))
                    .append(",\"code\":").append(quote("A" + account.id)).append(",\"token\":").append(quote(account.token))
                    .append(",\"default\":true,\"speeding_threshold\":0.0,\"max_count_geocoding\":0,\"remained_geocoding\":0}");
        }
        return new Reply(200, json.append("]}").toString());
    }

    /**
     * Only the device that signed the user up (its title is the imei) confirms the join request.
     */
    private Reply confirm(String accountToken, String imei) {
        Account account = accountByToken(accountToken);
        if (account == null) {
            return error(401, "not authorised");
        }
        User user = account.user;
        if (!user.signedUp || user.confirmed) {
            return error(422, "no pending join request");
        }
        if (!user.device.title.equals(imei)) {
            return error(403, "join request signed up from another device");
        }
        user.confirmed = true;
        return new Reply(200, "{\"confirmed\":true}");
    }

    private Reply invite(String phone, String accountName) {
        if (isEmpty(phone) || isEmpty(accountName)) {
            return error(422, "phone and account_name are required");
        }
        User user = new User();
        user.id = nextId++;
        user.phone = phone;
        user.oneTimePass = UUID.randomUUID().toString().substring(0, 8);
        Account account = new Account();
        account.id = nextId++;
        account.name = accountName;
        account.token = UUID.randomUUID().toString();
        account.user = user;
        user.account = account;
        users.add(user);
        String topic = "personal_tracker_join_request_" + phone.replaceAll("\\D", "");
        return new Reply(201, "{\"to\":" + quote("/topics/" + topic) + ",\"data\":{\"type\":\"invite\",\"accountName\":"
                + quote(accountName) + ",\"onetimePass\":" + quote(user.oneTimePass) + "}}");
    }

    private Reply storeLocation(String accountToken, String message) {
        Account account = accountByToken(accountToken);
        if (account == null || !account.user.confirmed) {
            return error(401, "not authorised");
        }
        if (isEmpty(message)) {
            return error(422, "message is required");
        }
        locations.add(message);
        System.out.println("location from " + account.name + ": " + message);
        return new Reply(200, "{\"stored\":" + locations.size() + "}");
    }

    private User userByToken(String token) {
        for (User user : users) {
            if (user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    private Account accountByToken(String token) {
        for (User user : users) {
            if (user.account.token.equals(token)) {
                return user.account;
            }
        }
        return null;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        if (isEmpty(form)) {
            return values;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.put(key, value);
        }
        return values;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static String quote(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }
}
