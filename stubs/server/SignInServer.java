/*
 * Stand-in for the app's sign-in server (a sign-in service, not rebuilt), on the JDK's own HTTP
 * server. Sign-up (insertStudent.php, form firstname, lastname, age) stores the student in memory
 * and answers with a line naming it. Login (showUsers.php) unlocks the full version, a licence
 * check, so this stand-in always refuses it.
 *
 * Start: java stubs/server/SignInServer.java <port>
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInServer {

    static final List<String> students = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/tutorial/insertStudent.php", exchange -> {
            Map<String, String> form = form(exchange);
            String student = form.getOrDefault("firstname", "") + " " + form.getOrDefault("lastname", "")
                    + ", " + form.getOrDefault("age", "");
            synchronized (students) {
                students.add(student);
                answer(exchange, "student " + students.size() + " stored: " + student);
            }
        });
        server.createContext("/tutorial/showUsers.php", exchange -> {
            form(exchange);
            answer(exchange, "{\"login\":[],\"success\":\"0\",\"monetat\":\"\"}");
        });
        server.start();
        System.out.println("sign-in stand-in listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
