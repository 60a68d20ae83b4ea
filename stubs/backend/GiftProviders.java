// Stands in for the gift and loyalty card providers that the app calls directly (Factor4/Sparkbase SOAP,
// Clutch, Givex JSON-RPC): one card ledger in the backend stand-in's store ("/gift/cards": cardNumber,
// balance), which enrolment and issuance add to, redemption and checkout take from, and inquiry reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GiftProviders {

    private static final String CARDS = "/gift/cards";

    private GiftProviders() {
    }

    /**
     * Factor4/Sparkbase SOAP: the SOAPAction names the operation; the account and amount come from the body.
     * The amount is the request's enteredAmount (inside its amount element). The reply's standardHeader holds status
     * (A approved, E refused) and briefMessage; balances follow, each with the change this call made (difference).
     */
    static BackendServer.Reply factor4(BackendServer server, String action, String body) {
        String op = action == null ? "Inquiry" : action.replace("\"", "");
        String accountId = tag(body, "accountId");
        BigDecimal amount = amount(tag(body, "enteredAmount") != null ? tag(body, "enteredAmount") : tag(body, "amount"));
        JsonObject card = card(server, accountId, !op.equals("Inquiry"));
        String before = card == null ? "0.00" : card.get("balance").getAsString();
        String message = "Approved";
        if (card == null) {
            message = "Unknown account";
        } else if (op.equals("Enrollment") || op.equals("GiftIssuance") || op.equals("VoidTransaction")) {
            credit(card, amount);
        } else if ((op.equals("GiftRedemption") || op.equals("QuickTransaction")) && !debit(card, amount)) {
            message = "Insufficient funds";
        }
        String balance = card == null ? "0.00" : card.get("balance").getAsString();
        String difference = new BigDecimal(balance).subtract(new BigDecimal(before)).setScale(2).toPlainString();
        String xml = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<urn:" + op + "Response xmlns:urn=\"urn:SparkbaseTransactionWsdl\"><standardHeader>"
                + "<requestId>" + escape(tag(body, "requestId")) + "</requestId>"
                + "<status>" + (message.equals("Approved") ? "A" : "E") + "</status>"
                + "<briefMessage>" + message + "</briefMessage>"
                + "</standardHeader><transactionId>" + server.nextId() + "</transactionId>"
                + "<account><accountId>" + escape(accountId) + "</accountId></account>"
                + "<balances><balance><valueCode>USD</valueCode><amount>" + balance + "</amount><difference>" + difference + "</difference></balance></balances>"
                + "</urn:" + op + "Response></soap:Body></soap:Envelope>";
        return new BackendServer.Reply(200, "text/xml", xml);
    }

    /**
     * Clutch merchant API: {clutchHost}{search|allocate|checkout|updateBalance|voidTransaction|returnMerchandise}.
     * The card is cardNumber or filters.cardNumber; the amount checkoutTotal or amount.amount; the card comes
     * back with its balance as a Currency balance. An updateBalance's action says its way: redeem (a sale) takes
     * the amount, issue and reload add it.
     */
    static JsonObject clutch(BackendServer server, String call, JsonElement request) {
        JsonObject body = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        String number = BackendServer.field(body, "cardNumber");
        if (number == null && body.has("filters")) number = BackendServer.field(body.get("filters"), "cardNumber");
        JsonObject card = card(server, number, !call.equals("search"));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", card != null);
        answer.addProperty("requestRef", UUID.randomUUID().toString());
        if (card == null) return answer;
        String text = BackendServer.field(body, "checkoutTotal");
        if (text == null) text = body.has("amount") && body.get("amount").isJsonObject()
                ? BackendServer.field(body.get("amount"), "amount") : BackendServer.field(body, "amount");
        BigDecimal amount = amount(text);
        boolean redeem = call.equals("updateBalance") && "redeem".equals(BackendServer.field(body, "action"));
        // voidTransaction and returnMerchandise likewise add the amount sent, rather than undoing
        // a named earlier transaction as a real void or return would.
        if (!redeem && (call.equals("updateBalance") || call.equals("returnMerchandise") || call.equals("voidTransaction"))) credit(card, amount);
        if (redeem || call.equals("checkout")) answer.addProperty("success", debit(card, amount));
        JsonObject balance = new JsonObject();
        balance.addProperty("balanceType", "Currency");
        balance.addProperty("balanceCode", "USD");
        balance.add("amount", card.get("balance"));
        JsonArray balances = new JsonArray();
        balances.add(balance);
        JsonObject item = new JsonObject();
        item.add("cardNumber", card.get("cardNumber"));
        item.addProperty("isEnrolled", true);
        item.add("balances", balances);
        JsonArray cards = new JsonArray();
        cards.add(item);
        answer.add("cards", cards);
        answer.add("cardNumber", card.get("cardNumber"));
        answer.add("balances", balances);
        return answer;
    }

    /**
     * Givex JSON-RPC: params are [language, transaction code, user, password, card, amount, ...] (GP puts
     * its sku list before the amount). The result is positional as GivexRepositoryImpl reads it: the
     * transaction code echoed, the response code, the auth reference, then per method: VF the redeemed
     * amount and the balance (ISO serial at 10), SB the balance at 2, the others the balance at 3; a refusal
     * starts with a non-number and ends with its message. VF and VS take the amount; I, C, CR and A add it; GP (the
     * promotions lookup before VF) answers the card's promotions (none kept) and leaves its balance.
     */
    static JsonObject givex(BackendServer server, JsonElement request) {
        JsonObject body = request.getAsJsonObject();
        String method = BackendServer.field(body, "method");
        JsonArray params = body.has("params") && body.get("params").isJsonArray() ? body.getAsJsonArray("params") : new JsonArray();
        String number = param(params, 4);
        BigDecimal amount = amount(param(params, "GP".equals(method) ? 6 : 5));
        JsonObject card = card(server, number, true);
        JsonArray result = new JsonArray();
        if (card == null || method == null) {
            result.add("E");
            result.add("Card number required");
        } else {
            boolean ok = true;
            if (method.equals("VF") || method.equals("VS")) ok = debit(card, amount);
            else if (method.equals("A") || method.equals("I") || method.equals("CR") || method.equals("C")) credit(card, amount);
            String trace = String.valueOf(server.nextId());
            if (!ok) {
                result.add("E");
                result.add("Insufficient balance");
            } else {
                String[] row;
                String value = amount.setScale(2).toPlainString();
                String balance = card.get("balance").getAsString();
                String code = param(params, 1);
                if (method.equals("VF")) row = new String[]{code, "0", trace, value, balance, "", "", "", "", "", trace};
                else if (method.equals("SB")) row = new String[]{code, "0", balance, "", "", "", "", "", "", "", trace};
                else row = new String[]{code, "0", trace, balance, "", "", trace, "", "", trace, trace};
                for (String v : row) result.add(v);
                if (method.equals("GP")) result.set(5, new JsonArray());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("id", body.get("id"));
        answer.addProperty("jsonrpc", "2.0");
        answer.add("result", result);
        return answer;
    }

    private static String param(JsonArray params, int index) {
        return params.size() > index && params.get(index).isJsonPrimitive() ? params.get(index).getAsString() : null;
    }

    private static JsonObject card(BackendServer server, String number, boolean create) {
        if (number == null || number.isEmpty()) return null;
        JsonArray cards = server.collection(CARDS);
        for (JsonElement e : cards) {
            if (number.equals(BackendServer.field(e, "cardNumber"))) return e.getAsJsonObject();
        }
        if (!create) return null;
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", number);
        card.addProperty("balance", "0.00");
        cards.add(card);
        return card;
    }

    private static void credit(JsonObject card, BigDecimal amount) {
        card.addProperty("balance", new BigDecimal(card.get("balance").getAsString()).add(amount).setScale(2).toPlainString());
    }

    private static boolean debit(JsonObject card, BigDecimal amount) {
        BigDecimal balance = new BigDecimal(card.get("balance").getAsString());
        if (balance.compareTo(amount) < 0) return false;
        card.addProperty("balance", balance.subtract(amount).setScale(2).toPlainString());
        return true;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(xml == null ? "" : xml);
        return m.find() ? m.group(1).trim() : null;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
