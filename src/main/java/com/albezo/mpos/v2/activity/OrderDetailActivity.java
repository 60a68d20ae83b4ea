/*
 * Shows one order that arrives through the intent and lets staff change its status, add items,
 * check out, delete items, and send, resend or reprint kitchen (KDS) tickets and guest checks.
 * onCreate reads the order, then initViews wires the listeners and calls setData. setData fills
 * the header views and, on a background thread, resolves item names and builds a flat list for
 * OrderItemAdapter in which batch-number strings sit between OrderItems. The orderObject field is
 * the state every handler reads; a successful status post or refresh replaces it with the server's
 * copy and calls setData again. The static lastEditedOrder and the TempTxnData fields pass the
 * current order to other screens.
 */
package com.albezo.mpos.v2.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.service.kds.KDSReceipt;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.EntryValueSets;
import com.albezo.webservice.model.object.OrderCategory;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderModifier;
import com.albezo.webservice.model.object.OrderModifierOption;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.receipt.RcReceipt;
import com.albezo.webservice.transaction.temp.TempSaleItems;
import com.albezo.webservice.transaction.temp.TempTxnData;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OrderDetailActivity extends BaseActivity {
    /**
     * After a tap, a print or resend menu item or a batch print button stays disabled for this
     * long (4000 ms, so 4 seconds), which keeps a quick double tap from sending the same ticket
     * twice.
     */
    private static final long DELAY_MILLIS = 4000;
    private TextView orderIdTv, dateTv, posIdTv, tableTv, customerNameTv, amountTv, commentsTv, externalOrderId,
            acceptTv, cancelTv;

    private AppCompatButton statusTv;
    private RecyclerView itemsRcv;
    private ProgressBar refreshProgressBar;
    private MaterialButton checkoutBtn;
    private MenuItem printGuestCheck, reprintKdsReceipt, resentToKds;
    private FloatingActionButton fabAdd;
    private TextView ticketNumberTv;
    private OrderObject orderObject;
    /**
     * Public and static, so it outlives this activity and any class can read it; setData
     * overwrites it with the current order each time it runs.
     */
    public static OrderObject lastEditedOrder;
    /**
     * Created with the activity so that initViews can attach it, and so the modifier callback and
     * setData can refresh it before or after it is attached.
     */
    private OrderItemAdapter orderItemAdapter = new OrderItemAdapter();
    /**
     * Starts empty and is replaced once by the repository callback in initViews; getModifierById
     * searches it to name modifiers whose options carry no modifier name.
     */
    private List<ModifiersEntity> modifierList = new ArrayList<>();
    /**
     * Query suffix that refreshOrder appends to the order id. It stays empty unless the order type
     * is exactly "CTO"; in that case order 42 is fetched as "42?expand=customization".
     */
    private String expandCustomization = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        displayBackButton();
        setTitle(R.string.order_details);
        // The caller must put the order under the "order" key, because initViews and setData
        // dereference this field without a null check.
        orderObject = (OrderObject) getIntent().getSerializableExtra("order");
        initViews();
    }

    private void initViews() {
        orderIdTv = findViewById(R.id.orderIdTv);
        acceptTv = findViewById(R.id.accept);
        cancelTv = findViewById(R.id.cancel);
        externalOrderId = findViewById(R.id.externalOrderId);
        ticketNumberTv = findViewById(R.id.ticketNumberTv);
        commentsTv = findViewById(R.id.commentsTv);
        tableTv = findViewById(R.id.tableTv);
        dateTv = findViewById(R.id.dateTv);
        customerNameTv = findViewById(R.id.itemNameTv);
        statusTv = findViewById(R.id.statusTv);
        posIdTv = findViewById(R.id.posIdTv);
        amountTv = findViewById(R.id.amountTv);
        itemsRcv = findViewById(R.id.itemsRcv);
        fabAdd = findViewById(R.id.fabAdd);
        checkoutBtn = findViewById(R.id.checkoutBtn);
        refreshProgressBar = findViewById(R.id.refreshProgressBar);

        // The comparison is case-sensitive. CTO orders lose the status button, so their status
        // can't be changed from that dialog, and later fetches ask for customization data.
        if(orderObject.getType().equals("CTO")){
            statusTv.setVisibility(View.GONE);
            expandCustomization = "?expand=customization";
        }

        // The modifiers load asynchronously. When they arrive the adapter rebinds, so rows whose
        // first option had no modifier name can now find one through getModifierById.
        ModifierRepository.getInstance().getALlModifiers(modifiersEntities -> {
            this.modifierList = modifiersEntities;
            orderItemAdapter.notifyDataSetChanged();
        });

        statusTv.setOnClickListener(view -> {
            // The dialog's index selects from this array, so the chosen string is posted as it is;
            // the same strings drive the switches in setData and getStatusColor.
            String[] items = new String[]{"INITIATED","SENT FOR PROCESSING","PROCESSING","READY","DELIVERED","CANCELED"};
            DialogUtils.showListDialog(context, getString(R.string.changeStatus),items, (dialog, which) -> {
                // A status picked from this dialog never triggers a kitchen send; only the accept
                // button passes true.
                updateStatus(items[which],false);
            });
        });

        checkoutBtn.setOnClickListener(v -> {
            makeCart();
        });

        acceptTv.setOnClickListener(v -> {
            // Accepting posts "SENT FOR PROCESSING" and, after the server answers with a non-null
            // order, sends that order to the KDS through sendToKitchen.
            updateStatus("SENT FOR PROCESSING", true);
        });

        cancelTv.setOnClickListener(v -> {
            updateStatus("CANCELED",false);
        });

        itemsRcv.setLayoutManager(new LinearLayoutManager(context));
        itemsRcv.setAdapter(orderItemAdapter);
        itemsRcv.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        // This first pass shows the intent's copy of the order; onResume then fetches the server's
        // copy and calls setData again.
        setData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The three items are kept in fields so onOptionsItemSelected can disable them and
        // re-enable them after a delay.
        getMenuInflater().inflate(R.menu.orderdetails_menu, menu);
        reprintKdsReceipt = menu.findItem(R.id.reprint_kds_receipt);
        resentToKds = menu.findItem(R.id.resent_to_kds);
        printGuestCheck = menu.findItem(R.id.print_guest_check);
        return true;
    }

    /**
     * Linear search by modifier id. It returns null when the list is null or empty or has no
     * match, so callers must check the result.
     */
    ModifiersEntity getModifierById(long id) {
        if (modifierList != null) {
            for (ModifiersEntity modifier : modifierList) {
                if (modifier.getModifierID() == id)
                    return modifier;
            }
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled action disables its own menu item, runs, then posts a Handler task that
        // re-enables the item after DELAY_MILLIS; any other id goes straight to super.
        switch (item.getItemId()) {
            case R.id.reprint_kds_receipt:
                reprintKdsReceipt.setEnabled(false);
                rePrintKitchenReceipt();
                // Enable again after a short delay
                new Handler().postDelayed(() -> reprintKdsReceipt.setEnabled(true), DELAY_MILLIS);
                break;
            case R.id.print_guest_check:
                printGuestCheck.setEnabled(false);
                printGuestCheck();
                // Enable again after a short delay
                new Handler().postDelayed(() -> printGuestCheck.setEnabled(true), DELAY_MILLIS);
                break;
            case R.id.resent_to_kds:
                resentToKds.setEnabled(false);
                resendToKDS();
                // Enable again after a short delay
                new Handler().postDelayed(() -> resentToKds.setEnabled(true), DELAY_MILLIS);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void printGuestCheck() {
        if (orderObject.getItems() != null) {
            // RcReceipt loads its printer settings asynchronously, then prints a guest check for
            // the whole order. Only a null item list shows the alert; an empty list passes this
            // check.
            RcReceipt.getInstance(context).initData(printerSetting -> printerSetting.printGuestCheck(orderObject));

        } else {
            showAlert("Cart is empty");
        }
    }

    private void resendToKDS() {
        // Collects the ids of items already saved to the order (not new and with an id). For
        // example, saved item 5 plus an unsaved new item gives [5], and that list goes to
        // KDSReceipt with the order.
        List<Long> currentItems = new ArrayList<>();
        if (orderObject.getItems() != null) {
            for (OrderItem orderItem : orderObject.getItems()) {
                if (!orderItem.isNew() && orderItem.getOrderItemID() != null) {
                    currentItems.add(orderItem.getOrderItemID().longValue());
                }
            }
            // This overload takes the id list. On success the ticket goes out with flags (true,
            // false, true); the failure callback does nothing.
            KDSReceipt.getInstance(context, orderObject, currentItems).buildRequest(new Callback<KDSReceipt>() {
                @Override
                public void onSuccess(KDSReceipt kdsReceipt) {
                    kdsReceipt.sendToKds(true, false, true);
                }

                @Override
                public void onFailure(int statusCode, String errorMessage) {

                }
            });
        } else {
            showAlert("Cart is empty");
        }
    }

    /**
     * Called only from updateStatus after an accept. The parameter shadows the field but receives
     * the same object, and it is sent with flags (true, true).
     */
    private void sendToKitchen(OrderObject orderObject) {
        KDSReceipt.getInstance(context, orderObject).buildRequest(new Callback<KDSReceipt>() {
            @Override
            public void onSuccess(KDSReceipt kdsReceipt) {
                kdsReceipt.sendToKds(true, true);
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {

            }
        });
    }

    /**
     * Marks every item new so the whole order is built as a fresh ticket. This changes the items
     * in orderObject itself, and they stay that way until a refresh replaces the order.
     */
    private void rePrintKitchenReceipt() {
        if (orderObject.getItems() != null) {
            for (OrderItem item : orderObject.getItems()) {
                item.setNew(true);
                // Overwritten on each pass, so it ends as the last item's batch; batches 1, 1, 2
                // leave 2.
                TempTxnData.orderBatchId = item.getBatch();

            }
            KDSReceipt.getInstance(context, orderObject).buildRequest(new Callback<KDSReceipt>() {
                @Override
                public void onSuccess(KDSReceipt kdsReceipt) {
                    kdsReceipt.sendToKds(false, true, true);
                }

                @Override
                public void onFailure(int statusCode, String errorMessage) {

                }
            });
        } else {
            showAlert("Cart is empty");
        }
    }

    private void showRefreshProgressBar(boolean showProgress) {
        // refreshOrder switches this on before its request and off in both callbacks.
        refreshProgressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    private void setData() {
        orderIdTv.setText(getString(R.string.order_id, String.valueOf(orderObject.getOrderID())));
        // The server date is in GMT and is converted to local time before display.
        String formattedDate = RcDateFormatter.convertGmtToLocalTime(orderObject.getDate());
        dateTv.setText(getString(R.string.label_date, formattedDate));
        if (orderObject.getCustomer() != null) {
            customerNameTv.setVisibility(View.VISIBLE);
            // If the first and last names match ignoring case (both "Sam"), the name is shown once
            // instead of as "Sam Sam".
            if (Util.validateNull(orderObject.getCustomer().getFirstName()).equalsIgnoreCase(Util.validateNull(orderObject.getCustomer().getLastName()))) {
                customerNameTv.setText(MessageFormat.format("{0}", Util.validateNull(orderObject.getCustomer().getFirstName())));
            } else {
                customerNameTv.setText(MessageFormat.format("{0} {1}", Util.validateNull(orderObject.getCustomer().getFirstName()),
                        Util.validateNull(orderObject.getCustomer().getLastName())));
            }
        } else {
            customerNameTv.setVisibility(View.GONE);
        }

        // The amount is shown with two decimals, for example 12.5 as 12.50.
        amountTv.setText(getString(R.string.price_with_dollar_sign, CurrencyUtil.toTwoDecimals(orderObject.getAmount())));

        // The POS id, external id and ticket number are each hidden when null, so empty labels
        // don't show.
        if (orderObject.getRegisterID() != null) {
            posIdTv.setText(getString(R.string.pos_id, String.valueOf(orderObject.getRegisterID())));
            posIdTv.setVisibility(View.VISIBLE);
        } else {
            posIdTv.setVisibility(View.GONE);
        }

        if (orderObject.getExternalOrderID() != null) {
            externalOrderId.setText(getString(R.string.external_id, orderObject.getExternalOrderID()));
            externalOrderId.setVisibility(View.VISIBLE);
        } else {
            externalOrderId.setVisibility(View.GONE);
        }

        if (orderObject.getTicketNumber() != null) {
            ticketNumberTv.setText(getString(R.string.ticket_number, orderObject.getTicketNumber()));
            ticketNumberTv.setVisibility(View.VISIBLE);
        } else {
            ticketNumberTv.setVisibility(View.GONE);
        }

        // Notes appear as "Comments: ..." only when not empty.
        if (!Util.isEmpty(orderObject.getNotes())) {
            commentsTv.setText(MessageFormat.format("Comments: {0}", orderObject.getNotes()));
            commentsTv.setVisibility(View.VISIBLE);
        } else {
            commentsTv.setVisibility(View.GONE);
        }

        // The table line appears only when a section name exists, and it is built as "section |
        // table".
        if (!Util.isEmpty(orderObject.getSectionName())) {
            String table = orderObject.getSectionName() + " | " + orderObject.getTableName();
            tableTv.setText(table);
        } else {
            tableTv.setVisibility(View.GONE);
        }
        // Accept and cancel apply only to ONLINE orders (checked ignoring case). In-progress
        // states allow cancel only, DELIVERED and CANCELED allow neither, and any other status,
        // such as INITIATED, allows both. getStatus must not be null here.
        if (orderObject.getType().equalsIgnoreCase("ONLINE")) {
            switch (orderObject.getStatus().toUpperCase()) {
                case "SENT FOR PROCESSING":
                case "PROCESSING":
                case "READY":
                    acceptTv.setVisibility(View.GONE);
                    cancelTv.setVisibility(View.VISIBLE);
                    break;
                case "DELIVERED":
                case "CANCELED":
                    acceptTv.setVisibility(View.GONE);
                    cancelTv.setVisibility(View.GONE);
                    break;
                default:
                    acceptTv.setVisibility(View.VISIBLE);
                    cancelTv.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            acceptTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
        }
        statusTv.setText(orderObject.getStatus());
        statusTv.setTextColor(getStatusColor(orderObject.getStatus()));
        // The item ids are gathered so that one query loads all the matching products.
        List<String> itemsId = new ArrayList<>();
        if (orderObject.getItems() != null) {
            for (OrderItem n : orderObject.getItems()) {
                itemsId.add(n.getItemID());
            }
        }

        // The callback hands the work to a background thread through AsyncTask.execute. Each item
        // takes the name of the first product whose itemID matches ignoring case; an item with no
        // match keeps its name.
        ControllerItem.getInstance().getProductsByItemsIdIn(itemsId, products -> AsyncTask.execute(() -> {
            if (orderObject.getItems() != null) {
                for (OrderItem n : orderObject.getItems()) {
                    for (ProductEntity productEntity : products) {
                        if (n.getItemID().equalsIgnoreCase(productEntity.getItemID())) {
                            n.setName(productEntity.getName());
                            break;
                        }

                    }
                }
            }
            // Builds the flat adapter list: each String is a batch header and each OrderItem is a
            // row. It always starts with header "1", even when there are no items.
            List<Object> orderItems = new ArrayList<>();
            orderItems.add(String.valueOf(1));
            int lastBatchId = 1; // Set first batchId, will be updated in loop.
            if (orderObject.getItems() != null) {
                for (OrderItem orderItem : orderObject.getItems()) {
                    // A missing batch becomes 1 on the item itself, so printBatch can later
                    // compare batches without null checks.
                    if (orderItem.getBatch() == null) {
                        orderItem.setBatch(1); // Set default batch to 1, if batch does not found
                    }
                    // A header is added only when the batch is higher than the last one seen.
                    // Batches null, 1, 2, 2, 3 give "1", item, item, "2", item, item, "3", item.
                    // Items must already be in batch order, because a lower batch that follows a
                    // higher one gets no header of its own.
                    if (lastBatchId < orderItem.getBatch()) {
                        lastBatchId = orderItem.getBatch();
                        orderItems.add(String.valueOf(lastBatchId));
                    }
                    orderItems.add(orderItem);
                }
            }

            // RecyclerView must be changed on the UI thread, so the finished list is posted back
            // to it.
            runOnUiThread(() -> orderItemAdapter.updateList(orderItems));
        }));


        fabAdd.setOnClickListener(view -> {
            // The order id goes into TempTxnData and the order into the bundle under "order"
            // before OrderAddNewItemActivity opens.
            TempTxnData.orderId = orderObject.getOrderID();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", orderObject);
            startNewActivity(OrderAddNewItemActivity.class, true, bundle);
        });

        // If the order is paid or canceled the add and checkout buttons are hidden, else visible

        if (Util.validateNull(orderObject.getPaymentStatus()).equalsIgnoreCase("PAID") || Util.validateNull(orderObject.getStatus()).equalsIgnoreCase("CANCELED")) {
            // PAID is matched ignoring case, and validateNull keeps a null payment status or
            // status from failing the comparison.
            fabAdd.hide();
            checkoutBtn.setVisibility(View.GONE);
        } else {
            fabAdd.show();
            checkoutBtn.setVisibility(View.VISIBLE);
        }
        // Runs at the end of every setData call, so lastEditedOrder follows each refresh and
        // status change.
        lastEditedOrder = orderObject;
    }


    private void makeCart() {
        if (orderObject.getItems() != null) {
            // Converts the order's items into temporary sale items. On success the order and its
            // id go into TempTxnData, and CartItemsActivity opens with CHECKOUT_ORDER set to true;
            // the returned list isn't used here.
            TempSaleItems.addToTempSaleItemsFromOrder(orderObject, new Callback<List<RcSaleItem>>() {
                @Override
                public void onSuccess(List<RcSaleItem> result) {
                    // Redirect to cart screen to pay amount
                    TempTxnData.orderObject = orderObject;
                    TempTxnData.orderId = orderObject.getOrderID();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("CHECKOUT_ORDER", true);
                    startNewActivity(CartItemsActivity.class, true, bundle);
                }

                @Override
                public void onFailure(int statusCode, String errorMessage) {

                }
            });
        } else {
            showAlert("Cart is empty");
        }

    }

    /**
     * Sends only one batch to the kitchen. It clones the order, keeps the items whose batch equals
     * the header string (for example "2" keeps batch 2), marks them new, and sends the clone with
     * the same flags as a full reprint.
     */
    private void printBatch(String batchId) {
        try {
            OrderObject orderObject1 = orderObject.clone();
            if (orderObject.getItems() != null) {
                if (orderObject1 != null) {
                    List<OrderItem> selectedItemList = new ArrayList<>();
                    for (OrderItem orderItemObject : orderObject.getItems()) {
                        // getBatch isn't null here, because setData sets missing batches to 1
                        // before any header is shown, and Integer.valueOf turns the header text
                        // into an Integer so equals compares the values.
                        if (orderItemObject.getBatch().equals(Integer.valueOf(batchId))) {
                            selectedItemList.add(orderItemObject);
                        }
                    }
                    orderObject1.setItems(selectedItemList);
                    if (orderObject1.getItems() != null) {
                        for (OrderItem orderItemObject : orderObject1.getItems()) {
                            orderItemObject.setNew(true);
                            // Every selected item has the same batch, so this ends as the batch
                            // being printed.
                            TempTxnData.orderBatchId = orderItemObject.getBatch();

                        }
                    }
                    KDSReceipt.getInstance(context, orderObject1).buildRequest(new Callback<KDSReceipt>() {
                        @Override
                        public void onSuccess(KDSReceipt kdsReceipt) {
                            kdsReceipt.sendToKds(false, true, true);
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMessage) {

                        }
                    });
                }
            } else {
                showAlert("Cart is empty");
            }
        } catch (CloneNotSupportedException e) {
            Timber.e(e, "Error " + e.getMessage());
        }
    }

    private void updateStatus(String status, boolean isSendToKitchen) {
        // Only the id and status are set on the object that is posted; the displayed order isn't
        // touched until the server answers.
        OrderObject order = new OrderObject();
        order.setOrderID(orderObject.getOrderID());
        order.setStatus(status);
        showProgressDialog(true);
        RcWebServices.getInstance(context).postOrder(order, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject orderObject1) {
                showProgressDialog(false);
                // A null response leaves the screen as it was. Otherwise the server's copy
                // replaces the field and is redrawn before the kitchen send, so the send uses the
                // confirmed order.
                if (orderObject1 != null) {
                    orderObject = orderObject1;
                    setData();
                    if (isSendToKitchen) {
                        sendToKitchen(orderObject);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // The error message is shown and the current order stays unchanged.
                DialogUtils.showErrMessage(context, errorMessage);
                showProgressDialog(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // clearCart is inherited; refreshOrder then reloads the order, so coming back from the
        // add-item or cart screen shows the server's state.
        clearCart();
        refreshOrder();
    }

    /**
     * Deletes an item on the server. On success it tells the KDS through a clone whose operation
     * type is ITEM_DELETE and whose only item is a stub holding the deleted id. Both success and
     * failure end with refreshOrder.
     */
    private void deleteItemAndRefresh(String orderItemId) {
        showProgressDialog(true);
        RcWebServices.getInstance(context).deleteOrderItem(orderItemId, new Callback<Object>() {
            @Override
            public void onSuccess(Object o) {
                showProgressDialog(false);
                try {
                    OrderObject orderObject1 = orderObject.clone();
                    if (orderObject1 != null) {

                        orderObject1.setKdsOrderOperationType("ITEM_DELETE");
                        List<OrderItem> items = new ArrayList<>();
                        OrderItem itemObj = new OrderItem();
                        // The ID string came from String.valueOf on the item's id, so it parses back
                        // to the same value.
                        itemObj.setOrderItemID(Integer.valueOf(orderItemId));
                        items.add(itemObj);
                        orderObject1.setItems(items);
                        KDSReceipt.getInstance(context, orderObject1).buildRequest(new Callback<KDSReceipt>() {
                            @Override
                            public void onSuccess(KDSReceipt kdsReceipt) {
                                kdsReceipt.sendToKds(true, false);
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMessage) {

                            }
                        });
                    }
                } catch (CloneNotSupportedException e) {
                    Timber.e(e, "Error " + e.getMessage());
                }
                // The order is reloaded even when the clone failed and no KDS message went out.
                refreshOrder();
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                showProgressDialog(false);
                // The order is reloaded after a failure too, so the list matches whatever the
                // server now holds.
                refreshOrder();
            }
        });
    }

    private void refreshOrder() {
        showRefreshProgressBar(true);
        // The id plus expandCustomization forms the request path; success replaces orderObject
        // with the result and redraws.
        RcWebServices.getInstance(context).getOrder(String.valueOf(orderObject.getOrderID()) + expandCustomization, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject orderObject1) {
                showRefreshProgressBar(false);
                orderObject = orderObject1;
                setData();
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                showRefreshProgressBar(false);
            }
        });
    }

    /**
     * Maps a status, matched ignoring case, to a fixed display color; an unknown status gives
     * white. A null status can't be uppercased, so callers pass non-null values.
     */
    private int getStatusColor(String status) {
        switch (status.toUpperCase()) {
            case "INITIATED":
                return Color.parseColor("#D6B306");
            case "PROCESSING":
                return Color.parseColor("#0099E5");
            case "SENT FOR PROCESSING":
                return Color.parseColor("#E15B31");
            case "CANCELED":
                return Color.parseColor("#EE343D");
            case "READY":
                return Color.parseColor("#23C3A3");
            case "DELIVERED":
                return Color.parseColor("#520099");
        }
        return Color.WHITE;
    }

    /**
     * Chooses a view type by element class: a String is a batch header and anything else is an
     * item row, matching the list setData builds.
     */
    private class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * updateList replaces this reference with the list it is given.
         */
        private List<Object> orderItems = new ArrayList<>();
        /**
         * Any two distinct ints work here; they only separate the two layouts in
         * onCreateViewHolder.
         */
        private int HEADER_TYPE = 100, ITEM_TYPE = 101;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
            if (type == HEADER_TYPE) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_order_item_batch_header, viewGroup, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_order_item, viewGroup, false);
                return new ViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // The casts are valid because getItemViewType used the same element's class to choose
            // the holder.
            if (getItemViewType(position) == HEADER_TYPE) {
                ((HeaderViewHolder) viewHolder).bindData((String) orderItems.get(position));
            } else {
                ((ViewHolder) viewHolder).bindData((OrderItem) orderItems.get(position));
            }


        }

        private void updateList(List<Object> orderItems) {
            this.orderItems = orderItems;
            // The whole list is swapped at once, so every row is rebound.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            if (orderItems.get(position) instanceof String) {
                return HEADER_TYPE;
            }
            return ITEM_TYPE;
        }

        @Override
        public int getItemCount() {
            return orderItems.size();
        }

        /**
         * A row for one order item, with a close button that deletes it.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView batchIdTv, itemNameTv, amountTv, modifiersTv;
            private AppCompatImageButton closeBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                batchIdTv = itemView.findViewById(R.id.batchIdTv);
                itemNameTv = itemView.findViewById(R.id.itemNameTv);
                amountTv = itemView.findViewById(R.id.amountTv);
                modifiersTv = itemView.findViewById(R.id.modifiersTv);
                closeBtn = itemView.findViewById(R.id.closeBtn);

                closeBtn.setOnClickListener(this);

            }

            public void bindData(OrderItem orderItem) {
                // The batch label is set only when the item has a batch.
                if (orderItem.getBatch() != null) {
                    batchIdTv.setText(getString(R.string.batch_id, String.valueOf(orderItem.getBatch())));
                }
                // A quantity of 2 for "Latte" reads "2 X Latte".
                String itemName = orderItem.getOrderQuantity() + " X " + orderItem.getName();
                itemNameTv.setText(itemName);
                // STORE orders add the customization total: an amount of 4.50 with 0.75 of
                // customization shows 5.25. Other types show the amount alone.
                if (orderObject.getType().equals("STORE")) {
                    double amount = orderItem.getAmount() + orderItem.getCustomizationTotal();
                    amountTv.setText(getString(R.string.price_with_dollar_sign, CurrencyUtil.toTwoDecimals(amount)));
                } else {
                    amountTv.setText(getString(R.string.price_with_dollar_sign,
                            CurrencyUtil.toTwoDecimals(orderItem.getAmount())));
                }

                // Gathers one line per modifier, then any customization entries, and ends up in
                // modifiersTv.
                StringBuilder builder = new StringBuilder();
                if (orderItem.getModifiers() != null && orderItem.getModifiers().size() > 0) {
                    for (OrderModifier orderModifier : orderItem.getModifiers()) {
                        if (orderModifier.getOptions() != null && orderModifier.getOptions().size() > 0) {
                            boolean isFirstElement = true;
                            StringBuilder tempModifier = new StringBuilder();
                            for (OrderModifierOption orderModifierOption : orderModifier.getOptions()) {
                                if (isFirstElement) {
                                    // The modifier name comes only from the first option. If it is
                                    // empty, the cached modifier with that id is used, and
                                    // getModifierID must parse as a long.
                                    String modifierName = orderModifierOption.getModifierName();

                                    if (Util.validateNull(modifierName).isEmpty()) {
                                        ModifiersEntity modifiersEntity = getModifierById(Long.parseLong(orderModifier.getModifierID()));
                                        if (modifiersEntity != null) {
                                            modifierName = modifiersEntity.getModifierName();
                                        }
                                    }
                                    // If there is still no name, the line starts straight with the
                                    // options and has no "name: " prefix.
                                    if (!Util.isEmpty(modifierName)) {
                                        tempModifier.append(Util.validateNull(modifierName));
                                        tempModifier.append(": ");
                                    }

                                    isFirstElement = false;
                                }
                                // Each option name is trimmed and followed by ", ", and the
                                // trailing separator is cut off below. Options "Small" and "Oat"
                                // under "Size" give "Size: Small, Oat".
                                tempModifier.append(Util.validateNull(orderModifierOption.getName()).trim().trim());
                                tempModifier.append(", ");

                            }
                            String finalModifierString = tempModifier.toString();
                            if (finalModifierString.endsWith(", ")) {
                                finalModifierString = finalModifierString.substring(0, finalModifierString.length() - 2);
                            }
                            // A modifier that produced no text adds no line.
                            if (!Util.isEmpty(finalModifierString)) {
                                builder.append(finalModifierString);
                                builder.append("\n");
                            }
                        }
                    }
                }
                // entry_value to be displayed
                if (orderItem.getCustomizationList() != null && orderItem.getCustomizationList().size() > 0) {
                    // Each entry becomes a label line followed by a bullet line: label "Name" with
                    // value "Sam" renders as "Name", then "• Sam".
                    StringBuilder customBuilder = new StringBuilder();
                    for (OrderCategory category : orderItem.getCustomizationList()) {
                        StringBuilder label = new StringBuilder();
                        if (category.getOrderCategoryEntryList() != null) {
                            for (EntryValueSets entryValueSets : category.getOrderCategoryEntryList()) {
                                label.append(entryValueSets.getLabel());
                                label.append("\n");
                                label.append("•");
                                label.append(" ");
                                label.append(entryValueSets.getEntryValue());
                                label.append("\n");
                            }

                            customBuilder.append(label.toString());
                        }

                    }
                    // A non-empty customization block is followed by one blank line.
                    if (!Util.isEmptyString(customBuilder.toString())) {
                        builder.append(customBuilder.toString());
                        builder.append("\n");
                    }
                }

                // Paid orders hide the delete button, so their items can't be removed from this
                // screen.
                if (Util.validateNull(orderObject.getPaymentStatus()).equalsIgnoreCase("PAID")) {
                    closeBtn.setVisibility(View.GONE);
                } else {
                    closeBtn.setVisibility(View.VISIBLE);
                }
                modifiersTv.setText(builder.toString());
            }

            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so a row that has moved since
                // binding still maps to its current item.
                OrderItem orderItem = (OrderItem) orderItems.get(getAdapterPosition());
                if (v.getId() == R.id.closeBtn) {
                    // The id is passed as a string; deleteItemAndRefresh parses it back for the
                    // KDS stub.
                    deleteItemAndRefresh(String.valueOf(orderItem.getOrderItemID()));
                }
            }
        }

        /**
         * The header row for one batch, with a button that prints only that batch.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView batchIdTv;
            private MaterialButton printBtn;

            public HeaderViewHolder(@NonNull View itemView) {
                super(itemView);
                batchIdTv = itemView.findViewById(R.id.batchIdTv);
                printBtn = itemView.findViewById(R.id.printBtn);
                printBtn.setOnClickListener(this);
            }

            public void bindData(String orderItem) {
                // The header string is the batch number itself, for example "2".
                batchIdTv.setText(getString(R.string.batch_id, orderItem));
            }

            @Override
            public void onClick(View v) {
                // The batch is read at click time from the adapter's current list.
                String batchId = (String) orderItems.get(getAdapterPosition());
                if (v.getId() == R.id.printBtn) {
                    // Disabled for DELAY_MILLIS, the same guard the menu items use against double
                    // sends.
                    printBtn.setEnabled(false);
                    printBatch(batchId);
                    // Enable again after a short delay
                    new Handler().postDelayed(() -> printBtn.setEnabled(true), DELAY_MILLIS);
                }
            }
        }
    }


}
