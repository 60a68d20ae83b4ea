/*
 * Lets a user create, edit and unlink the modifier groups of one product, with the product passed
 * in the launching intent. Groups for the product come from a local database LiveData; when none
 * are stored and the product is not new, they are fetched from the server and written into that
 * database. A horizontal strip shows the groups plus a trailing add tile: tapping a group loads it
 * into the form, the add tile resets the form, and a long press offers to unlink the group. The
 * form's option rows keep typed text only in their views, so setModifierOptionsAdapter copies it
 * back into the entities before each rebind and on save. Saving sends the group to the server, or
 * queues a WorkManager job on offline error codes, then stores the group, its options and the item
 * mapping locally and resets the form. isNewGroup, modifierGroup and groupItemList are the shared
 * state that these steps read and replace.
 */
package com.albezo.mpos.v2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.util.Util;
import com.albezo.mpos.v2.viewmodel.ModifierConfigViewModel;
import com.albezo.webservice.RcUniqueIdGenerator;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.entity.ModifierItemMappingEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.ModifiersEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.model.response.RcResponse;
import com.albezo.webservice.service.ModifiersWorker;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.RcApiResponseCodes;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ModifierConfigActivity extends BaseActivity {

    public static final String TAG = "ModifierConfigActivity";


    /**
     * Intent extra key for the ProductEntity being configured; the same key is used when this
     * screen starts AssignModifierToItemActivity.
     */
    public static final String PRODUCT_OBJECT = "PRODUCT_OBJECT";
    /**
     * Intent extra key for a flag that, when true, stops the server fetch when the local database
     * has no groups for the product.
     */
    public static final String IS_NEW_PRODUCT = "IS_NEW_PRODUCT";

    private ProductEntity product;
    private boolean isNewProduct = false;
    /**
     * True while the form holds a group that has not been saved yet. It selects the duplicate-name
     * check, fresh option IDs, append versus replace in groupItemList, and the create-or-update
     * flag sent to the server.
     */
    private boolean isNewGroup;
    private ModifierConfigViewModel modifierConfigViewModel;

    private RecyclerView recyclerModifierGroup;
    private RecyclerView recyclerModifierGroupItems;
    private AppCompatEditText inputOptionName;
    private AppCompatTextView dropdownOptionType;
    private AppCompatTextView labelDoNotPreselect, defaultItemRbTitle;
    private AppCompatCheckBox doNotPreselectCheck;
    private AppCompatCheckBox requiredCheck;
    private MaterialButton btnAddOptionalValue;
    private MaterialButton previewBtn, saveModifierBtn;
    private View groupItemHeaderRoot;
    private AppCompatImageView assignExistingIv;

    /**
     * Options of the group in the form. For a loaded group this is the same list object the option
     * adapter displays; for a new group it is rebuilt on save.
     */
    private List<ModifierOptionsEntity> groupItemList;
    /**
     * Group being edited; null after createNewModifierGroup, and replaced by a fresh entity when a
     * new group is saved.
     */
    private ModifiersEntity modifierGroup;

    private ModifiersAdapter modifiersAdapter;
    private ModifierOptionsAdapter modifierOptionsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modifier_config);

        displayBackButton();

        Intent intent = getIntent();
        // The product is read only when the extra is present; later code calls product.getItemID()
        // directly, so the activity relies on this extra.
        if (intent.hasExtra(PRODUCT_OBJECT))
            product = (ProductEntity) intent.getSerializableExtra(PRODUCT_OBJECT);

        if (intent.hasExtra(IS_NEW_PRODUCT))
            isNewProduct = intent.getBooleanExtra(IS_NEW_PRODUCT, false);


        // The title includes the product name when a product was passed, otherwise a generic
        // configuration title.
        if (product != null)
            setTitle(getString(R.string.Modifier) + "(" + product.getName() + ")");
        else
            setTitle(getString(R.string.modifierConfiguration));

        // The screen opens in create mode with an empty form until a group tile is tapped.
        isNewGroup = true;
        initView();
    }

    private void initView() {

        recyclerModifierGroup = findViewById(R.id.recyclerModifierGroup);
        recyclerModifierGroupItems = findViewById(R.id.recyclerModifierGroupItems);
        inputOptionName = findViewById(R.id.inputOptionName);
        dropdownOptionType = findViewById(R.id.dropdownOptionType);
        labelDoNotPreselect = findViewById(R.id.labelDoNotPreselect);
        doNotPreselectCheck = findViewById(R.id.doNotPreselectCheck);
        requiredCheck = findViewById(R.id.requiredCheck);
        btnAddOptionalValue = findViewById(R.id.btnAddOptionalValue);
        groupItemHeaderRoot = findViewById(R.id.modifierGroupItemHeaders);
        defaultItemRbTitle = findViewById(R.id.defaultItemRbTitle);
        previewBtn = findViewById(R.id.previewBtn);
        saveModifierBtn = findViewById(R.id.saveModifierBtn);
        assignExistingIv = findViewById(R.id.assignExistingIv);

        // The group strip is horizontal; the option list below it is vertical and holds one
        // editable row per option.
        modifiersAdapter = new ModifiersAdapter(this);
        recyclerModifierGroup.setAdapter(modifiersAdapter);
        recyclerModifierGroup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerModifierGroup.setItemAnimator(new DefaultItemAnimator());

        modifierOptionsAdapter = new ModifierOptionsAdapter(this);
        recyclerModifierGroupItems.setAdapter(modifierOptionsAdapter);
        recyclerModifierGroupItems.setLayoutManager(new LinearLayoutManager(this));
        recyclerModifierGroupItems.setItemAnimator(new DefaultItemAnimator());
        modifierConfigViewModel = new ViewModelProvider(this).get(ModifierConfigViewModel.class);

        requiredCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        assignExistingIv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(PRODUCT_OBJECT, product);
            startNewActivity(AssignModifierToItemActivity.class, true, bundle);
        });

        // Observes the product's groups in the local database. A non-empty result goes straight to
        // the strip; an empty result triggers a server fetch unless the product is new, in which
        // case the strip keeps its empty list and shows only the add tile.
        modifierConfigViewModel.getLiveModifiersByItemID(product.getItemID()).observe(this, modifierGroupList -> {
            //First fetch from local db, if not available then fetch from server
            if (modifierGroupList != null && modifierGroupList.size() > 0) {
                Timber.i("Modifiers are found in local");
                modifiersAdapter.setModifiersList(modifierGroupList);
            } else if (!isNewProduct) {
                Timber.i("Modifiers are fetching from server");
                showProgressDialog(true);
                // A progress dialog covers the fetch and is dismissed in both callbacks.
                RcWebServices.getInstance(context).getModifierListByItemID(product.getItemID(), new Callback<List<ModifiersEntity>>() {
                    @Override
                    public void onSuccess(List<ModifiersEntity> modifiersList) {
                        showProgressDialog(false);
                        Timber.i("Modifiers are fetched from server");
                        // Server results are only written to the local database here and are not
                        // passed to the strip adapter. Each modifier is first stamped with this
                        // product's item ID.
                        for (ModifiersEntity modifier : modifiersList) {
                            modifier.setItemID(product.getItemID());
                            // Options are inserted only after their parent modifier has been
                            // inserted, inside its completion callback.
                            modifierConfigViewModel.insertModifier(modifier, insertedModifierId -> {
                                List<ModifierOptionsEntity> modifierOptions = modifier.getModifierOptionsList();
                                if (modifierOptions != null && modifierOptions.size() > 0) {
                                    for (ModifierOptionsEntity opt : modifierOptions) {
                                        // Each option is linked to its parent by the modifier ID
                                        // that came back from the server.
                                        opt.setModifierID(modifier.getModifierID());
                                        modifierConfigViewModel.insertModifierOption(opt, insertedOptionId -> {
                                            Timber.i("Modifiers are inserted in local db");
                                        });
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        showProgressDialog(false);
                        Timber.i("Modifiers are fetching from server error : " + errCode + " : " + errMsg);
                        // On failure the strip gets the local result exactly as it arrived.
                        modifiersAdapter.setModifiersList(modifierGroupList);
                    }
                });
            }
        });


        // Before a blank row is appended, text typed into the existing rows is copied into their
        // entities. Appending calls notifyDataSetChanged, which rebinds every row from its entity,
        // so any uncopied text would be lost.
        btnAddOptionalValue.setOnClickListener(view -> {
            //updating modifier options with the values entered in the list
            List<ModifierOptionsEntity> entityList = modifierOptionsAdapter.getModifierOptionsList();
            if (entityList != null && entityList.size() > 0){
                setModifierOptionsAdapter(false);
            }

            modifierOptionsAdapter.updateModifierOption(new ModifierOptionsEntity());
        });

        // The type label starts as single select. Its displayed text is the only record of the
        // chosen type, and save and bind later map it back to a selection type.
        dropdownOptionType.setText(R.string.single_select);
        dropdownOptionType.setOnClickListener(view -> setUpOptionTypeDropdown(view));

        // Toggling do-not-preselect rebinds all rows to show or hide the default column, so typed
        // text is captured first.
        doNotPreselectCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> setModifierOptionsAdapter(false));

        // The preview button only closes the screen.
        previewBtn.setOnClickListener(view -> finish());


        saveModifierBtn.setOnClickListener(view -> {

            // Only a new group is first checked against the local database for an existing group
            // with the same name on this item. Saving continues only when no match is returned; an
            // edited group skips the check.
            if (isNewGroup){
                ModifierRepository.getInstance()
                        .getModifiersByItemIDAndName(product.getItemID(), Util.validateNull(inputOptionName.getText()), new DbCallback<ModifiersEntity>() {
                    @Override
                    public void onResponse(ModifiersEntity paramsT) {
                        if (paramsT ==  null)
                            saveModifierGroup(view);
                        else
                            DialogUtils.showErrMessage(context, getString(R.string.ModifierWithSameNameAlreadyExistsForThisItem));
                    }
                });
            }else
                saveModifierGroup(view);

        });




    }


    //To show up Modifier Option dropdown
    private void setUpOptionTypeDropdown(View view) {

        // Shows the four selection types as a popup anchored to the type label.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.getMenuInflater().inflate(R.menu.menu_modifier_option_type, popup.getMenu());

        popup.setOnMenuItemClickListener(item -> {
            // Typed row values are captured before the visibility changes below trigger a rebind.
            setModifierOptionsAdapter(false);
            dropdownOptionType.setText(item.getTitle());

            switch (item.getItemId()) {
                // Single and multi select show the add button, the row headers, the default column
                // and the option list.
                case R.id.menu_single_select:
                case R.id.menu_multi_select:
                    labelDoNotPreselect.setVisibility(View.VISIBLE);
                    doNotPreselectCheck.setVisibility(View.VISIBLE);
                    btnAddOptionalValue.setVisibility(View.VISIBLE);
                    groupItemHeaderRoot.setVisibility(View.VISIBLE);
                    defaultItemRbTitle.setVisibility(View.VISIBLE);
                    recyclerModifierGroupItems.setVisibility(View.VISIBLE);
                    modifierOptionsAdapter.notifyDataSetChanged();
                    break;
                // Text box hides the option list and its controls, forces do-not-preselect on and
                // empties the option list. On save this leads to the TEXT branch, which builds a
                // single option from the group name.
                case R.id.menu_text_box:
                    labelDoNotPreselect.setVisibility(View.GONE);
                    doNotPreselectCheck.setVisibility(View.GONE);
                    btnAddOptionalValue.setVisibility(View.GONE);
                    groupItemHeaderRoot.setVisibility(View.GONE);
                    recyclerModifierGroupItems.setVisibility(View.GONE);
                    doNotPreselectCheck.setChecked(true);
                    modifierOptionsAdapter.clearAdapter();

                    break;
                // Button type keeps the option rows and add button but hides the default column
                // and preselect controls, and forces do-not-preselect on so rows bind without a
                // default control.
                case R.id.menu_button:
                    labelDoNotPreselect.setVisibility(View.GONE);
                    doNotPreselectCheck.setVisibility(View.GONE);
                    btnAddOptionalValue.setVisibility(View.VISIBLE);
                    groupItemHeaderRoot.setVisibility(View.VISIBLE);
                    defaultItemRbTitle.setVisibility(View.GONE);
                    recyclerModifierGroupItems.setVisibility(View.VISIBLE);
                    doNotPreselectCheck.setChecked(true);
                    modifierOptionsAdapter.notifyDataSetChanged();

                    break;
            }

            return true;
        });

        popup.show();
    }


    /**
     * Resets the form to create mode. It is called from the add tile, after a save completes and
     * after an unlink.
     */
    public void createNewModifierGroup() {
        isNewGroup = true;
        modifierGroup = null;
        groupItemList = new ArrayList<>();
        inputOptionName.setText("");
        dropdownOptionType.setText(R.string.single_select);
        doNotPreselectCheck.setChecked(false);
        requiredCheck.setChecked(false);
        assignExistingIv.setVisibility(View.VISIBLE);

        // A new option adapter replaces the old one, so the old rows and its remembered radio
        // button are dropped rather than cleared one by one.
        modifierOptionsAdapter = new ModifierOptionsAdapter(this);
        recyclerModifierGroupItems.setAdapter(modifierOptionsAdapter);
    }


    /**
     * Loads the tapped group with its options from the local database and fills the form. Nothing
     * changes when no record is returned.
     */
    private void setModifierData(ModifiersEntity currentGroup) {
        modifierConfigViewModel.getModifierWithOptionsByModifierID(currentGroup.getModifierID(), modifierWithOptions -> {
            if (modifierWithOptions != null) {
                // From here a save updates this group instead of creating one, and linking an
                // existing group is hidden.
                isNewGroup = false;
                assignExistingIv.setVisibility(View.INVISIBLE);
                modifierGroup = modifierWithOptions.getModifier();
                groupItemList = modifierWithOptions.getModifierOptions();

                inputOptionName.setText(modifierGroup.getModifierName());
                dropdownOptionType.setText(getModifierDropdownOptionType(modifierGroup.getSelectionType()));
                // The checkbox is the inverse of the stored flag: allowPreselect true shows as
                // unchecked.
                doNotPreselectCheck.setChecked(!modifierGroup.isAllowPreselect());
                requiredCheck.setChecked(modifierGroup.isMandatory());

                // The stored selection type drives which preselect and default controls are shown,
                // matching what the popup does for the same type.
                switch (modifierGroup.getSelectionType()) {
                    case "SINGLE":
                    case "MULTI":
                        labelDoNotPreselect.setVisibility(View.VISIBLE);
                        doNotPreselectCheck.setVisibility(View.VISIBLE);
                        defaultItemRbTitle.setVisibility(View.VISIBLE);
                        btnAddOptionalValue.setVisibility(View.VISIBLE);
                        break;
                    case "TEXT":
                        labelDoNotPreselect.setVisibility(View.GONE);
                        doNotPreselectCheck.setVisibility(View.GONE);
                        defaultItemRbTitle.setVisibility(View.GONE);
                        btnAddOptionalValue.setVisibility(View.GONE);
                        doNotPreselectCheck.setChecked(false);
                        break;
                    case "BUTTON":
                        labelDoNotPreselect.setVisibility(View.GONE);
                        doNotPreselectCheck.setVisibility(View.GONE);
                        defaultItemRbTitle.setVisibility(View.GONE);
                        btnAddOptionalValue.setVisibility(View.VISIBLE);
                        doNotPreselectCheck.setChecked(false);
                        break;
                }

                // After this the adapter and groupItemList hold the same list object, so rows
                // added or deleted in the adapter change groupItemList as well.
                modifierOptionsAdapter.setModifierOptionsList(groupItemList);

            }
        });
    }

    //To get modifier dropdown type based on the saved value in local
    private int getModifierDropdownOptionType(String optionType) {
        // Maps a stored selection type to its label resource; any unknown value shows as single
        // select.
        switch (optionType) {
            case "SINGLE":
                return R.string.single_select;
            case "MULTI":
                return R.string.multi_select;
            case "TEXT":
                return R.string.text_box;
            case "BUTTON":
                return R.string.button;
            default:
                return R.string.single_select;
        }
    }

    //To map the selected modifier dropdown text to the selection type value that is saved
    private String getModifierOptionType(String optionType) {
        // Reverse mapping from the displayed label to the stored type, with single select as the
        // fallback. For example, a label equal to the text_box string gives "TEXT".
        if (optionType.equals(getString(R.string.multi_select)))
            return "MULTI";
        else if (optionType.equals(getString(R.string.button)))
            return "BUTTON";
        else if (optionType.equals(getString(R.string.text_box)))
            return "TEXT";
        else
            return "SINGLE";
    }

    /**
     * Validates the form, builds the group entity and its options, sends it to the server, and on
     * success stores it locally through saveModifierWithOptionsOnLocalDb.
     */
    private void saveModifierGroup(View view) {

        if (product == null) {
            DialogUtils.showErrMessage(context, getString(R.string.unable_to_configure_the_modifier));
            return;
        }

        // The group name is the only mandatory form field checked here.
        if (Util.isEmpty(inputOptionName.getText())) {
            DialogUtils.showErrMessage(context, getString(R.string.pleaseEnterTheVauesInMandatoryFields));
            return;
        }

        // A new group gets a fresh entity, an empty option list and a generated ID. An edited
        // group keeps its entity and ID so the server call can update it.
        if (isNewGroup || modifierGroup == null) {
            modifierGroup = new ModifiersEntity();
            groupItemList = new ArrayList<>();
            modifierGroup.setModifierID(RcUniqueIdGenerator.getInstance().getUniqueId());
        }


        modifierGroup.setItemIDString(product.getItemID());
        modifierGroup.setModifierName(Util.validateNull(inputOptionName.getText()));
        // The selection type is derived from the label text, so the label must hold one of the
        // four known strings for a type other than single to be saved.
        modifierGroup.setSelectionType(getModifierOptionType(dropdownOptionType.getText().toString()));
        modifierGroup.setAllowPreselect(!doNotPreselectCheck.isChecked());
        modifierGroup.setMandatory(requiredCheck.isChecked());

        //validating and assigning modifier option values to the modifier
        List<ModifierOptionsEntity> modifierOptionsEntityList = modifierOptionsAdapter.getModifierOptionsList();

        // A required group must have at least one option row.
        if (requiredCheck.isChecked() && (modifierOptionsEntityList == null || modifierOptionsEntityList.size() == 0)) {
            DialogUtils.showErrMessage(context, getString(R.string.please_add_mandatoy_option_values));
            return;
        } else if (modifierOptionsEntityList != null && modifierOptionsEntityList.size() > 0) {
            // Copies every bound row into its entity, stamping option and modifier IDs, and fills
            // groupItemList, which then becomes the group's option list.
            if (setModifierOptionsAdapter(true)) {
                modifierGroup.setModifierOptionsList(groupItemList);
            } else {

                modifierGroup = new ModifiersEntity();
                groupItemList = new ArrayList<>();
                DialogUtils.showErrMessage(context, getString(R.string.pleaseEnterTheVauesInMandatoryFields));
                return;
            }
        } else if (modifierGroup.getSelectionType().equals("TEXT")) {
            ModifierOptionsEntity optionsEntity = new ModifierOptionsEntity();
            optionsEntity.setOptionID(RcUniqueIdGenerator.getInstance().getUniqueId());
            optionsEntity.setModifierID(modifierGroup.getModifierID());
            optionsEntity.setOptionName(modifierGroup.getModifierName());
            groupItemList.add(optionsEntity);
            modifierGroup.setModifierOptionsList(groupItemList);
        }

        showProgressDialog(true);
        // The first argument is true for an existing group, asking the server to update rather
        // than create.
        RcWebServices.getInstance(context).addOrUpdateModifier(!isNewGroup, modifierGroup, new Callback<List<ModifiersEntity>>() {
            @Override
            public void onSuccess(List<ModifiersEntity> modifiersEntityList) {
                saveModifierWithOptionsOnLocalDb();
                showProgressDialog(false);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // On offline error codes the save is queued for when the network returns and then
                // treated as a success, so the group is still stored locally right away.
                if (RcApiResponseCodes.isPlatformOfflineCodes(errCode)) {

                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();

                    Data.Builder data = new Data.Builder();
                    // The group is serialized to JSON together with the update flag as the
                    // worker's input data.
                    data.putString("ModifiersWorkerRequest", new Gson().toJson(modifierGroup));
                    data.putBoolean("isUpdate", !isNewGroup);
                    OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(ModifiersWorker.class);
                    workRequest.addTag(ModifiersWorker.class.getSimpleName());
                    workRequest.setConstraints(constraints);
                    workRequest.setInputData(data.build());
                        WorkManager.getInstance().enqueue(workRequest.build());
                    List<ModifiersEntity> entityList = new ArrayList<>();
                    entityList.add(modifierGroup);
                    // The local save runs with the same group; the progress dialog is dismissed
                    // inside onSuccess.
                    onSuccess(entityList);
                } else {
                    // Any other error keeps the form as it is and shows the server message.
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, errMsg);
                }
            }
        });
    }


    /**
     * Inserts the group, then its options, then the item mapping, all through the view model. The
     * form reset happens in the innermost callback.
     */
    private void saveModifierWithOptionsOnLocalDb() {
        modifierConfigViewModel.insertModifier(modifierGroup, insertedId -> {
            if (groupItemList != null && groupItemList.size() > 0) {
                modifierConfigViewModel.insertModifierOptionsList(groupItemList, integers -> {
                    Timber.v("Modifier Options Inserted");
                    // The toast reads the group name before createNewModifierGroup nulls
                    // modifierGroup, so this order must stay.
                    showToast(modifierGroup.getModifierName() + getString(R.string.saved));
                    createNewModifierGroup();
                });
            } else {
                Timber.v("Modifier Inserted");
                showToast(modifierGroup.getModifierName() + getString(R.string.saved));
                createNewModifierGroup();
            }

            // The mapping links this product to the ID returned by the group insert; it is built
            // right after the option insert is started, without waiting for it.
            ModifierItemMappingEntity modifierItemMappingEntity = new ModifierItemMappingEntity();
            modifierItemMappingEntity.setItemId(product.getItemID());
            modifierItemMappingEntity.setModifierId(insertedId);
            List<ModifierItemMappingEntity> mappingEntityList = new ArrayList<>();
            mappingEntityList.add(modifierItemMappingEntity);
            modifierConfigViewModel.insertModifierItemMappingList(mappingEntityList, insertedIds -> {
            });
        });

    }


    /**
     * Copies user input from the bound option rows into their entities. With isAssignId true it
     * also stamps IDs and writes the entities into groupItemList for saving. As written it returns
     * true in every case.
     */
    private boolean setModifierOptionsAdapter(boolean isAssignId) {
        List<ModifierOptionsEntity> modifierOptionsEntityList = modifierOptionsAdapter.getModifierOptionsList();

        if (modifierOptionsEntityList != null && modifierOptionsEntityList.size() > 0) {
            for (int i = 0; i < modifierOptionsEntityList.size(); i++) {

                ModifierOptionsEntity modifierOptionsEntity = modifierOptionsEntityList.get(i);

                // RecyclerView returns null for a position whose row is not currently laid out,
                // and such entities are left unchanged.
                ModifierOptionsAdapter.ViewHolder groupItemHolder =
                        (ModifierOptionsAdapter.ViewHolder) recyclerModifierGroupItems.findViewHolderForAdapterPosition(i);

                // Rows with an empty option name are skipped as well, so they are not copied and,
                // when saving, not added to groupItemList.
                if (groupItemHolder != null && !(Util.isEmpty(groupItemHolder.inputOptionValue.getText()))) {

                    if (isAssignId) {
                        // Options of a new group always get fresh IDs; options of an edited group
                        // keep an existing positive ID, and only rows without one get a new ID.
                        if (isNewGroup || modifierOptionsEntity.getOptionID() <= 0)
                            modifierOptionsEntity.setOptionID(RcUniqueIdGenerator.getInstance().getUniqueId());
                        modifierOptionsEntity.setModifierID(modifierGroup.getModifierID());
                    }

                    modifierOptionsEntity.setOptionName(Util.validateNull(groupItemHolder.inputOptionValue.getText()));
                    // Every option is saved as an added fixed amount; only the price itself comes
                    // from the row. The price text is parsed with Util.getDouble.
                    modifierOptionsEntity.setDifferArithType("ADD");
                    modifierOptionsEntity.setDifferPriceType("AMOUNT");
                    modifierOptionsEntity.setDifferPrice(
                            Util.getDouble(Util.validateNull(groupItemHolder.inputPrice.getText())));

                    // The default flag follows the control shown for the type: the radio button
                    // for single, the checkbox for multi, and false for every other type.
                    String optionsType = dropdownOptionType.getText().toString();
                    if (optionsType.equals(getString(R.string.single_select)))
                        modifierOptionsEntity.setDefault(groupItemHolder.defaultItemRadioButton.isChecked());
                    else if (optionsType.equals(getString(R.string.multi_select)))
                        modifierOptionsEntity.setDefault(groupItemHolder.defaultItemCheck.isChecked());
                    else
                        modifierOptionsEntity.setDefault(false);

                    // Quantity is fixed at 1 for every option.
                    modifierOptionsEntity.setQuantity(1.0);

                    if (isAssignId) {
                        // A new group appends the entities in row order; an edited group writes
                        // each one back at its own index in the list it shares with the adapter.
                        if (isNewGroup)
                            groupItemList.add(modifierOptionsEntity);
                        else
                            groupItemList.set(i, modifierOptionsEntity);
                    }
                }
            }

            // The rebind redraws rows from the entities just updated.
            modifierOptionsAdapter.notifyDataSetChanged();
        }

        return true;
    }


    /**
     * Same copy as the loop above for one row at the given index. It returns false when the row is
     * not bound or its name is empty, and leaves the entity unchanged in that case.
     */
    private boolean setModifierOptionsAdapter(int index, ModifierOptionsEntity modifierOptionsEntity) {

        ModifierOptionsAdapter.ViewHolder groupItemHolder =
                (ModifierOptionsAdapter.ViewHolder) recyclerModifierGroupItems.findViewHolderForAdapterPosition(index);

        if (groupItemHolder != null && !(Util.isEmpty(groupItemHolder.inputOptionValue.getText()))) {

            modifierOptionsEntity.setOptionName(Util.validateNull(groupItemHolder.inputOptionValue.getText()));
            modifierOptionsEntity.setDifferArithType("ADD");
            modifierOptionsEntity.setDifferPriceType("AMOUNT");
            modifierOptionsEntity.setDifferPrice(
                    Util.getDouble(Util.validateNull(groupItemHolder.inputPrice.getText())));

            String optionsType = dropdownOptionType.getText().toString();
            if (optionsType.equals(getString(R.string.single_select)))
                modifierOptionsEntity.setDefault(groupItemHolder.defaultItemRadioButton.isChecked());
            else if (optionsType.equals(getString(R.string.multi_select)))
                modifierOptionsEntity.setDefault(groupItemHolder.defaultItemCheck.isChecked());
            else
                modifierOptionsEntity.setDefault(false);

            modifierOptionsEntity.setQuantity(1.0);
            modifierOptionsAdapter.notifyDataSetChanged();
            return true;

        } else {
            return false;
        }
    }


    /**
     * Removes the link between one group and this product, on the server first and then in the
     * local mapping table.
     */
    private void unlinkModifierFromItem(ModifiersEntity currentGroup) {

        // The request holds a single mapping pairing the group's ID with the product's item ID.
        List<ModifierItemMappingEntity> modifierItemMappingEntities = new ArrayList<>();
        ModifierItemMappingEntity modifierItemMappingEntity = new ModifierItemMappingEntity();
        modifierItemMappingEntity.setModifierId(currentGroup.getModifierID());
        modifierItemMappingEntity.setItemId(product.getItemID());
        modifierItemMappingEntities.add(modifierItemMappingEntity);

        showProgressDialog(true);
        RcWebServices.getInstance(context).unlinkModifierItem(modifierItemMappingEntities, new Callback<RcResponse>() {
            @Override
            public void onSuccess(RcResponse baseResponse) {
                showProgressDialog(false);
                // The local mapping is deleted only after the server confirms, and then the form
                // returns to create mode.
                ModifierRepository.getInstance()
                        .deleteModifierItemsMappingList(modifierItemMappingEntities, deletedCount -> {
                        });
                DialogUtils.showSuccMessage(context, dialogInterface -> {
                }, 1);
                createNewModifierGroup();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                showProgressDialog(false);
                DialogUtils.showErrMessage(context, errMsg);
            }
        });

    }


    /**
     * RecyclerView Modifier Group adapter.
     */
    private class ModifiersAdapter extends RecyclerView.Adapter<ModifiersAdapter.ViewHolder> {

        private final LayoutInflater mInflater;
        private List<ModifiersEntity> modifiersList;
        private Context context;
        /**
         * Holder of the tile whose selection indicator is currently shown, so the next tap can
         * hide it.
         */
        private ViewHolder lastViewClickHolder;

        ModifiersAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.modifiersList = new ArrayList<>();
        }

        /**
         * The given list is kept by reference and every tile is rebound.
         */
        void setModifiersList(List<ModifiersEntity> modifiersList) {
            this.modifiersList = modifiersList;
            notifyDataSetChanged();
        }

        void updateModifier(ModifiersEntity modifiersEntity) {
            modifiersList.add(modifiersEntity);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.layout_quick_pick_label_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Positions run from 0 to the list size inclusive; the extra last position is the add
            // tile. With 3 groups there are 4 tiles, and position 3 is the add tile.
            int currentPosition = holder.getAdapterPosition();

            //The last position shows only the add icon to create a new modifier group
            if (currentPosition == modifiersList.size()) {
                // The add tile shows the add icon with its indicator on, and is stored as the
                // selected holder when bound.
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.newLightGrey));
                holder.modifierName.setVisibility(View.GONE);
                holder.addNewModifier.setVisibility(View.VISIBLE);
                holder.indicatorView.setVisibility(View.VISIBLE);
                lastViewClickHolder = holder;
            } else {
                final ModifiersEntity currentGroup = modifiersList.get(currentPosition);
                holder.modifierName.setVisibility(View.VISIBLE);
                holder.addNewModifier.setVisibility(View.GONE);
                holder.indicatorView.setVisibility(View.GONE);
                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

                holder.modifierName.setText(currentGroup.getModifierName());
            }

            /**
             * Show the selected modifier group or show Add Modifier group if it is selected
             */
            holder.cardView.setOnClickListener(view -> {

                // A tap moves the indicator from the previously selected tile to this one before
                // loading the group or resetting the form.
                if (lastViewClickHolder != null) {
                    lastViewClickHolder.indicatorView.setVisibility(View.GONE);
                }

                holder.indicatorView.setVisibility(View.VISIBLE);
                lastViewClickHolder = holder;

                if (currentPosition == modifiersList.size()) {

                    createNewModifierGroup();
                } else {
                    setModifierData(modifiersList.get(currentPosition));
                }
            });

            //To unlink a modifier from the item
            holder.cardView.setOnLongClickListener(v -> {

                // Only real group tiles offer unlinking; a long press on the add tile does
                // nothing, though the press is still consumed.
                if (currentPosition < modifiersList.size())
                    DialogUtils.showWarnYesOrNoDialog(context,
                            getString(R.string.do_you_want_to_unlink_selected_modifier_from)
                                    + product.getName() + " ?", dialogInterface ->
                                    dialogInterface.dismiss(),
                            dialogInterface -> {
                                unlinkModifierFromItem(modifiersList.get(currentPosition));
                            });


                return true;
            });
        }


        @Override
        public int getItemCount() {
            // One more than the group count, to make room for the trailing add tile.
            return modifiersList.size() + 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CardView cardView;
            final TextView modifierName;
            final AppCompatImageView addNewModifier;
            final AppCompatImageView indicatorView;

            ViewHolder(View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.card_view);
                modifierName = itemView.findViewById(R.id.text_quick_pick_label);
                addNewModifier = itemView.findViewById(R.id.addQuickPickPage);
                indicatorView = itemView.findViewById(R.id.indicatorView);
            }
        }
    }


    /**
     * Shows one editable row per option: name, price, a default control and a delete button. Edits
     * stay in the row views until the activity copies them back into the entities.
     */
    private class ModifierOptionsAdapter extends RecyclerView.Adapter<ModifierOptionsAdapter.ViewHolder> {

        private final LayoutInflater mInflater;
        private List<ModifierOptionsEntity> modifierOptionsList;
        private Context context;
        /**
         * Last price text seen by the price watchers, shared by every row of this adapter.
         */
        private String tempPrice;
        /**
         * Radio button last checked as the single-select default, used to uncheck it when another
         * row's radio is checked.
         */
        private AppCompatRadioButton lastCheckedRB = null;

        ModifierOptionsAdapter(Context context) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            modifierOptionsList = new ArrayList<>();
        }

        void setModifierOptionsList(List<ModifierOptionsEntity> modifierOptionsList) {
            this.modifierOptionsList = modifierOptionsList;
            notifyDataSetChanged();
        }

        /**
         * Appends an option, in practice a blank entity for the add button, and rebinds every row.
         */
        void updateModifierOption(ModifierOptionsEntity entity) {
            modifierOptionsList.add(entity);
            notifyDataSetChanged();
        }

        List<ModifierOptionsEntity> getModifierOptionsList() {
            return modifierOptionsList;
        }

        /**
         * Empties the option list in place and forgets the checked radio button. Because the list
         * is cleared rather than replaced, a list shared with groupItemList is emptied too.
         */
        void clearAdapter(){
            modifierOptionsList.clear();
            lastCheckedRB = null;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.adaptor_modifier_group_items, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            int currentPosition = holder.getAdapterPosition();

            //Background color setting for odd and even items in list
            if (currentPosition % 2 == 0) {
                // Even positions use newLightGrey and odd positions lightGrey on every cell,
                // giving striped rows.
                holder.inputOptionValue.setBackgroundColor(ContextCompat.getColor(context, R.color.newLightGrey));
                holder.arithmeticType.setBackgroundColor(ContextCompat.getColor(context, R.color.newLightGrey));
                holder.priceType.setBackgroundColor(ContextCompat.getColor(context, R.color.newLightGrey));
                holder.inputPrice.setBackgroundColor(ContextCompat.getColor(context, R.color.newLightGrey));
                holder.relDefaultItem.setBackgroundColor(ContextCompat.getColor(context, R.color.newLightGrey));
                holder.imgBtnDelete.setBackgroundColor(ContextCompat.getColor(context, R.color.newLightGrey));

            } else {
                holder.inputOptionValue.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.arithmeticType.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.priceType.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.inputPrice.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.relDefaultItem.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
                holder.imgBtnDelete.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey));
            }

            final ModifierOptionsEntity entity = modifierOptionsList.get(currentPosition);

            holder.inputOptionValue.setText(Util.validateNull(entity.getOptionName()));
            // The stored price is shown with two decimals.
            holder.inputPrice.setText(CurrencyUtil.toTwoDecimals(entity.getDifferPrice()));

            // The watcher below compares against this value so the text set here is not treated as
            // user input.
            tempPrice = Util.validateNull(holder.inputPrice.getText());

            // A new watcher is added on every bind of this holder.
            holder.inputPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each change is reformatted with CurrencyUtil.toFormattedDecimals. setText
                    // re-enters this callback, and the comparison with tempPrice ends that loop
                    // once a reformat produces the text already recorded.
                    if (!Util.isEmpty(charSequence) && !tempPrice.equalsIgnoreCase(charSequence.toString())) {
                        String price = charSequence.toString();
                        tempPrice = price;

                        String addedPoints = CurrencyUtil.toFormattedDecimals(price);


                        holder.inputPrice.setText(addedPoints);

                        // The cursor is placed using the length of the formatted text.
                        setEditTextSelection(addedPoints.length(), 0, holder.inputPrice);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            // With do-not-preselect on, the default column is hidden and both default controls are
            // unchecked for every row type.
            if (doNotPreselectCheck.isChecked()) {

                defaultItemRbTitle.setVisibility(View.GONE);
                holder.relDefaultItem.setVisibility(View.GONE);
                holder.defaultItemRadioButton.setChecked(false);
                holder.defaultItemCheck.setChecked(false);
            } else {
                labelDoNotPreselect.setVisibility(View.VISIBLE);
                doNotPreselectCheck.setVisibility(View.VISIBLE);
                defaultItemRbTitle.setVisibility(View.VISIBLE);
                holder.relDefaultItem.setVisibility(View.VISIBLE);

                //Type of option is drop down based on which modifier option value design changes
                String optionsType = dropdownOptionType.getText().toString();
                // Single select uses a radio per row and multi select a checkbox. Any other type,
                // such as button, hides the preselect and default controls.
                if (optionsType.equals(getString(R.string.single_select))) {
                    setDefaultItemRadioButton(holder, entity);
                } else if (optionsType.equals(getString(R.string.multi_select))) {
                    setDefaultItemCheck(holder, entity);
                } else {
                    labelDoNotPreselect.setVisibility(View.GONE);
                    doNotPreselectCheck.setVisibility(View.GONE);
                    defaultItemRbTitle.setVisibility(View.GONE);
                    holder.relDefaultItem.setVisibility(View.GONE);
                    holder.defaultItemRadioButton.setChecked(false);
                    holder.defaultItemCheck.setChecked(false);
                }
            }

            // Typed text of every bound row is copied into its entity first, because removal
            // rebinds all rows from their entities. The position removed is the one captured when
            // this row was bound.
            holder.imgBtnDelete.setOnClickListener(view -> {
                setModifierOptionsAdapter(false);
                modifierOptionsList.remove(currentPosition);
                notifyDataSetChanged();
            });


        }


        @Override
        public int getItemCount() {
            // No extra row here, unlike the group strip.
            return modifierOptionsList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            final AppCompatEditText inputOptionValue;
            final AppCompatTextView arithmeticType;
            final AppCompatTextView priceType;
            final AppCompatEditText inputPrice;
            final RelativeLayout relDefaultItem;
            final AppCompatRadioButton defaultItemRadioButton;
            final AppCompatCheckBox defaultItemCheck;
            final AppCompatImageView imgBtnDelete;

            ViewHolder(View itemView) {
                super(itemView);
                inputOptionValue = itemView.findViewById(R.id.inputOptionValue);
                arithmeticType = itemView.findViewById(R.id.arithmeticType);
                priceType = itemView.findViewById(R.id.priceType);
                inputPrice = itemView.findViewById(R.id.inputPrice);
                relDefaultItem = itemView.findViewById(R.id.relDefaultItem);
                defaultItemRadioButton = itemView.findViewById(R.id.defaultItemRadioButton);
                defaultItemCheck = itemView.findViewById(R.id.defaultItemCheck);
                imgBtnDelete = itemView.findViewById(R.id.imgBtnDelete);
            }
        }


        //To handle the single select default item radio button
        private void setDefaultItemRadioButton(ViewHolder holder, ModifierOptionsEntity modifierOptionsEntity) {
            // Only the radio button is shown; its checked state comes from the entity's default
            // flag.
            holder.defaultItemCheck.setVisibility(View.GONE);
            holder.defaultItemRadioButton.setVisibility(View.VISIBLE);

            holder.defaultItemRadioButton.setChecked(modifierOptionsEntity.isDefault());



            // Radio buttons in separate rows are not grouped, so this listener makes sure only one
            // is checked at a time.
            holder.defaultItemRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

                // An uncheck is ignored, so clearing the previous radio below does not re-enter
                // this logic.
                if (!isChecked)
                    return;
                AppCompatRadioButton currentCheckedRB = (AppCompatRadioButton) buttonView;
                    // The previously checked radio is unchecked and this one is remembered in its
                    // place.
                    if (lastCheckedRB != null) {
                        lastCheckedRB.setChecked(false);
                    }


                    lastCheckedRB = currentCheckedRB;

            });
        }

        //To handle multiple select default item check box
        private void setDefaultItemCheck(ViewHolder holder, ModifierOptionsEntity modifierOptionsEntity) {
            holder.defaultItemRadioButton.setVisibility(View.GONE);
            holder.defaultItemCheck.setVisibility(View.VISIBLE);
            // Multi select shows a checkbox whose state comes from the entity; any number of rows
            // can be checked.
            holder.defaultItemCheck.setChecked(modifierOptionsEntity.isDefault());
        }


    }
}
