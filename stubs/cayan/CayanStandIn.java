// Stands in for the Cayan gateway's transport service and the Cayan card terminal that the app reaches over https at
// the address of its Cayan setup: CreateTransaction stages a sale and answers with a transport key it makes; the
// terminal's /v2/pos with that key reads the customer's card and approves the amount staged with a reference (token)
// and authorization code it makes. Refused: missing credentials, amounts not above zero, unknown or used keys, and a
// second sale of the same order and amount (DECLINED_DUPLICATE).
package cayan;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds staged sales, approvals and the key counter in memory only, for the life of one instance,
 * and listens on a loopback port chosen at start, whereas the real gateway and terminal are remote
 * services.
 */
public class CayanStandIn {
    private static final String PASSWORD = "terminal";
    /** The card the customer presents: a test Visa number. */
    private static final String CARD = "4111111111111111";

    private final Map<String, String[]> staged = new HashMap<>();   // transport key -> {amount, order number}
    private final Set<String> approved = new HashSet<>();            // order number + amount of approved sales
    private int next = 1;
    private HttpsServer server;

    /** Starts on loopback, https. */
    public CayanStandIn start() throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/v4/transportService46.asmx", this::transport);
        server.createContext("/v2/pos", this::pos);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cayan");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    /** host:port, as the setup's IP address names the terminal. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void transport(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = "", information = "", field = "", error = "";
        BigDecimal amount = amount(value(body, "Amount"));
        if (value(body, "merchantName").isEmpty() || value(body, "merchantSiteId").isEmpty() || value(body, "merchantKey").isEmpty()) {
            error = "Invalid Credentials";
        } else if (amount == null || amount.signum() <= 0) {
            field = "Amount";
            information = "Amount must be greater than 0.00";
        } else {
            synchronized (this) {
                key = String.format(Locale.US, "TK%08d", next++);
                staged.put(key, new String[]{amount.setScale(2).toPlainString(), value(body, "OrderNumber")});
            }
        }
        answer(exchange, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
                + "<CreateTransactionResponse xmlns=\"http://transport.merchantware.net/v46/\"><CreateTransactionResult>"
                + "<TransportKey>" + key + "</TransportKey><ValidationKey>" + (key.isEmpty() ? "" : "V" + key) + "</ValidationKey>"
                + "<Messages><Message><Field>" + field + "</Field><Information>" + information + "</Information></Message></Messages>"
                + "<ErrorMessage>" + error + "</ErrorMessage>"
                + "</CreateTransactionResult></CreateTransactionResponse></soap:Body></soap:Envelope>");
    }

    private void pos(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Matcher m = Pattern.compile("(?:^|&)TransportKey=([^&]*)").matcher(query == null ? "" : query);
        String[] sale;
        String status, error = "", json;
        synchronized (this) {
            sale = m.find() ? staged.remove(m.group(1)) : null;
            if (sale == null) {
                status = "ERROR";
                error = "Invalid TransportKey";
            } else if (!sale[1].isEmpty() && !approved.add(sale[1] + "/" + sale[0])) {
                status = "DECLINED_DUPLICATE";
                error = "Duplicate Transaction";
            } else {
                status = "APPROVED";
            }
            int ref = next++;
            json = "{\"Status\":\"" + status + "\",\"ResponseType\":\"SINGLE\",\"ErrorMessage\":\"" + error + "\""
                    + ",\"TransactionType\":\"SALE\",\"AmountApproved\":\"" + ("APPROVED".equals(status) ? sale[0] : "0.00") + "\"";
            if ("APPROVED".equals(status)) {
                // Every approval reports the same fixed card, Visa, swipe entry and cardholder,
                // and approves the full staged amount at once, whereas a real terminal waits for
                // the customer and reports whatever card is presented and how it was entered.
                json += String.format(Locale.US, ",\"Token\":\"%010d\",\"AuthorizationCode\":\"A%05d\"", ref, ref % 100000)
                        + ",\"AccountNumber\":\"************" + CARD.substring(12) + "\",\"PaymentType\":\"VISA\""
                        + ",\"EntryMode\":\"SWIPE\",\"Cardholder\":\"CARDHOLDER/TEST\"";
            }
            json += "}";
        }
        answer(exchange, "application/json", json);
    }

    private static String value(String xml, String name) {
        // Fields are found with a pattern rather than an XML parser, so an element that carries
        // attributes or CDATA is missed and gives an empty string, where a real SOAP service would
        // read it.
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(xml);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&").trim() : "";
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void answer(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The key beside this class (terminal.p12); its self-signed certificate, for 127.0.0.1, is the one Cayan certificate
     * authority that the app trusts (its asset cayan_prod_ca.crt).
     */
    private static SSLContext tls() throws IOException {
        Path file = Paths.get("stubs/cayan/terminal.p12");
        if (!Files.exists(file)) file = Paths.get("../stubs/cayan/terminal.p12");
        try (InputStream in = new FileInputStream(file.toFile())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
