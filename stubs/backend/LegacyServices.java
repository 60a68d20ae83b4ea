// Stands in for the product's legacy mPOS services (the Volley client's v1 calls under /webpos/services/mPOS/),
// which answer in tables: each section a list of string rows, "Status" [[code, message]] first. Account
// registration and employee sign-in (password or PIN) accept what they are sent and answer from the stand-in's
// account and employees; the data sync answers from its employees, catalog attributes, taxes, discounts and store
// addresses, the location lists and
// the customer search from its records; the tables a call posts are kept, and the get call that names one reads it
// (the transaction search, the posted transaction of its number).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LegacyServices {

    private LegacyServices() {
    }

    /**
     * The legacy call that this request is, answered; null when it is none of them. Sign-in carries the
     * AUTH-MODE header (PW with user name and password, PN with the PIN); account registration is the GET
     * whose path names an account registration (registration, registerAccount) outside the console's paths.
     * The legacy paths: location lists and the customer search answer from the REST records; a POST's tables
     * are kept, and a get call answers the kept table it names.
     */
    static JsonObject answer(BackendServer server, String method, String path, Map<String, String> query, Headers headers,
                             JsonElement body, boolean legacy) {
        String mode = headers.getFirst("AUTH-MODE");
        if (mode != null) return employeeLogin(server, mode, path, query);
        if (method.equals("GET") && path.matches("(?i)/get(DataSync|Updates)2?/.*")) return dataSync(server);
        if (method.equals("GET") && path.toLowerCase().matches(".*(registration|registeraccount|accountregist).*")
                && !path.startsWith("/console/")) {
            return registration(server);
        }
        if (!legacy) return null;
        if (method.equals("GET") && path.matches("(?i)/getLocationList/[svw]/.*")) return locations(server, path.charAt(17));
        if (path.equalsIgnoreCase("/searchCustomer")) return customers(server);
        if (path.equalsIgnoreCase("/getCompanyDetails")) return company(server);
        if (path.equalsIgnoreCase("/authorizeEbt")) return ebt(server, body);
        if (path.equalsIgnoreCase("/getLoggedInEmployees")) return clockedIn(server);
        if (path.matches("(?i)/getTransactionSales/.+")) return transactionSales(server, path.substring(path.indexOf('/', 1) + 1));
        // a get call (GET or POST) reads, and keeps nothing: the kept table it names, else its status alone
        if (path.matches("/get\\w+(/.*)?")) {
            JsonObject kept = kept(server, path.split("/")[1].substring(3));
            return kept != null ? kept : status(0, "Success");
        }
        JsonObject posted = method.equals("POST") ? tables(body) : null;
        if (posted != null && path.equalsIgnoreCase("/addEmployee")) return addEmployee(server, posted);
        if (posted != null && path.matches("(?i)/(add|update)Customer")) return addCustomer(server, posted, path.equalsIgnoreCase("/updateCustomer"));
        if (posted != null && path.equalsIgnoreCase("/addTipAmount")) return addTip(server, posted);
        return posted != null ? keep(server, posted, path.matches("(?i)/initiate\\w+")) : null;
    }

    /**
     * Registration: LicenseAuthKey [[key]]; Merchant [[MerchantID, MerchantName, Address1, Address2, Street,
     * City, State, Country, Phone, Mobile, Email, Status, VenueCount, StoreCount, RegisterCount, StoreId,
     * VenueId]] (the Merchant table's column order); RegisterName [[name]]; RegisterType [[type]].
     */
    private static JsonObject registration(BackendServer server) {
        JsonObject account = server.account();
        JsonObject merchant = account.getAsJsonObject("merchant");
        JsonObject register = account.getAsJsonObject("register");
        JsonObject store = first(server, "/console/business/stores");
        JsonObject address = store.has("address") ? store.getAsJsonObject("address") : new JsonObject();
        JsonObject answer = status(0, "Success");
        answer.add("LicenseAuthKey", table(UUID.randomUUID().toString()));
        answer.add("Merchant", table(BackendServer.field(account, "merchantID"), BackendServer.field(merchant, "name"),
                BackendServer.field(address, "street"), "", BackendServer.field(address, "street"),
                BackendServer.field(address, "city"), BackendServer.field(address, "state"), "US",
                BackendServer.field(address, "phone"), "", BackendServer.field(merchant, "email"), "Active",
                String.valueOf(server.collection("/console/business/venues").size()),
                String.valueOf(server.collection("/console/business/stores").size()),
                String.valueOf(server.collection("/console/business/registers").size()),
                BackendServer.field(register, "storeID"), BackendServer.field(register, "venueID")));
        answer.add("RegisterName", table(BackendServer.field(register, "name")));
        answer.add("RegisterType", table(BackendServer.field(register, "type") == null ? "POS" : BackendServer.field(register, "type")));
        answer.add("GatewayProtocol", new JsonArray());
        answer.add("storeLogo", table(""));
        return answer;
    }

    /**
     * Data sync (getDataSync, getUpdates): the register's master data in tables, in the column order that the app's
     * parser (RcDataSyncParser) reads: Employee [[EmployeeID, EmployeeName, Username, Password, UserID, UserRole,
     * LeavingDate, Status, Email, isPinEnabled, EmployeePin]]; Department, Category and SubCategory [[ID, Name,
     * SerializationLevel]]; Vendor [[VendorID, VendorCode, VendorName]]; StoreAddress [[StoreID, StoreName, Street, City,
     * State, ZipCode, Phone, Hours, MiloEnabled, MiloStoreExists, Latitude, Longitude]]; TaxType [[TaxID, Description,
     * TaxRate1, TaxRate2, Dependent, MinTaxable1, MinTaxable2, FOA1, FOA2, Tax1Label, Tax2Label, MaxTaxable1, MaxTaxable2]];
     * Discount [[DiscountID, Description, Rate, DiscountType, ValidFrom, ValidTo, Status, DiscountClass, DiscountClassID,
     * DiscountOption, MaximumCost]].
     */
    private static JsonObject dataSync(BackendServer server) {
        JsonObject answer = status(0, "Success");
        answer.addProperty("FetchTime", System.currentTimeMillis());
        answer.add("StoreAddress", rows(server, "/console/business/stores", "storeID", "name", "address.street", "address.city",
                "address.state", "address.zip", "address.phone", "address.hours", "miloEnabled", "miloStoreExists", "latitude", "longitude"));
        answer.add("Vendor", rows(server, "/console/catalog/attributes/vendors", "vendorID", "vendorCode", "vendorName"));
        answer.add("SubCategory", rows(server, "/console/catalog/attributes/subcategories", "subCategoryID", "description", "serializationLevel"));
        answer.add("TaxType", rows(server, "/console/catalog/taxes", "taxID", "description", "tax1.rate.value", "tax2.rate.value",
                "dependent", "tax1.minimumAmount", "tax2.minimumAmount", "tax1.fullOverAmount", "tax2.fullOverAmount", "tax1.label",
                "tax2.label", "tax1.maximumAmount", "tax2.maximumAmount"));
        answer.add("Discount", rows(server, "/console/catalog/discounts", "discountID", "description", "rate", "discountType",
                "validFrom", "validTo", "status", "discountClass", "discountClassID", "discountOption", "maximumCost"));
        answer.add("Employee", rows(server, "/console/management/users", "employeeID", "name", "userName", "password",
                "userID", "roleID", "leavingDate", "status", "email", "enablePin", "pin"));
        answer.add("Department", rows(server, "/console/catalog/attributes/departments", "departmentID", "departmentName", "serializationLevel"));
        answer.add("Category", rows(server, "/console/catalog/attributes/categories", "categoryID", "description", "serializationLevel"));
        return answer;
    }

    /**
     * Location lists (getLocationList/s|v|w/All), in the column order of RcDataSyncParser.parseLocationResponse:
     * Store [[StoreID, StoreName, VenueID, WaiveOffRoyalty, HeaderLine1-5, FooterLine1-5, PriceBookID, StoreType,
     * LinkedType, LinkedID, PromotionalMessage]]; Venue [[VenueID, VenueName, EmployeeID, PriceBookID]];
     * WareHouse [[WarehouseID, WarehouseName, VenueID, EmployeeID, RemotePrinterSupport, RemotePrinterIP,
     * RemotePrinterName, RemotePrinterPort, Address]].
     */
    private static JsonObject locations(BackendServer server, char type) {
        JsonObject answer = status(0, "Success");
        switch (Character.toLowerCase(type)) {
            case 's':
                answer.add("Store", rows(server, "/console/business/stores", "storeID", "name", "venue.id", "waiveOffRoyalty",
                        "headerLine1", "headerLine2", "headerLine3", "headerLine4", "headerLine5", "footerLine1", "footerLine2",
                        "footerLine3", "footerLine4", "footerLine5", "priceBookID", "storeType", "linkedType", "linkedID",
                        "promotionalMessage"));
                break;
            case 'v':
                answer.add("Venue", rows(server, "/console/business/venues", "venueID", "name", "employeeID", "priceBookID"));
                break;
            default:
                answer.add("WareHouse", rows(server, "/console/business/warehouses", "warehouseID", "name", "venue.id",
                        "employeeID", "remotePrinterSupport", "remotePrinterIP", "remotePrinterName", "remotePrinterPort", "address"));
        }
        return answer;
    }

    /**
     * Customer search: Customer [[CustomerID, CustomerNumber, FirstName, LastName, Address, City, State, Country,
     * ZipCode, Phone, Email, DrivingLicense, Status, DateAdded, MobilePhone]] (RcResponseParser's order).
     */
    private static JsonObject customers(BackendServer server) {
        JsonObject answer = status(0, "Success");
        answer.add("Customer", rows(server, "/console/crm/customers", "customerID", "customerNumber", "firstName", "lastName",
                "address", "city", "state", "country", "zipCode", "phone", "email", "drivingLicense", "status", "dateAdded",
                "mobilePhone"));
        return answer;
    }

    /**
     * Company details: Company [[...]], of whose columns the app reads only the 16th, the loyalty setting
     * ("CHECKED" where the account holds a rewards program, /console/crm/rewards/programs).
     */
    private static JsonObject company(BackendServer server) {
        String[] row = new String[16];
        row[0] = BackendServer.field(server.account(), "merchantID");
        JsonElement program = server.get("/console/crm/rewards/programs");
        row[15] = program != null && program.isJsonObject() && program.getAsJsonObject().size() > 0 ? "CHECKED" : "";
        JsonObject answer = status(0, "Success");
        answer.add("Company", table(row));
        return answer;
    }

    /**
     * EBT eligibility (authorizeEbt: requestedAmount, items [{itemID, quantity, totalAmount}]), as EbtEligibleResponse
     * reads it: status {code, message}; result {requestedAmount, eligibleAmount, items [{..., eligible}]}. An item is
     * eligible where its catalog department is ebtEligible; the eligible amount is their total, at most the amount asked.
     */
    private static JsonObject ebt(BackendServer server, JsonElement body) {
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        BigDecimal requested = new BigDecimal(BackendServer.field(request, "requestedAmount") == null ? "0" : BackendServer.field(request, "requestedAmount"));
        BigDecimal eligible = BigDecimal.ZERO;
        JsonArray items = new JsonArray();
        for (JsonElement e : request.has("items") ? request.getAsJsonArray("items") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String department = null;
            for (JsonElement i : server.collection("/console/catalog/items")) {
                if (String.valueOf(BackendServer.field(item, "itemID")).equals(BackendServer.field(i, "itemID"))) department = BackendServer.field(i, "departmentID");
            }
            boolean ok = false;
            for (JsonElement d : server.collection("/console/catalog/attributes/departments")) {
                ok |= department != null && department.equals(BackendServer.field(d, "departmentID")) && "true".equals(BackendServer.field(d, "ebtEligible"));
            }
            if (ok) eligible = eligible.add(new BigDecimal(BackendServer.field(item, "totalAmount")));
            item.addProperty("eligible", ok);
            items.add(item);
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", 0);
        status.addProperty("message", "Success");
        JsonObject result = new JsonObject();
        result.addProperty("requestedAmount", requested.setScale(2, RoundingMode.HALF_UP).toPlainString());
        result.addProperty("eligibleAmount", eligible.min(requested).setScale(2, RoundingMode.HALF_UP).toPlainString());
        result.add("items", items);
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("result", result);
        return answer;
    }

    /** The tables a posted body holds (its members that are lists of rows); null when it holds none. */
    private static JsonObject tables(JsonElement body) {
        if (body == null || !body.isJsonObject()) return null;
        JsonObject tables = new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonArray()) tables.add(e.getKey(), v);
        }
        return tables.size() == 0 ? null : tables;
    }

    /**
     * A posted call (clockIn, postTransaction, postPosConfiguration): its tables' rows are kept; the answer echoes them.
     * An initiated inventory transaction (initiateAdjustment, initiateTransfer, initiateReceiving) is kept under a
     * TransactionNumber [[number]] it makes, which the answer carries and the commit names.
     */
    private static JsonObject keep(BackendServer server, JsonObject tables, boolean initiate) {
        if (initiate) tables.add("TransactionNumber", table(String.valueOf(server.nextId())));
        for (Map.Entry<String, JsonElement> e : tables.entrySet()) {
            server.collection(TABLES + e.getKey()).addAll(e.getValue().getAsJsonArray());
            if (e.getKey().matches("Clock(In|Out)")) attend(server, e.getKey().equals("ClockIn"), e.getValue().getAsJsonArray());
        }
        JsonObject answer = tables.deepCopy();
        answer.add("Status", status(0, "Success").get("Status"));
        return answer;
    }

    /**
     * A tip (addTipAmount): TipPayment [[TransactionNumber, TransactionDate, TipAmount]] kept under a TipID it makes;
     * the answer carries it as RcResponseParser.parseTipTransaction reads it: TipPayment [[TipID, TransactionNumber,
     * TransactionDate, TipAmount]].
     */
    private static JsonObject addTip(BackendServer server, JsonObject tables) {
        JsonArray rows = table(String.valueOf(server.nextId()));
        rows.get(0).getAsJsonArray().addAll(tables.getAsJsonArray("TipPayment").get(0).getAsJsonArray());
        tables.add("TipPayment", rows);
        return keep(server, tables, false);
    }

    /**
     * A new employee: Employee [[Name, StoreID, , , , Status, ..., EmployeeType, Email]] and User [[UserName, Password,
     * RoleID, StoreID, isPinEnabled, Pin]] (RcApiRequestGenerator.addEmployee) kept as an employee of the stand-in with
     * the ids it makes; the answer carries them: Employee [[EmployeeID]], User [[UserID]].
     */
    private static JsonObject addEmployee(BackendServer server, JsonObject tables) {
        JsonArray employee = tables.getAsJsonArray("Employee").get(0).getAsJsonArray();
        JsonArray user = tables.getAsJsonArray("User").get(0).getAsJsonArray();
        JsonObject record = new JsonObject();
        long employeeID = server.nextId(), userID = server.nextId();
        record.addProperty("employeeID", employeeID);
        record.addProperty("userID", userID);
        record.addProperty("name", cell(employee, 0));
        record.addProperty("storeID", cell(employee, 1));
        record.addProperty("status", cell(employee, 5));
        record.addProperty("email", cell(employee, employee.size() - 1));
        record.addProperty("userName", cell(user, 0));
        record.addProperty("password", cell(user, 1));
        record.addProperty("roleID", cell(user, 2));
        record.addProperty("enablePin", cell(user, 4));
        record.addProperty("pin", cell(user, 5));
        server.add("/console/management/users", record);
        JsonObject answer = status(0, "Success");
        answer.add("Employee", table(String.valueOf(employeeID)));
        answer.add("User", table(String.valueOf(userID)));
        return answer;
    }

    /**
     * A new or edited customer: Customer [[(CustomerID on update,) CustomerNumber, FirstName, LastName, Address, City, State,
     * Country, ZipCode, Phone, Email, DrivingLicense, Status, DateAdded, MobilePhone, ...]] (RcApiRequestGenerator
     * .getAddCustomerRequestBody) kept as a customer record of the stand-in under both namings its readers use (the
     * customer sync: CustomerID, FirstName; the search and the console client: customerID, firstName, name), a new one
     * with the id it makes; the answer is its row as the customer search answers it, CustomerID first.
     */
    private static JsonObject addCustomer(BackendServer server, JsonObject tables, boolean update) {
        JsonArray row = tables.getAsJsonArray("Customer").get(0).getAsJsonArray();
        String[] names = {"CustomerNumber", "FirstName", "LastName", "Address", "City", "State", "Country", "ZipCode", "Phone",
                "Email", "DrivingLicense", "Status", "DateAdded", "MobilePhone"};
        JsonObject record = null;
        for (JsonElement c : server.collection(CUSTOMERS)) {
            if (update && String.valueOf(cell(row, 0)).equals(BackendServer.field(c, "customerID"))) record = c.getAsJsonObject();
        }
        if (record == null) {
            record = new JsonObject();
            long id = server.nextId();
            for (String key : new String[]{"id", "customerID", "CustomerID"}) record.addProperty(key, id);
            server.add(CUSTOMERS, record);
        }
        JsonArray answered = table(BackendServer.field(record, "CustomerID"));
        for (int i = 0; i < names.length; i++) {
            String value = cell(row, i + (update ? 1 : 0));
            record.addProperty(names[i], value);
            record.addProperty(Character.toLowerCase(names[i].charAt(0)) + names[i].substring(1), value);
            answered.get(0).getAsJsonArray().add(value == null ? "" : value);
        }
        record.addProperty("name", (BackendServer.field(record, "FirstName") + " " + BackendServer.field(record, "LastName")).trim());
        JsonObject answer = status(0, "Success");
        answer.add("Customer", answered);
        return answer;
    }

    /**
     * Clock punches [[UserName, Password, RegisterID, EmployeeID, isForce, time (s)]] kept as the attendance report
     * reads them (/console/management/attendance): a record an employee, with its name, its entries (login, and
     * logout once clocked out, times as ISO-8601 with offset) and the total of its closed entries in ms.
     */
    private static void attend(BackendServer server, boolean in, JsonArray punches) {
        for (JsonElement p : punches) {
            String employeeID = p.getAsJsonArray().get(3).getAsString();
            long ms = Long.parseLong(p.getAsJsonArray().get(5).getAsString()) * 1000;
            JsonObject record = null;
            for (JsonElement e : server.collection(ATTENDANCE)) {
                if (employeeID.equals(BackendServer.field(e, "employeeID"))) record = e.getAsJsonObject();
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("employeeID", Long.parseLong(employeeID));
                for (JsonElement u : server.collection("/console/management/users")) {
                    if (employeeID.equals(BackendServer.field(u, "employeeID"))) record.add("employeeName", u.getAsJsonObject().get("name"));
                }
                record.add("entries", new JsonArray());
                record.addProperty("totalTime", 0L);
                server.add(ATTENDANCE, record);
            }
            JsonArray entries = record.getAsJsonArray("entries");
            JsonObject time = new JsonObject();
            time.addProperty("time", ISO.format(Instant.ofEpochMilli(ms)));
            JsonObject open = openEntry(record);
            if (in || open == null) {
                JsonObject entry = new JsonObject();
                entry.add(in ? "login" : "logout", time);
                entries.add(entry);
            } else {
                open.add("logout", time);
                long since = OffsetDateTime.parse(open.getAsJsonObject("login").get("time").getAsString(), ISO).toInstant().toEpochMilli();
                record.addProperty("totalTime", record.get("totalTime").getAsLong() + ms - since);
            }
        }
    }

    /**
     * Transaction search (getTransactionSales/number): the posted transaction of that number from the kept tables
     * (BaseTransactionProcess's column order: postransactions, postransactionsitemdetails,
     * postransactionssplittenderdetails) as CasTxnSearch reads it, one page; page 0 when none is kept.
     */
    private static JsonObject transactionSales(BackendServer server, String number) {
        JsonArray data = new JsonArray();
        for (JsonElement t : server.collection(TABLES + "postransactions")) {
            JsonArray row = t.getAsJsonArray();
            if (!number.equals(cell(row, 19))) continue;
            JsonObject txn = new JsonObject();
            txn.addProperty("TransactionID", cell(row, 0));
            txn.addProperty("TransactionNumber", number);
            txn.addProperty("TransactionTypeID", cell(row, 1));
            txn.addProperty("PayModeID", cell(row, 7));
            String date = cell(row, 2);
            txn.addProperty("Date", date != null && date.matches("\\d+") ? GMT.format(Instant.ofEpochSecond(Long.parseLong(date))) : date);
            txn.addProperty("TotalAmount", cell(row, 11));
            txn.addProperty("Tax", cell(row, 9));
            txn.addProperty("Savings", cell(row, 10));
            txn.addProperty("Commission", cell(row, 14));
            txn.add("Items", columns(server, "postransactionsitemdetails", 6, number, "ItemID", 0, "Quantity", 1, "Rate", 2,
                    "Promo1ID", 3, "TaxID", 4, "Promo1Amount", 7, "Promo2Amount", 11, "UnitCost", 12, "Tax1Amount", 14, "Tax2Amount", 15));
            txn.add("Payments", columns(server, "postransactionssplittenderdetails", 5, number, "PayModeID", 0, "Amount", 1,
                    "ReferenceNumber", 2, "AuthCode", 3, "CardNumber", 4, "CardType", 7));
            for (JsonElement item : txn.getAsJsonArray("Items")) {   // the item's name and UPC, from the catalog
                JsonObject held = null;
                for (JsonElement i : server.collection("/console/catalog/items")) {
                    if (String.valueOf(BackendServer.field(item, "ItemID")).equals(BackendServer.field(i, "itemID"))) held = i.getAsJsonObject();
                }
                item.getAsJsonObject().addProperty("Name", BackendServer.field(held, "name"));
                item.getAsJsonObject().addProperty("UPC", BackendServer.field(held, "upc"));
            }
            data.add(txn);
        }
        JsonObject answer = status(0, "Success");
        answer.addProperty("pageNo", data.size() > 0 ? 1 : 0);
        answer.addProperty("totalPages", data.size() > 0 ? 1 : 0);
        answer.add("data", data);
        return answer;
    }

    /** A kept table's rows whose column at key equals the value, as records of the named columns (name, index, ...). */
    private static JsonArray columns(BackendServer server, String table, int key, String value, Object... named) {
        JsonArray records = new JsonArray();
        for (JsonElement r : server.collection(TABLES + table)) {
            if (!value.equals(cell(r.getAsJsonArray(), key))) continue;
            JsonObject record = new JsonObject();
            record.addProperty("TransactionNumber", value);
            for (int i = 0; i < named.length; i += 2) record.addProperty((String) named[i], cell(r.getAsJsonArray(), (Integer) named[i + 1]));
            records.add(record);
        }
        return records;
    }

    /** A row's cell as text; null when the row is shorter or the cell is null. */
    private static String cell(JsonArray row, int index) {
        return index < row.size() && row.get(index).isJsonPrimitive() ? row.get(index).getAsString() : null;
    }

    /** Employees clocked in: LoggedinEmployee [[EmployeeID]], those whose last attendance entry has no logout. */
    private static JsonObject clockedIn(BackendServer server) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.collection(ATTENDANCE)) {
            if (openEntry(e.getAsJsonObject()) != null) rows.add(table(BackendServer.field(e, "employeeID")).get(0));
        }
        JsonObject answer = status(0, "Success");
        answer.add("LoggedinEmployee", rows);
        return answer;
    }

    /** An attendance record's last entry while it has no logout (the employee is clocked in); else null. */
    private static JsonObject openEntry(JsonObject record) {
        JsonArray entries = record.has("entries") ? record.getAsJsonArray("entries") : new JsonArray();
        JsonObject last = entries.size() > 0 ? entries.get(entries.size() - 1).getAsJsonObject() : null;
        return last != null && !last.has("logout") ? last : null;
    }

    /**
     * The attendance report's range (loginDateFrom, loginDateTo: ISO-8601 with an offset, as either client sends
     * it): each record with its entries that began within it and their total; records with none are left out, and
     * with no entry in the range at all, null (the server's 404: no entries for the window). Other paths, or a range
     * that does not parse, keep the records as they are.
     */
    static JsonArray inRange(String path, JsonArray records, Map<String, String> query) {
        Long from = millis(query.get("loginDateFrom")), to = millis(query.get("loginDateTo"));
        if (!path.equals(ATTENDANCE) || from == null || to == null) return records;
        JsonArray kept = new JsonArray();
        for (JsonElement e : records) {
            JsonObject record = e.getAsJsonObject().deepCopy();
            JsonArray entries = new JsonArray();
            long total = 0;
            for (JsonElement entry : record.getAsJsonArray("entries")) {
                Long login = millis(time(entry, "login")), logout = millis(time(entry, "logout"));
                Long began = login != null ? login : logout;
                if (began == null || began < from || began > to) continue;
                entries.add(entry);
                if (login != null && logout != null) total += logout - login;
            }
            record.add("entries", entries);
            record.addProperty("totalTime", total);
            if (entries.size() > 0) kept.add(record);
        }
        return kept.size() > 0 ? kept : null;
    }

    private static String time(JsonElement entry, String name) {
        JsonElement at = entry.getAsJsonObject().get(name);
        return at == null || !at.isJsonObject() ? null : BackendServer.field(at, "time");
    }

    /** A time with its offset (+05:30 or +0530; a '+' that the query decoded as a space read back), in ms; null if none. */
    private static Long millis(String time) {
        try {
            return time == null ? null : OffsetDateTime.parse(time.trim().replace(' ', '+'), RANGE).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static final String ATTENDANCE = "/console/management/attendance";
    private static final String CUSTOMERS = "/console/crm/customers";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter GMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter RANGE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX]");

    /** A get call (getPosConfigurations): the kept table it names (singular or plural); null when none is kept. */
    private static JsonObject kept(BackendServer server, String name) {
        for (String table : new String[]{name, name.replaceAll("s$", "")}) {
            if (server.get(TABLES + table) != null) {
                JsonObject answer = status(0, "Success");
                answer.add(table, server.get(TABLES + table));
                return answer;
            }
        }
        return null;
    }

    /** Where the kept legacy tables live in the server's store. */
    private static final String TABLES = "/webpos/tables/";

    private static JsonArray rows(BackendServer server, String path, String... fields) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.collection(path)) {
            JsonArray row = new JsonArray();
            for (String field : fields) {
                JsonElement owner = e;   // "venue.id": a field of an embedded record
                String[] names = field.split("\\.");
                for (int i = 0; i < names.length - 1 && owner != null && owner.isJsonObject(); i++) owner = owner.getAsJsonObject().get(names[i]);
                String value = BackendServer.field(owner, names[names.length - 1]);
                row.add(value == null ? "" : value);
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Employee sign-in: Employee [[EmployeeID, UserID, UserName, FirstName, LastName, RoleID, Role, StoreID]],
     * for the employee named by any value of the path or query (user name, or PIN in PN mode, plain or MD5); one that the
     * stand-in does not hold is taken as sent (the first query value, else the last path segment).
     */
    private static JsonObject employeeLogin(BackendServer server, String mode, String path, Map<String, String> query) {
        String key = mode.equalsIgnoreCase("PN") ? "pin" : "userName";
        JsonObject employee = null;
        for (JsonElement e : server.collection("/console/management/users")) {
            String value = BackendServer.field(e, key);
            for (String sent : sent(path, query)) {
                if (value != null && (value.equals(sent) || value.equals(md5(sent)))) employee = e.getAsJsonObject();
            }
        }
        if (employee == null) {
            String sent = query.isEmpty() ? path.substring(path.lastIndexOf('/') + 1) : query.values().iterator().next();
            employee = server.findUser(key, key.equals("pin") ? md5(sent) : sent);
        }
        JsonObject answer = status(0, "Success");
        answer.add("Employee", table(BackendServer.field(employee, "employeeID"), BackendServer.field(employee, "userID"),
                BackendServer.field(employee, "userName"), BackendServer.field(employee, "firstName"),
                BackendServer.field(employee, "lastName"), BackendServer.field(employee, "roleID"),
                BackendServer.field(employee, "role"), BackendServer.field(employee, "storeID")));
        return answer;
    }

    /** The values that the request sends: its query values and path segments. */
    private static List<String> sent(String path, Map<String, String> query) {
        List<String> values = new ArrayList<>(query.values());
        values.addAll(Arrays.asList(path.split("/")));
        return values;
    }

    /** The app keeps passwords and PINs as MD5 hex (SecurityAlgorithm); so does the stand-in. */
    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject first(BackendServer server, String path) {
        JsonArray records = server.collection(path);
        return records.size() > 0 ? records.get(0).getAsJsonObject() : new JsonObject();
    }

    static JsonObject status(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.add("Status", table(String.valueOf(code), message));
        return answer;
    }

    private static JsonArray table(String... row) {
        JsonArray values = new JsonArray();
        for (String value : row) values.add(value == null ? "" : value);
        JsonArray rows = new JsonArray();
        rows.add(values);
        return rows;
    }
}
