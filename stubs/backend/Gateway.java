// Stands in for the internet between the app and the hosts that its code names by fixed address (the first
// platform host, ipify, Sparkbase, Clutch, Givex, Cayan): a loopback http/https proxy that hands every request
// to the backend stand-in. https arrives as CONNECT; the gateway ends TLS with a certificate for those hosts
// (made by the JDK's keytool at start) that the JVM's trust store setting names.
package backend;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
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

class Gateway {

    static final String PASSWORD = "backend";
    /** The hosts that the code names, by wildcard where it names several under one domain. */
    private static final String NAMES = "dns:localhost,dns:*.example,dns:*.service.example,dns:*.pos-vendor.example,"
            + "dns:*.vendor.example,dns:api64.ipify.org,dns:trans.api.sparkbase.com,dns:api.clutch.com,"
            + "dns:api-stage.clutch.com,dns:dc-us2.givex.com,dns:*.merchantware.net,dns:manager.uat.valrefen.com,"
            + "ip:127.0.0.1";

    /** One key and certificate for the JVM: the trust store setting names it, so every gateway uses it. */
    private static Path keyStore;
    private static SSLContext tls;
    private static SSLContext trusting;

    private final int apiPort;
    private ServerSocket socket;

    Gateway(int apiPort) {
        this.apiPort = apiPort;
    }

    Gateway start() throws IOException {
        makeKey();
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    daemon(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return this;
    }

    private static synchronized void makeKey() throws IOException {
        if (keyStore != null) return;
        Path file = Files.createTempDirectory("backend").resolve("gateway.p12");
        keytool("-genkeypair", "-alias", "gateway", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend stand-in", "-ext", "SAN=" + NAMES, "-keystore", file.toString(),
                "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        try (InputStream in = new FileInputStream(file.toFile())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            trusting = SSLContext.getInstance("TLS");
            trusting.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            throw new IOException(e);
        }
        keyStore = file;
    }

    /** A client context that trusts the gateway (the JVM's default, whether or not it was made already). */
    static SSLContext trusting() {
        return trusting;
    }

    int port() {
        return socket.getLocalPort();
    }

    Path keyStore() {
        return keyStore;
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** CONNECT: answers, ends TLS and passes the inner requests on; a plain proxied request passes as it is. */
    private void serve(Socket client) {
        try (Socket api = new Socket(InetAddress.getLoopbackAddress(), apiPort)) {
            byte[] head = readHead(client.getInputStream());
            String line = new String(head, StandardCharsets.ISO_8859_1);
            Socket from = client;
            if (line.startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
                secure.setUseClientMode(false);
                secure.startHandshake();
                from = secure;
            } else {
                api.getOutputStream().write(head);
            }
            Socket inner = from;
            daemon(() -> pipe(api, inner));
            pipe(inner, api);
        } catch (IOException ignored) {
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        int state = 0;
        while (state < 4 && (b = in.read()) >= 0) {
            head.write(b);
            state = (b == '\r' && (state == 0 || state == 2)) || (b == '\n' && (state == 1 || state == 3)) ? state + 1 : 0;
        }
        return head.toByteArray();
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException | UnsupportedOperationException ignored) {
        }
    }

    private static void keytool(String... args) throws IOException {
        String[] command = new String[args.length + 1];
        command[0] = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-gateway");
        t.setDaemon(true);
        t.start();
    }
}
