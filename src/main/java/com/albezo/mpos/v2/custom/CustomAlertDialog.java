/*
 * A Dialog whose whole layout is built in code: an optional header, a title, a message, a
 * single-choice list, and a row with cancel and confirm buttons. The constructor fixes the type,
 * colours the title for error and success, and sets the default title. Callers then fill in texts
 * and reveal buttons with the setters before calling show(). A button click goes to its stored
 * listener, or dismisses the dialog if none is set, and the select listener turns a confirm click
 * into the checked list position. show() starts the auto-close timer on a main-thread handler.
 */
package com.albezo.mpos.v2.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The app's alert dialog. The type picks its look and default title: 0 normal (a message, with
 * an optional header), 1 error, 2 success, 4 a message with custom buttons, 7 a single-choice
 * list. Both buttons start hidden; each shows when asked and, with no listener, dismisses the
 * dialog. With an auto-close time (seconds) the dialog dismisses itself that long after show().
 */
public class CustomAlertDialog extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int CUSTOM_BUTTON_TYPE = 4;
    public static final int SELECT_TYPE = 7;

    public interface OnCustomClickListener {
        void onClick(CustomAlertDialog dialog);
    }

    /**
     * For the list dialog: gets the position chosen in the list (-1 when none is).
     */
    public interface OnCustomSelectClickListener extends OnCustomClickListener {
        /**
         * This is the only abstract method, so a lambda can implement it. It also serves as an
         * OnCustomClickListener, because the default method below passes the checked position on.
         */
        void onClick(int position);

        @Override
        default void onClick(CustomAlertDialog dialog) {
            onClick(dialog.getSelectWhich());
        }
    }

    private final int alertType;
    /**
     * Seconds before the dialog closes itself; 0 or less turns auto-close off.
     */
    private final int autoCloseTime;
    /**
     * Bound to the main looper, so the delayed dismiss always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView headerTextView;
    private final TextView titleTextView;
    private final TextView contentTextView;
    private final ListView selectListView;
    private final Button cancelButton;
    private final Button confirmButton;
    private OnCustomClickListener cancelClickListener;
    private OnCustomClickListener confirmClickListener;

    public CustomAlertDialog(Context context, int alertType) {
        this(context, alertType, 0);
    }

    public CustomAlertDialog(Context context, int alertType, int autoCloseTime) {
        super(context);
        this.alertType = alertType;
        this.autoCloseTime = autoCloseTime;
        // This must be requested before setContentView. It removes the platform title bar so only
        // the custom title shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);

        headerTextView = addText(root, 20, true);
        headerTextView.setVisibility(View.GONE);
        titleTextView = addText(root, 20, true);
        if (alertType == ERROR_TYPE) {
            titleTextView.setTextColor(Color.rgb(0xD3, 0x2F, 0x2F));
        } else if (alertType == SUCCESS_TYPE) {
            titleTextView.setTextColor(Color.rgb(0x38, 0x8E, 0x3C));
        }
        // Types without a default title, such as 4 and 7, get null here, which setText turns into
        // a hidden title view.
        setTitleText(defaultTitle(alertType));
        contentTextView = addText(root, 16, false);
        contentTextView.setVisibility(View.GONE);

        selectListView = new ListView(context);
        selectListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The list is shown only for the select type; other types keep it hidden even if items are
        // set.
        selectListView.setVisibility(alertType == SELECT_TYPE ? View.VISIBLE : View.GONE);
        root.addView(selectListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, padding / 2, 0, 0);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setVisibility(View.GONE);
        // With no listener the button just dismisses the dialog. A listener replaces that
        // behaviour, so it must dismiss the dialog itself if the dialog should close.
        cancelButton.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        confirmButton = new Button(context);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(this);
            } else {
                dismiss();
            }
        });
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * CUSTOM_BUTTON_TYPE, SELECT_TYPE and any other number fall to default and get no title.
     */
    private static String defaultTitle(int alertType) {
        switch (alertType) {
            case ERROR_TYPE:
                return "Error";
            case SUCCESS_TYPE:
                return "Success";
            case NORMAL_TYPE:
                return "Alert";
            default:
                return null;
        }
    }

    private static int dp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private static TextView addText(LinearLayout root, int sizeSp, boolean bold) {
        TextView textView = new TextView(root.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        if (bold) textView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        // Null or empty text hides the view, so setting "" removes the line and leaves no gap.
        textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        if (autoCloseTime > 0) {
            // Clearing pending callbacks first stops an older timer from a previous show() from
            // closing the dialog early.
            handler.removeCallbacksAndMessages(null);
            // The isShowing check skips the dismiss when a button has already closed the dialog.
            // With autoCloseTime 3 the post fires 3000 ms after show().
            handler.postDelayed(() -> {
                if (isShowing()) dismiss();
            }, autoCloseTime * 1000L);
        }
    }

    public void setTitleText(String text) {
        setText(titleTextView, text);
    }

    public void setHeaderText(String text) {
        // Unlike the title and content setters, this does not change visibility;
        // showHeaderText(true) is still needed for the header to appear.
        headerTextView.setText(text);
    }

    public void showHeaderText(boolean isShow) {
        headerTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setContentText(String text) {
        setText(contentTextView, text);
    }

    public void showContentText(boolean isShow) {
        contentTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The message of a normal dialog: it takes the place of the default title.
     */
    public void setNormalText(String text) {
        // This hides the title even for the error and success types, and the message then shows in
        // the content view. A later setTitleText with non-empty text would show the title again.
        titleTextView.setVisibility(View.GONE);
        setText(contentTextView, text);
    }

    public void setSelectItems(String[] items) {
        // Rows use the platform single-choice layout, so the checked row shows a radio mark.
        selectListView.setAdapter(new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_single_choice, items));
    }

    public int getSelectWhich() {
        // Returns -1 when nothing is checked, including when no items were set.
        return selectListView.getCheckedItemPosition();
    }

    public void showCancelButton(boolean isShow) {
        cancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showConfirmButton(boolean isShow) {
        confirmButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelClickListener(OnCustomClickListener listener) {
        this.cancelClickListener = listener;
    }

    public void setConfirmClickListener(OnCustomClickListener listener) {
        this.confirmClickListener = listener;
    }
}
