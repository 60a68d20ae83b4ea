/*
 * Lists the secondary Star printers used for kitchen receipts and lets the user connect, rename,
 * assign sub-categories to, or disconnect them. onCreate builds an RcStarPrinterService and sets
 * it to the SECONDARY type before calling initViews, because initViews asks that service for its
 * stored printers straight away. The inner StarPrinterAdapter holds the list shown in the
 * RecyclerView. Both the service callbacks and the long-press popup actions change that list and
 * then notify the adapter. A row's position is also the printer index passed to updatePrinter and
 * to AssignSubCatToPrinterActivity, so the adapter order is what those indexes refer to.
 */
package com.albezo.mpos.v2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.RcStarPrinterService;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.rc.sdk.printer.stario.dialog.PrinterNameDialogAlert;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class KitchenReceiptConfigActivity extends BaseActivity {

    private static final String TAG = "KitchenReceiptConfigActivity";
    private StarPrinterAdapter starPrinterAdapter;
    /**
     * Created in onCreate and shared by initViews and the adapter's popup actions, so it is null
     * until onCreate has run.
     */
    private RcStarPrinterService printerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_receipt_config);
        displayBackButton();
        setTitle(getString(R.string.title_activity_kitchen_receipt));
        printerService = new RcStarPrinterService(context);
        // The type is set before any list or connection call, so every later call through this
        // service works on secondary printers.
        printerService.setPrinterType(IRcPrinterService.PrinterType.SECONDARY);
        initViews();
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        FloatingActionButton btnAddPrinter = findViewById(R.id.btnAddPrinter);
        starPrinterAdapter = new StarPrinterAdapter(this);
        recyclerView.setAdapter(starPrinterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Fills the list asynchronously. A null or empty result leaves the adapter's initial empty
        // ArrayList in place, so the add button can still append printers to it.
        printerService.getStarPrinterDetailList(new OnCallBackListener<List<StarPrinterDetails>>() {
            @Override
            public void onSuccess(List<StarPrinterDetails> starPrinterDetails) {
                if(starPrinterDetails != null && starPrinterDetails.size() > 0) {
                    starPrinterAdapter.setStarPrintersList(starPrinterDetails);
                }
            }

            @Override
            public void onError(String message) {
                // On an error the message is only logged, and the list stays as it was.
                Timber.e(" start printer details" + message);
            }
        });

        // Each tap shows a progress dialog and opens a new connection. On success the connected
        // printer is appended as a new row and a toast is shown; on error the dialog is closed and
        // the service's message is displayed.
        btnAddPrinter.setOnClickListener(v -> {
            showProgressDialog(true);
            printerService.openConnection(new OnCallBackListener<StarPrinterDetails>() {
                @Override
                public void onSuccess(StarPrinterDetails starPrinterDetails) {
                    showProgressDialog(false);
                    starPrinterAdapter.updateStarPrinter(starPrinterDetails);
                    showToast(getString(R.string.printerConnected));
                }

                @Override
                public void onError(String message) {
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });
        });
    }

    private class StarPrinterAdapter extends RecyclerView.Adapter<StarPrinterAdapter.ViewHolder> {

        private final LayoutInflater mInflater;
        /**
         * Starts as an empty ArrayList. setStarPrintersList replaces it with the service's own
         * list object, and updateStarPrinter and the disconnect action then change that list in
         * place.
         */
        private List<StarPrinterDetails> printerDetailList ;
        private Context context;

        StarPrinterAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            printerDetailList = new ArrayList<>();
        }

        void setStarPrintersList(List<StarPrinterDetails> starPrinters) {
            this.printerDetailList = starPrinters;
            notifyDataSetChanged();
        }

        void updateStarPrinter(StarPrinterDetails printerDetails) {
            printerDetailList.add(printerDetails);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.adaptor_printer_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // This one position picks the row colour, looks up the printer and is captured by the
            // long-click and popup lambdas.
            int rowPosition = holder.getAdapterPosition();

            // Rows are striped: positions 0, 2 and 4 get lightGrey, and 1, 3 and 5 get lightWhite.
            if (rowPosition % 2 == 0) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightWhite));
            }

            StarPrinterDetails star = printerDetailList.get(rowPosition);

            holder.deviceModel.setText(star.getPrinterName());
            // With an empty MAC address only the port name is shown. Otherwise the MAC follows the
            // port name in parentheses. getMacAddress must not return null here.
            if(star.getMacAddress().isEmpty()) {
                holder.deviceMacAndIP.setText(star.getPortName());
            }else {
                holder.deviceMacAndIP.setText(String.format("%s (%s)", star.getPortName(), star.getMacAddress()));
            }

            holder.itemView.setOnLongClickListener(v -> {
                // Skips the popup when the captured position is no longer inside the list, for
                // example after rows were removed.
                if (rowPosition < printerDetailList.size()) {
                    showPopup(holder.itemView, rowPosition);
                }
                // Returning true consumes the long press, so no normal click fires after it.
                return true;
            });
        }

        private void showPopup(View view, int rowPosition) {
            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.inflate(R.menu.printer_popup_menu);
            popupMenu.show();

            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_assign_sub_category: {
                        Bundle extra = new Bundle();
                        // The row index is sent under the key "position" so the next screen can
                        // identify the printer by index.
                        extra.putInt("position", rowPosition);
                        startNewActivity(AssignSubCatToPrinterActivity.class, true, extra);
                        return true;
                    }
                    case R.id.action_edit_name: {
                        StarPrinterDetails star = printerDetailList.get(rowPosition);
                        PrinterNameDialogAlert dialog = PrinterNameDialogAlert.newInstance("PRINTER_NAME_INPUT_DIALOG", star.getPrinterName());
                        dialog.setDialogResultCallback((resultKey, intent) -> {
                            // A result that carries the negative-button extra means the dialog was
                            // cancelled, so the name stays unchanged.
                            if (intent.hasExtra("bundle_label_negative")) {
                                return;
                            }
                            // star is the same object that is held in the list, so renaming it
                            // changes what the row shows. updatePrinter gets both the index and
                            // the object, and notifyItemChanged rebinds only that row.
                            star.setPrinterName(intent.getStringExtra("intent_key_printer_name"));
                            printerService.updatePrinter(rowPosition, star);
                            notifyItemChanged(rowPosition);
                        });
                        dialog.show(getSupportFragmentManager());
                        return true;
                    }
                    case R.id.action_disconnect: {
                        String message = getString(R.string.Are_you_sure_want_to_disconnect_printer);
                        DialogUtils.showWarnDialog(context, message, null, dialog -> {
                            // Removing a row shifts every later row down by one.
                            // notifyDataSetChanged rebinds all rows, so each long-click listener
                            // captures its new position. The connection is closed only after the
                            // printer has left the list.
                            StarPrinterDetails star = printerDetailList.remove(rowPosition);
                            notifyItemChanged(rowPosition);
                            notifyDataSetChanged();
                            printerService.closeConnection(star);
                        });
                        return true;
                    }
                    default:
                        return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always the size of the current list, which is 0 before any printer is loaded or
            // added.
            return printerDetailList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            final AppCompatTextView deviceModel;
            final AppCompatTextView deviceMacAndIP;

            ViewHolder(View itemView) {
                super(itemView);
                deviceModel = itemView.findViewById(R.id.deviceModel);
                deviceMacAndIP = itemView.findViewById(R.id.deviceMacAndIP);
            }
        }

    }
}
