/*
 * Dialog listing tare containers stored in ApiPreferences. The user can add one from a typed or
 * scale-read weight, pick one, or delete one after confirming. Every add or delete rereads the
 * stored list, changes it, writes it back, and hands it to the inner adapter. The adapter's rows
 * call back into onSelectContainer and onDeleteContainer. In accept mode, set through
 * setForAccepting before the view is built, the add controls and delete buttons are hidden.
 * Picking a container then goes to the listener instead of changing the saved selection.
 */
package com.albezo.mpos.v2.device.scales;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.fragment.dialog.BaseDialogFragment;
import com.albezo.usbserial.Callback;
import com.albezo.usbserial.RcUsbSerialService;
import com.albezo.webservice.model.ScaleContainerItem;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.Util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ScaleContainerConfigDialogFragment extends BaseDialogFragment {
    /**
     * Created with the fragment so the selection and delete handlers can refresh it. As an inner
     * class it reads isToAccept and context directly.
     */
    private final ScaleContainerAdapter scaleContainerAdapter = new ScaleContainerAdapter();
    /**
     * When non-null, a picked container is passed here instead of being saved as the selected one.
     */
    private AcceptTareListener acceptTareListener;

    /**
     * Read once by initViews to hide the add controls, and on every row bind to drop highlighting
     * and delete buttons.
     */
    private boolean isToAccept = false;

    public interface AcceptTareListener {
        void onAcceptTare(ScaleContainerItem selectedContainer);
    }

    public static ScaleContainerConfigDialogFragment newInstance() {
        Bundle args = new Bundle();
        ScaleContainerConfigDialogFragment fragment = new ScaleContainerConfigDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the host activity as the context later used for preferences, toasts, inflation
        // and the scale service.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scale_container_config_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLandscapeMode) {
            setDialogWindowSize(0.5, -1);
        } else {
            setDialogWindowSize(-1, -1);
        }
        // initViews runs here, after onCreateView, because it needs getView() to be non-null.
        initViews();
    }

    private void initViews() {
        View rootView = getView();
        // Without a view, nothing is wired and the list stays empty.
        if (rootView == null) return;
        EditText containerNameEt = rootView.findViewById(R.id.containerNameEt);
        EditText weightEt = rootView.findViewById(R.id.weightEt);
        Button getWeightButton = rootView.findViewById(R.id.getWeightBtn);
        RecyclerView recyclerView = rootView.findViewById(R.id.scaleContainersRcv);

        Button addButton = rootView.findViewById(R.id.addBtn);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.common_toolbar_menu);
        //hide the first toolbar menu item
        MenuItem saveMenuItem = toolbar.getMenu().getItem(0);
        saveMenuItem.setVisible(false);

        containerNameEt.setSelection(0);
        // Only the close item is handled. Returning false leaves the click unconsumed for other
        // handlers.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.close) {
                dismissDialogFragment();
            }
            return false;
        });
        // Accept mode leaves only the list, so the user can pick but not create containers.
        if (isToAccept) {
            toolbar.setTitle("Accept with");
            containerNameEt.setVisibility(View.GONE);
            weightEt.setVisibility(View.GONE);
            getWeightButton.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(scaleContainerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The stored selection's name drives the highlighted row.
        scaleContainerAdapter.setSelectedContainerName(ApiPreferences.getSelectedScaleContainer(context).getName());
        List<ScaleContainerItem> savedScaleList = ApiPreferences.getScaleContainers(context);
        // A missing or empty stored list is seeded with one default ScaleContainerItem. That item
        // is also saved as the selection, so the dialog never opens empty.
        if (savedScaleList != null && !savedScaleList.isEmpty()) {
            scaleContainerAdapter.updateList(ApiPreferences.getScaleContainers(context));
        } else {
            ScaleContainerItem scaleContainerItem = new ScaleContainerItem();
            List<ScaleContainerItem> containerItems = new ArrayList<>();
            containerItems.add(scaleContainerItem);
            scaleContainerAdapter.updateList(containerItems);
            ApiPreferences.setSelectedScaleContainer(context, scaleContainerItem);
            ApiPreferences.setScaleContainerList(context, containerItems);
        }
        // The scale callback may arrive off the main thread, so the text update is posted to the
        // UI thread. A null reading leaves the field unchanged.
        getWeightButton.setOnClickListener(view -> RcUsbSerialService.getInstance(context).getWeightFromScale(new Callback<Double>() {
            @Override
            public void onResult(Double aDouble) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (aDouble != null) {
                            weightEt.setText(RcNumberFormatter.toNormalFormattedDecimal(aDouble));
                        }
                    }
                });
            }
        }));

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and weight must both be present, and the weight must not be zero. For
                // example, "0.00" parses to 0 and is rejected with the non-zero message.
                boolean isNotDuplicate = true;
                boolean isValid = true;
                if (Util.isEmptyString(containerNameEt.getText())) {
                    containerNameEt.setError("Invalid");
                    isValid = false;
                }
                if (Util.isEmptyString(weightEt.getText())) {
                    weightEt.setError("Invalid");
                    isValid = false;
                } else {
                    double weight = Double.parseDouble(weightEt.getText().toString().trim());
                    if (weight == 0) {
                        weightEt.setError(getString(R.string.enter_weigh_other_than_zero));
                        isValid = false;
                    }
                }
                // The duplicate check compares names ignoring case, so "Bowl" blocks "bowl". It
                // runs even after a validation failure, so all errors show together.
                List<ScaleContainerItem> savedScaleList = ApiPreferences.getScaleContainers(context);
                if (savedScaleList != null) {
                    for (ScaleContainerItem item : savedScaleList) {
                        if (item.getName().equalsIgnoreCase(Util.validateNull(containerNameEt.getText()))) {
                            containerNameEt.setError("This container already exists");
                            isNotDuplicate = false;
                            break;
                        }
                    }
                }
                // The new item is appended to the stored list, saved, shown, and the inputs are
                // cleared for the next entry.
                if (isValid && isNotDuplicate) {
                    ScaleContainerItem scaleContainerItem = new ScaleContainerItem();
                    scaleContainerItem.setName(Util.validateNull(containerNameEt.getText()));
                    scaleContainerItem.setWeight(Util.getDouble(
                            Util.validateNull(weightEt.getText())));
                    // A null stored list is replaced by a new one so the first container can still
                    // be saved.
                    if (savedScaleList == null) {
                        savedScaleList = new ArrayList<>();
                    }
                    savedScaleList.add(scaleContainerItem);
                    ApiPreferences.setScaleContainerList(context, savedScaleList);
                    scaleContainerAdapter.updateList(savedScaleList);
                    containerNameEt.setText("");
                    weightEt.setText("");
                }
            }
        });
    }

    /**
     * In accept mode the saved selection is untouched. Otherwise the highlight and the stored
     * selection both change. Either way a toast confirms the pick and the dialog closes.
     */
    public void onSelectContainer(ScaleContainerItem scaleContainerItem) {
        if (acceptTareListener != null) {
            acceptTareListener.onAcceptTare(scaleContainerItem);
        } else {
            scaleContainerAdapter.setSelectedContainerName(scaleContainerItem.getName());
            ApiPreferences.setSelectedScaleContainer(context, scaleContainerItem);
        }
        Toast.makeText(context, scaleContainerItem.getName() + " Selected", Toast.LENGTH_SHORT).show();
        dismissDialogFragment();
    }

    /**
     * Every stored item whose name matches the given one, ignoring case, is removed, then the list
     * is saved and shown. If the removed name was the selected one, a new default item is selected
     * through onSelectContainer, which also closes the dialog.
     */
    public void onDeleteContainer(ScaleContainerItem scaleContainerItem) {
        List<ScaleContainerItem> savedScaleList = ApiPreferences.getScaleContainers(context);
        if (savedScaleList != null) {
            // Removing through the iterator lets items be dropped while looping without a
            // ConcurrentModificationException.
            ListIterator<ScaleContainerItem> iterator = savedScaleList.listIterator();
            while (iterator.hasNext()) {
                if (iterator.next().getName().equalsIgnoreCase(scaleContainerItem.getName())) {
                    iterator.remove();
                }
            }
            ApiPreferences.setScaleContainerList(context, savedScaleList);
            scaleContainerAdapter.updateList(savedScaleList);
        }
        if (scaleContainerAdapter.getSelectedContainerName().equalsIgnoreCase(scaleContainerItem.getName())) {
            onSelectContainer(new ScaleContainerItem());
        }
        Toast.makeText(context, scaleContainerItem.getName() + " Deleted", Toast.LENGTH_SHORT).show();

    }

    /**
     * Shows the container list and highlights the row whose name equals selectedContainerName,
     * ignoring case. Both setters rebind every row through notifyDataSetChanged.
     */
    class ScaleContainerAdapter extends RecyclerView.Adapter<ScaleContainerAdapter.ViewHolder> {
        private List<ScaleContainerItem> itemList = new ArrayList<>();
        public String selectedContainerName = "";

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_scale_container_item, parent, false);
            return new ViewHolder(view);
        }

        public void setSelectedContainerName(String selectedContainerName) {
            this.selectedContainerName = selectedContainerName;
            notifyDataSetChanged();
        }

        public String getSelectedContainerName() {
            return selectedContainerName;
        }

        void updateList(List<ScaleContainerItem> list) {
            // Keeps the given list itself, so the adapter and the caller share one list object.
            itemList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ScaleContainerItem scaleContainerItem = itemList.get(position);
            holder.nameTV.setText(scaleContainerItem.getName());
            // MessageFormat formats the number for the default locale, e.g. 1234.5 becomes "Tare
            // Weight: 1,234.5" in a US locale.
            String weightText = MessageFormat.format("Tare Weight: {0}", scaleContainerItem.getWeight());
            holder.weightTv.setText(weightText);
            // Outside accept mode the selected row is light gray and the others black. The row
            // named "No Tare" never shows a delete button.
            if (!isToAccept) {
                if (selectedContainerName.equalsIgnoreCase(scaleContainerItem.getName())) {
                    holder.itemView.setBackgroundColor(Color.LTGRAY);
                } else {
                    holder.itemView.setBackgroundColor(Color.BLACK);
                }

                if (scaleContainerItem.getName().equalsIgnoreCase("No Tare")) {
                    holder.deleteImageBtn.setVisibility(View.GONE);
                } else {
                    holder.deleteImageBtn.setVisibility(View.VISIBLE);
                }
            } else {
                holder.deleteImageBtn.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * One listener serves both the row and its delete button, told apart by view id.
         */
        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private final TextView nameTV;
            private final TextView weightTv;
            private final ImageButton deleteImageBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameTV = itemView.findViewById(R.id.nameTV);
                weightTv = itemView.findViewById(R.id.weightTv);
                deleteImageBtn = itemView.findViewById(R.id.deleteImageBtn);

                deleteImageBtn.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches the current list after any
                // updates.
                ScaleContainerItem scaleContainerItem = itemList.get(getAdapterPosition());
                if (v.getId() == deleteImageBtn.getId()) {
                    // Deletion happens only after YES; NO just closes the prompt.
                    AlertDialog.Builder alert = new AlertDialog.Builder(context);

                    alert.setTitle("Alert");
                    alert.setMessage("Do you want to delete this container?");
                    alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            onDeleteContainer(scaleContainerItem);
                            dialog.dismiss();
                        }
                    });

                    alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.create().show();
                } else {
                    onSelectContainer(scaleContainerItem);
                }
            }
        }
    }

    /**
     * Must be called before the dialog's view is built, because initViews checks isToAccept only
     * once.
     */
    public void setForAccepting(AcceptTareListener acceptTareListener) {
        this.acceptTareListener = acceptTareListener;
        this.isToAccept = true;
    }
}
