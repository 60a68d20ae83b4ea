/*
 * Shows up to three products on a secondary display, filling a fixed slot of name, image, extended
 * description and selling price for each of the first three list entries. The constructor sets the
 * layout, looks up every view, then calls setCarouselItems. That method can be called again later
 * to refill the slots. Each fill first reapplies light or dark colours from the stored theme
 * preference, so a theme change takes effect on the next call.
 */
package com.albezo.sdk.cds.presentation;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.albezo.sdk.cds.GlideImageLoader;
import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.model.Product;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.sdk.cds.util.Util;

import java.util.List;

/**
 * A Carousel presentation which is made up of a set of view components.
 * This class will be instantiated to show Carousel.
 */
public class CarouselPresentation extends Presentation {

    private static final String TAG = "CarouselPresentation";

    private Context context;


    private AppCompatTextView product1Name,product1Description,product1Price;
    private AppCompatTextView product2Name,product2Description,product2Price;
    private AppCompatTextView product3Name,product3Description,product3Price;

    private AppCompatImageView product1Image, product2Image, product3Image;

    private AppCompatTextView poweredByAlbezo, textThanksMessage;

    /**
     * Creates a new carousel view Presentation.
     *
     * @param context The context in which the presentation should be shown.
     * @param display The display to show the carousel.
     */
    public CarouselPresentation(Context context, Display display, List<Product> productList) {
        // Presentation binds the dialog to the given Display; setContentView must run before
        // initViews so findViewById can find the layout's views.
        super(context, display);
        setContentView(R.layout.layout_carousel_presentation);
        // Stored before setCarouselItems runs, because that method needs it for the theme
        // preference, colour resources and image loading.
        this.context = context;
        initViews();
        setCarouselItems(productList);
    }

    private void initViews() {
        product1Name = findViewById(R.id.product1Name);
        product1Image = findViewById(R.id.product1Image);
        product1Description = findViewById(R.id.product1Description);
        product1Price = findViewById(R.id.product1Price);
        product2Name = findViewById(R.id.product2Name);
        product2Image = findViewById(R.id.product2Image);
        product2Description = findViewById(R.id.product2Description);
        product2Price = findViewById(R.id.product2Price);
        product3Name = findViewById(R.id.product3Name);
        product3Image = findViewById(R.id.product3Image);
        product3Description = findViewById(R.id.product3Description);
        product3Price = findViewById(R.id.product3Price);
        textThanksMessage = findViewById(R.id.textThanksMessage);
        poweredByAlbezo = findViewById(R.id.poweredByAlbezo);
    }

    /**
     * Picks a colour pair from the stored preference: a light background gets dark text, and dark
     * mode gets the reverse. Only the root background, the thanks message and the powered-by label
     * are recoloured; the product texts keep the layout's colours.
     */
    private void setAppTheme(){
        if(PreferenceManager.isLightModeTheme(context)){
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            textThanksMessage.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
            poweredByAlbezo.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        }else{
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            textThanksMessage.setTextColor(context.getResources().getColor(R.color.colorLightBg));
            poweredByAlbezo.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }
    }

    public void setCarouselItems(List<Product> productList){
        setAppTheme();
        // A null or empty list leaves every slot as it was after theming, keeping whatever text
        // and images it held.
        if(productList != null && !productList.isEmpty()){
            for(int i =0; i<productList.size(); i++){
                Product product = productList.get(i);
                // The index picks the slot. With five products, entries 0 to 2 fill slots 1 to 3,
                // and entries 3 and 4 match no case and are skipped. With two products, slot 3 is
                // left unchanged.
                switch (i){
                    case 0:
                        product1Name.setText(product.getName());
                        // The image loads only when a URL is present; otherwise the slot keeps
                        // whatever image it already shows.
                        if(!Util.isEmpty(product.getImageUrl())){
                            GlideImageLoader.loadImage(context,product1Image,product.getImageUrl());
                        }
                        product1Description.setText(product.getExtDescription());
                        // The price is shown as the raw String.valueOf result, with no currency or
                        // decimal formatting.
                        product1Price.setText(String.valueOf(product.getSellingPrice()));
                        break;
                    case 1:
                        product2Name.setText(product.getName());
                        if(!Util.isEmpty(product.getImageUrl())){
                            GlideImageLoader.loadImage(context,product2Image,product.getImageUrl());
                        }
                        product2Description.setText(product.getExtDescription());
                        product2Price.setText(String.valueOf(product.getSellingPrice()));
                        break;
                    case 2:
                        product3Name.setText(product.getName());
                        if(!Util.isEmpty(product.getImageUrl())){
                            GlideImageLoader.loadImage(context,product3Image,product.getImageUrl());
                        }
                        product3Description.setText(product.getExtDescription());
                        product3Price.setText(String.valueOf(product.getSellingPrice()));
                        break;
                }
            }
        }

    }



}
