/*
 * Lets the user pick item attributes for a quick pick page and saves each pick as a page detail.
 * onCreate reads the page entity from the arguments and fills a list of attribute types from
 * ControllerItemAttributes callbacks. onCreateView shows that list as vertical rows, each holding
 * a horizontal list of one type's attributes. Taps on an attribute toggle it in selectedAttrMap,
 * which is keyed by type label and read by every row adapter. The save button turns that map into
 * one detail entity per selected attribute, posts them through RcWebServices, stores the returned
 * rows with ControllerQuickPick and closes the activity after a success dialog.
 */
package com.albezo.mpos.v2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.custom.DialogUtils;
import com.albezo.mpos.v2.objects.QuickPageAttrTypes;
import com.albezo.mpos.v2.objects.QuickPageAttributes;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.db.controller.ControllerItemAttributes;
import com.albezo.webservice.db.controller.ControllerQuickPick;
import com.albezo.webservice.db.entity.BrandEntity;
import com.albezo.webservice.db.entity.CategoryEntity;
import com.albezo.webservice.db.entity.ColorEntity;
import com.albezo.webservice.db.entity.DepartmentEntity;
import com.albezo.webservice.db.entity.QuickPickPageDetailsEntity;
import com.albezo.webservice.db.entity.QuickPickPageEntity;
import com.albezo.webservice.db.entity.SeasonEntity;
import com.albezo.webservice.db.entity.SizeEntity;
import com.albezo.webservice.db.entity.StyleEntity;
import com.albezo.webservice.db.entity.SubCategoryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddQuickPageAttributesFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the page entity and onCreate reads it back.
     */
    private static final String QUICKPICK_PAGE_DATA = "QUICKPICK_PAGE_DATA";
    /**
     * The type labels below have three roles: the row title, the key in selectedAttrMap and the
     * attribute type written into each saved detail entity.
     */
    private static final String DEPARTMENT = "Department";
    private static final String CATEGORY = "Category";
    private static final String SUB_CATEGORY = "Sub Category";
    private static final String BRAND = "Brand";
    private static final String COLOR = "Color";
    private static final String SEASON = "Season";
    private static final String SIZE = "Size";
    private static final String STYLE = "Style";

    private RecyclerView recyclerAttributesTypeView;
    private AttributesTypeListAdapter attributesTypeListAdapter;
    private List<QuickPageAttrTypes> attributesTypeList;
    /**
     * Page the selections are saved against. Its ID and color are copied into every detail entity,
     * and saving does nothing while it is null.
     */
    private QuickPickPageEntity quickPickPageData;

    private List<QuickPageAttributes> attributesList;
    /**
     * Scratch fields reassigned inside each controller callback. Each callback builds a fresh type
     * and a fresh list before adding them, so entries added earlier are not overwritten.
     */
    private QuickPageAttrTypes attrTypes;
    private QuickPageAttributes attributes;
    /**
     * Selected attributes per type label. Once a key is added it stays: toggling removes the key
     * and puts it straight back, so a type whose picks were all removed keeps an empty list that
     * adds no entities on save.
     */
    private Map<String,List<QuickPageAttributes>> selectedAttrMap = new HashMap<>();

    public AddQuickPageAttributesFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the page entity through the argument bundle with putSerializable, which requires
     * QuickPickPageEntity to be Serializable.
     */
    public static AddQuickPageAttributesFragment newInstance(QuickPickPageEntity quickPickPageEntity) {
        AddQuickPageAttributesFragment fragment = new AddQuickPageAttributesFragment();
        Bundle args = new Bundle();
        args.putSerializable(QUICKPICK_PAGE_DATA,quickPickPageEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            quickPickPageData = (QuickPickPageEntity) getArguments().getSerializable(QUICKPICK_PAGE_DATA);
        }
        // Built here, before onCreateView, so initViews can hand a non-null list to the adapter.
        // The adapter keeps this same list object, so getItemCount also counts types that
        // callbacks add later.
        setAttributesTypeList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root =  inflater.inflate(R.layout.fragment_add_quick_page_attributes, container, false);
        initViews(root);
        return root;
    }

    private void initViews(View root){
        recyclerAttributesTypeView = root.findViewById(R.id.recyclerAttributesTypeView);
        recyclerAttributesTypeView.setHasFixedSize(true);
        attributesTypeListAdapter = new AttributesTypeListAdapter(attributesTypeList);
        // The outer list scrolls vertically. Each row's inner list, set up in the type adapter,
        // scrolls horizontally.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerAttributesTypeView.setLayoutManager(mLayoutManager);
        recyclerAttributesTypeView.setItemAnimator(new DefaultItemAnimator());
        recyclerAttributesTypeView.setAdapter(attributesTypeListAdapter);

        MaterialButton saveBtn = root.findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(v -> {
            saveQuickPickPageDetails();
        });
    }

    /**
     * Flattens selectedAttrMap into detail entities. For example, two Brand picks and one Color
     * pick give three entities, each with the page ID and color, type "attribute", the map key as
     * attribute type and the attribute ID as a string.
     */
    private void saveQuickPickPageDetails(){
        // Without a page there is no ID to attach details to. An empty map also skips everything
        // below, so no progress dialog is shown and nothing is sent.
        if(quickPickPageData == null) return;
        List<QuickPickPageDetailsEntity> detailsEntityList = new ArrayList<>();
        if(selectedAttrMap != null && selectedAttrMap.size() > 0){
            showProgressDialog(true);
            for (Map.Entry<String,List<QuickPageAttributes>> item : selectedAttrMap.entrySet()){
                System.out.println(item.getKey() + "/" + item.getValue());
                for(QuickPageAttributes attrs : item.getValue()){
                    QuickPickPageDetailsEntity detailsEntity = new QuickPickPageDetailsEntity();
                    detailsEntity.setQuickpickPageID(quickPickPageData.getQuickPickPageID());
                    // New details carry no ID. The list returned in onSuccess, not this one, is
                    // what gets stored locally.
                    detailsEntity.setQuickpickPageDetailsID(null);
                    detailsEntity.setStatus("Active");
                    detailsEntity.setColor(quickPickPageData.getColor());
                    detailsEntity.setType("attribute");
                    detailsEntity.setAttributeType(item.getKey());
                    detailsEntity.setAttributeID(String.valueOf(attrs.getAttributeId()));
                    detailsEntity.setName("Attribute");
                    detailsEntityList.add(detailsEntity);
                }
            }



            // The progress dialog shown above stays up until one of these two callbacks hides it.
            RcWebServices.getInstance(context).createQuickPickPageDetails(detailsEntityList, new Callback<List<QuickPickPageDetailsEntity>>() {
                @Override
                public void onSuccess(List<QuickPickPageDetailsEntity> output) {
                    // Stores the returned details locally before any dialog is shown.
                    ControllerQuickPick.getInstance().insertAllQuickPickPageDetails(output);
                    // A Handler built with no argument uses the Looper of the thread running
                    // onSuccess. The one-second delay keeps the progress dialog up before the
                    // success dialog appears, and dismissing that dialog finishes the host
                    // activity.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        showProgressDialog(false);
                        DialogUtils.showSuccMessage(context, dialog -> {
                            activity.finish();
                        }, 1);
                    }, 1000);
                }

                @Override
                public void onFailure(int statusCode, String message) {
                    // On failure the dialog is hidden and the message shown. The activity stays
                    // open and selectedAttrMap is unchanged, so the user can press save again.
                    showProgressDialog(false);
                    DialogUtils.showErrMessage(context, message);
                }
            });
        }
    }

    /**
     * Asks the controller for each attribute kind and turns its entities into a QuickPageAttrTypes
     * holding ID and name pairs. Types are appended in the order the callbacks run, which sets the
     * order of rows on screen. Department, Category and Sub Category are added even when their
     * result is empty; Brand, Color, Season, Size and Style are added only when their list is
     * non-empty.
     */
    private void setAttributesTypeList(){
        attributesTypeList = new ArrayList<>();
        final ControllerItemAttributes itemAttributes = ControllerItemAttributes.getInstance();
        // Department, category and sub category use their own name getters. The other five kinds
        // use getDescription as the display name.
        itemAttributes.getDepartmentList(entities -> {
            attrTypes = new QuickPageAttrTypes();
            attrTypes.setAttributeType(DEPARTMENT);
            attributesList = new ArrayList<>();
            for(DepartmentEntity entity : entities){
                attributes = new QuickPageAttributes();
                attributes.setAttributeId(entity.getDepartmentId());
                attributes.setAttributeName(entity.getDepartmentName());
                attributesList.add(attributes);
            }
            attrTypes.setAttributesList(attributesList);
            attributesTypeList.add(attrTypes);
        });

        itemAttributes.getCategoryList(entities -> {
            attrTypes = new QuickPageAttrTypes();
            attrTypes.setAttributeType(CATEGORY);
            attributesList = new ArrayList<>();
            for(CategoryEntity entity : entities){
                attributes = new QuickPageAttributes();
                attributes.setAttributeId(entity.getCategoryId());
                attributes.setAttributeName(entity.getCategoryName());
                attributesList.add(attributes);
            }
            attrTypes.setAttributesList(attributesList);
            attributesTypeList.add(attrTypes);
        });

        itemAttributes.getSubCategoryList(entities -> {
            attrTypes = new QuickPageAttrTypes();
            attrTypes.setAttributeType(SUB_CATEGORY);
            attributesList = new ArrayList<>();
            for(SubCategoryEntity entity : entities){
                attributes = new QuickPageAttributes();
                attributes.setAttributeId(entity.getSubCategoryId());
                attributes.setAttributeName(entity.getSubCategoryName());
                attributesList.add(attributes);
            }
            attrTypes.setAttributesList(attributesList);
            attributesTypeList.add(attrTypes);
        });

        // The null and size check keeps a kind with no entries from appearing as an empty row.
        itemAttributes.getBrandList(entities -> {
            if(entities != null && entities.size() > 0) {
                attrTypes = new QuickPageAttrTypes();
                attrTypes.setAttributeType(BRAND);
                attributesList = new ArrayList<>();
                for (BrandEntity entity : entities) {
                    attributes = new QuickPageAttributes();
                    attributes.setAttributeId(entity.getBrandId());
                    attributes.setAttributeName(entity.getDescription());
                    attributesList.add(attributes);
                }
                attrTypes.setAttributesList(attributesList);
                attributesTypeList.add(attrTypes);
            }
        });

        itemAttributes.getColorList(entities -> {
            if(entities != null && entities.size() > 0) {
                attrTypes = new QuickPageAttrTypes();
                attrTypes.setAttributeType(COLOR);
                attributesList = new ArrayList<>();
                for (ColorEntity entity : entities) {
                    attributes = new QuickPageAttributes();
                    attributes.setAttributeId(entity.getColorId());
                    attributes.setAttributeName(entity.getDescription());
                    attributesList.add(attributes);
                }
                attrTypes.setAttributesList(attributesList);
                attributesTypeList.add(attrTypes);
            }
        });

        itemAttributes.getSeasonList(list -> {
            if(list != null && list.size() > 0){
                attrTypes = new QuickPageAttrTypes();
                attrTypes.setAttributeType(SEASON);
                attributesList = new ArrayList<>();
                for(SeasonEntity entity : list){
                    attributes = new QuickPageAttributes();
                    attributes.setAttributeId(entity.getSeasonId());
                    attributes.setAttributeName(entity.getDescription());
                    attributesList.add(attributes);
                }
                attrTypes.setAttributesList(attributesList);
                attributesTypeList.add(attrTypes);
            }
        });

        itemAttributes.getSizeList(list -> {
            if(list != null && list.size() > 0){
                attrTypes = new QuickPageAttrTypes();
                attrTypes.setAttributeType(SIZE);
                attributesList = new ArrayList<>();
                for(SizeEntity entity : list){
                    attributes = new QuickPageAttributes();
                    attributes.setAttributeId(entity.getSizeId());
                    attributes.setAttributeName(entity.getDescription());
                    attributesList.add(attributes);
                }
                attrTypes.setAttributesList(attributesList);
                attributesTypeList.add(attrTypes);
            }
        });

        itemAttributes.getStyleList(list -> {
            if(list != null && list.size() > 0){
                attrTypes = new QuickPageAttrTypes();
                attrTypes.setAttributeType(STYLE);
                attributesList = new ArrayList<>();
                for(StyleEntity entity : list){
                    attributes = new QuickPageAttributes();
                    attributes.setAttributeId(entity.getStyleId());
                    attributes.setAttributeName(entity.getDescription());
                    attributesList.add(attributes);
                }
                attrTypes.setAttributesList(attributesList);
                attributesTypeList.add(attrTypes);
            }
        });


    }

    /**
     * Outer adapter with one row per attribute type, showing the type label above a horizontal
     * list of that type's attributes.
     */
    public class AttributesTypeListAdapter extends RecyclerView.Adapter<AttributesTypeListAdapter.AttributesTypeHolder> {
        private List<QuickPageAttrTypes> attrsTypeList;

        public AttributesTypeListAdapter(List<QuickPageAttrTypes> attrsTypeList) {
            super();
            this.attrsTypeList = attrsTypeList;
        }

        @NonNull
        @Override
        public AttributesTypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attributes_type_list, parent, false);
            return new AttributesTypeHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AttributesTypeHolder holder, int position) {

            // Each bind builds a new row adapter and gives it the type label, so taps in that row
            // read and write the matching entry of selectedAttrMap.
            QuickPageAttrTypes attrType = attrsTypeList.get(position);
            holder.attributeTitle.setText(attrType.getAttributeType());
            //create row adapter for the attributes of this type
            AttributesRowAdapter mAdapter = new AttributesRowAdapter(attrType.getAttributeType(),attrType.getAttributesList());
            holder.recyclerAttributesView.setHasFixedSize(true);

            //using horizontal linear layout for each row recyclerView
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
            holder.recyclerAttributesView.setLayoutManager(mLayoutManager);
            holder.recyclerAttributesView.setAdapter(mAdapter);
            // Turns off nested scrolling so the inner horizontal list does not take part in the
            // outer list's vertical scroll.
            holder.recyclerAttributesView.setNestedScrollingEnabled(false);
        }

        @Override
        public int getItemCount() {
            // Reads the fragment's attributesTypeList, which is the same list object passed to the
            // constructor from initViews.
            return attributesTypeList.size();
        }


        private class AttributesTypeHolder extends RecyclerView.ViewHolder {
            AppCompatTextView attributeTitle;
            RecyclerView recyclerAttributesView;
            AttributesTypeHolder(View itemView) {
                super(itemView);
                attributeTitle = itemView.findViewById(R.id.attributeTitle);
                recyclerAttributesView = itemView.findViewById(R.id.recyclerAttributesView);
            }
        }
    }


    /**
     * Inner adapter for one type's attributes. It ticks each attribute that is in that type's
     * selectedAttrMap entry and toggles the entry on tap.
     */
    private class AttributesRowAdapter extends RecyclerView.Adapter<AttributesRowAdapter.ViewHolder>{
        private List<QuickPageAttributes> attributesList;
        private String attributesType;

        AttributesRowAdapter(String attributesType, List<QuickPageAttributes> attributesList){
            super();
            this.attributesType = attributesType;
            this.attributesList = attributesList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_attributes_list,parent,false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // During a normal bind the holder's adapter position equals the position argument.
            final int pos = holder.getAdapterPosition();
            QuickPageAttributes attributes = attributesList.get(pos);
            setAttributeTitleView(holder,attributes.getAttributeName());
            // The selected list holds the same instances taken from attributesList, so contains
            // finds them. This restores the right tick state when a recycled holder is rebound.
            List<QuickPageAttributes> _list = selectedAttrMap.get(attributesType);
            if(_list != null && _list.contains(attributes)) holder.assignedTickIv.setVisibility(View.VISIBLE);
            else holder.assignedTickIv.setVisibility(View.GONE);
        }

        private void setAttributeTitleView(@NonNull ViewHolder holder,String title){
            holder.attributeTitle.setText(title);
        }

        @Override
        public int getItemCount() {
            return attributesList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            AppCompatTextView attributeTitle;
            AppCompatImageView assignedTickIv;
            /**
             * Starts as this holder's own empty list. The first tap in a type with no map entry
             * stores this list as that entry, and later taps from any holder in the row point the
             * field at the shared entry.
             */
            private List<QuickPageAttributes> selectedAttrList = new ArrayList<>();

            ViewHolder(View itemView) {
                super(itemView);
                attributeTitle = itemView.findViewById(R.id.attributeTitle);
                assignedTickIv = itemView.findViewById(R.id.assignedTickIv);
                itemView.setOnClickListener(v -> {
                    final int pos = getAdapterPosition();
                    QuickPageAttributes _attr = attributesList.get(pos);
                    // When the type already has an entry, the tap flips the attribute in that
                    // list. If present, the tick is hidden and the attribute removed; otherwise
                    // the tick is shown and the attribute added.
                    if(selectedAttrMap != null && selectedAttrMap.containsKey(attributesType)){
                        selectedAttrList = selectedAttrMap.get(attributesType);
                        if(selectedAttrList == null) selectedAttrList = new ArrayList<>();
                        if(selectedAttrList.contains(_attr)){
                            assignedTickIv.setVisibility(View.GONE);
                            selectedAttrList.remove(_attr);
                            // Removing the key and putting it back leaves the map holding the
                            // same, now changed, list.
                            selectedAttrMap.remove(attributesType);
                            selectedAttrMap.put(attributesType,selectedAttrList);
                        }else{
                            assignedTickIv.setVisibility(View.VISIBLE);
                            selectedAttrList.add(_attr);
                            selectedAttrMap.remove(attributesType);
                            selectedAttrMap.put(attributesType,selectedAttrList);
                        }
                    }else{
                        // There is no entry yet for this type, so this is its first selection. The
                        // holder's list gets the attribute and becomes the type's entry.
                        assignedTickIv.setVisibility(View.VISIBLE);
                        if(selectedAttrList == null) selectedAttrList = new ArrayList<>();
                        selectedAttrList.add(_attr);
                        selectedAttrMap.put(attributesType,selectedAttrList);
                    }
                });
            }
        }
    }
}
