/*
 * Shows either a single bitmap or up to five styled text lines on a secondary display, using one
 * layout that holds both an image view and a text container. Each of the two constructors sets the
 * layout, looks up the views and runs the matching setter. Either setter can be called later to
 * switch modes, since each one reapplies the theme and swaps which of the image and the text
 * container is visible. Text entries reach a line view by their line number, not by their position
 * in the array.
 */
package com.albezo.sdk.cds.presentation;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.enums.LineNumberDef;
import com.albezo.sdk.cds.model.DigitalTextDisplay;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.sdk.cds.util.Util;

/**
 * A Image & Text presentation which is made up of a set of view components.
 * This class will be instantiated to show Image & Text on Digital Display.
 */
public class ImageAndTextPresentation extends Presentation {

    private static final String TAG = "ImageAndTextPresentation";

    private Context context;

    private AppCompatImageView imageDisplay;

    private LinearLayout lLayTextDisplay;
    private AppCompatTextView textLine1,textLine2,textLine3,textLine4,textLine5;
    private AppCompatTextView poweredByAlbezo, textThanksMessage;


    /**
     * Image-mode constructor; a null bitmap still switches to image mode, just without setting an
     * image.
     */
    public ImageAndTextPresentation(Context outerContext, Display display, Bitmap imageBitmap) {
        super(outerContext, display);
        setContentView(R.layout.layout_image_and_text);
        this.context = outerContext;
        initViews();
        setDigitalImageBitmap(imageBitmap);
    }

    /**
     * Text-mode constructor; the SparseArray must be non-null, because setDigitalTextView reads
     * its size directly.
     */
    public ImageAndTextPresentation(Context outerContext, Display display,
                                    SparseArray<DigitalTextDisplay> digitalTextDisplays) {

        super(outerContext, display);
        setContentView(R.layout.layout_image_and_text);
        this.context = outerContext;
        initViews();
        setDigitalTextView(digitalTextDisplays);
    }

    private void initViews() {

        imageDisplay = findViewById(R.id.imageDisplay);

        lLayTextDisplay = findViewById(R.id.lLayTextDisplay);
        textLine1 = findViewById(R.id.textLine1);
        textLine2 = findViewById(R.id.textLine2);
        textLine3 = findViewById(R.id.textLine3);
        textLine4 = findViewById(R.id.textLine4);
        textLine5 = findViewById(R.id.textLine5);

        textThanksMessage = findViewById(R.id.textThanksMessage);
        poweredByAlbezo = findViewById(R.id.poweredByAlbezo);
    }


    /**
     * Only the root background, the thanks message and the powered-by label follow the stored
     * theme; each text line's colour comes from its DigitalTextDisplay instead.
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

    public void setDigitalImageBitmap(Bitmap imageBitmap) {
        setAppTheme();
        imageDisplay.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the hidden text container takes no space in the layout.
        lLayTextDisplay.setVisibility(View.GONE);
        if(imageBitmap !=null) {
            imageDisplay.setImageBitmap(imageBitmap);
        }
    }

    public void setDigitalTextView(SparseArray<DigitalTextDisplay> digitalTextDisplayList) {
        setAppTheme();
        imageDisplay.setVisibility(View.GONE);
        lLayTextDisplay.setVisibility(View.VISIBLE);
        // Walks by index and resolves each entry through keyAt, so keys need not be contiguous:
        // entries keyed 3 and 7 are both visited. Two entries with the same line number both style
        // that line, and the one with the higher key wins.
        for (int i=0;i<digitalTextDisplayList.size();i++) {
            DigitalTextDisplay digitalTextDisplay = digitalTextDisplayList.get(digitalTextDisplayList.keyAt(i));
            // A line number outside 1 to 5 matches no case and is ignored; a line with no entry
            // keeps its previous text and visibility.
            switch (digitalTextDisplay.getLineNumber()){
                case LineNumberDef.LINE1:
                    setDigitalTextViewStyles(textLine1, digitalTextDisplay);
                    break;
                case LineNumberDef.LINE2:
                    setDigitalTextViewStyles(textLine2,digitalTextDisplay);
                    break;
                case LineNumberDef.LINE3:
                    setDigitalTextViewStyles(textLine3, digitalTextDisplay);
                    break;
                case LineNumberDef.LINE4:
                    setDigitalTextViewStyles(textLine4, digitalTextDisplay);
                    break;
                case LineNumberDef.LINE5:
                    setDigitalTextViewStyles(textLine5, digitalTextDisplay);
                    break;
            }
        }
    }

    private void setDigitalTextViewStyles(AppCompatTextView textView, DigitalTextDisplay digitalTextDisplay) {
        // An empty description hides the line with GONE so the other lines close up; only
        // non-empty text gets styled.
        if (Util.isEmpty(digitalTextDisplay.getTextDescription())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(digitalTextDisplay.getTextDescription());
            textView.setTextColor(digitalTextDisplay.getTextColor());
            // The single-argument setTextSize reads the value as scaled pixels (sp). The style is
            // applied as a Typeface style flag on the default typeface, and the alignment value is
            // passed straight through as gravity.
            textView.setTextSize(digitalTextDisplay.getTextSize());
            textView.setTypeface(Typeface.DEFAULT, digitalTextDisplay.getTextStyle());
            textView.setGravity(digitalTextDisplay.getTextAlignment());
        }
    }



}
