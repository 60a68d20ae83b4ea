/*
 * Shows the modifiers not yet assigned to one product in a paged grid, where taps build a
 * selection. The product arrives as a serialized ProductEntity. The selection lives in the
 * adapter. The assign button refuses an empty selection and otherwise asks for confirmation,
 * naming the product. Confirming turns each selected modifier into a modifier-to-item mapping and
 * sends the list to the web service. The mappings it returns go into the local modifier
 * repository, and the screen closes after a success message.
 */
package com.albezo.mpos.v2.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.adapter.GridItemDecoration;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.viewmodel.ModifierConfigViewModel;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.ProductEntity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AssignModifierToItemActivity extends BaseActivity {

    /**
     * Intent extra key for the Serializable ProductEntity. onCreate reads it and initViews uses
     * its item ID and name, so callers need to supply it.
     */
    public static final String PRODUCT_OBJECT = "PRODUCT_OBJECT";
    private ModifierAdapter modifierAdapter;
    private ModifierConfigViewModel modifierConfigViewModel;
    private ProductEntity product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_modifier_to_item);
        displayBackButton();

        setTitle(getString(R.string.assignModifierToItem));

        Intent intent = getIntent();
        product = (ProductEntity) intent.getSerializableExtra(PRODUCT_OBJECT);

        // Obtained through ViewModelProvider with this activity as owner, so the same
        // ModifierConfigViewModel instance is returned across configuration changes.
        modifierConfigViewModel = new ViewModelProvider(this).get(ModifierConfigViewModel.class);

        // Runs after product and the ViewModel are set, since initViews reads both.
        initViews();
    }

    private void initViews() {
        RecyclerView modifiersRcv = findViewById(R.id.modifiersRcv);
        MaterialButton assignBtn = findViewById(R.id.assignBtn);

        modifierAdapter = new ModifierAdapter();
        int spanCount = getResources().getInteger(R.integer.quick_pick_grid_columns);
        int spacing = getResources().getInteger(R.integer.quick_pick_grid_spacing);

        if(isLandscapeMode) {
            // Landscape uses five columns here, where the quick pick item grid uses six.
            spanCount = 5; // fixed grid size in landscape mode
            spacing = 10;
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);

        modifiersRcv.addItemDecoration(new GridItemDecoration(spanCount, GridItemDecoration.dpToPx(spacing), true));

        // Grid spacing and both dividers are stacked as three decorations. The shared divider
        // drawable replaces the default only if it resolves; otherwise DividerItemDecoration keeps
        // its own default.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(context, R.drawable.divider);
        if (horizontalDivider != null) {
            horizontalDecoration.setDrawable(horizontalDivider);
            verticalDecoration.setDrawable(horizontalDivider);
        }

        modifiersRcv.addItemDecoration(horizontalDecoration);
        modifiersRcv.addItemDecoration(verticalDecoration);

        modifiersRcv.setLayoutManager(gridLayoutManager);

        modifiersRcv.setAdapter(modifierAdapter);

        // Observed with this activity as lifecycle owner, so each new PagedList of unassigned
        // modifiers is submitted while the screen is active; PagedListAdapter diffs it using
        // DIFF_CALLBACK.
        modifierConfigViewModel.getPagedModifierNotAssigned(product.getItemID()).observe(this,
                (PagedList<ModifiersEntity> modifiersEntities) -> modifierAdapter.submitList(modifiersEntities));


        assignBtn.setOnClickListener(v -> {
            if (modifierAdapter.getSelectedModifiersEntities().isEmpty()) {
                DialogUtils.showErrMessage(context, getString(R.string.select_atleast_one_modifier));
            } else {
                // The first callback only dismisses the dialog and keeps the selection. The second
                // assigns whatever the adapter holds as selected at that moment.
                DialogUtils.showWarnYesOrNoDialog(context
                        , getString(R.string.doYouWantToAssignselectedModifiersTo,product.getName())
                        , dialog -> {
                            dialog.dismiss();
                        }
                        , dialog -> assignModifierToItem(modifierAdapter.getSelectedModifiersEntities()));
            }
        });
    }

    /**
     * Builds one mapping per selected modifier, all for this product. Example: modifiers 4 and 9
     * selected for item X give the mappings (4, X) and (9, X).
     */
    private void assignModifierToItem(List<ModifiersEntity> modifiersEntities) {
        List<ModifierItemMappingEntity> modifierItemMappingEntityList = new ArrayList<>();

        for (ModifiersEntity modifiersEntity : modifiersEntities) {
            ModifierItemMappingEntity modifierItemMappingEntity = new ModifierItemMappingEntity();
            modifierItemMappingEntity.setModifierId(modifiersEntity.getModifierID());
            modifierItemMappingEntity.setItemId(product.getItemID());
            modifierItemMappingEntityList.add(modifierItemMappingEntity);
        }

        // Shown before the request; both callbacks hide it again.
        showProgressDialog(true);
        RcWebServices.getInstance(context).assignItemsToModifier(modifierItemMappingEntityList, new Callback<List<ModifierItemMappingEntity>>() {
            @Override
            public void onSuccess(List<ModifierItemMappingEntity> data) {
                showProgressDialog(false);
                // The mappings returned by the server, not the ones sent, go into local storage;
                // the insert's result callback does nothing.
                ModifierRepository.getInstance().insertModifierItemsMappingList(data, aBoolean -> {
                });
                // The activity finishes from the success dialog's callback, not right after the
                // request.
                DialogUtils.showSuccMessage(context, dialog -> {
                    finish();
                },1);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // On failure the progress dialog is hidden and the error message is shown, so the screen
                // stays open with the selection kept.
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errorMessage);
            }
        });
    }

    /**
     * Paged adapter whose tap selection is kept in its own list, apart from the paged data, so
     * selections persist while new pages or lists are submitted.
     */
    private class ModifierAdapter extends PagedListAdapter<ModifiersEntity, ModifierAdapter.ViewHolder> {

        /**
         * Entries are matched with List.contains and remove, i.e. by ModifiersEntity.equals.
         */
        private List<ModifiersEntity> selectedModifiersEntities = new ArrayList<>();

        ModifierAdapter() {
            super(DIFF_CALLBACK);
        }

        List<ModifiersEntity> getSelectedModifiersEntities() {
            return this.selectedModifiersEntities;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.layout_modifier_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A PagedList can give null for an item that is not loaded yet; such rows are left
            // unbound.
            ModifiersEntity modifiersEntity = getItem(position);
            if (modifiersEntity != null) {
                holder.modifierNameTv.setText(modifiersEntity.getModifierName());
                holder.modifierTypeTv.setText(MessageFormat.format("Type: {0}",modifiersEntity.getSelectionType()));
                // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not
                // shift when toggled.
                if (selectedModifiersEntities.contains(modifiersEntity))
                    holder.selectedIv.setVisibility(View.VISIBLE);
                else holder.selectedIv.setVisibility(View.INVISIBLE);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView modifierNameTv;
            private ImageView selectedIv;
            private TextView modifierTypeTv;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                modifierNameTv = itemView.findViewById(R.id.modifierNameTv);
                selectedIv = itemView.findViewById(R.id.selectedIv);
                modifierTypeTv = itemView.findViewById(R.id.modifierTypeTv);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Same null guard as in binding, so a tap on a row that is not loaded yet is
                // ignored.
                ModifiersEntity modifiersEntity =  getItem(getAdapterPosition());
                if (modifiersEntity == null){
                    return;
                }
                if (selectedModifiersEntities.contains(modifiersEntity)) {
                    selectedIv.setVisibility(View.INVISIBLE);
                    selectedModifiersEntities.remove(modifiersEntity);
                } else {
                    selectedIv.setVisibility(View.VISIBLE);
                    selectedModifiersEntities.add(modifiersEntity);
                }
            }
        }
    }

    private static DiffUtil.ItemCallback<ModifiersEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<ModifiersEntity>() {
        @Override
        public boolean areItemsTheSame(ModifiersEntity oldItem, ModifiersEntity newItem) {
            // Rows count as the same item when their modifier IDs match.
            return oldItem.getModifierID() == newItem.getModifierID();
        }

        @Override
        public boolean areContentsTheSame(ModifiersEntity oldItem, ModifiersEntity newItem) {
            // Returning false makes every matched row count as changed, so it is rebound whenever
            // a new list is submitted and its texts and tick are redrawn.
            return false;
        }
    };
}
