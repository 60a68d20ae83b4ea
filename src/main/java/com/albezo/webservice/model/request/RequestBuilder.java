/*
 * Assembles the request payloads sent to the web service. getOrderRequest copies the current
 * transaction from the static TempTxnData fields and the TempSaleItems cart into an OrderObject,
 * converting each cart line into an OrderItem with its taxes, promotions, modifiers and
 * customizations. It also has side effects. It advances the daily ticket counter in ApiPreferences
 * for orders without an id, and it increments TempTxnData.orderBatchId on every call. The other
 * two methods build fixed-shape org.json queries made of nested arrays.
 */
package com.albezo.webservice.model.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.webservice.db.entity.CTOCategoryItemsEntryEntity;
import com.albezo.webservice.db.entity.CTOEntryValueSetDetails;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.model.CTOCategoryItemsWithDetailsModel;
import com.albezo.webservice.model.EntryValueSets;
import com.albezo.webservice.model.object.OrderEntry;
import com.albezo.webservice.model.object.MetaData;
import com.albezo.webservice.model.object.OrderAddress;
import com.albezo.webservice.model.object.OrderCategory;
import com.albezo.webservice.model.object.OrderCustomer;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderModifier;
import com.albezo.webservice.model.object.OrderModifierOption;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.OrderPromotion;
import com.albezo.webservice.model.object.OrderTax;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Stateless holder of static builders; any state they touch lives in TempTxnData, TempSaleItems
 * and ApiPreferences.
 */
public class RequestBuilder {

    /**
     * With isUpdateRequest true, amount, customer, addresses, discount, date, employee, payment
     * status, tax, register and status are left unset. An update carries only identity, table,
     * modified date, notes and items.
     */
    public static OrderObject getOrderRequest(Context context, boolean isUpdateRequest) {

        OrderObject orderObject = new OrderObject();
        // A known orderId marks an order the server already has, so no ticket number is issued.
        // The transaction number is also sent only for new orders.
        if (TempTxnData.orderId != null) {
            orderObject.setOrderID(TempTxnData.orderId);
        } else {
            // The ticket counter restarts each day. If the stored assign date is not today, the
            // counter is zeroed, so that day's first new order gets ticket 1.
            if (!RcDateFormatter.isToday(ApiPreferences.getLastQsrTableOrderAssignDate(context))) {
                ApiPreferences.setLastOrderTicketNumber(context, 0);
            }

            // Example: register "R1" and stored counter 41 produce ticket "R1-42", and 42 is saved
            // so the next new order gets "R1-43".
            long orderTicketNumber = ApiPreferences.getLastOrderTicketNumber(context) + 1;
            orderObject.setTicketNumber((ApiPreferences.getRegisterId(context) + "-" + orderTicketNumber));

            ApiPreferences.setLastOrderTicketNumber(context, orderTicketNumber);
        }
        // A provisional value only. Each pass of the item loop below overwrites both source and
        // type, so this survives only when the cart is empty or missing.
        orderObject.setSource("QSR");
        // A table id of 0 means no table is assigned, and tableID is then left unset.
        if (TempTxnData.TABLE_ID != 0)
            orderObject.setTableID(TempTxnData.TABLE_ID);


        if (TempTxnData.orderId == null) {
            orderObject.setTransactionNumber(TempTxnData.txnNumber);
        }
        // Appends the "TaxExempted" tag, creating the metadata object and the tag list only when
        // they are absent so that existing tags are kept.
        if (TempTxnData.isTaxExempt) {
            if (orderObject.getMetadata() == null) {
                orderObject.setMetadata(new MetaData());
            }
            List<String> tags = orderObject.getMetadata().getTags();
            if (tags == null) {
                tags = new ArrayList<>();
            }
            tags.add("TaxExempted");
            MetaData metaData = orderObject.getMetadata();
            metaData.setTags(tags);
            orderObject.setMetadata(metaData);
        }

        if (!isUpdateRequest) {

            orderObject.setAmount(TempTxnData.txnTotal);

            //Setting Customer Details
            if (TempTxnData.customer != null) {
                OrderCustomer orderCustomer = new OrderCustomer();

                orderCustomer.setCustomerNumber(TempTxnData.customer.getCustomerNumber());
                orderCustomer.setEmail(TempTxnData.customer.getEmail());
                orderCustomer.setFirstName(TempTxnData.customer.getFirstName());
                orderCustomer.setLastName(TempTxnData.customer.getLastName());
                orderCustomer.setMobilePhone(TempTxnData.customer.getMobilePhone());

                orderObject.setCustomer(orderCustomer);

                OrderAddress customerAddress = new OrderAddress();
                customerAddress.setAddress1(TempTxnData.customer.getAddress());
                customerAddress.setCity(TempTxnData.customer.getCity());
                customerAddress.setState(TempTxnData.customer.getState());
                customerAddress.setZip(TempTxnData.customer.getZipCode());

                orderObject.setBillingAddress(customerAddress);

                if (TempTxnData.deliveryAddress != null) {
                    OrderAddress deliveryAddress = new OrderAddress();
                    deliveryAddress.setAddress1(TempTxnData.deliveryAddress.getAddress1());
                    deliveryAddress.setCity(TempTxnData.deliveryAddress.getCity());
                    deliveryAddress.setState(TempTxnData.deliveryAddress.getState());
                    deliveryAddress.setZip(TempTxnData.deliveryAddress.getZip());

                    orderObject.setDeliveryAddress(deliveryAddress);
                } else {
                    orderObject.setDeliveryAddress(customerAddress);
                }
            }

            orderObject.setDiscount(TempTxnData.txnDiscount);
            // Overwritten by the item loop whenever at least one cart item exists.
            orderObject.setType("TABLE");
            orderObject.setDate(RcDateFormatter.getISO8601FormatDate(System.currentTimeMillis()));

            LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
            // modifiedBy is left unset when no logged-in employee is stored.
            if (loggedInEmp != null) {
                orderObject.setModifiedBy(loggedInEmp.getEmpId());
            }

            orderObject.setPaymentStatus("UNPAID");
            orderObject.setTax(TempTxnData.saleTxnTax);
            orderObject.setRegisterID(ApiPreferences.getRegisterId(context));
            orderObject.setStatus("INITIATED");

        }

        // Set on both create and update requests, unlike the creation date above.
        orderObject.setModifiedDate(RcDateFormatter.getISO8601FormatDate(System.currentTimeMillis()));
        if (TempTxnData.TABLE_NAME != null)
            orderObject.setTableName(TempTxnData.TABLE_NAME);
        if (TempTxnData.SECTION_NAME != null)
            orderObject.setSectionName(TempTxnData.SECTION_NAME);

        // SELECTED_COMMENTS holds a JSON array of strings, parsed with Gson. Each predefined
        // comment is followed by a newline, then the custom comment is appended without one.
        // Example: ["No ice","Extra napkins"] plus "Ring bell" gives "No ice\nExtra napkins\nRing
        // bell". When both are empty, the notes are "".
        String selectedComments = TempTxnData.SELECTED_COMMENTS;
        String customComments = TempTxnData.CUSTOM_TXN_COMMENTS;
        StringBuilder notes = new StringBuilder();

        if (!Util.isEmpty(selectedComments)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> predefinedComments = new Gson().fromJson(selectedComments, type);

            if (predefinedComments != null) {
                for (String stringToAppend : predefinedComments) {
                    notes.append(stringToAppend).append("\n");
                }

            }
        }

        if (!Util.isEmpty(customComments)) {
            String customCommentsToAppend = Util.validateNull(customComments);
            notes.append(customCommentsToAppend);
        }
        orderObject.setNotes(notes.toString());

        //Order items
        List<OrderItem> orderItems = new ArrayList<>();

        // One batch number is shared by every item in this request, and the counter advances on
        // every call, including update requests. Example: orderBatchId 3 before the call tags all
        // items with batch 4.
        TempTxnData.orderBatchId++;
        int batchId = TempTxnData.orderBatchId;

        // Becomes 1 once any CTO item has been seen and never resets. Later items without
        // customizations then fall through to type "CTO" unless a table name is set.
        int isCto = 0;
        if (TempSaleItems.getTempSaleItemsList() != null) {
            for (RcSaleItem rcSaleItem : TempSaleItems.getTempSaleItemsList()) {

                OrderItem orderItem = new OrderItem();
                // Amount is the line total either way. For CTO items the unit price is the base
                // price without customization, because the customization is reported separately in
                // customizationTotal.
                if (rcSaleItem.itemTypeID == ItemType.CTO.getCode()) {
                    orderItem.setAmount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.totalPrice));
                    orderItem.setUnitPrice(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.excludedCustomizedAmount)); //Price without Customization amount
                    isCto = 1;
                } else {
                    orderItem.setAmount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.totalPrice));
                    orderItem.setUnitPrice(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.sellingPrice));

                }

                // All money values pass through CurrencyUtil.toTwoDecimalsDouble before being
                // placed on the item.
                orderItem.setCostPrice(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.purchaseCost));
                orderItem.setDiscount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.discount));
                orderItem.setItemID(rcSaleItem.itemId);
                orderItem.setOrderQuantity(rcSaleItem.quantity);

                orderItem.setStatus("INITIATED");
                orderItem.setBatch(batchId);

                orderItem.setOrderItemID(rcSaleItem.orderItemId);
                orderItem.setNew(rcSaleItem.isNew);
                orderItem.setNotes(rcSaleItem.itemComments);

                //Taxes
                if (rcSaleItem.taxAmount > 0) {
                    OrderTax orderTax = new OrderTax();

                    orderTax.setAmount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.taxAmount));
                    orderTax.setTaxID(rcSaleItem.taxId);

                    orderItem.setTax(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.taxAmount));
                    List<OrderTax> taxList = new ArrayList<>();
                    taxList.add(orderTax);
                    orderItem.setTaxes(taxList);
                }

                // Same tagging as the order-level tax exemption, applied per item from the item's
                // own flag.
                if (rcSaleItem.taxExempt) {
                    if (orderItem.getMetadata() == null) {
                        orderItem.setMetadata(new MetaData());
                    }
                    List<String> tags = orderItem.getMetadata().getTags();
                    if (tags == null) {
                        tags = new ArrayList<>();
                    }
                    tags.add("TaxExempted");
                    MetaData metaData = orderItem.getMetadata();
                    metaData.setTags(tags);
                    orderItem.setMetadata(metaData);
                }

                //Discount
                if (rcSaleItem.discountId > 0) {
                    orderItem.setDiscount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.discount));
                }

                // Always set, possibly as an empty list. A discount and a coupon on the same item
                // produce two entries, typed "discount" and "coupon".
                List<OrderPromotion> orderPromotions = new ArrayList<>();

                if (rcSaleItem.discountId > 0) {
                    orderItem.setDiscount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.discount));
                    OrderPromotion orderPromotion = new OrderPromotion();
                    orderPromotion.setAmount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.discount));
                    orderPromotion.setOrderItemID(rcSaleItem.orderItemId);
                    orderPromotion.setPromotionID(rcSaleItem.discountId);
                    orderPromotion.setType("discount");
                    orderPromotions.add(orderPromotion);
                }


                //Coupon
                if (rcSaleItem.couponId > 0) {
                    OrderPromotion orderPromotion = new OrderPromotion();
                    orderPromotion.setAmount(CurrencyUtil.toTwoDecimalsDouble(rcSaleItem.couponAmount));
                    orderPromotion.setOrderItemID(rcSaleItem.orderItemId);
                    orderPromotion.setPromotionID(rcSaleItem.couponId);
                    orderPromotion.setType("coupon");

                    orderPromotions.add(orderPromotion);
                }

                orderItem.setPromotions(orderPromotions);

                //Modifiers
                List<OrderModifier> orderModifiers = new ArrayList<>();
                // The modifiers list is set only when the item has a modifiers cart list;
                // otherwise it stays unset rather than empty.
                if (rcSaleItem.modifiersCartList != null) {
                    for (ModifierWithOptions modifierWithOptions : rcSaleItem.modifiersCartList) {
                        OrderModifier orderModifier = new OrderModifier();
                        orderModifier.setName(modifierWithOptions.getModifier().getModifierName());
                        orderModifier.setModifierID(String.valueOf(modifierWithOptions.getModifier().getModifierID()));
                        // A non-null orderModifierId means the modifier was already sent. It is
                        // echoed back with its id, and the option loop below adds no options for
                        // it.
                        if (modifierWithOptions.getModifier().getOrderModifierId() != null) {
                            orderModifier.setOrderModifierID(Long.valueOf(modifierWithOptions.getModifier().getOrderModifierId()));
                        }
                        // The order item id is attached only for items that already have one.
                        if (rcSaleItem.orderItemId != null)
                            orderModifier.setOrderItemID(String.valueOf(rcSaleItem.orderItemId));

                        List<OrderModifierOption> orderModifierOptionList = new ArrayList<>();
                        for (ModifierOptionsEntity optionsEntity : modifierWithOptions.getModifierOptions()) {
                            if (modifierWithOptions.getModifier().getOrderModifierId() == null) {
                                // For a new modifier, a "TEXT" selection type sends every option,
                                // while other types send only the options marked as default.
                                if ((modifierWithOptions.getModifier().getSelectionType().equals("TEXT"))
                                        || optionsEntity.isDefault()) {
                                    OrderModifierOption orderModifierOption = new OrderModifierOption();
                                    orderModifierOption.setModifierName(orderModifier.getName());
                                    orderModifierOption.setAmount(String.valueOf(optionsEntity.getDifferPrice()));
                                    orderModifierOption.setOptionID(String.valueOf(optionsEntity.getOptionID()));
                                    orderModifierOption.setName(String.valueOf(optionsEntity.getOptionName()));

                                    orderModifierOptionList.add(orderModifierOption);
                                }
                            }
                        }

                        orderModifier.setOptions(orderModifierOptionList);
                        orderModifiers.add(orderModifier);
                    }
                    orderItem.setModifiers(orderModifiers);
                }

                //Customisation
                List<OrderCategory> orderCategories = new ArrayList<>();
                //Adding Customization total
                if (rcSaleItem.customizationTotal != 0) orderItem.setCustomizationTotal(rcSaleItem.quantity * rcSaleItem.customizationTotal);
                // Each entry of each customization category becomes one OrderCategory keyed by the
                // entry id. An entry with a value set contributes one label/value pair per set
                // detail, and the pair list stays unset if there are no details. An entry without
                // a value set contributes a single pair labelled with the category name.
                if (rcSaleItem.categoryItemsWithDetails != null && rcSaleItem.categoryItemsWithDetails.size() > 0) {
                    for (CTOCategoryItemsWithDetailsModel categoryItemsWithDetailsModel : rcSaleItem.categoryItemsWithDetails) {

                        for (CTOCategoryItemsEntryEntity ctoCategoryItemsEntryEntity : categoryItemsWithDetailsModel.getEntityList()) {
                            // A fresh list per entry, so pairs from different entries never mix.
                            List<EntryValueSets> valueSetsList = new ArrayList<>();
                            if (ctoCategoryItemsEntryEntity.getValueSet() != null) {

                                OrderCategory orderCategory = new OrderCategory();
                                OrderEntry orderEntry = new OrderEntry();
                                orderEntry.setEntryID(String.valueOf(ctoCategoryItemsEntryEntity.getId()));

                                orderCategory.setEntry(orderEntry);
                                if (ctoCategoryItemsEntryEntity.getValueSet().getValueSetDetailsList() != null && ctoCategoryItemsEntryEntity.getValueSet().getValueSetDetailsList().size() > 0) {
                                    for (CTOEntryValueSetDetails ctoEntryValueSetDetails : ctoCategoryItemsEntryEntity.getValueSet().getValueSetDetailsList()) {
                                        EntryValueSets entryValueSets = new EntryValueSets();
                                        entryValueSets.setLabel(ctoEntryValueSetDetails.getLabel());
                                        entryValueSets.setEntryValue(ctoEntryValueSetDetails.getValue());
                                        valueSetsList.add(entryValueSets);
                                    }
                                    orderCategory.setOrderCategoryEntryList(valueSetsList);
                                }
                                orderCategories.add(orderCategory);
                            } else {
                                List<EntryValueSets> entryValueSetsList = new ArrayList<>();
                                OrderCategory category = new OrderCategory();
                                OrderEntry orderEntry = new OrderEntry();
                                orderEntry.setEntryID(String.valueOf(ctoCategoryItemsEntryEntity.getId()));
                                category.setEntry(orderEntry);
                                EntryValueSets entryValueSets = new EntryValueSets();
                                entryValueSets.setLabel(categoryItemsWithDetailsModel.getCategoryItemsEntity().getName());
                                entryValueSets.setEntryValue(ctoCategoryItemsEntryEntity.getValue());
                                entryValueSetsList.add(entryValueSets);
                                category.setOrderCategoryEntryList(entryValueSetsList);
                                orderCategories.add(category);
                            }
                        }
                    }

                    // Type and source are reassigned for every item, so the last item decides the
                    // order type. Example: a customized item followed by a plain one at a named
                    // table ends as "TABLE".
                    orderObject.setType("CTO");
                    orderObject.setSource("STORE");
                    orderItem.setCustomizationList(orderCategories);
                } else {
                    // Priority for an item without customizations: a table name gives "TABLE",
                    // then any CTO item seen so far (including this one) gives "CTO", and
                    // otherwise the type is "STORE". The source is "STORE" in every branch.
                    if (TempTxnData.TABLE_NAME != null) {
                        orderObject.setType("TABLE");
                        orderObject.setSource("STORE");
                    } else if (isCto != 0) {
                        orderObject.setType("CTO");
                        orderObject.setSource("STORE");
                    } else {
                        orderObject.setType("STORE");
                        orderObject.setSource("STORE");
                    }
                }

                orderItems.add(orderItem);

            }
        }

        // Always set; the list is empty when the cart list is null or has no items.
        orderObject.setItems(orderItems);

        return orderObject;
    }

    /**
     * {
     * "LoggedinEmployee": [[
     * "Clockedin",
     * "Clockedin"
     * ], [
     * "EmployeeStatus",
     * "Active"
     * ]]
     * }
     */

    public static JSONObject getLoggedInEmployeesRequest() {

        // The filter is an array of [field, value] pairs. With several pairs, each one is a
        // separate two-element array inside the parent array.
        JSONObject result = new JSONObject();

        JSONArray parent = new JSONArray();
        JSONArray child1 = new JSONArray();
        child1.put("Clockedin");
        child1.put("Clockedin");


        JSONArray child2 = new JSONArray();
        child2.put("EmployeeStatus");
        child2.put("Active");

        parent.put(child1);
        parent.put(child2);

        // If put fails, the error is only logged and an empty object is returned.
        try {
            result.put("LoggedinEmployee", parent);
        } catch (JSONException exception) {
            Timber.e(exception, "Error " + exception.getMessage());
        }

        Timber.i(result.toString());
        return result;
    }

    /**
     * Format
     * {
     * "SalesPerson": [[
     * "MessageText",
     * "UserId",
     * "totalSale",
     * "grossSale",
     * "totalReturn",
     * "Net Sale Amount"
     * ]]
     * }
     */

    public static JSONObject createRequestForSalesPerson(List<EmployeeEntity> employeeList, double totalSale, double totalGross, double totalReturn, double totalNet, String message) {

        // Each employee yields one row holding the shared message, that employee's user id, and
        // the same four totals. The totals are not split per employee. An empty list yields
        // {"SalesPerson":[]}.
        JSONObject result = new JSONObject();
        JSONArray parent = new JSONArray();

        for (EmployeeEntity employeeEntity : employeeList) {

            JSONArray child = new JSONArray();
            // A null message is sent as an empty string so the row keeps its six positions.
            child.put(message != null ? message : "");
            // The user id is sent as a string, while the totals are sent as JSON numbers.
            child.put(employeeEntity.getUserId() + "");
            // org.json rejects NaN and infinite doubles. The catch logs the error, and the row is
            // still appended containing only the values put before the failure.
            try {
                child.put(totalSale);
                child.put(totalGross);
                child.put(totalReturn);
                child.put(totalNet);
            } catch (JSONException exception) {
                Timber.e(exception, "Error " + exception.getMessage());
            }
            parent.put(child);
        }


        try {
            result.put("SalesPerson", parent);

            System.out.println("Sales person Request :" + result);
        } catch (JSONException exception) {
            Timber.e(exception, "Error " + exception.getMessage());
        }

        System.out.println("Sales person Request :" + result);
        return result;
    }
}
