// Stand-in for the antivirus cloud server (cannot be had): an HTTP server on 127.0.0.1 that serves the files of a data
// folder by their path (/package/black/list.json, its parts, /package/white/list.json, /<sha1>.json) and keeps the
// SHA-1 lists posted to /api/multiple/v2.
package com.cyrilio.antivirus.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AntivirusServer {
    private final File dataDir;
    private final HttpServer server;
    /** The SHA-1s reported so far, in the order they came. */
    public final List<String> reported = new CopyOnWriteArrayList<>();

    /** Serves dataDir on an ephemeral port of 127.0.0.1; {@link #start} opens it. */
    public AntivirusServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public AntivirusServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to set as the system property antivirus.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/api/multiple/v2")) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String data = URLDecoder.decode(form.replaceFirst("^data=", ""), "UTF-8");
            if (!data.isEmpty()) reported.addAll(Arrays.asList(data.split(",")));
            body = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
        } else {
            File file = new File(dataDir, path);
            if (!path.contains("..") && file.isFile()) body = Files.readAllBytes(file.toPath());
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
