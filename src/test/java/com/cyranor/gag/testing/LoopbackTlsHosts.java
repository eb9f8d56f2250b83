/*
 * Runs a small HTTPS proxy for tests in three steps. The constructor makes a key pair with
 * keytool, copies its certificate into a separate trust store and starts a daemon accept thread.
 * accept() gives every connection its own daemon thread. answer() reads the CONNECT line, upgrades
 * the same socket to TLS as the server and replies with the handler's JSON. Answering threads
 * write the requests list while the test reads it. The saved map keeps each system property's
 * earlier value so close() can put it back.
 */
package com.cyranor.gag.testing;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Outside HTTPS hosts that the app calls by absolute URLs (e.g. graph.facebook.com), played by a test on this
 * machine: a proxy on a free loopback port takes each CONNECT, answers TLS with a certificate for the given host
 * names (made by the JDK's keytool) and answers the request with what the test's handler returns for its URL
 * (JSON; null is a 404). While it is open, the JVM's settings send HTTPS through the proxy (https.proxyHost and
 * https.proxyPort) and trust that certificate (javax.net.ssl.trustStore): open it before the app builds its
 * HTTP client. close() puts the settings back.
 */
public final class LoopbackTlsHosts implements AutoCloseable {
    /**
     * Store password for both PKCS12 files and the key entry; the same value goes into
     * javax.net.ssl.trustStorePassword so the app's TLS code can open the trust store.
     */
    private static final String PASSWORD = "loopback";

    private final Function<String, String> handler;
    private final SSLContext tls;
    private final ServerSocket proxy;
    /**
     * Many answering threads add to this list while the test thread reads it; a copy-on-write list
     * lets the test iterate it without locking.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Maps each property name to its value before set(), where null means it was unset; insertion
     * order is kept, so close() restores settings in the order they were set.
     */
    private final Map<String, String> saved = new LinkedHashMap<>();

    /**
     * hosts must hold at least one name, since hosts[0] becomes the certificate's CN; an empty
     * array throws ArrayIndexOutOfBoundsException here.
     */
    public LoopbackTlsHosts(Function<String, String> handler, String... hosts) throws Exception {
        this.handler = handler;
        Path dir = Files.createTempDirectory("tls-hosts");
        Path keys = dir.resolve("keys.p12");
        Path trust = dir.resolve("trust.p12");
        StringBuilder names = new StringBuilder("SAN=");
        for (String host : hosts) {
            // A comma is added only once something follows "SAN=" (4 characters), so hosts a.com
            // and b.com give SAN=dns:a.com,dns:b.com.
            names.append(names.length() > 4 ? "," : "").append("dns:").append(host);
        }
        // Runs the keytool that ships with the running JVM, found under java.home, so no keytool
        // on the PATH is needed.
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + hosts[0],
                "-ext", names.toString(), "-storetype", "PKCS12", "-keystore", keys.toString(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
        // Output is read to the end before waitFor() so keytool cannot block on a full pipe; with
        // stderr merged in, this text is also the failure message.
        String said = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + said);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        // The trust store gets only the certificate, not the private key; load(null, null) makes
        // it an empty store first.
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("host", keyStore.getCertificate("host"));
        try (OutputStream out = Files.newOutputStream(trust)) {
            trustStore.store(out, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        // Only key managers are given, because this context acts only as a TLS server; trust
        // managers and randomness are left to the defaults.
        tls.init(keyManagers.getKeyManagers(), null, null);

        // Port 0 asks for any free port, backlog 50, and binding to the loopback address keeps the
        // proxy off other network interfaces.
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "loopback-tls-hosts");
        // Daemon, so a test that never calls close() does not keep the JVM alive.
        accepting.setDaemon(true);
        accepting.start();
        set("https.proxyHost", proxy.getInetAddress().getHostAddress());
        set("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        set("javax.net.ssl.trustStore", trust.toString());
        set("javax.net.ssl.trustStoreType", "PKCS12");
        set("javax.net.ssl.trustStorePassword", PASSWORD);
    }

    /** The URLs asked so far, e.g. https://vine.co/oembed/1.json. */
    public List<String> requests() {
        // Returns the live list, so it also shows requests that arrive after this call.
        return requests;
    }

    @Override
    public void close() throws IOException {
        // Closing the server socket makes the blocked accept() throw, which ends the accepting
        // thread; connections already being answered run on.
        proxy.close();
        for (Map.Entry<String, String> setting : saved.entrySet()) {
            // A null saved value means the property did not exist before, so it is removed rather
            // than set.
            if (setting.getValue() == null) {
                System.clearProperty(setting.getKey());
            } else {
                System.setProperty(setting.getKey(), setting.getValue());
            }
        }
    }

    private void set(String key, String value) {
        // Saves the current value before overwriting it; the constructor calls this once per key,
        // so what is saved is the value from before this object.
        saved.put(key, System.getProperty(key));
        System.setProperty(key, value);
    }

    private void accept() {
        while (true) {
            try {
                // Blocks until the app's HTTPS client connects to the proxy.
                Socket client = proxy.accept();
                Thread answering = new Thread(() -> answer(client), "loopback-tls-host");
                answering.setDaemon(true);
                answering.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void answer(Socket client) {
        // try-with-resources closes the raw socket after the TLS socket, on success or failure.
        try (Socket plain = client) {
            // A CONNECT's first line looks like CONNECT graph.facebook.com:443 HTTP/1.1, so the
            // second word without its port is the host.
            String host = head(plain.getInputStream()).split(" ")[1].split(":")[0];
            // This reply must be sent and flushed before the handshake, because the client starts
            // TLS only after it.
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            plain.getOutputStream().flush();
            // Wraps the already-connected socket; autoClose false leaves closing the raw socket to
            // the outer try.
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, host, plain.getPort(), false)) {
                secure.setUseClientMode(false);
                String url = "https://" + host + head(secure.getInputStream()).split(" ")[1];
                requests.add(url);
                String json = handler.apply(url);
                // A null from the handler still gets a body of {} so the client reads valid JSON
                // alongside the 404.
                byte[] body = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
                OutputStream out = secure.getOutputStream();
                // Content-Length counts UTF-8 bytes, not characters; Connection: close tells the
                // client not to reuse the tunnel, so every request arrives on a new CONNECT.
                out.write(((json == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: application/json\r\n"
                        + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(body);
                out.flush();
            }
        } catch (IOException gone) {
            // the app closed the connection
        }
    }

    /** Reads a request's head byte by byte (nothing past it) and answers its first line. */
    private static String head(InputStream in) throws IOException {
        // Reading one byte at a time leaves the stream just after the blank line; for a CONNECT
        // this leaves the client's TLS handshake bytes unread for the SSLSocket.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            bytes.write(b);
            String read = bytes.toString(StandardCharsets.US_ASCII);
            if (read.endsWith("\r\n\r\n")) {
                // Only the first line is returned; header lines are read and dropped.
                return read.substring(0, read.indexOf("\r\n"));
            }
        }
        // The stream ended before a blank line; answer() treats this like any IOException and
        // drops the connection.
        throw new IOException("the request ended early");
    }
}
