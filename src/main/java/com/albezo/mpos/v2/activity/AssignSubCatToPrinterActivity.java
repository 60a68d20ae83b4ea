/*
 * Lets the user choose which sub categories one secondary Star printer handles. The printer is
 * chosen by its index in the stored printer list, passed as the "position" extra. The printer list
 * is read asynchronously, and the chosen entry supplies the title and its saved sub category IDs.
 * The full sub category list then loads with those IDs preselected. Taps toggle sub categories in
 * the adapter's selection. Saving writes their IDs as strings into the printer entry, puts it back
 * at the same index and stores the whole list again before closing.
 */
package com.albezo.mpos.v2.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rc.sdk.printer.IRcPrinterService;
import com.rc.sdk.printer.callback.OnCallBackListener;
import com.rc.sdk.printer.stario.RcStarPrinterService;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.rc.sdk.printer.stario.StarPrinterManager;
import com.albezo.mpos.v2.R;
import com.albezo.webservice.db.controller.ControllerItemAttributes;
import com.albezo.webservice.db.entity.SubCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AssignSubCatToPrinterActivity extends BaseActivity {

    private final static String TAG = AssignSubCatToPrinterActivity.class.getSimpleName();

    private MaterialButton saveBtn;
    private RecyclerView subCatRcv;
    /**
     * Created with the activity instance, so it exists before initViews attaches it and before any
     * data arrives.
     */
    SubCatAdapter subCatAdapter = new SubCatAdapter();
    /**
     * Index into printerList taken from the "position" extra, 0 when absent.
     */
    private int printerPosition;
    private RcStarPrinterService printerService;
    /**
     * Set by fetchSubCats once the printer list has loaded; the save listener returns early while
     * it is null.
     */
    private StarPrinterDetails starPrinterDetails ;
    /**
     * Keeps every printer so that saving can write the whole list back, not only the edited entry.
     */
    private List<StarPrinterDetails> printerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_sub_cat_to_printer);
        displayBackButton();
        printerPosition = getIntent().getIntExtra("position" , 0);
        initViews();
    }

    private void initViews() {
        subCatRcv = findViewById(R.id.subCatRcv);
        saveBtn = findViewById(R.id.saveBtn);

        subCatRcv.setLayoutManager(new LinearLayoutManager(this));
        subCatRcv.setAdapter(subCatAdapter);
        subCatRcv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        printerService = new RcStarPrinterService(context);
        // SECONDARY matches the printer type used by StarPrinterManager when saving, so the same
        // list is read and written.
        printerService.setPrinterType(IRcPrinterService.PrinterType.SECONDARY);
        printerService.getStarPrinterDetailList(new OnCallBackListener<List<StarPrinterDetails>>() {
            @Override
            public void onSuccess(List<StarPrinterDetails> result) {
                // A null or empty result leaves the screen untitled, the list empty and save
                // inactive.
                if (result != null && result.size() > 0){
                    printerList = result;
                    StarPrinterDetails value = printerList.get(printerPosition);
                    if (value != null){
                        setTitle(printerList.get(printerPosition).getPrinterName());
                        fetchSubCats(printerList.get(printerPosition));
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Errors are only logged; the screen stays empty and save does nothing.
                Timber.e("get Star Printer Detail List Error : "+errorMsg);
            }
        });

        // Depends on fetchSubCats having set starPrinterDetails. Pressing save before the printer
        // list loads does nothing.
        saveBtn.setOnClickListener(view -> {
            if (starPrinterDetails == null) {
                return;
            }
            List<SubCategoryEntity> selectedSubCats = subCatAdapter.getSelectedSubCategoryEntities();
            List<String> subCatIds = new ArrayList<>();
            for (SubCategoryEntity t : selectedSubCats) {
                // Example: selected sub categories with IDs 3 and 7 become the strings "3" and
                // "7".
                subCatIds.add(String.valueOf(t.getSubCategoryId()));
            }
            starPrinterDetails.setSubCatIds(subCatIds);
            // Only the entry at printerPosition is replaced; the other printers are written back
            // unchanged.
            printerList.set(printerPosition,starPrinterDetails);
            StarPrinterManager printerManager = new StarPrinterManager(context, IRcPrinterService.PrinterType.SECONDARY);
            // The manager's current list is cleared, if it has one, before the full printerList is
            // stored.
            if (printerManager.getPrinterDetailsList() != null){
                printerManager.getPrinterDetailsList().clear();
            }
            printerManager.storePrinterDetails(printerList);
            finish();
        });
    }

    /**
     * Stores the printer first, so save works as soon as the printer is known, even before sub
     * categories arrive. It then loads all sub categories and preselects those whose IDs the
     * printer already has.
     */
    private void fetchSubCats(StarPrinterDetails starPrinterDetails) {
        this.starPrinterDetails = starPrinterDetails;
            ControllerItemAttributes.getInstance().getSubCategoryList(subCategories -> {
            if(subCategories != null) {
                // Only the adapter updates are posted to the UI thread; the matching below runs in
                // the callback itself.
                runOnUiThread(() -> {
                    subCatAdapter.updateList(subCategories);
                });

                List<SubCategoryEntity> selectedSubCat = new ArrayList<>();
                if (starPrinterDetails.getSubCatIds() != null){
                    for (SubCategoryEntity t : subCategories){
                        for (String s : starPrinterDetails.getSubCatIds()){
                            // Stored IDs are strings compared without case to String.valueOf of
                            // each sub category ID. Example: stored "3" and "7" against sub
                            // categories 3, 5 and 7 select 3 and 7.
                            if (s.equalsIgnoreCase(String.valueOf(t.getSubCategoryId()))){
                                // These are the same objects passed to updateList, so the
                                // adapter's contains check finds them.
                                selectedSubCat.add(t);
                            }
                        }
                    }
                }
                
                // Without a match the adapter's current selection stays as it is.
                if (selectedSubCat.size() > 0){
                    runOnUiThread(() -> subCatAdapter.setSelectedList(selectedSubCat));
                }
            }
        });
    }

    /**
     * List adapter that keeps the tapped sub categories in its own selection list, which the save
     * listener reads.
     */
    private class SubCatAdapter extends RecyclerView.Adapter<SubCatAdapter.ViewHolder> {

        private List<SubCategoryEntity> subCategoryEntities = new ArrayList<>();
        private List<SubCategoryEntity> selectedSubCategoryEntities = new ArrayList<>();

        /**
         * Adopts the caller's list without copying, so later taps change that list.
         */
        void setSelectedList(List<SubCategoryEntity> selectedSubCatList) {
            this.selectedSubCategoryEntities = selectedSubCatList;
            notifyDataSetChanged();
        }

        void updateList(List<SubCategoryEntity> list) {
            this.subCategoryEntities = list;
            notifyDataSetChanged();
        }

        List<SubCategoryEntity> getSelectedSubCategoryEntities() {
            return selectedSubCategoryEntities;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.layout_sub_cat_printer_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final SubCategoryEntity subCategoryEntity = subCategoryEntities.get(position);
            holder.nameTv.setText(subCategoryEntity.getSubCategoryName());
            // contains uses SubCategoryEntity.equals; entries from fetchSubCats match because they
            // are the same objects.
            if (selectedSubCategoryEntities.contains(subCategoryEntity)){
                holder.selectedIv.setImageResource(R.drawable.ic_tick);
            }else {
                holder.selectedIv.setImageResource(R.drawable.ic_circle_blank);
            }
            // This listener, set on each bind, replaces the one the ViewHolder constructor
            // registers, so taps are handled here with this row's entity captured.
            holder.itemView.setOnClickListener(view -> {
                if (!selectedSubCategoryEntities.contains(subCategoryEntity)){
                    selectedSubCategoryEntities.add(subCategoryEntity);
                }else {
                    selectedSubCategoryEntities.remove(subCategoryEntity);
                }
                // Rebinding every row redraws the tapped row's icon.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return subCategoryEntities.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            AppCompatTextView nameTv;
            AppCompatImageView selectedIv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(R.id.nameTv);
                selectedIv = itemView.findViewById(R.id.selectedIv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

            }
        }
    }
}
