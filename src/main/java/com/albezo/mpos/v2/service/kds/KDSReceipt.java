/*
 * Turns a point-of-sale order into a kitchen order and sends it to a kitchen display over a raw
 * TCP socket, to the kitchen printer through the printer SDK, or to both. Callers get an instance,
 * then call buildRequest. This fills the header, looks up product names asynchronously, builds the
 * item lines, and hands the instance to the callback. From that callback they call sendToKds.
 * deleteRequest marks the same order as deleted instead. The kdsOrder being built is state shared
 * by every step, so sending before the callback fires finds no items.
 */
package com.albezo.mpos.v2.service.kds;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rc.sdk.printer.IRcReceiptModelService;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderModifier;
import com.albezo.webservice.model.object.OrderModifierOption;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.transaction.temp.TempTxnData;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class KDSReceipt {

    private Context context;
    private OrderObject orderObject;
    /**
     * Order item ids already sent earlier. Items whose id is in this list are sent with IsNew 0.
     * When the list is null, every item keeps IsNew 1.
     */
    private List<Long> oldOrderItemsIds;

    private KDSOrder kdsOrder;
    /**
     * Holds the last JSON built from kdsOrder. sendToKds and deleteRequest both overwrite it.
     */
    private String request = "{}";

    private final static String TAG = "KDSReceipt";

    private KDSReceipt(Context context, OrderObject orderObject, List<Long> oldOrderItemsIds) {
        this.context = context;
        this.orderObject = orderObject;
        this.oldOrderItemsIds = oldOrderItemsIds;


        kdsOrder = new KDSOrder();
    }

    /**
     * Use this form for a follow-up send, so items already in oldOrderItemsIds are flagged as not
     * new.
     */
    public static KDSReceipt getInstance(Context context, OrderObject orderObject, List<Long> oldOrderItemsIds) {
        return new KDSReceipt(context, orderObject, oldOrderItemsIds);
    }

    /**
     * Use this form when no earlier send is known, so every item goes out as new.
     */
    public static KDSReceipt getInstance(Context context, OrderObject orderObject) {
        return new KDSReceipt(context, orderObject, null);
    }


    /**
     * Fills the header right away. Then it asks ControllerItem for the products behind the order's
     * item ids. In that lookup's callback, a background task copies the product names onto the
     * order items, builds the lines and calls back. So the callback runs off the main thread,
     * after the names are in place.
     */
    private void init(final Callback<KDSReceipt> callback) {
        // populate core data

        if (orderObject.getOrderID() != null) {
            kdsOrder.setTransactionNumber(orderObject.getOrderID() + "(B:" + TempTxnData.orderBatchId + ")");
        } else {
            kdsOrder.setTransactionNumber(orderObject.getTransactionNumber() + "(B:" + TempTxnData.orderBatchId + ")");
        }

        kdsOrder.setOrderDate(String.valueOf(System.currentTimeMillis()));
        kdsOrder.setOrderAppType("PLATFORM");
        kdsOrder.setTableNumber(orderObject.getTicketNumber());
        // String.valueOf turns a null order id into the text "null" rather than failing.
        kdsOrder.setCartId(String.valueOf(orderObject.getOrderID()));
        kdsOrder.setOperationType(orderObject.getKdsOrderOperationType());

        if (!Util.isEmpty(orderObject.getSectionName())) {
            kdsOrder.setSectionNameAndTableName(orderObject.getSectionName() + " " + orderObject.getTableName());
        }

        kdsOrder.setGlobalComment(orderObject.getNotes());

        List<String> prodIds = new ArrayList<>();
        if (orderObject != null && orderObject.getItems() != null) {
            for (OrderItem item : orderObject.getItems()) {
                prodIds.add(item.getItemID());
            }
        }
        // Names are matched ignoring letter case, and the first matching product wins. An item
        // with no match keeps the name it already had.
        ControllerItem.getInstance().getProductsByItemsIdIn(prodIds, (list -> AsyncTask.execute(() -> {
            if (orderObject != null && orderObject.getItems() != null) {
                for (OrderItem item : orderObject.getItems()) {
                    for (ProductEntity prod : list) {
                        if (item.getItemID().equalsIgnoreCase(prod.getItemID())) {
                            item.setName(prod.getName());
                            break;
                        }
                    }
                }
            }

            populateItems();
            callback.onSuccess(this);
        })));
    }

    /**
     * Builds one KDSItem for each order item. For example, if oldOrderItemsIds holds 11 and 12,
     * items with ids 11 and 12 get IsNew 0, id 13 keeps 1, and an item with no id is set to 1.
     * Each option of each modifier becomes its own KDSModifier line.
     */
    private void populateItems() {
        List<KDSItem> kdsItems = new ArrayList<>();
        if (orderObject != null && orderObject.getItems() != null) {
            for (OrderItem item : orderObject.getItems()) {
                KDSItem kdsItem = new KDSItem();

                if (item.getOrderItemID() == null) {
                    kdsItem.setIsNew(1);
                } else if (oldOrderItemsIds != null) {
                    for (Long idd : oldOrderItemsIds) {
                        if (idd.equals(item.getOrderItemID().longValue())) {
                            kdsItem.setIsNew(0);
                            break;
                        }
                    }
                }

                if (item.getSubCategory() != null) {
                    kdsItem.setSubCatId(item.getSubCategory().getSubCategoryID());
                }

                kdsItem.setOrderItemId(String.valueOf(item.getOrderItemID()));
                kdsItem.setCartId(String.valueOf(orderObject.getOrderID()));
                kdsItem.setComments(item.getNotes());
                kdsItem.setQuantity(String.valueOf(item.getOrderQuantity()));
                kdsItem.setItemName(item.getName());

                // An empty list, not null, is set when the item has no modifiers, so the Modifiers
                // key is still sent.
                List<KDSModifier> modifiers = new ArrayList<>();
                if (item.getModifiers() != null) {
                    for (OrderModifier modifier : item.getModifiers()) {
                        if (modifier.getOptions() != null) {
                            for (OrderModifierOption modifierOption : modifier.getOptions()) {
                                KDSModifier m = new KDSModifier();
                                // Without a group name only the option name is used; a null option
                                // name becomes empty.
                                if (Util.isEmpty(modifierOption.getModifierName())) {
                                    m.setModName(Util.validateNull(modifierOption.getName()).trim());
                                } else {
                                    // Joins the group and option names with " : ", e.g. "Size" and
                                    // "Large" give "Size : Large".
                                    m.setModName(Util.validateNull(modifierOption.getModifierName()).trim() + " : " + Util.validateNull(modifierOption.getName()).trim());
                                }
                                modifiers.add(m);
                            }
                        }
                    }
                }
                kdsItem.setModifiers(modifiers);
                kdsItems.add(kdsItem);
            }
        }
        kdsOrder.setItems(kdsItems);
    }


    /**
     * Same as the three-argument form with isRePrint false.
     */
    public void sendToKds(boolean sendToKDS, boolean sendToPrinters) {
        sendToKds(sendToKDS, sendToPrinters, false);
    }

    /**
     * The printer branch runs first and does not depend on the display settings, so printing still
     * happens when the display is off or not configured. The display branch stops quietly when the
     * display is disabled or the order has no items. When no address is set, it shows a message
     * instead.
     */
    public void sendToKds(boolean sendToKDS, boolean sendToPrinters, boolean isRePrint) {
        if (sendToPrinters) {
            // validateNull treats a missing operation type as not "ORDER", so nothing is printed
            // for it.
            if (Util.validateNull(kdsOrder.getOperationType()).equalsIgnoreCase("ORDER")) {
                sendToPrinter(isRePrint);
            }
        }
        if (sendToKDS) {
            if (!CommonPreferences.isKdsEnabled()) {
                return;
            }

            if (Util.isEmpty(CommonPreferences.getKdsIpAddress())) {
                // Should work in UI thread
                new Handler(Looper.getMainLooper()).post(() -> {
                    Toast.makeText(context, R.string.no_kds_configured_error_message, Toast.LENGTH_LONG).show();
                });

                return;
            }

            if (!(kdsOrder.getItems() != null && kdsOrder.getItems().size() > 0)) {
                return;
            }

            // The order is serialized again here, so any change made by deleteRequest or later
            // setters is included.
            request = new Gson().toJson(kdsOrder);
            // A new Client is made for each send because an AsyncTask can run only once. The
            // address comes from preferences, with fixed port 4443.
            Client client = new Client(CommonPreferences.getKdsIpAddress(), 4443);
            client.execute(request);
        }
    }

    /**
     * Converts the order by writing it to JSON and parsing that as the printer SDK's order type.
     * Only values under keys that type reads carry over. It then adds the employee name and asks
     * the SDK to print, passing the reprint flag.
     */
    public void sendToPrinter(boolean isRePrint) {
        if (CommonPreferences.isKitchenPrinterEnabled()) {
            if (kdsOrder != null) {
                String orderStr = new Gson().toJson(kdsOrder);
                com.rc.sdk.printer.model.KDSOrder model = new Gson().fromJson(orderStr, com.rc.sdk.printer.model.KDSOrder.class);

                final LoggedInEmp loggedInEmp = ApiPreferences.getLoggedInEmp(context);
                // With no logged-in employee, the name "Demo Employee" is printed.
                final String employeeName = "" + (loggedInEmp == null ? "Demo Employee" : loggedInEmp.getEmpName());
                model.setEmployeeName(employeeName);

                IRcReceiptModelService.getInstance(context).printKitchenReceipt(model, isRePrint);
            }
        } else {
            Timber.e("Kitchen printer is not enabled");
        }
    }


    /**
     * Returns right away. The callback receives this instance once the product lookup and the item
     * lines are done.
     */
    public void buildRequest(Callback<KDSReceipt> callback) {
        // do async operation inside
        init(callback);
    }

    /**
     * Only marks kdsOrder and builds the JSON; nothing is sent until sendToKds is called. That
     * call still needs items from buildRequest, because it sends nothing while the list is empty.
     */
    public KDSReceipt deleteRequest() {
        kdsOrder.setTransactionNumber(String.valueOf(orderObject.getOrderID()));
        kdsOrder.setIsDelete(true);

        request = new Gson().toJson(kdsOrder);
        return this;
    }

    /**
     * Opens one socket per send, writes the JSON payload once and closes the socket. No reply is
     * read.
     */
    private static class Client extends AsyncTask<String, Void, String> {
        private String dstAddress;
        private int dstPort;
        /**
         * Stays empty on success. It holds the exception message when connecting or writing fails.
         */
        private String serverResponse = "";
        private Socket clientSocket = null;

        Client(String addr, int port) {
            dstAddress = addr;
            dstPort = port;
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                Timber.i("Before Connection to KDS");
                clientSocket = new Socket(dstAddress,
                        dstPort);

                DataOutputStream out = new DataOutputStream(clientSocket.getOutputStream());
                // writeUTF writes a two-byte length and then modified UTF-8. A payload longer than
                // 65535 encoded bytes throws, and the catch below logs it.
                out.writeUTF(arg0[0]);
                out.flush();
                out.close();
            } catch (Exception e) {
                Timber.e(e, "Error " + e.getMessage());
                serverResponse = e.getMessage();
            } finally {
                // Runs on success and on failure, so the socket is closed either way.
                if (clientSocket != null) {
                    try {
                        clientSocket.close();
                    } catch (IOException e) {
                        Timber.e(e, "Could Not Close Client");
                    }
                }
            }
            return serverResponse;
        }

        /**
         * Does nothing with the result beyond the default behaviour.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }
}
