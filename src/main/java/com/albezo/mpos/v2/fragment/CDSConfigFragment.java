/*
 * Configures a customer-facing display and previews each choice before it is applied. Clicks on
 * three headings switch between a resting-screen panel, a theme panel and a recommended-items
 * panel. Inside the resting screen, one of four modes (text, image, carousel, company logo) is
 * picked and previewed. All settings are read from and written to the CDSServices instance fetched
 * in onCreateView. The three switches save as soon as they change, the chosen mode is saved only
 * when setDisplayButton is pressed, and the web URL is saved when the fragment stops. The selected
 * mode travels from onViewClicked to setDigitalDisplay through displayViewId, and images from the
 * network, the store or the image picker all reach the same preview through Glide.
 */
package com.albezo.mpos.v2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.button.MaterialButton;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.cds.CustomerDisplayCarouselAdapter;
import com.albezo.mpos.v2.cds.CustomerDisplayTextConfigAdapter;
import com.albezo.mpos.v2.glide.GlideApp;
import com.albezo.mpos.v2.util.CustomImageLoader;
import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.enums.DigitalDisplayType;
import com.albezo.sdk.cds.model.DigitalTextDisplay;
import com.albezo.sdk.cds.model.Product;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;
import java.util.List;


/**
 * One listener instance serves every clickable view registered in initRightViews, and onClick
 * routes each click by its view id.
 */
public class CDSConfigFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Text entries loaded from cdsServices, or an empty array when none are stored, so the adapter
     * never receives null. They are handed to displayTextAdapter, and setDigitalDisplay saves them
     * directly only when that adapter is null.
     */
    private SparseArray<DigitalTextDisplay> textDisplaySparse;
    /**
     * Holds the most recent bitmap that a preview load delivered, assigned in each
     * BitmapImageViewTarget callback just before the bitmap is shown in digitalDisplayImage.
     */
    private Bitmap bitmap;
    /**
     * View id of the mode last chosen in onViewClicked, read by setDigitalDisplay when
     * setDisplayButton is clicked. An id that matches none of its cases applies nothing. Before
     * any mode is chosen it keeps the int default of 0.
     */
    private int displayViewId;
    /**
     * Request code that onActivityResult compares against to recognise a returned product id meant
     * for the carousel.
     */
    private static final int REQUEST_FOR_ACTIVITY_CODE = 1256;
    private ConstraintLayout themeConfigView, restingScreenView, recItemsView;
    private CustomerDisplayTextConfigAdapter displayTextAdapter;
    private CustomerDisplayCarouselAdapter displayCarouselAdapter;
    private View restingscreenNestedView;
    private AppCompatTextView themeSettings, recItems, restingcreen;
    private EditText edtWebViewUrl;
    private Button btnTextDisplay, btnImageDisplay, btnCarouselDisplay, btnCompanyLogoDisplay;
    private AppCompatImageView digitalDisplayImage;
    private AppCompatEditText digitalDisplayImageUrl;
    private NestedScrollView textDisplayScroll;
    private RecyclerView recyclerTextDisplayView, recyclerCarouselView;
    private LinearLayout restingLinearButtons;
    /**
     * Column count of the vertical grid that lays out the carousel products.
     */
    private static final int GRID_COLUMNS = 3;

    /**
     * Settings store assigned in onCreateView before initRightViews runs, which reads from it
     * straight away.
     */
    private CDSServices cdsServices;
    public static CDSConfigFragment newInstance() {
        return new CDSConfigFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_c_d_s_config, container, false);
        // Must be assigned before initRightViews, since every switch, field and adapter there is
        // seeded from this store.
        cdsServices = CDSServices.getInstance(context);
        initRightViews(view);

        return view;
    }




    /**
     * Binds every view, seeds the controls from stored settings, wires the listeners and builds
     * both adapters. setDefaultData comes last because it replays a mode click through
     * onViewClicked. That click touches the views and adapters set up above, so calling it earlier
     * would reach fields that are still null.
     */
    private void initRightViews(View view) {

        restingScreenView = view.findViewById(R.id.restingScreenView);
        restingLinearButtons = view.findViewById(R.id.linearButtons);
        themeConfigView = view.findViewById(R.id.themeSettingsView);
        recItemsView = view.findViewById(R.id.recommendedItemsView);

        themeSettings = view.findViewById(R.id.themeSettings);
        recItems = view.findViewById(R.id.recItems);
        restingcreen = view.findViewById(R.id.restingcreen);
        restingscreenNestedView = view.findViewById(R.id.restingscreenNestedView);

        btnTextDisplay = view.findViewById(R.id.btnTextDisplay);
        btnImageDisplay = view.findViewById(R.id.btnImageDisplay);
        btnCarouselDisplay = view.findViewById(R.id.btnCarouselDisplay);
        btnCompanyLogoDisplay = view.findViewById(R.id.btnCompanyLogoDisplay);
        digitalDisplayImage = view.findViewById(R.id.digitalDisplayImage);
        digitalDisplayImageUrl = view.findViewById(R.id.digitalDisplayImageUrl);
        textDisplayScroll = view.findViewById(R.id.textDisplayScroll);
        recyclerTextDisplayView = view.findViewById(R.id.recyclerTextDisplayView);
        recyclerCarouselView = view.findViewById(R.id.recyclerCarouselView);
        MaterialButton setDisplayButton = view.findViewById(R.id.setDisplayButton);

        SwitchCompat switchCDSTheme = view.findViewById(R.id.switchCDSTheme);
        SwitchCompat switchCDSWebView = view.findViewById(R.id.switchCDSWebView);
        SwitchCompat switchCDSRecItems = view.findViewById(R.id.switchCDSRecItems);
        edtWebViewUrl = view.findViewById(R.id.edtWebViewUrl);

        String infoWebUrl = cdsServices.getStoreInfoWebUrl();
        // Shows an empty field rather than the raw stored value whenever Util.isEmptyString judges
        // that value empty.
        edtWebViewUrl.setText(Util.isEmptyString(infoWebUrl) ? "" : infoWebUrl);

        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger a redundant setTheme call. The two switches below follow the same order.
        switchCDSTheme.setChecked(cdsServices.isLightModeTheme());
        switchCDSTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each switch change is saved at once, unlike the display mode, which waits for
                // setDisplayButton.
                cdsServices.setTheme(isChecked);
            }
        });

        switchCDSWebView.setChecked(cdsServices.isWebViewEnabled());
        switchCDSWebView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cdsServices.setWebViewEnable(isChecked);
            }
        });

        switchCDSRecItems.setChecked(cdsServices.isRecItemsViewEnable());
        switchCDSRecItems.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cdsServices.setRecItemsViewEnable(isChecked);
            }
        });

        // All of these share this fragment as their listener, and the real dispatch happens in
        // onViewClicked.
        restingcreen.setOnClickListener(this);
        recItems.setOnClickListener(this);
        themeSettings.setOnClickListener(this);
        btnImageDisplay.setOnClickListener(this);
        btnCompanyLogoDisplay.setOnClickListener(this);
        btnCarouselDisplay.setOnClickListener(this);
        btnTextDisplay.setOnClickListener(this);
        digitalDisplayImage.setOnClickListener(this);
        setDisplayButton.setOnClickListener(this);

        // Carousel products fill a vertical grid GRID_COLUMNS wide, so with three columns, seven
        // products take three rows.
        recyclerCarouselView.setLayoutManager(new GridLayoutManager(activity, GRID_COLUMNS, RecyclerView.VERTICAL, false));
        recyclerCarouselView.setItemAnimator(new DefaultItemAnimator());

        // The stored entries may be null, and the fallback keeps textDisplaySparse non-null for
        // the adapter and for setDigitalDisplay.
        textDisplaySparse = cdsServices.getDigitalTextDisplay();
        if (textDisplaySparse == null) {
            textDisplaySparse = new SparseArray<>();
        }
        displayTextAdapter = new CustomerDisplayTextConfigAdapter(context, textDisplaySparse);
        recyclerTextDisplayView.setAdapter(displayTextAdapter);

        // Same null fallback for the carousel products, so that adapter also starts with a usable
        // list.
        List<Product> products = cdsServices.getCarouselItemsDisplay();
        if (products == null) {
            products = new ArrayList<>();
        }

        // The fragment itself is passed along with the list. A product chosen later comes back
        // through onActivityResult and is added with assignProduct.
        displayCarouselAdapter = new CustomerDisplayCarouselAdapter(getActivity(), products, this);
        recyclerCarouselView.setAdapter(displayCarouselAdapter);


        // Restores the saved mode selection and preview once every view and adapter exists.
        setDefaultData();

    }


    /**
     * Exactly one of the three panels is meant to be visible. When the resting screen is hidden,
     * the preview image, the URL field and the mode buttons are hidden explicitly as well.
     * setViewsVisibility, called from the mode cases, can otherwise leave them showing.
     */
    private void setRightViewsVisibility(int restingScreenViewVisibility, int themeConfigViewVisibility, int recItemsViewVisibility) {

        if (restingScreenViewVisibility == View.VISIBLE) {
            restingLinearButtons.setVisibility(View.VISIBLE);
        } else {
            digitalDisplayImage.setVisibility(View.GONE);
            digitalDisplayImageUrl.setVisibility(View.GONE);
            restingLinearButtons.setVisibility(View.GONE);
        }


        // Applies the three requested visibilities after the resting-screen extras have been
        // handled above.
        restingscreenNestedView.setVisibility(restingScreenViewVisibility);
        themeConfigView.setVisibility(themeConfigViewVisibility);
        recItemsView.setVisibility(recItemsViewVisibility);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v.getId());
    }

    /**
     * Public so that setDefaultData can replay a saved mode as if its button had been clicked.
     * Heading ids only switch panels, and digitalDisplayImage opens the picker. Each mode id
     * records displayViewId, repaints the four buttons and shows its own preview area.
     * setDisplayButton then applies whatever mode was recorded.
     */
    public void onViewClicked(int id) {

        switch (id) {

            case R.id.restingcreen:
                setRightViewsVisibility(View.VISIBLE, View.GONE, View.GONE);

                break;

            case R.id.themeSettings:
                setRightViewsVisibility(View.GONE, View.VISIBLE, View.GONE);

                break;

            case R.id.recItems:
                setRightViewsVisibility(View.GONE, View.GONE, View.VISIBLE);

                break;

            case R.id.digitalDisplayImage: {
                itemImageSelectionOptionDialog();
                break;
            }


            case R.id.btnCarouselDisplay: {
                displayViewId = id;
                // setButtonTint takes its arguments in the order text, image, carousel, logo, so
                // here only the carousel button is painted as selected.
                setButtonTint(R.drawable.default_list_tem_bg, R.drawable.default_list_tem_bg, R.drawable.selected_list_item_bg, R.drawable.default_list_tem_bg);
                // Hides the text list and the image preview and shows only the carousel grid.
                setViewsVisibility(View.GONE, View.GONE, View.VISIBLE);

                break;
            }


            // an unknown id falls through to the text display
            default: {
                // Shows a short notice before the text-mode code below runs.
                Toast.makeText(bActivity, "invalid", Toast.LENGTH_SHORT).show();
            }

            case R.id.btnTextDisplay: {
                displayViewId = id;
                setButtonTint(R.drawable.selected_list_item_bg, R.drawable.default_list_tem_bg, R.drawable.default_list_tem_bg, R.drawable.default_list_tem_bg);
                setViewsVisibility(View.VISIBLE, View.GONE, View.GONE);

                // Refreshes the text list so it reflects textDisplaySparse after the panel becomes
                // visible.
                notifyDisplayTextAdapter();
                break;
            }


            case R.id.btnImageDisplay: {
                displayViewId = id;
                setButtonTint(R.drawable.default_list_tem_bg, R.drawable.selected_list_item_bg, R.drawable.default_list_tem_bg, R.drawable.default_list_tem_bg);
                // The stored image URL goes into the editable field first, and the load then reads
                // it back from the field. That way the preview and a later setDigitalDisplay both
                // work from what the field shows.
                digitalDisplayImageUrl.setText(cdsServices.getDigitalDisplayImageUrl());
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                if (!Util.isEmptyString(imageUrl)) {
                    // Glide loads asynchronously, and the preview changes only when setResource
                    // receives the decoded bitmap. With an empty URL no load starts and the image
                    // view keeps whatever it showed before. RESOURCE caching stores the decoded,
                    // fit-centred result.
                    GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new BitmapImageViewTarget(digitalDisplayImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bitmap = resource;
                                    digitalDisplayImage.setImageBitmap(bitmap);
                                    digitalDisplayImage.setVisibility(View.VISIBLE);
                                }
                            });
                }
                // Shows the image preview and its URL field, and hides the text list and the
                // carousel.
                setViewsVisibility(View.GONE, View.VISIBLE, View.GONE);
                break;
            }


            case R.id.btnCompanyLogoDisplay: {
                // Here the tint comes before displayViewId is recorded. The order is harmless
                // because setButtonTint never reads displayViewId.
                setButtonTint(R.drawable.default_list_tem_bg, R.drawable.default_list_tem_bg, R.drawable.default_list_tem_bg, R.drawable.selected_list_item_bg);
                displayViewId = id;
                // Logo mode fills the same field and preview as image mode, but from the stored
                // store logo rather than from the display image URL.
                digitalDisplayImageUrl.setText(cdsServices.getStoreLogo());
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                if (!Util.isEmptyString(imageUrl)) {
                    GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new BitmapImageViewTarget(digitalDisplayImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bitmap = resource;
                                    digitalDisplayImage.setImageBitmap(bitmap);
                                    digitalDisplayImage.setVisibility(View.VISIBLE);
                                }
                            });
                }
                setViewsVisibility(View.GONE, View.VISIBLE, View.GONE);
                break;
            }


            case R.id.setDisplayButton: {
                // Applies whichever mode was last recorded, together with the content currently
                // shown for it.
                setDigitalDisplay(displayViewId);
                break;
            }
        }
    }

    /**
     * Opens the image picker for one image, with camera capture and folder browsing and without
     * video. The chosen image arrives in onActivityResult.
     */
    private void itemImageSelectionOptionDialog() {

        ImagePicker.create(this)
                .returnMode(ReturnMode.ALL)
                .folderMode(true) // set folder mode
                .imageLoader(new CustomImageLoader()) // set image loader
                .toolbarFolderTitle("Folder") // folder selection title
                .toolbarImageTitle("Tap to select") // image selection title
                .toolbarArrowColor(Color.BLACK) // Toolbar 'up' arrow color
                .includeVideo(false) // images only
                .single() // single mode
                .showCamera(true) // show camera
                .imageDirectory("Camera") // directory name for captured image
                .enableLog(false)
                .start(); // start image picker activity
    }

    /**
     * Handles two independent results, an image from the picker and a product id for the carousel.
     * Both checks run for every result, and super is called after both.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Null when the picker returned without an image, in which case the preview and field
            // are left unchanged.
            Image image = ImagePicker.getFirstImageOrNull(data);

            if (image != null) {
                // The local file path replaces the URL in the field. A later setDigitalDisplay in
                // image or logo mode therefore saves this path, and Glide loads it from disk for
                // the preview.
                digitalDisplayImageUrl.setText(image.getPath());
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                if (!Util.isEmptyString(imageUrl)) {
                    GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new BitmapImageViewTarget(digitalDisplayImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bitmap = resource;
                                    digitalDisplayImage.setImageBitmap(bitmap);
                                    digitalDisplayImage.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }
        }

        if (requestCode == REQUEST_FOR_ACTIVITY_CODE && resultCode == Activity.RESULT_OK) {

            // The product id is resolved asynchronously through ControllerItem. A found product is
            // added to the carousel adapter, and a null entity is ignored. The carousel reaches
            // the display only when setDisplayButton is pressed in carousel mode.
            String productId = data.getStringExtra("productId");
            ControllerItem.getInstance().getProductById(productId, entity -> {
                if (entity != null) {
                    displayCarouselAdapter.assignProduct(entity);
                }
            });
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Saves a mode code and then that mode's content. For example, image mode with a non-empty
     * field writes type 2, saves the URL, and later passes the loaded bitmap to
     * setDigitalImageDisplay. Logo mode saves the field text as the store logo without an
     * emptiness check, while image mode skips both the save and the load when the field is empty.
     */
    private void setDigitalDisplay(int displayViewId) {
        switch (displayViewId) {
            case R.id.btnCarouselDisplay: { //carousel
                cdsServices.setDigitalDisplayType(4);
                if (displayCarouselAdapter != null) {
                    // The carousel adapter pushes its own product list to the display, and when
                    // the adapter is null only the type is written.
                    displayCarouselAdapter.setToCustomerDisplayScreen();
                }
                break;
            }
            case R.id.btnCompanyLogoDisplay: { //logo
                cdsServices.setDigitalDisplayType(1);
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                cdsServices.setStoreLogo(imageUrl);
                break;
            }

            case R.id.btnImageDisplay: { //image
                cdsServices.setDigitalDisplayType(2);
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                if (!Util.isEmptyString(imageUrl)) {
                    cdsServices.setDigitalDisplayImageUrl(imageUrl);
                    // A RequestFutureTarget with a fixed 1028 by 800 size receives the bitmap with
                    // no view attached. onResourceReady fetches CDSServices through the
                    // application context to store the bitmap.
                    GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new RequestFutureTarget<Bitmap>(1028, 800) {
                                @Override
                                public synchronized void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    CDSServices.getInstance(AlbeZoApp.getAppContext()).setDigitalImageDisplay(resource);
                                }
                            });
                }
                break;
            }
            case R.id.btnTextDisplay: {//text
                cdsServices.setDigitalDisplayType(3);
                // Without an adapter the raw entries are saved directly. Otherwise the adapter
                // sends its current data to the display.
                if (displayTextAdapter == null) {
                    cdsServices.setDigitalTextDisplay(textDisplaySparse);
                } else {
                    displayTextAdapter.setToCustomerDisplayScreen();
                }

            }
        }
    }


    /**
     * The text scroll and its list share one visibility, the preview image and its URL field share
     * another, and the carousel grid has its own.
     */
    private void setViewsVisibility(int textDisplayScrollVisibility, int digitalDisplayImageVisibility, int recyclerCarouselViewVisibility) {
        textDisplayScroll.setVisibility(textDisplayScrollVisibility);
        recyclerTextDisplayView.setVisibility(textDisplayScrollVisibility);

        digitalDisplayImage.setVisibility(digitalDisplayImageVisibility);
        digitalDisplayImageUrl.setVisibility(digitalDisplayImageVisibility);

        recyclerCarouselView.setVisibility(recyclerCarouselViewVisibility);

    }

    /**
     * Selects text mode and repaints all four buttons to match. Unselected text here uses
     * ef_colorPrimary, whereas setButtonTint uses colorPrimary.
     */
    private void setdefaultDigitalButtons() {
        displayViewId = R.id.btnTextDisplay;
        btnTextDisplay.setBackgroundResource(R.drawable.selected_list_item_bg);
        btnTextDisplay.setTextColor(ContextCompat.getColor(context, R.color.white));

        btnImageDisplay.setBackgroundResource(R.drawable.default_list_tem_bg);
        btnImageDisplay.setTextColor(ContextCompat.getColor(context, R.color.ef_colorPrimary));

        btnCarouselDisplay.setBackgroundResource(R.drawable.default_list_tem_bg);
        btnCarouselDisplay.setTextColor(ContextCompat.getColor(context, R.color.ef_colorPrimary));

        btnCompanyLogoDisplay.setBackgroundResource(R.drawable.default_list_tem_bg);
        btnCompanyLogoDisplay.setTextColor(ContextCompat.getColor(context, R.color.ef_colorPrimary));
    }


    /**
     * Takes four background drawables in the order text, image, carousel, logo. Text colours
     * follow the first argument equal to the selected drawable, checked in that order: that button
     * turns white and the others colorPrimary. If none is selected, the text colours stay as they
     * were while the backgrounds are still applied.
     */
    private void setButtonTint(int textButton, int imageButton, int carouselButton, int logoButton) {

        if (textButton == R.drawable.selected_list_item_bg) {
            btnTextDisplay.setTextColor(ContextCompat.getColor(context, R.color.white));
            btnImageDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnCarouselDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnCompanyLogoDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else if (imageButton == R.drawable.selected_list_item_bg) {
            btnImageDisplay.setTextColor(ContextCompat.getColor(context, R.color.white));
            btnTextDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnCarouselDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnCompanyLogoDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else if (carouselButton == R.drawable.selected_list_item_bg) {
            btnCarouselDisplay.setTextColor(ContextCompat.getColor(context, R.color.white));
            btnImageDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnTextDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnCompanyLogoDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else if (logoButton == R.drawable.selected_list_item_bg) {
            btnCompanyLogoDisplay.setTextColor(ContextCompat.getColor(context, R.color.white));
            btnCarouselDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnImageDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            btnTextDisplay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        btnTextDisplay.setBackgroundResource(textButton);
        btnImageDisplay.setBackgroundResource(imageButton);
        btnCarouselDisplay.setBackgroundResource(carouselButton);
        btnCompanyLogoDisplay.setBackgroundResource(logoButton);
    }

    /**
     * Guards against a call made before initRightViews has created the adapter.
     */
    private void notifyDisplayTextAdapter() {
        if (displayTextAdapter != null) {
            displayTextAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replays the stored mode through onViewClicked so the buttons, displayViewId and preview
     * panels all match it. The image and logo cases then reload the preview and write the URL
     * back. A stored type matching no case selects nothing, and displayViewId keeps its default.
     */
    private void setDefaultData() {

        int id = cdsServices.getDigitalDisplayType();

        switch (id) {

            case DigitalDisplayType.COMPANY_LOGO: {
                onViewClicked(R.id.btnCompanyLogoDisplay);
                digitalDisplayImageUrl.setText(cdsServices.getStoreLogo());
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                if (!Util.isEmptyString(imageUrl)) {
                    // In logo mode the logo URL is also written to the digital display image URL
                    // setting.
                    cdsServices.setDigitalDisplayImageUrl(imageUrl);
                    GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new BitmapImageViewTarget(digitalDisplayImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bitmap = resource;
                                    digitalDisplayImage.setImageBitmap(bitmap);
                                    digitalDisplayImage.setVisibility(View.VISIBLE);
                                }
                            });
                }

                break;
            }
            case DigitalDisplayType.IMAGE: {
                onViewClicked(R.id.btnImageDisplay);
                digitalDisplayImageUrl.setText(cdsServices.getDigitalDisplayImageUrl());
                String imageUrl = Util.validateNull(digitalDisplayImageUrl.getText());
                if (!Util.isEmptyString(imageUrl)) {
                    cdsServices.setDigitalDisplayImageUrl(imageUrl);
                    GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new BitmapImageViewTarget(digitalDisplayImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    bitmap = resource;
                                    digitalDisplayImage.setImageBitmap(bitmap);
                                    digitalDisplayImage.setVisibility(View.VISIBLE);
                                }
                            });
                } else {
                    // With no stored image, the preview is hidden again after the replayed click
                    // made it visible.
                    digitalDisplayImage.setVisibility(View.GONE);
                }
                break;
            }
            case DigitalDisplayType.TEXT: {
                onViewClicked(R.id.btnTextDisplay);
                // Refreshes the text list a second time, after the one done inside the replayed
                // click.
                notifyDisplayTextAdapter();
                break;
            }
            case DigitalDisplayType.CAROUSEL: {
                onViewClicked(R.id.btnCarouselDisplay);
                // Refreshes the carousel grid so it shows the products loaded in initRightViews.
                notifyDisplayTextCarousel();
                break;
            }
        }
    }

    private void notifyDisplayTextCarousel() {
        if (displayCarouselAdapter != null) {
            displayCarouselAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saving in onStop keeps the web URL whenever the screen is left or sent to the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        saveData();
    }

    /**
     * Only a non-empty URL is saved, so clearing the field leaves the previously stored URL in
     * place.
     */
    private void saveData() {
        String cdsWebUrl = edtWebViewUrl.getText().toString();
        if (!Util.isEmptyString(cdsWebUrl)) {
            cdsServices.setStoreInfoWebUrl(cdsWebUrl);
        }
    }
}
