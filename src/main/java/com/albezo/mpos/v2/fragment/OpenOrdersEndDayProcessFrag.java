/*
 * Shows unpaid open orders for the end-of-day process, one tab per order source, loading them page
 * by page from the web service into a RecyclerView. Choosing a tab resets the adapter, page
 * counter and end flag and fetches page one again, while scrolling to the last row fetches the
 * next page, gated by the loading and completelyLoaded flags that the fetch callbacks update.
 * Online orders in an open state offer accept and cancel buttons that post a new status through
 * updateStatus, and accepting also sends the order to the kitchen display. Tapping a row opens
 * OrderDetailActivity, and onResume writes that screen's last edited order back into the list.
 */
package com.albezo.mpos.v2.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.activity.OrderDetailActivity;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.service.kds.KDSReceipt;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerDataSync;
import com.albezo.webservice.db.entity.EmployeeEntity;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.response.OrdersResponse;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The activity, context, isLandscapeMode, showProgressDialog and startNewActivity members used
 * below are inherited, since none of them is declared in this class.
 */
public class OpenOrdersEndDayProcessFrag extends BaseFragment {

    public static final String END_DAY_REPORT = "EndDayReport";
    /**
     * Intent extra key read in initViews: a value of 1 preselects the online tab and sets the
     * source to ONLINE, while a missing extra reads as 0 and keeps the table tab.
     */
    public static final String DEFAULT_TAB = "DEFAULT_TAB";
    private static final DiffUtil.ItemCallback<OrderObject> DIFF_CALLBACK_ORDER = new DiffUtil.ItemCallback<OrderObject>() {
        @Override
        public boolean areItemsTheSame(@NonNull OrderObject oldItem, @NonNull OrderObject newItem) {
            return oldItem.getOrderID().equals(newItem.getOrderID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull OrderObject oldItem, @NonNull OrderObject newItem) {
            return false;
        }
    };
    private RecyclerView ordersRcv;
    private TextView noOrdersTv;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * True while a scroll may start a fetch; the scroll listener sets it false before fetching and
     * onSuccess sets it back, so one page request runs at a time.
     */
    private boolean loading = true;
    /**
     * Layout metrics kept as fields and recomputed on every downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private OrderAdapter orderAdapter;
    /**
     * Set once a page returns fewer than 20 orders or the server answers 404; it stops scroll
     * fetches until a tab change resets it.
     */
    private boolean completelyLoaded = false;
    /**
     * One-based page number sent with the next request; it advances only after a full page
     * arrives.
     */
    private int pageNo = 1;
    /**
     * Empty here, so no status filter is sent; when filled, its values are joined with commas into
     * the status parameter.
     */
    private List<String> statusList = new ArrayList<>();
    private String sourceOfOrder = "TABLE";
    /**
     * Fixed to UNPAID so every request asks only for unpaid orders.
     */
    private final String paymentStatus = "UNPAID";
    private final HashMap<Long, String> serverNames = new HashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_open_orders_end_day_process, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        ordersRcv = view.findViewById(R.id.ordersRcv);
        noOrdersTv = view.findViewById(R.id.noOrdersTv);

        // The adapter exists before the first fetch, so the response callbacks can always clear or
        // fill it.
        orderAdapter = new OrderAdapter();
        ordersRcv.setAdapter(orderAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        ordersRcv.setLayoutManager(linearLayoutManager);
        ordersRcv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.table_label)));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        ordersRcv.addItemDecoration(itemDecoration);
        // The tab added with selected true is only preselected when the extra is 1; otherwise
        // TabLayout selects the first tab it was given, the table tab.
        if (activity.getIntent().getIntExtra(DEFAULT_TAB, 0) == 1) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.online)), true);
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.online)));
        }
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.store_label)));
        // Set by hand because the tab listener is registered later and does not fire for the tab
        // preselected while adding, so sourceOfOrder must match the initially selected tab here.
        if (activity.getIntent().getIntExtra(DEFAULT_TAB, 0) == 1) {
            sourceOfOrder = "ONLINE";
        } else {
            sourceOfOrder = "TABLE";
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The tab label text, upper-cased, becomes the "type" query value: TABLE, ONLINE
                // and STORE (the orders held from the sale screen).
                if (tab.getText() != null) {
                    sourceOfOrder = tab.getText().toString().toUpperCase(Locale.ROOT);
                }
                // The reset must precede the fetch: without clearing the adapter and setting page
                // 1 and completelyLoaded false, the new tab's orders would be appended to the old
                // ones or the fetch would ask for a later page.
                noOrdersTv.setVisibility(View.GONE);
                orderAdapter.clear();
                pageNo = 1;
                completelyLoaded = false;
                fetchOpenOrders();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        ordersRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging; upward scrolls and layout passes with
                // dy of 0 are ignored.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Reaching the end means the visible rows plus the first visible position
                        // cover the whole list; for example 8 visible rows starting at position 12
                        // in a 20-row list gives 8 + 12 = 20, which is at least 20, so the next
                        // page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false;
                            if (!completelyLoaded) {
                                fetchOpenOrders();
                            }
                        }
                    }
                }
            }
        });

        // Loads page one for whichever source was chosen above.
        fetchOpenOrders();
        ControllerDataSync.getInstance().getEmployeesList(employeeEntityList -> {
            if (employeeEntityList != null) {
                for (EmployeeEntity employee :
                        employeeEntityList) {
                    serverNames.put(employee.getEmployeeID(), employee.getName());
                }
            }
        });
    }

    /**
     * This method is used to fetch orders from server
     */
    private void fetchOpenOrders() {
        showProgressDialog(true);
        // For the online tab the query starts as type=ONLINE&paymentStatus=UNPAID, and a status
        // list of READY and PROCESSING would append &status=READY,PROCESSING.
        String query = "type=" + sourceOfOrder + "&paymentStatus=" + paymentStatus;
        if (statusList != null && !statusList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String val :
                    statusList) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(val);
            }
            query = query + "&status=" + builder.toString();
        }
        // The current pageNo is sent unchanged; only onSuccess moves it forward, so a failed page
        // is requested again on the next attempt.
        RcWebServices.getInstance(context).fetchOrder(pageNo, query, new Callback<OrdersResponse>() {
            @Override
            public void onSuccess(OrdersResponse data) {
                showProgressDialog(false);
                loading = true;
                if (data != null) {
                    if (data.getData() != null) {
                        // Page one replaces whatever the list holds, so a refetch after a tab
                        // change never shows stale rows.
                        if (pageNo == 1) {
                            orderAdapter.clear();
                        }
                        // Pages hold 20 orders: a page of 20 may have more after it, so pageNo
                        // advances, for example from 1 to 2, while a page of 7 marks the list as
                        // complete. A final page of exactly 20 leads to one more request that
                        // comes back empty or as a 404.
                        if (data.getData().size() < 20) {
                            completelyLoaded = true;
                        } else {
                            pageNo++;
                        }
                        List<OrderObject> list = new ArrayList<>();
                        for (OrderObject order :
                                data.getData()) {
                            // Merged and canceled orders are dropped after the page-size check, so
                            // a full page of 20 with 3 canceled shows 17 rows but still counts as
                            // full and advances the page.
                            if (!order.getStatus().equalsIgnoreCase("MERGED") && !order.getStatus().equalsIgnoreCase("CANCELED")) {
                                list.add(order);
                            }
                        }
                        // A page whose orders were all filtered out adds nothing and skips the
                        // adapter refresh.
                        if (list.size() > 0) {
                            orderAdapter.updateList(list);
                        }
                    } else {
                        // A response without data is routed into this callback's own onFailure
                        // with code 1, so it shows the server's message, or a generic one, in an
                        // error dialog.
                        if (!Util.isEmpty(data.getMessage())) {
                            onFailure(1, data.getMessage());
                        } else {
                            onFailure(1, getString(R.string.something_went_wrong));
                        }
                    }
                } else {
                    onFailure(1, getString(R.string.something_went_wrong));
                }
                // The empty-state text reflects the whole accumulated list, not just this page.
                if (orderAdapter.orderEntities.isEmpty()) {
                    noOrdersTv.setVisibility(View.VISIBLE);
                } else {
                    noOrdersTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showProgressDialog(false);
                // A 404 is read as no further pages, so it ends paging without an error dialog;
                // every other code shows the message.
                if (errorCode == 404) {
                    completelyLoaded = true;
                } else {
                    DialogUtils.showErrMessage(context, errorMessage);
                }
                if (orderAdapter.orderEntities.isEmpty()) {
                    noOrdersTv.setVisibility(View.VISIBLE);
                } else {
                    noOrdersTv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Posts a minimal order carrying only the ID and the new status; on success the row at pos,
     * captured when the button was clicked, is updated locally instead of refetching the list.
     */
    private void updateStatus(final String status, final OrderObject orderObject, final int pos) {
        OrderObject orderObject1 = new OrderObject();
        orderObject1.setOrderID(orderObject.getOrderID());
        orderObject1.setStatus(status);
        showProgressDialog(true);
        RcWebServices.getInstance(context).postOrder(orderObject1, new Callback<OrderObject>() {
            @Override
            public void onSuccess(OrderObject data) {
                showProgressDialog(false);
                orderAdapter.UpdateSingleOrderItem(status, pos);
                // Only the accept path notifies the kitchen, and it passes the original full order
                // because the request object holds just the ID and status.
                if (status.equalsIgnoreCase("SENT FOR PROCESSING")) {
                    sendToKitchen(orderObject);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                DialogUtils.showErrMessage(context, errorMessage);
                showProgressDialog(false);
            }
        });
    }

    /**
     * Builds the kitchen display request asynchronously from the full order and sends it once the
     * build succeeds.
     */
    private void sendToKitchen(OrderObject orderObject) {
        List<OrderObject> orders = new ArrayList<>();
        KDSReceipt kdsReceipt = KDSReceipt.getInstance(context, orderObject);
        kdsReceipt.buildRequest(new Callback<KDSReceipt>() {
            @Override
            public void onSuccess(KDSReceipt receipt) {
                receipt.sendToKds(true, true);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // OrderDetailActivity.lastEditedOrder is a static field read here; the list is searched by
        // order ID off the main thread, and only the first match is changed, on the UI thread. A
        // canceled order is removed from the list; any other status replaces the row with the
        // edited copy.
        if (OrderDetailActivity.lastEditedOrder != null) {
            AsyncTask.execute(() -> {
                if (orderAdapter.orderEntities != null) {
                    int i = 0;
                    for (final OrderObject order :
                            orderAdapter.orderEntities) {
                        if (order.getOrderID().equals(OrderDetailActivity.lastEditedOrder.getOrderID())) {
                            // The loop counter is copied into an effectively final local so the
                            // UI-thread lambda can capture it.
                            int index = i;
                            activity.runOnUiThread(() -> {
                                if ("CANCELED".equalsIgnoreCase(OrderDetailActivity.lastEditedOrder.getStatus())) {
                                    orderAdapter.orderEntities.remove(index);
                                    orderAdapter.notifyItemRemoved(index);
                                } else {
                                    orderAdapter.orderEntities.set(index, OrderDetailActivity.lastEditedOrder);
                                    orderAdapter.notifyItemChanged(index);
                                }
                            });
                            break;
                        }
                        i++;
                    }
                }
            });
        }
    }

    /**
     * Backs the order list; the fragment reads and changes orderEntities directly as well as
     * through these methods.
     */
    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
        private List<OrderObject> orderEntities = new ArrayList<>();

        @NonNull
        @Override
        public OrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_order, parent, false);
            return new OrderAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final OrderAdapter.ViewHolder holder, int position) {
            OrderObject obj = orderEntities.get(position);
            holder.bindData(obj);
        }

        @Override
        public int getItemCount() {
            return orderEntities.size();
        }

        /**
         * Appends rather than replaces, which is how successive pages accumulate; every row is
         * then rebound.
         */
        public void updateList(List<OrderObject> dataList) {
            orderEntities.addAll(dataList);
            notifyDataSetChanged();
        }

        public List<OrderObject> getItemList() {
            return orderEntities;
        }

        public void clear() {
            orderEntities.clear();
            notifyDataSetChanged();
        }

        /**
         * Changes the status in place on the existing object, so pos must still point at the order
         * that was clicked.
         */
        public void UpdateSingleOrderItem(String status, int pos) {
            orderEntities.get(pos).setStatus(status);
            notifyItemChanged(pos);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView orderIdTv, dateTv, customerNameTv, statusTv, posIdTv, amountTv, externalOrderId,
                    ticketNumberTv;
            private Button sendToKitchenBut;
            private MaterialButton acceptBut, cancelBut;
            private LinearLayout linearAction;
            private AppCompatTextView sectionName, tableName;

            public ViewHolder(View itemView) {
                super(itemView);
                orderIdTv = itemView.findViewById(R.id.orderIdTv);
                externalOrderId = itemView.findViewById(R.id.externalOrderId);
                dateTv = itemView.findViewById(R.id.dateTv);
                customerNameTv = itemView.findViewById(R.id.itemNameTv);
                statusTv = itemView.findViewById(R.id.statusTv);
                posIdTv = itemView.findViewById(R.id.posIdTv);
                amountTv = itemView.findViewById(R.id.amountTv);
                acceptBut = itemView.findViewById(R.id.accept);
                cancelBut = itemView.findViewById(R.id.cancel);
                ticketNumberTv = itemView.findViewById(R.id.ticketNumberTv);
                linearAction = itemView.findViewById(R.id.linearAction);
                sectionName = itemView.findViewById(R.id.sectionName);
                tableName = itemView.findViewById(R.id.tableName);

                itemView.setOnClickListener(this);
            }

            /**
             * Each optional view is set both visible and gone across the branches because holders
             * are recycled and would otherwise keep the previous order's state.
             */
            public void bindData(OrderObject order) {
                if (!isLandscapeMode) {
                    linearAction.setGravity(Gravity.START);
                }
                // A null entry hides the whole row instead of binding empty text.
                if (order == null) {
                    itemView.setVisibility(View.GONE);
                    return;
                }
                itemView.setVisibility(View.VISIBLE);
                // Section and table are shown only when both are present; one alone hides both.
                if (!Util.isEmpty(order.getSectionName()) && !Util.isEmpty(order.getTableName())) {
                    sectionName.setText(order.getSectionName());
                    tableName.setText(order.getTableName());
                    sectionName.setVisibility(View.VISIBLE);
                    tableName.setVisibility(View.VISIBLE);
                } else {
                    sectionName.setVisibility(View.GONE);
                    tableName.setVisibility(View.GONE);
                }
                orderIdTv.setText(getString(R.string.order_id, String.valueOf(order.getOrderID())));
                String date = order.getDate();
                dateTv.setText(getString(R.string.label_date, RcDateFormatter.convertGmtToLocalTime(date)));

                if (order.getCustomer() != null) {
                    customerNameTv.setVisibility(View.VISIBLE);
                    // When first and last name match ignoring case, the name is shown once, so Sam
                    // and sam display as Sam rather than Sam sam.
                    if (Util.validateNull(order.getCustomer().getFirstName()).equalsIgnoreCase(Util.validateNull(order.getCustomer().getLastName()))) {
                        customerNameTv.setText(MessageFormat.format("{0}", Util.validateNull(order.getCustomer().getFirstName())));
                    } else {
                        customerNameTv.setText(MessageFormat.format("{0} {1}", Util.validateNull(order.getCustomer().getFirstName()), Util.validateNull(order.getCustomer().getLastName())));
                    }
                } else {
                    customerNameTv.setVisibility(View.GONE);
                }
                // The amount is formatted to two decimals inside the currency string resource.
                amountTv.setText(getString(R.string.price_with_dollar_sign, CurrencyUtil.toTwoDecimals(order.getAmount().doubleValue())));
                if (order.getRegisterID() != null) {
                    posIdTv.setText(getString(R.string.pos_id, String.valueOf(order.getRegisterID())));
                    posIdTv.setVisibility(View.VISIBLE);
                } else {
                    posIdTv.setVisibility(View.GONE);
                }
                if (order.getExternalOrderID() != null) {
                    externalOrderId.setVisibility(View.VISIBLE);
                    externalOrderId.setText(getString(R.string.external_id, order.getExternalOrderID()));
                } else {
                    externalOrderId.setVisibility(View.GONE);
                }

                if (order.getTicketNumber() != null) {
                    ticketNumberTv.setText(getString(R.string.ticket_number, order.getTicketNumber()));
                    ticketNumberTv.setVisibility(View.VISIBLE);
                } else {
                    ticketNumberTv.setVisibility(View.GONE);
                }

                // Action buttons appear only for online orders: finished orders and orders already
                // with the kitchen hide them, and any other status, such as INITIATED, shows
                // accept and cancel.
                if (order.getType().equalsIgnoreCase("ONLINE")) {
                    switch (order.getStatus().toUpperCase()) {
                        case "CANCELED":
                        case "DELIVERED":
                            acceptBut.setVisibility(View.GONE);
                            cancelBut.setVisibility(View.GONE);
                            break;

                        case "PROCESSING":
                        case "SENT FOR PROCESSING":
                        case "READY":
                            acceptBut.setVisibility(View.GONE);
                            // The accept button is disabled here and re-enabled in the
                            // default branch, so a recycled view does not keep a disabled button.
                            acceptBut.setEnabled(false);
                            cancelBut.setVisibility(View.GONE);
                            break;
                        default:
                            acceptBut.setText(getString(R.string.accept));
                            acceptBut.setEnabled(true);
                            acceptBut.setVisibility(View.VISIBLE);
                            cancelBut.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    acceptBut.setVisibility(View.GONE);
                    cancelBut.setVisibility(View.GONE);
                }
                statusTv.setText(order.getStatus());
                statusTv.setTextColor(getStatusColor(order.getStatus()));
                statusTv.setBackgroundResource(getStatusBackground(order.getStatus()));
                // Listeners are reassigned on every bind and read getAdapterPosition when clicked,
                // so they act on the row's current position rather than the position it was bound
                // at.
                acceptBut.setOnClickListener((v) -> updateStatus("SENT FOR PROCESSING", orderEntities.get(getAdapterPosition()), getAdapterPosition()));
                cancelBut.setOnClickListener((v) -> {
                    updateStatus("CANCELED", orderEntities.get(getAdapterPosition()), getAdapterPosition());
                });
            }

            /**
             * Maps each known status to its text colour; an unrecognised status gets the same
             * colour as INITIATED.
             */
            private int getStatusColor(String status) {
                switch (status.toUpperCase()) {
                    case "INITIATED":
                        return Color.parseColor("#D6B306");
                    case "READY":
                        return Color.parseColor("#23C3A3");
                    case "CANCELED":
                        return Color.parseColor("#EE343D");
                    case "DELIVERED":
                        return Color.parseColor("#520099");
                    case "PROCESSING":
                        return Color.parseColor("#0099E5");
                    case "SENT FOR PROCESSING":
                        return Color.parseColor("#E15B31");
                    default:
                        return Color.parseColor("#D6B306");
                }
            }

            /**
             * Background counterpart of getStatusColor, with the same fallback to the INITIATED
             * drawable for unknown statuses.
             */
            private int getStatusBackground(String status) {
                switch (status.toUpperCase()) {
                    case "INITIATED":
                        return R.drawable.intiated_order_status_bg;
                    case "READY":
                        return R.drawable.ready_order_status_bg;
                    case "CANCELED":
                        return R.drawable.cancelled_order_status_bg;
                    case "DELIVERED":
                        return R.drawable.delivered_order_status_bg;
                    case "PROCESSING":
                        return R.drawable.processing_order_status_bg;
                    case "SENT FOR PROCESSING":
                        return R.drawable.sent_for_processing_bg;
                    default:
                        return R.drawable.intiated_order_status_bg;
                }
            }

            /**
             * Passes the tapped order as a Serializable under the key "order"; edits made on the
             * detail screen return through lastEditedOrder and are applied in onResume.
             */
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderEntities.get(getAdapterPosition()));
                startNewActivity(OrderDetailActivity.class, true, bundle);
            }
        }
    }

}
