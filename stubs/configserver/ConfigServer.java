/*
 * Stand-in for the app's config server (ValuesVariavles.CORE_URL), which can't be had here: a
 * small HTTP server on this machine's loopback address that answers CallApidata's three form
 * POSTs from the JSON data files beside it, and counts downloads per package.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    private final HttpServer server;
    private final Map<String, Integer> downloads = new HashMap<>();

    /** Serves the data files as they are. */
    public ConfigServer() throws IOException {
        this(read("ad_settings.json"));
    }

    /** Serves the given ad settings in place of the data file's. */
    public ConfigServer(final String adSettings) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/privacy.html")) {
                    answer(exchange, 200, read("privacy.html"));
                    return;
                }
                String packageName = formField(exchange, "packageName");
                if (packageName == null) {
                    answer(exchange, 400, "packageName missing");
                } else if (path.equals("/appdev/GetAppGrid.php")) {
                    answer(exchange, 200, read("app_grid.json").replace("${server}", url()));
                } else if (path.equals("/appdev/SaveAppCount.php")) {
                    answer(exchange, 200, String.valueOf(countDownload(packageName)));
                } else if (path.equals("/Adresponse/esoftdate/pelteno.json")) {
                    answer(exchange, 200, adSettings);
                } else {
                    answer(exchange, 404, "not found");
                }
            }
        });
        server.start();
    }

    /** The base URL to give as CORE_URL, ending in a slash. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public synchronized int downloads(String packageName) {
        Integer count = downloads.get(packageName);
        return count == null ? 0 : count;
    }

    private synchronized int countDownload(String packageName) {
        int count = downloads(packageName) + 1;
        downloads.put(packageName, count);
        return count;
    }

    public void stop() {
        server.stop(0);
    }

    public static String read(String dataFile) throws IOException {
        InputStream in = ConfigServer.class.getResourceAsStream(dataFile);
        if (in == null) {
            throw new IOException("no data file " + dataFile);
        }
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static String formField(HttpExchange exchange, String name) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
