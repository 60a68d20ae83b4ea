/*
 * Turns the app's entities and request models into JSON bodies for a remote API. Most builders use
 * the same shape: a top-level key maps to an outer array of rows, and each row is an array whose
 * values the server reads by position, so the order of the put calls defines the fields. Optional
 * values are turned into defaults or JSON nulls before they are appended. The methods share no
 * state and can be called in any order. On a JSONException most builders log through Timber and
 * return what was built so far, while batchAccountTxnsRequestBody and getItemAttrAddRequestBody
 * return null instead.
 */
package com.albezo.webservice;

import com.albezo.webservice.db.entity.AccountTransactionsEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.PosConfigurationEntity;
import com.albezo.webservice.db.entity.StoreAddressEntity;
import com.albezo.webservice.db.entity.StoreEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.entity.TipTransactionEntity;
import com.albezo.webservice.enums.PosConfigType;
import com.albezo.webservice.model.object.InventoryReceivingItem;
import com.albezo.webservice.model.object.InventoryReceivingTransaction;
import com.albezo.webservice.model.object.MasterItem;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.request.AddCustomerRequest;
import com.albezo.webservice.model.request.AddProductRequest;
import com.albezo.webservice.model.request.GetCustomersRequest;
import com.albezo.webservice.model.request.InitiateReceivingRequest;
import com.albezo.webservice.model.request.ItemSyncRequest;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Abstract, so instances exist only as subclasses, which inherit the RcApiUrls members along with
 * these builders; the public static builders can be called without an instance.
 */
public abstract class RcApiRequestGenerator extends RcApiUrls {

    private static final String TAG = RcApiRequestGenerator.class.getSimpleName();

    /**
     * Builds a paged sync query as a list of name/value pairs under "Product". For page 2, limit
     * 100 and fetch time T the result is
     * {"Product":[["PageNo",2],["Pagelimit",100],["Fetchtime",T]]}. The key spellings, with a
     * lower-case "l" and "t", are sent exactly as written.
     */
    JSONObject getItemSyncRequestBody(ItemSyncRequest syncRequest) {

        JSONObject body = new JSONObject();

        JSONArray paramsArray = new JSONArray();

        try {

            JSONArray nameAndValuePairArray = new JSONArray();
            nameAndValuePairArray.put("PageNo");
            nameAndValuePairArray.put(syncRequest.getPageNo());

            paramsArray.put(nameAndValuePairArray);

            // A new pair array is created for each entry, because reusing the same instance would
            // put the same object into paramsArray several times.
            nameAndValuePairArray = new JSONArray();
            nameAndValuePairArray.put("Pagelimit");
            nameAndValuePairArray.put(syncRequest.getPageLimit());

            paramsArray.put(nameAndValuePairArray);

            nameAndValuePairArray = new JSONArray();
            nameAndValuePairArray.put("Fetchtime");
            nameAndValuePairArray.put(syncRequest.getFetchTime());

            paramsArray.put(nameAndValuePairArray);

            // The body is only given its key after all three pairs are collected. A failure before
            // this point returns an empty object rather than null.
            body.put("Product", paramsArray);

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return body;
    }


    /**
     * Wraps a single search criterion as {"Product":[[key,value]]}. The outer array allows for
     * several criteria, but only one is ever added here.
     */
    JSONObject getItemSearchRequestBody(String key, String value) {

        JSONArray nameAndValuePairArray = new JSONArray();

        JSONArray subNameValuePairArray = new JSONArray();
        subNameValuePairArray.put(key);
        subNameValuePairArray.put(value);

        nameAndValuePairArray.put(subNameValuePairArray);

        JSONObject body = new JSONObject();
        try {
            body.put("Product", nameAndValuePairArray);
        } catch (JSONException e) {
            Timber.e(e, "Error %s", e.getMessage());
        }

        return body;
    }


    /**
     * Same paging layout as getItemSyncRequestBody, but nested under "Customer" and filled from a
     * GetCustomersRequest.
     */
    JSONObject getCustomersRequestBody(GetCustomersRequest request) {

        JSONObject body = new JSONObject();

        JSONArray nameAndValuePairArray = new JSONArray();

        try {

            JSONArray subNameValuePairArray = new JSONArray();
            subNameValuePairArray.put("PageNo");
            subNameValuePairArray.put(request.getPageNo());

            nameAndValuePairArray.put(subNameValuePairArray);

            subNameValuePairArray = new JSONArray();
            subNameValuePairArray.put("Pagelimit");
            subNameValuePairArray.put(request.getPageLimit());

            nameAndValuePairArray.put(subNameValuePairArray);

            subNameValuePairArray = new JSONArray();
            subNameValuePairArray.put("Fetchtime");
            subNameValuePairArray.put(request.getFetchTime());

            nameAndValuePairArray.put(subNameValuePairArray);

            body.put("Customer", nameAndValuePairArray);

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return body;
    }


    /**
     * Builds a customer insert or update body from one positional row under "Customer" plus a list
     * of "name=value" strings under "CustomerExtendedDetails". The updatable flag changes the row
     * layout: an ID column is added at the front, and the loyalty enrolment flag moves from before
     * the empty placeholder to after the loyalty points. The server tells the two layouts apart
     * only by position.
     */
    public static JSONObject getAddCustomerRequestBody(AddCustomerRequest request, boolean updatable) {
        CustomerEntity customer = request.getCustomer();
        List<CustomerExtendedEntity> customerExtendedDataList = request.getCustomerExtendedData();

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

        JSONObject body = null;
        try {
            body = new JSONObject();
            JSONArray nameAndValuePairArray = new JSONArray();

            // For updates the first column is the record ID. A positive customer ID is used
            // directly.
            if (updatable) {
                if (customer.getCustomerID() > 0)
                    nameAndValuePairArray.put(String.valueOf(customer.getCustomerID()));
                else {
                    // Otherwise the ID is taken from the last "/" segment of the customer number.
                    // For example, "A/B/42" gives "42", and a number with no "/" is sent whole.
                    String[] s = customer.getCustomerNumber().split("/");
                    nameAndValuePairArray.put(String.valueOf(s[s.length-1]));
                }
            }

            nameAndValuePairArray.put(customer.getCustomerNumber());
            nameAndValuePairArray.put(customer.getFirstName());
            // Text fields fall into two groups when empty. Some, such as last name, phone, email
            // and mobile, become "" so the column still holds a string. The rest become JSON null.
            nameAndValuePairArray.put(Util.isEmpty(customer.getLastName()) ? "" : customer.getLastName());
            nameAndValuePairArray.put(Util.isEmpty(customer.getAddress()) ? null : customer.getAddress());
            nameAndValuePairArray.put(Util.isEmpty(customer.getCity()) ? null : customer.getCity());
            nameAndValuePairArray.put(Util.isEmpty(customer.getState()) ? null : customer.getState());
            nameAndValuePairArray.put(Util.isEmpty(customer.getCountry()) ? null : customer.getCountry());
            nameAndValuePairArray.put(Util.isEmpty(customer.getZipCode()) ? null : customer.getZipCode());
            nameAndValuePairArray.put(Util.isEmpty(customer.getPhoneNumber()) ? "" : customer.getPhoneNumber());
            nameAndValuePairArray.put(Util.isEmpty(customer.getEmail()) ? "" : customer.getEmail());
            nameAndValuePairArray.put(Util.isEmpty(customer.getDrivingLicense()) ? null : customer.getDrivingLicense());
            // A missing status defaults to "G".
            nameAndValuePairArray.put(Util.isEmpty(customer.getStatus()) ? "G" : customer.getStatus());
            // Current time in whole epoch seconds. For example, 1700000000123 ms becomes
            // 1700000000.
            nameAndValuePairArray.put(Calendar.getInstance().getTimeInMillis() / 1000);
            nameAndValuePairArray.put(Util.isEmpty(customer.getMobilePhone()) ? "" : customer.getMobilePhone());
            // Discount values that are zero or negative are sent as null rather than 0.
            nameAndValuePairArray.put(customer.getDiscountPercentage() <= 0 ? null : customer.getDiscountPercentage());
            nameAndValuePairArray.put(customer.getDiscountOnCash() <= 0 ? null : customer.getDiscountOnCash());
            nameAndValuePairArray.put(customer.getMaxDiscountValue() <= 0 ? null : customer.getMaxDiscountValue());
            nameAndValuePairArray.put(Util.isEmpty(customer.getDateOfBirth()) ? null : customer.getDateOfBirth());
            // The anniversary is stored as text but is checked as a number. Empty text or a value
            // of zero or less is sent as null, and anything else is sent as the original string.
            nameAndValuePairArray.put(Util.isEmptyString(customer.getDateAnniversary())
                    || Long.parseLong(customer.getDateAnniversary()) <= 0
                    ? null : customer.getDateAnniversary());
            nameAndValuePairArray.put(Util.isEmpty(customer.getSpouseName()) ? null : customer.getSpouseName());
            nameAndValuePairArray.put(customer.getSpouseDob() <= 0 ? null : customer.getSpouseDob());
            nameAndValuePairArray.put(Util.isEmpty(customer.getLinkedCustomer1()) ? null : customer.getLinkedCustomer1());
            nameAndValuePairArray.put(Util.isEmpty(customer.getLinkedCustomer2()) ? null : customer.getLinkedCustomer2());
            // Creator falls back to 1 when empty. Otherwise the text is parsed as an int and sent
            // as a number.
            nameAndValuePairArray.put(Util.isEmpty(customer.getCreatedBy()) ? 1 : Integer.parseInt(customer.getCreatedBy()));
            nameAndValuePairArray.put(customer.getCreatedOn());
            nameAndValuePairArray.put(Util.isEmpty(customer.getComments()) ? null : customer.getComments());
            nameAndValuePairArray.put(Util.isEmpty(customer.getGoGreen()) ? "Y" : "N");
            nameAndValuePairArray.put(Util.isEmpty(customer.getDwollaId()) ? null : customer.getDwollaId());
            nameAndValuePairArray.put(Util.isEmpty(customer.getAlternativeId1()) ? null : customer.getAlternativeId1());
            nameAndValuePairArray.put(Util.isEmpty(customer.getPaypalId()) ? null : customer.getPaypalId());
            nameAndValuePairArray.put(Util.isEmpty(customer.getImage()) ? null : customer.getImage());
            // Insert layout only: the enrolment flag comes before the empty placeholder and the
            // points.
            if (!updatable)
                nameAndValuePairArray.put(customer.getLoyaltyProgramEnrolled() ? "Y" : "N");
            nameAndValuePairArray.put("");
            nameAndValuePairArray.put(customer.getLoyaltyPoints());

            // Update layout only: the same flag is appended last, after the loyalty points.
            if (updatable)
                nameAndValuePairArray.put(customer.getLoyaltyProgramEnrolled() ? "Y" : "N");

            // The single customer row is wrapped in an outer array, so the "Customer" value is a
            // list with one row.
            JSONArray subNameValuePairArray = new JSONArray();
            subNameValuePairArray.put(nameAndValuePairArray);
            body.put("Customer", subNameValuePairArray);

            subNameValuePairArray = new JSONArray();

            // Extended entries that are null or have an empty name are skipped. Each remaining
            // entry becomes "name=value", and a null value appears as the text "null" through
            // string concatenation.
            if (customerExtendedDataList != null && !customerExtendedDataList.isEmpty()) {
                for (CustomerExtendedEntity customerExtended : customerExtendedDataList) {
                    if (customerExtended != null && !Util.isEmpty(customerExtended.getInfoName()))
                        subNameValuePairArray.put(customerExtended.getInfoName() + "=" + customerExtended.getInfoValue());
                }
            }

            // The marketing opt-in entry is always appended, so the extended list is never empty
            // even when there is no extended data.
            subNameValuePairArray.put("OptInCom=" + customer.isAcceptMarketingSMS());

            // The extended strings are also wrapped in an outer array, which gives
            // "CustomerExtendedDetails" the value [["k=v", ..., "OptInCom=true"]].
            JSONArray nameAndValueArray = new JSONArray();
            nameAndValueArray.put(subNameValuePairArray);

            body.put("CustomerExtendedDetails", nameAndValueArray);

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return body;
    }


    /**
     * Builds a product row from an AddProductRequest. Department, category, subcategory, tax,
     * discount, supplier and the style/size/color/brand/season attributes are sent by name. The
     * overload that takes a Product sends IDs in those columns instead. Any Exception is caught
     * here, not only JSON errors.
     */
    JSONObject getAddProductRequestBody(AddProductRequest product) {

        JSONObject body = null;
        try {
            body = new JSONObject();
            JSONArray nameAndValuePairArray = new JSONArray();

            nameAndValuePairArray.put(Util.isEmpty(product.getItemID()) ? "" : product.getItemID());
            nameAndValuePairArray.put(Util.isEmpty(product.getUpc()) ? "" : product.getUpc());
            nameAndValuePairArray.put(Util.isEmpty(product.getName()) ? "" : product.getName());
            nameAndValuePairArray.put(Util.isEmpty(product.getUnitOfMeasure()) ? null : product.getUnitOfMeasure());
            nameAndValuePairArray.put(product.getCostPrice());
            nameAndValuePairArray.put(product.getSellingPrice());
            // Missing department, category and subcategory names default to "DEFAULT", which
            // matches the names getItemAttrAddRequestBody creates.
            nameAndValuePairArray.put(Util.isEmpty(product.getDepartmentName()) ? "DEFAULT" : product.getDepartmentName());
            nameAndValuePairArray.put(Util.isEmpty(product.getCategoryName()) ? "DEFAULT" : product.getCategoryName());
            nameAndValuePairArray.put(Util.isEmpty(product.getSubCategoryName()) ? "DEFAULT" : product.getSubCategoryName());
            nameAndValuePairArray.put(Util.isEmpty(product.getTaxName()) ? null : product.getTaxName());
            nameAndValuePairArray.put(Util.isEmpty(product.getDiscountName()) ? null : product.getDiscountName());
            // Item type and quantity on hand that are zero or negative are both raised to 1.
            nameAndValuePairArray.put(product.getItemTypeId() <= 0 ? 1 : product.getItemTypeId());
            nameAndValuePairArray.put(product.getQuantityOnHand() <= 0 ? 1 : product.getQuantityOnHand());
            nameAndValuePairArray.put(Util.isEmpty(product.getStatus()) ? "Active" : product.getStatus());
            // A missing supplier name falls back to the same "zzz999" code that
            // getItemAttrAddRequestBody uses for the UNASSIGNED vendor.
            nameAndValuePairArray.put(Util.isEmpty(product.getSupplierName()) ? "zzz999" : product.getSupplierName());
            nameAndValuePairArray.put(Util.isEmpty(product.getStyleName()) ? null : product.getStyleName());
            nameAndValuePairArray.put(Util.isEmpty(product.getSizeName()) ? null : product.getSizeName());
            nameAndValuePairArray.put(Util.isEmpty(product.getColorName()) ? null : product.getColorName());
            nameAndValuePairArray.put(Util.isEmpty(product.getBrandName()) ? null : product.getBrandName());
            nameAndValuePairArray.put(Util.isEmpty(product.getSeasonName()) ? null : product.getSeasonName());
            // A tax-inclusive product sends 0 in this column and any other product sends null.
            nameAndValuePairArray.put(product.isTaxInc() ? 0 : null);
            nameAndValuePairArray.put(Util.isEmpty(product.getImage()) ? null : product.getImage());
            // A serialization level of zero or less is sent as null. The Product overload sends
            // this column unchanged.
            nameAndValuePairArray.put(product.getSerializationLevel() <= 0 ? null : product.getSerializationLevel());
            nameAndValuePairArray.put(Util.isEmpty(product.getExtItemDesc()) ? null : product.getExtItemDesc());

            JSONArray subNameValuePairArray = new JSONArray();
            subNameValuePairArray.put(nameAndValuePairArray);
            body.put("Product", subNameValuePairArray);

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return body;
    }


    /**
     * Builds the attribute-creation body by joining JSON text and then parsing it. Department,
     * category, subcategory and vendor are always present. Size, color, season, style and brand
     * sections are added only when non-empty. It returns null if the joined text does not parse.
     */
    JSONObject getItemAttrAddRequestBody(MasterItem masterItem) {
        String dept = masterItem.getDepartmentName();
        String cat = masterItem.getCategoryName();
        String subcat = masterItem.getSubCategoryName();
        String size = masterItem.getSizeName();
        String color = masterItem.getColorName();
        String season = masterItem.getSeasonName();
        String style = masterItem.getStyleName();
        String brand = masterItem.getBrandName();
        String vendor = masterItem.getVendorName();
        String supplierCode = masterItem.getVendorCode();

        // The vendor named "UNASSIGNED" always gets the code "zzz999", whatever code it has.
        if (vendor.equals("UNASSIGNED"))
            supplierCode = "zzz999";
        else if (Util.isEmpty(supplierCode)) {
            try {
                // With no code given, the code is made from the vendor name in upper case, cut to
                // 5 characters. For example, "Northwind" becomes "NORTH", and "Abc" stays "ABC".
                supplierCode = vendor.toUpperCase();
                if (supplierCode.length() > 5)
                    supplierCode = supplierCode.substring(0, 5);
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
            }
        }

        // Empty department, category and subcategory names become "DEFAULT", so these three
        // sections always appear with a name.
        if (Util.isEmpty(dept)) dept = "DEFAULT";
        if (Util.isEmpty(cat)) cat = "DEFAULT";
        if (Util.isEmpty(subcat)) subcat = "DEFAULT";
        // Double quotes in the size are escaped so the text stays valid JSON. For example, 12"
        // becomes 12\" inside the string. An empty size is set to "" so the check before appending
        // it skips it.
        if (!Util.isEmpty(size)) size = size.replace("\"", "\\\"");
        else size = "";

        String jsonBody = "";
        // Every section ends with a comma except the vendor section. The vendor is appended last,
        // which leaves no trailing comma before the closing "}]}".
        String departmentString = "\"Department\":[[\"" + dept + "\",\"Active\",null]],";
        String categoryString = "\"Category\":[[\"" + cat + "\",\"Active\",null]],";
        String subcategoryString = "\"Subcategory\":[[\"" + subcat + "\",\"Active\",null]],";
        String sizeString = "\"Size\":[[\"" + size + "\",\"Active\",null]],";
        String colorString = "\"Color\":[[\"" + color + "\",\"Active\",null]],";
        String seasonString = "\"Season\":[[\"" + season + "\",\"Active\",null]],";
        // Style is the only attribute sent with the status "InActive"; the others use "Active".
        String styleString = "\"Style\":[[\"" + style + "\",\"InActive\",null]],";
        String brandString = "\"Brand\":[[\"" + brand + "\",\"Active\",null]],";
        // The vendor row has four values, with the supplier code between the name and the status.
        // The other rows have three.
        String vendorString = "\"Vendor\":[[\"" + vendor + "\",\"" + supplierCode + "\",\"Active\",null]]";
        // The fixed opening and the three required sections come first. The optional sections
        // follow in the order size, color, season, style, brand.
        jsonBody = jsonBody.concat("{\"Attribute\":[{").concat(departmentString).concat(categoryString)
                .concat(subcategoryString);
        if (!Util.isEmpty(size))
            jsonBody = jsonBody.concat(sizeString);

        if (!Util.isEmpty(color))
            jsonBody = jsonBody.concat(colorString);

        if (!Util.isEmpty(season))
            jsonBody = jsonBody.concat(seasonString);

        if (!Util.isEmpty(style))
            jsonBody = jsonBody.concat(styleString);

        if (!Util.isEmpty(brand))
            jsonBody = jsonBody.concat(brandString);

        jsonBody = jsonBody.concat(vendorString);
        jsonBody = jsonBody.concat("}]}");
        Timber.i("Item attr add request body : " + jsonBody);

        JSONObject attributeJson = null;
        try {
            // Parsing validates the joined text. A malformed string is logged and the method
            // returns null.
            attributeJson = new JSONObject(jsonBody);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return attributeJson;
    }


    /**
     * Builds a product row from a Product using numeric IDs. The column order matches the
     * AddProductRequest overload. Department, category, subcategory and type default to 1 when
     * zero or less, while tax, discount and the attribute IDs become null.
     */
    JSONObject getAddProductRequestBody(Product product) {
        JSONObject body = null;
        try {
            body = new JSONObject();
            JSONArray nameAndValuePairArray = new JSONArray();

            nameAndValuePairArray.put(Util.isEmpty(product.getItemID()) ? "" : product.getItemID());
            nameAndValuePairArray.put(Util.isEmpty(product.getUpc()) ? "" : product.getUpc());
            nameAndValuePairArray.put(Util.isEmpty(product.getName()) ? "" : product.getName());
            nameAndValuePairArray.put(Util.isEmpty(product.getUnitOfMeasure()) ? null : product.getUnitOfMeasure());
            nameAndValuePairArray.put(product.getCostPrice());
            nameAndValuePairArray.put(product.getSellingPrice());
            nameAndValuePairArray.put(product.getDepartmentID() <= 0 ? 1 : product.getDepartmentID());
            nameAndValuePairArray.put(product.getCategoryID() <= 0 ? 1 : product.getCategoryID());
            nameAndValuePairArray.put(product.getSubCategoryID() <= 0 ? 1 : product.getSubCategoryID());
            nameAndValuePairArray.put(product.getTaxID() <= 0 ? null : product.getTaxID());
            nameAndValuePairArray.put(product.getDiscountID() <= 0 ? null : product.getDiscountID());
            nameAndValuePairArray.put(product.getTypeID() <= 0 ? 1 : product.getTypeID());
            nameAndValuePairArray.put(product.getQuantityOnHand() <= 0 ? 1 : product.getQuantityOnHand());
            nameAndValuePairArray.put(Util.isEmpty(product.getStatus()) ? "Active" : product.getStatus());
            // This column takes the vendor code. An empty code falls back to "zzz999".
            nameAndValuePairArray.put(Util.isEmpty(product.getVendorCode()) ? "zzz999" : product.getVendorCode());
            nameAndValuePairArray.put(product.getStyleID() <= 0 ? null : product.getStyleID());
            nameAndValuePairArray.put(product.getSizeID() <= 0 ? null : product.getSizeID());
            nameAndValuePairArray.put(product.getColorID() <= 0 ? null : product.getColorID());
            nameAndValuePairArray.put(product.getBrandID() <= 0 ? null : product.getBrandID());
            nameAndValuePairArray.put(product.getSeasonID() <= 0 ? null : product.getSeasonID());
            // The tax-inclusive value is numeric here. A value of zero or less is sent as null,
            // and any other value is sent as is.
            nameAndValuePairArray.put(product.getTaxInc() <= 0 ? null : product.getTaxInc());
            nameAndValuePairArray.put(Util.isEmpty(product.getImage()) ? null : product.getImage());
            // Sent unchanged, so a zero level is transmitted as 0.
            nameAndValuePairArray.put(product.getSerializationLevel());
            nameAndValuePairArray.put(Util.isEmpty(product.getExpandedItemDetails()) ? null : product.getExpandedItemDetails());

            JSONArray subNameValuePairArray = new JSONArray();
            subNameValuePairArray.put(nameAndValuePairArray);
            body.put("Product", subNameValuePairArray);

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return body;
    }


    /**
     * Builds one account transaction row under "accounttransactions" with "balanceMode" set to
     * "Simple". Unlike most builders here, it returns null on a JSON failure instead of a partly
     * built object.
     */
    public static JSONObject batchAccountTxnsRequestBody(AccountTransactionsEntity transaction) {
        try {
            JSONObject body = new JSONObject();

            JSONArray accountTxnsArray = new JSONArray();

            JSONArray subArray = new JSONArray();

            subArray.put(transaction.getUserName());
            subArray.put(transaction.getPassword());
            subArray.put(transaction.getTransactionDate());
            subArray.put(transaction.getRemarks());
            subArray.put(transaction.getCustomerID());
            subArray.put(transaction.getPosID());
            subArray.put(transaction.getPayModeID());
            subArray.put(transaction.getAccountID());
            // The amount is passed through RcNumberFormatter before it is sent, while the amount
            // paid is sent as it stands.
            subArray.put(RcNumberFormatter.toNormalFormattedDecimal(transaction.getAmount()));
            subArray.put(transaction.getAmountPaid());
            subArray.put(transaction.getRefDocumentNumber());
            // The transaction type is sent as text, not as a number.
            subArray.put(String.valueOf(transaction.getTransactionType()));

            body.put("balanceMode", "Simple");
            // JSONArray.put returns the same array, so this stores the outer array holding the
            // single row.
            body.put("accounttransactions", accountTxnsArray.put(subArray));

            return body;

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
            return null;
        }
    }


    /**
     * Sends a tax type as one row under "Tax", with every column converted through String.valueOf.
     * Numbers therefore travel as text, for example a rate of 7.5 becomes "7.5". The store request
     * below sends the same columns but forces the two maximum-taxable values to "0".
     */
    JSONObject getAddOrUpdateTaxRequest(TaxTypeEntity taxTypeEntity) {

        JSONObject body = null;

        try {
            body = new JSONObject();

            JSONArray taxArray = new JSONArray();
            taxArray.put(String.valueOf(taxTypeEntity.getTaxID()));
            taxArray.put(String.valueOf(taxTypeEntity.getDescription()));
            taxArray.put(String.valueOf(taxTypeEntity.getTaxRate1()));
            taxArray.put(String.valueOf(taxTypeEntity.getTaxRate2()));
            taxArray.put(String.valueOf(taxTypeEntity.getDependent()));
            taxArray.put(String.valueOf(taxTypeEntity.getMinTaxable1()));
            taxArray.put(String.valueOf(taxTypeEntity.getMinTaxable2()));
            taxArray.put(String.valueOf(taxTypeEntity.getMaxTaxable1()));
            taxArray.put(String.valueOf(taxTypeEntity.getMaxTaxable2()));
            taxArray.put(String.valueOf(taxTypeEntity.getFullOverAmount1()));
            taxArray.put(String.valueOf(taxTypeEntity.getFullOverAmount2()));

            JSONArray taxes = new JSONArray();
            taxes.put(taxArray);

            body.put("Tax", taxes);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return body;
    }


    /**
     * Builds a store body with four keys. "StoreId" is a bare number, and "Store", "Address" and
     * "TaxTypes" each hold a list of one positional row. Any Exception is caught and logged, so a
     * failure part way through returns the object with only the keys set before it.
     */
    public static JSONObject getAddOrUpdateStoreRequest(String storeCountry, StoreEntity
            storeEntity, StoreAddressEntity storeAddressEntity, TaxTypeEntity taxTypeEntity) {
        JSONObject body = null;

        try {
            body = new JSONObject();

            JSONArray storeArray = new JSONArray();
            storeArray.put(String.valueOf(storeEntity.getStoreName()));
            storeArray.put(String.valueOf(storeEntity.getVenueID()));
            storeArray.put(storeCountry);
            storeArray.put(storeEntity.getHeaderLine1());
            storeArray.put(storeEntity.getHeaderLine2());
            storeArray.put(storeEntity.getHeaderLine3());
            storeArray.put(storeEntity.getHeaderLine4());
            storeArray.put(storeEntity.getHeaderLine5());
            storeArray.put(storeEntity.getFooterLine1());
            storeArray.put(storeEntity.getFooterLine2());
            storeArray.put(storeEntity.getFooterLine3());
            storeArray.put(storeEntity.getFooterLine4());
            storeArray.put(storeEntity.getFooterLine5());
            storeArray.put(storeEntity.getPromotionalMessage());
            // A price book ID below 1 is sent as null; otherwise it is sent as text.
            storeArray.put(storeEntity.getPriceBookID() < 1 ? null : String.valueOf(storeEntity.getPriceBookID()));
            // The column after the price book is always "N".
            storeArray.put("N");
            storeArray.put(storeEntity.getLinkedType());
            // An empty linked ID is sent as "0".
            storeArray.put(Util.isEmpty(storeEntity.getLinkedID()) ? "0" : storeEntity.getLinkedID());
            storeArray.put(String.valueOf(storeEntity.getWaveOffRoyalty()));

            JSONArray addArray = new JSONArray().put(storeArray);

            JSONArray addAddressArray = new JSONArray();
            // Without an address entity the row stays empty but is still wrapped, so "Address"
            // becomes [[]] rather than being left out.
            if (storeAddressEntity != null) {
                addAddressArray.put(storeAddressEntity.getStreet());
                addAddressArray.put(storeAddressEntity.getZipCode());
                addAddressArray.put(storeAddressEntity.getCity());
                addAddressArray.put(storeAddressEntity.getState());
                addAddressArray.put(storeAddressEntity.getPhone());
                addAddressArray.put(storeAddressEntity.getHours());
            }

            JSONArray addresses = new JSONArray().put(addAddressArray);

            JSONArray taxArray = new JSONArray();
            taxArray.put(String.valueOf(taxTypeEntity.getTaxID()));
            taxArray.put(String.valueOf(taxTypeEntity.getDescription()));
            taxArray.put(String.valueOf(taxTypeEntity.getTaxRate1()));
            taxArray.put(String.valueOf(taxTypeEntity.getTaxRate2()));
            taxArray.put(String.valueOf(taxTypeEntity.getDependent()));
            taxArray.put(String.valueOf(taxTypeEntity.getMinTaxable1()));
            taxArray.put(String.valueOf(taxTypeEntity.getMinTaxable2()));
            // The two maximum-taxable columns are always "0" here, while the tax request above
            // sends the entity's own values.
            taxArray.put(String.valueOf(0));
            taxArray.put(String.valueOf(0));
            taxArray.put(String.valueOf(taxTypeEntity.getFullOverAmount1()));
            taxArray.put(String.valueOf(taxTypeEntity.getFullOverAmount2()));

            JSONArray taxes = new JSONArray().put(taxArray);

            // StoreId is put as a number directly on the body, not inside an array.
            body.put("StoreId", storeEntity.getStoreID());
            body.put("Store", addArray);
            body.put("Address", addresses);
            body.put("TaxTypes", taxes);

        } catch (Exception e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return body;
    }


    /**
     * Builds a receiving request with one row per inventory transaction and one row per received
     * item. Both lists must be non-null because they are iterated directly. Empty lists produce
     * empty arrays.
     */
    JSONObject getInitiateReceivingRequest(InitiateReceivingRequest receivingRequest) {
        List<InventoryReceivingTransaction> listReceivingTransaction = receivingRequest.getInventoryTransactions();
        List<InventoryReceivingItem> listReceivingItems = receivingRequest.getInventoryReceivingItem();

        JSONObject body = null;
        try {
            body = new JSONObject();

            JSONArray txnArray = new JSONArray();
            for (InventoryReceivingTransaction transaction : listReceivingTransaction) {
                JSONArray subArray = new JSONArray();
                subArray.put(transaction.getUserId());
                // Each transaction is stamped with the current time in epoch seconds, sent as
                // text. A transaction's own date, if it has one, is not used.
                subArray.put(String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000));
                // Empty remarks default to the fixed text "6IX POS APP".
                subArray.put(Util.isEmpty(transaction.getRemarks()) ? "6IX POS APP" : transaction.getRemarks());
                subArray.put(transaction.getStoreId());
                subArray.put(transaction.getWarehouseId());
                subArray.put(transaction.getVendorId());
                subArray.put(transaction.getVenueId());
                subArray.put(transaction.getPoNumber());

                txnArray.put(subArray);
            }

            JSONArray receivingArray = new JSONArray();
            for (InventoryReceivingItem receivingItem : listReceivingItems) {

                JSONArray subArray = new JSONArray();
                subArray.put(receivingItem.getItemId());
                subArray.put(receivingItem.getCostPrice());
                subArray.put(receivingItem.getQuantity());
                // Two empty string placeholders keep the UPC and name in the sixth and seventh
                // columns.
                subArray.put("");
                subArray.put("");
                subArray.put(receivingItem.getUpc());
                subArray.put(receivingItem.getName());

                receivingArray.put(subArray);
            }

            body.put("InventoryTransactions", txnArray);
            body.put("inventoryitemdetails", receivingArray);

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return body;
    }


    /**
     * Builds an employee row and a login user row for the same store. When isEdit is true, IDs are
     * added that shift later columns. The employee row gets the employee ID at the front. The user
     * row gets the user ID at the front and the employee ID before the store ID. The store ID is
     * sent as text in both rows.
     */
    public JSONObject addEmployee(EmployeeEntity employeeEntity, boolean isEdit, long storeId) {
        JSONObject body = null;
        try {
            body = new JSONObject();
            JSONArray employeeArray = new JSONArray();

            if (isEdit)
                employeeArray.put(String.valueOf(employeeEntity.getEmployeeID()));
            employeeArray.put(employeeEntity.getName());
            employeeArray.put(String.valueOf(storeId));
            // Three null placeholders follow the store ID, then the status, then eight more nulls.
            // The type and email must keep their positions after these.
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(employeeEntity.getStatus());
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put(null);
            employeeArray.put("Permanent"); //Employee Type
            employeeArray.put(employeeEntity.getEmail()); // Email

            JSONArray addArray = new JSONArray().put(employeeArray);

            /* User array */
            JSONArray userArray = new JSONArray();
            if (isEdit)
                userArray.put(String.valueOf(employeeEntity.getUserId()));
            userArray.put(employeeEntity.getUsername());
            userArray.put(employeeEntity.getEncryptedPassword());
            userArray.put(String.valueOf(employeeEntity.getUserRoll()));
            if (isEdit)
                userArray.put(String.valueOf(employeeEntity.getEmployeeID()));
            userArray.put(String.valueOf(storeId));
            // The PIN-enabled flag is put as a JSON boolean, while the other user values are
            // strings.
            userArray.put(employeeEntity.isPinEnabled());
            // String.valueOf turns a null encrypted PIN into the text "null".
            userArray.put(String.valueOf(employeeEntity.getEncryptedPin()));

            JSONArray addUserArray = new JSONArray().put(userArray);

            body.put("Employee", addArray);
            body.put("User", addUserArray);

        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
        return body;
    }


    /**
     * Wraps one tip payment as {"TipPayment":[[transactionNumber, date, amount]]}.
     */
    JSONObject getTipTransactionRequest(TipTransactionEntity tipTransactionEntity) {
        JSONObject result = null;

        try {
            result = new JSONObject();
            JSONArray array = new JSONArray();

            JSONArray subArray = new JSONArray();
            subArray.put(tipTransactionEntity.getTransactionNumber());
            subArray.put(tipTransactionEntity.getTransactionDate());
            subArray.put(tipTransactionEntity.getTipAmount());
            array.put(subArray);

            result.put("TipPayment", array);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return result;
    }


    /**
     * Sends one configuration row of venue, store, register, name and value under
     * "PosConfiguration". The value column depends on the setting name.
     */
    JSONObject getPosConfigurationRequest(PosConfigurationEntity posConfigurationEntity) {
        JSONObject result = null;

        try {
            result = new JSONObject();
            JSONArray array = new JSONArray();

            JSONArray subArray = new JSONArray();
            subArray.put(posConfigurationEntity.getVenueId());
            subArray.put(posConfigurationEntity.getStoreId());
            subArray.put(posConfigurationEntity.getRegisterId());
            subArray.put(posConfigurationEntity.getConfigName());
            // The four named settings carry their stored value, compared by name without regard to
            // case. Every other setting sends its enabled flag as "1" or "0".
            if (posConfigurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.LABEL_SURCHARGE.getName())
                    || posConfigurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.ENABLE_DECIMAL_QUANTITY.getName())
                    || posConfigurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.DSR_BATCH_SYNC_TXN_LIMIT.getName())
                    || posConfigurationEntity.getConfigName().equalsIgnoreCase(PosConfigType.PURGE_TRANSACTION_DATA_LIMIT.getName()))
                subArray.put(posConfigurationEntity.getConfigValue());
            else
                subArray.put(posConfigurationEntity.isConfigEnabled() ? "1" : "0");

            array.put(subArray);

            result.put("PosConfiguration", array);
        } catch (JSONException e) {
            Timber.e(e, "Error " + e.getMessage());
        }

        return result;
    }

}
