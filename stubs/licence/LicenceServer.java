/*
 * Stand-in for the licence server that the network MIDlet's online registration calls
 * (http://registration.example/register/...), which can't be had. It logs the userid, email
 * and regcode it is sent and always refuses: it answers without the activation header.
 * The MIDlet reaches it as its HTTP proxy: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
 * Start it by hand with: java stubs/licence/LicenceServer.java [PORT]
 */
package licence;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

import com.sun.net.httpserver.HttpServer;

public final class LicenceServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            StringBuilder log = new StringBuilder("licence request refused:");
            for (String pair : (query == null ? "" : query).split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2 && (nameValue[0].equals("userid") || nameValue[0].equals("email") || nameValue[0].equals("regcode"))) {
                    log.append(' ').append(nameValue[0]).append('=').append(URLDecoder.decode(nameValue[1], "UTF-8"));
                }
            }
            System.out.println(log);
            byte[] body = "refused".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("licence server stand-in listening on localhost:" + server.getAddress().getPort());
    }
}
