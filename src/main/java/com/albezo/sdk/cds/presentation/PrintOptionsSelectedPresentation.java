/*
 * Shows an on-screen keyboard on a secondary display where the customer types an address and may
 * give a star rating, then reports both through PrintOptionsSelectedCallback. Each key press goes
 * to onClick, which rebuilds the text of inputEmail from its current text plus that key's
 * character or edit action. Tapping the text field itself only opens or closes the keyboard sheet.
 * The rating lives in the static TransactionPresentation.ratingPoints, shared with the transaction
 * and welcome screens. A rating given there shows up here, and every submit resets it to 0.
 * initViews reads printOption and emailId once, so they must be set before onCreate runs.
 */
package com.albezo.sdk.cds.presentation;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.sdk.cds.storage.PreferenceManager;
import com.albezo.sdk.cds.util.Util;

public class PrintOptionsSelectedPresentation extends Presentation implements View.OnClickListener {

    private Context context;
    /**
     * Only the values 3 and 2 change the submit button label in initViews; any other value keeps
     * the label from the layout.
     */
    private int printOption;
    /**
     * When empty by Util.isEmpty, onCreate forces the soft keyboard visible; when null, initViews
     * gives the input focus instead of filling it.
     */
    private String emailId;
    private View bottomSheet;
    private AppCompatRatingBar ratingBar;
    private AppCompatButton inputEmail, emailBtn;
    /**
     * Starts expanded in initViews; taps on inputEmail switch it between collapsed and expanded.
     */
    private BottomSheetBehavior keyboardBehavior;

    /**
     * Read at click time rather than copied into the listeners, so a callback replaced by
     * setSelectedPrintOptions is used by the next submit.
     */
    private PrintOptionsSelectedCallback callback;

    public PrintOptionsSelectedPresentation(Context context, Display display, int printOption, String emailId, PrintOptionsSelectedCallback callback) {
        super(context, display);
        this.context = context;
        this.printOption = printOption;
        this.emailId = emailId;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_selected_print_option);
        final Window window = getWindow();
        if (window != null) {
            // The soft input mode is set only when a window exists and no address was passed in,
            // so a prefilled screen does not raise the system keyboard.
            if (Util.isEmpty(emailId))
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Must follow setContentView, because every findViewById in initViews searches the layout
        // inflated there.
        initViews();
    }

    /**
     * Only updates fields and touches no views. After onCreate, a new printOption or emailId
     * changes nothing on screen; the callback takes effect on the next submit.
     */
    public void setSelectedPrintOptions(Context context, int printOption, String emailId, PrintOptionsSelectedCallback callback) {
        this.context = context;
        this.printOption = printOption;
        this.emailId = emailId;
        this.callback = callback;
    }

    private void initViews() {
        // The key listeners use inputEmail only when clicked, and it has been assigned further
        // down by then.
        setOnClickListenerOnKeys();
        bottomSheet = findViewById(R.id.bottomSheet);
        keyboardBehavior = BottomSheetBehavior.from(bottomSheet);
        keyboardBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        ratingBar = findViewById(R.id.ratingBar);
        inputEmail = findViewById(R.id.inputEmail);
        emailBtn = findViewById(R.id.emailBtn);
        // A null emailId requests focus. An empty but non-null value is written into the field and
        // gets no focus request, even though onCreate treated it as empty.
        if (emailId != null) {
            inputEmail.setText(emailId);
        } else {
            inputEmail.requestFocus();
        }
        // Value 3 relabels the button with R.string.text and 2 with R.string.email; other values
        // leave it as inflated.
        if (printOption == 3) {
            emailBtn.setText(context.getString(R.string.text));
        } else if (printOption == 2) {
            emailBtn.setText(context.getString(R.string.email));
        }
        if (PreferenceManager.isLightModeTheme(context)) {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
        } else {
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
        }


        // Any state other than collapsed, such as a sheet still settling or being dragged, is sent
        // to collapsed on the tap.
        inputEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyboardBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    keyboardBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    keyboardBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits exactly as key_done does, using the shared rating and the field's
                // current text. It then zeroes the rating so the next transaction does not inherit
                // it.
                callback.onPrintOptionSelect(2, TransactionPresentation.ratingPoints, inputEmail.getText().toString());
                TransactionPresentation.ratingPoints = 0;
            }
        });
        setRatingBar();
    }

    private void setRatingBar() {
        // Starts from the shared value, so a rating given on the transaction screen carries over.
        // Changes here write back into the same static field.
        ratingBar.setRating(TransactionPresentation.ratingPoints);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                TransactionPresentation.ratingPoints = rating;
            }
        });
    }

    /**
     * Every id registered here needs a matching branch in onClick. An id with no branch still
     * reaches the final setText and just rewrites the unchanged text.
     */
    private void setOnClickListenerOnKeys() {
        findViewById(R.id.key_a).setOnClickListener(this);
        findViewById(R.id.key_b).setOnClickListener(this);
        findViewById(R.id.key_c).setOnClickListener(this);
        findViewById(R.id.key_d).setOnClickListener(this);
        findViewById(R.id.key_e).setOnClickListener(this);
        findViewById(R.id.key_f).setOnClickListener(this);
        findViewById(R.id.key_g).setOnClickListener(this);
        findViewById(R.id.key_h).setOnClickListener(this);
        findViewById(R.id.key_i).setOnClickListener(this);
        findViewById(R.id.key_j).setOnClickListener(this);
        findViewById(R.id.key_k).setOnClickListener(this);
        findViewById(R.id.key_l).setOnClickListener(this);
        findViewById(R.id.key_m).setOnClickListener(this);
        findViewById(R.id.key_n).setOnClickListener(this);
        findViewById(R.id.key_o).setOnClickListener(this);
        findViewById(R.id.key_p).setOnClickListener(this);
        findViewById(R.id.key_q).setOnClickListener(this);
        findViewById(R.id.key_r).setOnClickListener(this);
        findViewById(R.id.key_s).setOnClickListener(this);
        findViewById(R.id.key_t).setOnClickListener(this);
        findViewById(R.id.key_u).setOnClickListener(this);
        findViewById(R.id.key_v).setOnClickListener(this);
        findViewById(R.id.key_w).setOnClickListener(this);
        findViewById(R.id.key_x).setOnClickListener(this);
        findViewById(R.id.key_y).setOnClickListener(this);
        findViewById(R.id.key_z).setOnClickListener(this);
        findViewById(R.id.key_dot).setOnClickListener(this);
        findViewById(R.id.key_hyphen).setOnClickListener(this);
        findViewById(R.id.key_underscore).setOnClickListener(this);
        findViewById(R.id.key_space).setOnClickListener(this);
        findViewById(R.id.key_backspace).setOnClickListener(this);
        findViewById(R.id.key_reset).setOnClickListener(this);
        findViewById(R.id.key_at).setOnClickListener(this);
        findViewById(R.id.key_gmail).setOnClickListener(this);
        findViewById(R.id.key_yahoo).setOnClickListener(this);
        findViewById(R.id.key_number1).setOnClickListener(this);
        findViewById(R.id.key_number2).setOnClickListener(this);
        findViewById(R.id.key_number3).setOnClickListener(this);
        findViewById(R.id.key_number4).setOnClickListener(this);
        findViewById(R.id.key_number5).setOnClickListener(this);
        findViewById(R.id.key_number6).setOnClickListener(this);
        findViewById(R.id.key_number7).setOnClickListener(this);
        findViewById(R.id.key_number8).setOnClickListener(this);
        findViewById(R.id.key_number9).setOnClickListener(this);
        findViewById(R.id.key_number0).setOnClickListener(this);
        findViewById(R.id.key_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Starts from the field's current text on every press, so the result builds on whatever
        // the field holds, including a prefilled emailId.
        String email = inputEmail.getText().toString();
        int id = view.getId();
        // Returns before the final setText, so the field is not rewritten after submitting.
        if (id == R.id.key_done) {
            callback.onPrintOptionSelect(2, TransactionPresentation.ratingPoints, inputEmail.getText().toString());
            TransactionPresentation.ratingPoints = 0;
            return;
        } else if (id == R.id.key_a) {
            // Letter keys append uppercase only; there is no lowercase path.
            email = email + "A";
        } else if (id == R.id.key_b) {
            email = email + "B";
        } else if (id == R.id.key_c) {
            email = email + "C";
        } else if (id == R.id.key_d) {
            email = email + "D";
        } else if (id == R.id.key_e) {
            email = email + "E";
        } else if (id == R.id.key_f) {
            email = email + "F";
        } else if (id == R.id.key_g) {
            email = email + "G";
        } else if (id == R.id.key_h) {
            email = email + "H";
        } else if (id == R.id.key_i) {
            email = email + "I";
        } else if (id == R.id.key_j) {
            email = email + "J";
        } else if (id == R.id.key_k) {
            email = email + "K";
        } else if (id == R.id.key_l) {
            email = email + "L";
        } else if (id == R.id.key_m) {
            email = email + "M";
        } else if (id == R.id.key_n) {
            email = email + "N";
        } else if (id == R.id.key_o) {
            email = email + "O";
        } else if (id == R.id.key_p) {
            email = email + "P";
        } else if (id == R.id.key_q) {
            email = email + "Q";
        } else if (id == R.id.key_r) {
            email = email + "R";
        } else if (id == R.id.key_s) {
            email = email + "S";
        } else if (id == R.id.key_t) {
            email = email + "T";
        } else if (id == R.id.key_u) {
            email = email + "U";
        } else if (id == R.id.key_v) {
            email = email + "V";
        } else if (id == R.id.key_w) {
            email = email + "W";
        } else if (id == R.id.key_x) {
            email = email + "X";
        } else if (id == R.id.key_y) {
            email = email + "Y";
        } else if (id == R.id.key_z) {
            email = email + "Z";
        } else if (id == R.id.key_dot) {
            email = email + ".";
        } else if (id == R.id.key_hyphen) {
            email = email + "-";
        } else if (id == R.id.key_underscore) {
            email = email + "_";
        } else if (id == R.id.key_number1) {
            email = email + "1";
        } else if (id == R.id.key_number2) {
            email = email + "2";
        } else if (id == R.id.key_number3) {
            email = email + "3";
        } else if (id == R.id.key_number4) {
            email = email + "4";
        } else if (id == R.id.key_number5) {
            email = email + "5";
        } else if (id == R.id.key_number6) {
            email = email + "6";
        } else if (id == R.id.key_number7) {
            email = email + "7";
        } else if (id == R.id.key_number8) {
            email = email + "8";
        } else if (id == R.id.key_number9) {
            email = email + "9";
        } else if (id == R.id.key_number0) {
            email = email + "0";
        } else if (id == R.id.key_gmail) {
            if (email.endsWith("@YAHOO.COM")) {
                email = email.replace("@YAHOO.COM", "");
            }
            if (!email.endsWith("@GMAIL.COM")) {
                if (!email.trim().isEmpty()) email = email + "@GMAIL.COM";
            }
        } else if (id == R.id.key_yahoo) {
            if (email.endsWith("@GMAIL.COM")) {
                email = email.replace("@GMAIL.COM", "");
            }
            if (!email.endsWith("@YAHOO.COM")) {
                if (!email.trim().isEmpty()) email = email + "@YAHOO.COM";
            }
        } else if (id == R.id.key_at) {
            // "@" is refused on blank text, like the domain keys, but may be added repeatedly once
            // some text exists.
            if (!email.trim().isEmpty()) email = email + "@";
        } else if (id == R.id.key_space) {
            email = email + " ";
        } else if (id == R.id.key_backspace) {
            // Backspace removes a whole domain suffix in one press; see removeLastChar.
            email = removeLastChar(email);
        } else if (id == R.id.key_reset) {
            email = "";
        }
        // Reached by every key except key_done, so the field always shows the rebuilt string.
        inputEmail.setText(email);
    }

    private String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        } else if (s.endsWith("@GMAIL.COM")) {
            return s.replace("@GMAIL.COM", "");
        } else if (s.endsWith("@YAHOO.COM")) {
            return s.replace("@YAHOO.COM", "");
        }
        return s.substring(0, s.length() - 1);
    }
}
