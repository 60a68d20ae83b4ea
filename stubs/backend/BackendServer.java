// Stands in for the product's cloud API (the console REST services, the legacy mPOS services, OAuth, register
// metadata, the plan check, its push service's enterprise endpoint) and for the outside services the app calls
// by fixed address (ipify, the gift and loyalty providers). It runs on this machine: the API on loopback, and a
// proxy through which the JVM's http/https proxy settings send every other host here (see Gateway). It keeps what
// it is sent in memory and answers from it; its start data comes from a JSON file that the run names.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.Year;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The host keys of the app's two clients (HostKeys in com.albezo.data.enums and EnvironmentSetup). */
    static final String[] HOST_KEYS = {"analytics", "catalog", "crm", "transactions", "management", "payments",
            "inventory", "integrations", "messaging"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject store;          // path -> array of records, or one document
    private final JsonObject account;        // the merchant, register, plan and sign-in data
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private Gateway gateway;
    private long nextId = 1000;
    private final Map<String, String> previous = new LinkedHashMap<>();
    private SSLContext previousTls;

    public BackendServer(Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        store = data.has("paths") ? data.getAsJsonObject("paths") : new JsonObject();
        account = data.has("account") ? data.getAsJsonObject("account") : new JsonObject();
    }

    /** The data file that -Dbackend.data names, else the sample beside this class. */
    public static Path dataFile() {
        String named = System.getProperty("backend.data");
        if (named != null) return Paths.get(named);
        Path sample = Paths.get("stubs/backend/sample-data.json");
        return Files.exists(sample) ? sample : Paths.get("../stubs/backend/sample-data.json");
    }

    /** Starts the API on loopback (port 0 picks a free one) and the gateway for the fixed hosts. */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        gateway = new Gateway(port()).start();
        return this;
    }

    /**
     * Points this JVM's http and https clients (OkHttp, HttpURLConnection) at the gateway and trusts its
     * certificate, so the fixed hosts in the code (the first platform host, ipify, the gift providers) reach
     * this server and nothing else. localhost is not proxied: the host rows name it directly.
     */
    public BackendServer routeThisJvm() throws NoSuchAlgorithmException {
        String proxyPort = String.valueOf(gateway.port());
        for (String scheme : new String[]{"http", "https"}) {
            set(scheme + ".proxyHost", "127.0.0.1");
            set(scheme + ".proxyPort", proxyPort);
        }
        set("http.nonProxyHosts", "localhost|127.0.0.1");
        set("javax.net.ssl.trustStore", gateway.keyStore().toString());
        set("javax.net.ssl.trustStorePassword", Gateway.PASSWORD);
        set("javax.net.ssl.trustStoreType", "PKCS12");
        previousTls = SSLContext.getDefault();
        SSLContext.setDefault(Gateway.trusting());
        HttpsURLConnection.setDefaultSSLSocketFactory(Gateway.trusting().getSocketFactory());
        return this;
    }

    private void set(String property, String value) {
        previous.putIfAbsent(property, System.getProperty(property));
        System.setProperty(property, value);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Stops both, and gives the JVM back the settings that routeThisJvm replaced. */
    public void stop() {
        if (gateway != null) gateway.stop();
        if (server != null) server.stop(0);
        for (Map.Entry<String, String> p : previous.entrySet()) {
            if (p.getValue() == null) System.clearProperty(p.getKey()); else System.setProperty(p.getKey(), p.getValue());
        }
        if (previousTls != null) {
            SSLContext.setDefault(previousTls);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousTls.getSocketFactory());
        }
    }

    /** "METHOD host path?query" of every call received, in order. */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** What the server holds under a path (for the runner's and the tests' own set-up). */
    public synchronized JsonElement get(String path) {
        return store.get(path);
    }

    public JsonObject account() {
        return account;
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            calls.add(method + " " + ex.getRequestHeaders().getFirst("Host") + " " + ex.getRequestURI());
            boolean legacy = path.startsWith("/webpos/services/mPOS");
            if (legacy) path = path.substring("/webpos/services/mPOS".length());
            // the Volley client pages the customers at /console/customers, the Retrofit client at /console/crm/customers
            if (path.equals("/console/customers")) path = "/console/crm/customers";
            Object answer = route(ex, method, path, query, body, legacy);
            // a legacy call that names nothing the stand-in holds answers with its status alone (no tables)
            if (legacy && answer instanceof JsonArray) answer = new JsonObject();
            if (legacy && answer instanceof JsonObject && !((JsonObject) answer).has("Status")) {
                // the legacy services answer every call with its status table first
                JsonObject withStatus = ((JsonObject) answer).deepCopy();
                withStatus.add("Status", JsonParser.parseString("[[\"0\",\"Success\"]]"));
                answer = withStatus;
            }
            if (answer instanceof Reply) {
                send(ex, ((Reply) answer).status, ((Reply) answer).type, ((Reply) answer).body);
            } else {
                send(ex, 200, "application/json", gson.toJson((JsonElement) answer));
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e));
            send(ex, 500, "application/json", gson.toJson(error));
        }
    }

    private synchronized Object route(HttpExchange ex, String method, String path, Map<String, String> query, String body,
                                      boolean legacyCall) {
        if (path.matches("/console/business/registers/[^/]+/metadata")) return registerMeta();
        if (path.endsWith("/console/permissions/authorize/authorizations")) return authorizations();
        if (path.endsWith("/oauth/token")) return token();
        if (path.equals("/console/system/registers/registrations") && method.equals("POST")) return registration(body);
        if (path.equals("/console/users/login") && method.equals("POST")) return userLogin(parse(body));
        if (path.isEmpty() && "json".equals(query.get("format"))) return ipify(ex);
        if (path.equals("/v4/transaction")) return GiftProviders.factor4(this, ex.getRequestHeaders().getFirst("SOAPAction"), body);
        if (path.startsWith("/merchant/")) return GiftProviders.clutch(this, path.substring("/merchant/".length()), parse(body));
        if ("2.0".equals(field(parse(body), "jsonrpc"))) return GiftProviders.givex(this, parse(body));
        if (method.equals("POST") && (path.equals("/register") || path.startsWith("/devices/"))) return pushy(path, parse(body));
        JsonElement request = parse(body);
        if (path.equals("/messaging/receipt/texts") && request.isJsonObject() && request.getAsJsonObject().has("transaction")) {
            JsonObject receipt = upsert(path, request.getAsJsonObject(), null, false);
            return receipt.get(idKey(path, receipt));   // a text receipt: kept, answered with its id
        }
        if (path.equals("/customer/feedbk/initiate")) return feedbackToken(query);
        if (path.matches("/integrations/wallets/[^/]+/members/promotions")) return promotions(path, query, request);
        JsonObject legacy = LegacyServices.answer(this, method, path, query, ex.getRequestHeaders(), parse(body), legacyCall);
        if (legacy != null) return legacy;
        // a quick-pick page's detail is kept under the keys its records are read by: its QuickpickPageDetailsID and the
        // ProductID of the item it shows; the app deletes a detail by its id in the page's place, and reads the answer's status table
        if (path.matches("/console/catalog/quickpicks/pages/[^/]+/details")) {
            String id = path.split("/")[5];
            if (method.equals("DELETE")) {
                for (String key : store.keySet()) {
                    if (key.matches("/console/catalog/quickpicks/pages/[^/]+/details") && store.get(key).isJsonArray()) {
                        store.get(key).getAsJsonArray().asList().removeIf(detail -> id.equals(field(detail, "QuickpickPageDetailsID")));
                    }
                }
                return LegacyServices.status(0, "Success");
            }
            for (JsonElement detail : records(request)) {
                if (!detail.isJsonObject()) continue;
                if (!detail.getAsJsonObject().has("QuickpickPageDetailsID")) detail.getAsJsonObject().addProperty("QuickpickPageDetailsID", 0);
                if (field(detail, "ItemID") != null && field(detail, "ProductID") == null) detail.getAsJsonObject().add("ProductID", detail.getAsJsonObject().get("ItemID"));
            }
        }
        // the Store tab's query (type=STORE) lists the orders held at the store, customised (CTO) ones too
        if (path.equals("/console/transactions/orders") && method.equals("GET") && "STORE".equals(query.get("type"))) query.put("type", "STORE,CTO");
        if (path.matches("/console/transactions/orders/[^/]+/checkout") && method.equals("POST")) return checkout(path, request);
        // a PATCH's order line that names a kept line by its orderItemID updates it: what the line does not send stays
        if (path.matches("/console/transactions/orders/[^/]+") && method.equals("PATCH") && request.isJsonObject() && request.getAsJsonObject().get("items") instanceof JsonArray) {
            JsonObject kept = find(collection("/console/transactions/orders"), "/console/transactions/orders", path.split("/")[4]);
            JsonArray keptLines = kept != null && kept.get("items") instanceof JsonArray ? kept.getAsJsonArray("items") : new JsonArray();
            for (JsonElement line : request.getAsJsonObject().getAsJsonArray("items")) {
                for (JsonElement was : keptLines) {
                    if (field(line, "orderItemID") == null || !field(line, "orderItemID").equals(field(was, "orderItemID"))) continue;
                    for (String key : was.getAsJsonObject().keySet()) if (!line.getAsJsonObject().has(key)) line.getAsJsonObject().add(key, was.getAsJsonObject().get(key));
                }
            }
        }
        Object answer = rest(method, path, query, request);
        if (path.matches("/integrations/wallets/[^/]+/members/transactions") && method.equals("POST")) walletTransaction(path, query, request, answer);
        // a new order is kept as the server keeps it for the kitchen: an order to prepare
        if (path.equals("/console/transactions/orders") && method.equals("POST") && answer instanceof JsonObject
                && !((JsonObject) answer).has("kdsOrderOperationType")) {
            ((JsonObject) answer).addProperty("kdsOrderOperationType", "ORDER");
        }
        // a kept order's lines carry their item's sub-category, by which the kitchen printers take them, and an id of their own
        if (path.matches("/console/transactions/orders(/[^/]+)?") && !method.equals("GET") && answer instanceof JsonObject
                && ((JsonObject) answer).get("items") instanceof JsonArray) {
            for (JsonElement line : ((JsonObject) answer).getAsJsonArray("items")) {
                if (field(line, "orderItemID") == null) line.getAsJsonObject().addProperty("orderItemID", nextId++);
                JsonObject item = find(collection("/console/catalog/items"), "/console/catalog/items", String.valueOf(field(line, "itemID")));
                if (item != null && field(item, "subCategoryID") != null) {
                    JsonObject subCategory = new JsonObject();
                    subCategory.addProperty("subCategoryID", field(item, "subCategoryID"));
                    line.getAsJsonObject().add("subCategory", subCategory);
                }
            }
        }
        // a payment on an invoice takes its amount off the invoice's amount due: PAID when nothing is due
        if (path.matches("/console/transactions/orders/invoices/payments(/bulk)?") && method.equals("POST")) {
            for (JsonElement payment : records(request)) payInvoice(payment);
        }
        return answer;
    }

    /** The records of a body or a kept value: an array's elements, else the one (none for nothing). */
    private static Iterable<JsonElement> records(JsonElement value) {
        return value == null ? List.of() : value.isJsonArray() ? value.getAsJsonArray() : List.of(value);
    }

    /** Takes a payment's amount off its invoice's dueAmount, sets the invoice's status and adds it to the invoice's payments. */
    private void payInvoice(JsonElement payment) {
        JsonObject invoice = field(payment, "invoiceID") == null ? null
                : find(collection("/console/transactions/orders/invoices"), "/console/transactions/orders/invoices", field(payment, "invoiceID"));
        if (invoice == null || field(payment, "amount") == null) return;
        double due = Math.round((invoice.has("dueAmount") ? invoice.get("dueAmount").getAsDouble() : 0)
                * 100 - payment.getAsJsonObject().get("amount").getAsDouble() * 100) / 100.0;
        invoice.addProperty("dueAmount", Math.max(0, due));
        invoice.addProperty("status", due <= 0 ? "PAID" : "PARTIALLYPAID");
        if (!(invoice.get("payments") instanceof JsonArray)) invoice.add("payments", new JsonArray());
        invoice.getAsJsonArray("payments").add(payment);
    }

    /**
     * An order's checkout, the server's sale of the order: the order takes the request's paymentStatus; the answer, kept
     * under the checkout's path, is the sale with the checkout's date in GMT. An order that carries a transactionNumber
     * keeps it, with an id of its own; else the sale takes the register's next sale number, year/1/register/id.
     */
    private Object checkout(String path, JsonElement request) {
        String orders = "/console/transactions/orders";
        JsonObject order = find(collection(orders), orders, path.split("/")[4]);
        if (order == null) return new Reply(404, "application/json", "{\"message\":\"Not found\"}");
        if (field(request, "paymentStatus") != null) order.addProperty("paymentStatus", field(request, "paymentStatus"));
        JsonObject sale = new JsonObject();
        String number = field(order, "transactionNumber"), register = field(order, "registerID");
        long id = number != null ? nextId++ : nextSaleId(register);
        sale.addProperty("transactionID", String.valueOf(id));
        sale.addProperty("transactionNumber", number != null ? number : Year.now() + "/1/" + register + "/" + id);
        sale.addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        add(path, sale);
        return sale;
    }

    /**
     * One past the highest id of the register's sale numbers (year/1/register/id) that the server keeps: the posted
     * postransactions rows (the number in column 19) and the sales made at a checkout.
     */
    private long nextSaleId(String register) {
        Pattern form = Pattern.compile("\\d+/1/" + Pattern.quote(String.valueOf(register)) + "/(\\d+)");
        long last = 0;
        for (String key : store.keySet()) {
            if (!key.equals("/webpos/tables/postransactions") && !key.matches("/console/transactions/orders/[^/]+/checkout")) continue;
            for (JsonElement sale : records(store.get(key))) {
                JsonElement number = sale.isJsonObject() ? sale.getAsJsonObject().get("transactionNumber")
                        : sale.isJsonArray() && sale.getAsJsonArray().size() > 19 ? sale.getAsJsonArray().get(19) : null;
                Matcher matcher = form.matcher(number instanceof JsonPrimitive ? number.getAsString() : "");
                if (matcher.matches()) last = Math.max(last, Long.parseLong(matcher.group(1)));
            }
        }
        return last + 1;
    }

    /**
     * A wallet member's transaction (?code=member), answered with its amount unsigned and an externalReference of its
     * own: a SALE takes the amount off the member's availableBalance and totalBalance, a REFUND puts it back on the
     * member and balance of the kept SALE that its refundReference or internalReference names (else as a sale finds
     * them). The member is the record with that code at /integrations/wallets/{alias}/members (or the one member's
     * record kept there); the balance is the one of the type paid from, else the first.
     */
    private void walletTransaction(String path, Map<String, String> query, JsonElement request, Object answer) {
        JsonElement members = store.get(path.substring(0, path.lastIndexOf('/')));
        String type = field(request, "type");
        if (field(request, "amount") == null || !("SALE".equals(type) || "REFUND".equals(type)) || !(answer instanceof JsonObject)) return;
        BigDecimal amount = new BigDecimal(field(request, "amount")).abs();
        String code = query.get("code"), paidFrom = field(request.getAsJsonObject().get("balance"), "type");
        for (JsonElement sale : type.equals("REFUND") ? collection(path) : new JsonArray()) {
            String reference = field(sale, "externalReference");
            if ("SALE".equals(field(sale, "type")) && reference != null
                    && (reference.equals(field(request, "refundReference")) || reference.equals(field(request, "internalReference")))) {
                code = field(sale, "memberCode");
                paidFrom = field(sale, "balanceType");
            }
        }
        JsonObject kept = (JsonObject) answer;
        kept.addProperty("amount", amount);
        kept.addProperty("externalReference", String.valueOf(nextId++));
        kept.addProperty("memberCode", code);
        for (JsonElement member : records(members)) {
            if (members.isJsonArray() && (code == null || !code.equals(field(member, "code")))) continue;
            JsonElement wallet = member.getAsJsonObject().get("wallet");
            JsonArray balances = wallet instanceof JsonObject && wallet.getAsJsonObject().get("balances") instanceof JsonArray
                    ? wallet.getAsJsonObject().getAsJsonArray("balances") : new JsonArray();
            JsonObject balance = null;
            for (JsonElement held : balances) if (balance == null || paidFrom != null && paidFrom.equals(field(held, "type"))) balance = held.getAsJsonObject();
            if (balance == null) return;
            kept.addProperty("balanceType", field(balance, "type"));
            for (String key : new String[]{"availableBalance", "totalBalance"}) {
                BigDecimal held = balance.has(key) ? balance.get(key).getAsBigDecimal() : BigDecimal.ZERO;
                balance.addProperty(key, (type.equals("SALE") ? held.subtract(amount) : held.add(amount)).doubleValue());
            }
            return;
        }
    }

    /** An emailed receipt's feedback token (FeedbkTokenResponse): a key it makes for the transaction and customer, kept. */
    private JsonObject feedbackToken(Map<String, String> query) {
        JsonObject token = new JsonObject();
        token.addProperty("transactionNumber", query.get("transactionNumber"));
        token.addProperty("customerNumber", query.get("customerNumber"));
        token.addProperty("key", UUID.randomUUID().toString());
        add("/customer/feedbk/tokens", token);
        return token;
    }

    /**
     * A wallet member's promotions lookup (?code=member): the posted body with the promotions that the member
     * holds at /integrations/wallets/{alias}/members (records with code and promotions, or one member's record, which the
     * lookup reads and leaves as it is), an empty list where none.
     */
    private JsonObject promotions(String path, Map<String, String> query, JsonElement request) {
        JsonObject answer = request.isJsonObject() ? request.getAsJsonObject().deepCopy() : new JsonObject();
        JsonArray promotions = new JsonArray();
        for (JsonElement member : records(store.get(path.substring(0, path.lastIndexOf('/'))))) {
            if (query.get("code") != null && query.get("code").equals(field(member, "code"))) promotions = member.getAsJsonObject().getAsJsonArray("promotions");
        }
        answer.add("promotions", promotions);
        return answer;
    }

    // ---- sign-in, metadata and the plan check ----

    /** Register metadata: host rows that point every service key of both clients at this server. */
    private JsonObject registerMeta() {
        JsonObject configuration = new JsonObject();
        for (String version : new String[]{"v1", "v2"}) {
            JsonArray rows = new JsonArray();
            for (String key : HOST_KEYS) {
                JsonObject row = new JsonObject();
                row.addProperty("name", key);
                row.addProperty("hostKey", version + ".service." + key);
                row.addProperty("type", "service");
                row.addProperty("subType", version);
                row.addProperty("protocol", "http");
                row.addProperty("url", "localhost:" + port());
                rows.add(row);
            }
            configuration.add(version, rows);
        }
        JsonObject environment = new JsonObject();
        environment.addProperty("name", "LOCAL");
        environment.add("configuration", configuration);
        JsonObject meta = new JsonObject();
        meta.add("environment", environment);
        meta.add("settings", account.has("settings") ? account.get("settings") : new JsonObject());
        meta.add("integrations", store.has("/console/integrations") ? store.get("/console/integrations") : new JsonArray());
        return meta;
    }

    /**
     * The plan check. The account's plan holds no ACTIVE application of this app's client id, so the
     * check refuses: every application listed is reported INACTIVE.
     */
    private JsonObject authorizations() {
        JsonObject answer = new JsonObject();
        answer.add("merchantID", account.get("merchantID"));
        answer.add("plan", account.has("plan") ? account.get("plan") : new JsonObject());
        answer.add("user", new JsonObject());
        JsonArray applications = new JsonArray();
        if (account.has("applications")) {
            for (JsonElement e : account.getAsJsonArray("applications")) {
                JsonObject application = e.getAsJsonObject().deepCopy();
                application.addProperty("status", "INACTIVE");
                applications.add(application);
            }
        }
        answer.add("applications", applications);
        answer.add("promoApplications", new JsonArray());
        answer.add("features", account.has("features") ? account.get("features") : new JsonArray());
        answer.add("promoFeatures", new JsonArray());
        return answer;
    }

    /** OAuth token (both clients): accepts the credentials it is sent. */
    private JsonObject token() {
        // Unlike an OAuth 2.0 server, this never reads the request: any grant, client and
        // credentials get new random tokens, and nothing is kept to check them later.
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        token.addProperty("token_type", "bearer");
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("expires_in", 86400);
        token.addProperty("scope", "write");
        return token;
    }

    /** Device registration: keeps the request and answers it with the account's merchant and register. */
    private JsonObject registration(String body) {
        JsonObject registration = parse(body).isJsonObject() ? parse(body).getAsJsonObject() : new JsonObject();
        registration.addProperty("id", nextId++);
        registration.addProperty("token", UUID.randomUUID().toString());
        registration.add("merchant", account.get("merchant"));
        registration.add("register", account.get("register"));
        add("/console/system/registers/registrations", registration);
        return registration;
    }

    /** Employee sign-in: the user of that name if the server holds one, else a new one; any password. */
    private JsonObject userLogin(JsonElement request) {
        JsonObject user = findUser("userName", field(request, "userName"));
        JsonObject answer = new JsonObject();
        answer.add("employeeID", user.get("employeeID"));
        answer.add("userID", user.get("userID"));
        answer.add("roleID", user.get("roleID"));
        answer.addProperty("passwordExpiresInMilliseconds", 0);
        return answer;
    }

    /** The employee whose field equals the value; a new employee with that value when none does. */
    JsonObject findUser(String key, String value) {
        JsonArray users = collection("/console/management/users");
        for (JsonElement e : users) {
            if (value != null && value.equalsIgnoreCase(field(e, key))) return e.getAsJsonObject();
        }
        JsonObject user = new JsonObject();
        long id = nextId++;
        user.addProperty("userID", id);
        user.addProperty("employeeID", id);
        user.addProperty("roleID", 2);
        user.addProperty(key, value);
        users.add(user);
        return user;
    }

    /**
     * The push service's enterprise endpoint (PushyService's host): /register gives the device a token and
     * auth key; /devices/auth, /devices/subscribe and /devices/unsubscribe accept a device the server holds
     * and keep its topics.
     */
    private JsonObject pushy(String path, JsonElement request) {
        JsonObject answer = new JsonObject();
        JsonArray devices = collection("/pushy/devices");
        if (path.equals("/register")) {
            JsonObject device = request.isJsonObject() ? request.getAsJsonObject().deepCopy() : new JsonObject();
            device.addProperty("token", UUID.randomUUID().toString().replace("-", "").substring(0, 22));
            device.addProperty("auth", UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", ""));
            device.add("topics", new JsonArray());
            devices.add(device);
            answer.add("token", device.get("token"));
            answer.add("auth", device.get("auth"));
            return answer;
        }
        JsonObject device = null;
        for (JsonElement e : devices) {
            if (field(e, "token") != null && field(e, "token").equals(field(request, "token"))) device = e.getAsJsonObject();
        }
        answer.addProperty("success", device != null);
        if (device == null) {
            answer.addProperty("error", "The device token provided is not registered.");
        } else if (request.getAsJsonObject().has("topics")) {
            JsonArray topics = device.getAsJsonArray("topics");
            for (JsonElement topic : request.getAsJsonObject().getAsJsonArray("topics")) {
                if (path.endsWith("/unsubscribe")) topics.remove(topic); else if (!topics.contains(topic)) topics.add(topic);
            }
        }
        return answer;
    }

    private JsonObject ipify(HttpExchange ex) {
        JsonObject ip = new JsonObject();
        // Unlike ipify, which reports the caller's public address, this server listens only on
        // loopback, so the address it returns is always a loopback one.
        ip.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        return ip;
    }

    // ---- the store ----

    /**
     * REST on the stored paths. A path names a collection (an array) or a document (an object); a further
     * segment names one record by its id. GET filters a collection by the query fields that its records
     * have, and pages it when asked (pageNo, pagination=true) or when the callers read it wrapped in "data".
     */
    private Object rest(String method, String path, Map<String, String> query, JsonElement body) {
        String base = storedPrefix(path);
        String id = null;
        if (base != null && !base.equals(path)) {
            String rest = path.substring(base.length() + 1);
            if (rest.contains("/")) base = null; else id = URLDecoder.decode(rest, StandardCharsets.UTF_8);
        }
        if (base == null) base = path;
        // a name, not an id (items/packages, quickpicks/pages): a collection of its own
        if (id != null && !id.matches(".*\\d.*") && !(store.get(base) instanceof JsonArray && find(collection(base), id) != null)) {
            base = path;
            id = null;
        }
        JsonElement held = store.get(base);
        switch (method) {
            case "GET":
                if (held != null && held.isJsonObject()) return held;
                if (id != null) {
                    JsonObject record = find(collection(base), id);
                    if (record != null) return record;
                    return new Reply(404, "application/json", "{\"message\":\"Not found\"}");
                } else if (held == null) {
                    JsonObject folder = folder(path);   // a folder of held paths (catalog/attributes): each under its name
                    if (folder.size() > 0) return folder;
                }
                JsonArray found = LegacyServices.inRange(base, filter(collection(base), query), query);
                if (found == null) return new Reply(404, "application/json", "{\"message\":\"No entries found\"}");
                // a read of one record (singleItem=true: an item's quantity on hand): the first that matches, else an empty one
                if ("true".equals(query.get("singleItem"))) return found.size() > 0 ? found.get(0) : new JsonObject();
                return page(base, found, query, WRAPPED.contains(base) && !"false".equals(query.get("pagination")));
            case "POST":
                // a POST with no body on a held collection is a search: its query fields filter (none: all)
                if (body.isJsonNull() && id == null && held != null && held.isJsonArray()) {
                    return page(base, filter(collection(base), query), query, true);
                }
                if (body.isJsonArray()) {
                    for (JsonElement e : body.getAsJsonArray()) upsert(base, e.getAsJsonObject(), null, false);
                    return body;
                }
                if (!body.isJsonObject()) body = new JsonObject();
                return upsert(base, body.getAsJsonObject(), id, false);
            case "PUT":
            case "PATCH":
                if (held != null && held.isJsonObject() && id == null) {
                    merge(held.getAsJsonObject(), body.getAsJsonObject(), method.equals("PUT"));
                    return held;
                }
                if (body.isJsonArray()) {
                    for (JsonElement e : body.getAsJsonArray()) upsert(base, e.getAsJsonObject(), null, true);
                    return body;
                }
                return upsert(base, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), id, true);
            case "DELETE":
                JsonArray records = collection(base);
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (id != null ? matchesId(records.get(i), base, id) : matches(records.get(i), query) && !query.isEmpty()) records.remove(i);
                }
                JsonObject done = new JsonObject();
                done.addProperty("status", "success");
                return done;
            default:
                return new Reply(405, "application/json", "{\"message\":\"Method not allowed\"}");
        }
    }

    /** The longest stored path that is this path or a folder of it. */
    private String storedPrefix(String path) {
        String best = null;
        for (String key : store.keySet()) {
            if ((path.equals(key) || path.startsWith(key + "/")) && (best == null || key.length() > best.length())) best = key;
        }
        return best;
    }

    private JsonObject folder(String path) {
        JsonObject folder = new JsonObject();
        for (String key : store.keySet()) {
            String child = key.startsWith(path + "/") ? key.substring(path.length() + 1) : "/";
            if (!child.contains("/")) folder.add(child, store.get(key));
        }
        return folder;
    }

    JsonArray collection(String path) {
        JsonElement held = store.get(path);
        if (held == null || !held.isJsonArray()) {
            held = new JsonArray();
            store.add(path, held);
        }
        return held.getAsJsonArray();
    }

    void add(String path, JsonObject record) {
        collection(path).add(record);
    }

    /**
     * Adds a record, or (update) merges it into the one with its id; new records (an id of 0 is none) get an id,
     * and the status that its collection's records carry.
     */
    private JsonObject upsert(String path, JsonObject record, String id, boolean update) {
        JsonArray records = collection(path);
        String key = record.has("id") ? "id" : nounKey(path, record) != null ? nounKey(path, record) : ownKeys(path, records).get(0);
        if (id == null && record.has(key) && !record.get(key).isJsonNull() && !record.get(key).getAsString().equals("0")) {
            id = record.get(key).getAsString();
        }
        JsonObject existing = id == null ? null : find(records, path, id);
        if (existing != null) {
            merge(existing, record, false);
            return existing;
        }
        if (!record.has(key) || record.get(key).isJsonNull() || record.get(key).getAsString().matches("0?")) {
            record.addProperty(key, id != null && id.matches("\\d+") ? Long.parseLong(id) : nextId++);
        }
        // the record carries its id under the keys its collection's records use (orders: orderID; tables: TableId)
        for (String own : records.size() > 0 ? ownKeys(path, records) : List.of(key)) {
            if (!record.has(own) || record.get(own).isJsonNull()) record.add(own, record.get(key));
        }
        if (records.size() > 0 && records.get(0).getAsJsonObject().has("status") && !record.has("status")) {
            record.addProperty("status", "Active");
        }
        records.add(record);
        return record;
    }

    private JsonObject find(JsonArray records, String id) {
        for (JsonElement e : records) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (isIdName(f.getKey()) && f.getValue().isJsonPrimitive() && id.equals(f.getValue().getAsString())) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject find(JsonArray records, String path, String id) {
        for (JsonElement e : records) if (matchesId(e, path, id)) return e.getAsJsonObject();
        return null;
    }

    private boolean matchesId(JsonElement record, String path, String id) {
        return id.equals(field(record, idKey(path, record.getAsJsonObject())));
    }

    /**
     * The id field of a path's records: "id" where they have one, else the ...ID field named after the
     * path's last segment (customers: customerID, tablegroups: tableGroupID), else their first ...ID field.
     */
    static String idKey(String path, JsonObject record) {
        if (record.has("id")) return "id";
        String noun = path.substring(path.lastIndexOf('/') + 1).toLowerCase().replaceAll("(es|s)$", "");
        String first = null;
        for (String key : record.keySet()) {
            if (!key.endsWith("ID")) continue;
            String name = key.substring(0, key.length() - 2).toLowerCase();
            if (noun.equals(name) || noun.equals(name.replaceAll("(es|s)$", ""))) return key;
            if (first == null) first = key;
        }
        return first != null ? first : "id";
    }

    /**
     * The ...ID field named after the path's last segment (customers: customerID, tablegroups: tableGroupID), else
     * one whose name ends with it (pages: QuickPickPageID), else one whose name begins with its singular (quickpicks:
     * QuickPickMenuID).
     */
    private static String nounKey(String path, JsonObject record) {
        String segment = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        String ending = null, beginning = null;
        for (String key : record.keySet()) {
            String name = key.endsWith("ID") ? key.substring(0, key.length() - 2).toLowerCase() : null;
            if (name == null) continue;
            for (String plural : new String[]{name, name + "s", name + "es"}) {
                if (plural.equals(segment)) return key;
                if (ending == null && plural.endsWith(segment) && !name.equals(segment)) ending = key;
            }
            if (beginning == null && name.startsWith(segment.replaceAll("ies$", "y").replaceAll("s$", ""))) beginning = key;
        }
        return ending != null ? ending : beginning;
    }

    /**
     * The id keys of a collection's records: its own ...ID (else "id") and every id field that holds the same value
     * in each held record (tables: tableID, TableId; table groups: tableGroupID, SectionId); else the path's noun + "ID".
     */
    private static List<String> ownKeys(String path, JsonArray records) {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            String own = nounKey(path, o) != null ? nounKey(path, o) : o.has("id") ? "id" : null;
            if (own == null) continue;
            List<String> same = new ArrayList<>(List.of(own));
            for (String key : o.keySet()) if (!key.equals(own) && isIdName(key) && o.get(key).equals(o.get(own))) same.add(key);
            if (keys.isEmpty()) keys.addAll(same); else keys.retainAll(same);
        }
        if (!keys.isEmpty()) return keys;
        String segment = path.substring(path.lastIndexOf('/') + 1);
        keys.add(segment.replaceAll("ies$", "y").replaceAll("s$", "") + "ID");
        return keys;
    }

    private static boolean isIdName(String key) {
        return key.equals("id") || key.endsWith("ID") || key.endsWith("Id") || key.endsWith("Number");
    }

    private static void merge(JsonObject into, JsonObject from, boolean replace) {
        if (replace) {
            for (String key : new ArrayList<>(into.keySet())) if (!isIdName(key) && !from.has(key)) into.remove(key);
        }
        for (Map.Entry<String, JsonElement> f : from.entrySet()) into.add(f.getKey(), f.getValue());
    }

    /**
     * The records whose fields match every query parameter that the collection's records have (a,b means
     * either); parameters that no record has (pagination, expand, limit) select nothing.
     */
    private static JsonArray filter(JsonArray records, Map<String, String> query) {
        Map<String, String> applicable = new LinkedHashMap<>();
        for (Map.Entry<String, String> q : query.entrySet()) {
            for (JsonElement e : records) {
                if (fieldName(e.getAsJsonObject(), q.getKey()) != null) {
                    applicable.put(q.getKey(), q.getValue());
                    break;
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : records) if (matches(e, applicable)) out.add(e);
        return out;
    }

    private static boolean matches(JsonElement record, Map<String, String> query) {
        JsonObject o = record.getAsJsonObject();
        for (Map.Entry<String, String> q : query.entrySet()) {
            String key = fieldName(o, q.getKey());
            if (key == null || !o.get(key).isJsonPrimitive()) return false;
            String value = o.get(key).getAsString();
            boolean any = false;
            for (String wanted : q.getValue().split(",")) any |= wanted.trim().equalsIgnoreCase(value);
            if (!any) return false;
        }
        return true;
    }

    /** The record's field for a query name, ignoring case (userId finds userID). */
    private static String fieldName(JsonObject o, String name) {
        for (String key : o.keySet()) if (key.equalsIgnoreCase(name)) return key;
        return null;
    }

    /** Paths whose callers read the records wrapped in "data" unless they ask pagination=false (ItemResponse, PackagesResponse, AttendanceResponse). */
    private static final List<String> WRAPPED = List.of("/console/catalog/items", "/console/catalog/items/packages",
            "/console/crm/customers/groups", "/console/management/attendance");

    private JsonElement page(String path, JsonArray records, Map<String, String> query, boolean wrapped) {
        boolean paged = query.containsKey("pageNo") || "true".equals(query.get("pagination"));
        if (!paged && !wrapped) return records;
        int pageNo = query.containsKey("pageNo") ? Integer.parseInt(query.get("pageNo")) : 1;
        int limit = query.containsKey("limit") && paged ? Integer.parseInt(query.get("limit")) : Math.max(1, records.size());
        int pages = Math.max(1, (records.size() + limit - 1) / limit);
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * limit; i >= 0 && i < Math.min(records.size(), pageNo * limit); i++) data.add(records.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("totalRecords", records.size());
        answer.addProperty("totalPages", pages);
        answer.addProperty("pageNo", pageNo);
        answer.addProperty("nextPageURL", pageNo < pages ? path + "?pageNo=" + (pageNo + 1) : "");
        answer.addProperty("previousPageURL", pageNo > 1 ? path + "?pageNo=" + (pageNo - 1) : "");
        answer.add("data", data);
        return answer;
    }

    // ---- plumbing ----

    static String field(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return null;
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    static JsonElement parse(String body) {
        if (body == null || body.isBlank()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return new JsonPrimitive(body);
        }
    }

    synchronized long nextId() {
        return nextId++;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A reply other than JSON with status 200. */
    static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Runs the stand-in alone: java backend.BackendServer [port] [data file]. */
    public static void main(String[] args) throws Exception {
        if (args.length > 1) System.setProperty("backend.data", args[1]);
        BackendServer server = new BackendServer(dataFile()).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend on http://localhost:" + server.port() + ", gateway on " + server.gateway.port());
        Thread.currentThread().join();
    }

}
