/*
 * Shows the app's message, confirmation, selection, list, date, progress and text-entry dialogs,
 * and posts a system notification when a message dialog cannot be shown. Most message helpers
 * build a CustomAlertDialog from a context and an integer type (0, 1, 2, 4 or 7 here), sometimes
 * with an auto-close time, then set its texts, buttons and click listeners. The list, text-entry,
 * date and progress helpers use the platform AlertDialog, DatePickerDialog and ProgressDialog.
 * Short overloads fill in defaults and call a fuller overload. Many helpers hand their work to
 * AlbeZoApp's runOnUiThread and first check that the context is a live Activity, and several then
 * fall back to showNotification; the rest build the dialog directly on the calling thread.
 */
package com.albezo.mpos.v2.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.mpos.v2.activity.LoginActivity;
import com.albezo.mpos.v2.activity.PinLoginActivity;
import com.albezo.mpos.v2.storage.CommonPreferences;
import com.albezo.mpos.v2.util.Util;

import java.util.Objects;

import timber.log.Timber;

public class DialogUtils {
    private static final String TAG = "DialogUtils";
    /**
     * Auto-close value passed to CustomAlertDialog by showSuccMessage(Context, String); callers
     * may also pass it to the overloads that take an autoCloseTime.
     */
    public static final int DIALOG_SHOW_TIME = 3;


    /**
     * Delegates with a null title and a null dismiss listener, so only the content text and the
     * auto-close time reach the dialog.
     */
    public static void showErrMessage(Context context, String contentText, int autoCloseTime) {
        showErrMessage(context, null, contentText, null, autoCloseTime);
    }

    public static void showErrMessage(Context context, String titleText, String contentText, int autoCloseTime) {
        showErrMessage(context, titleText, contentText, null, autoCloseTime);
    }

    /**
     * Fullest auto-closing error variant: the other two autoCloseTime overloads end here. The
     * dismiss listener is attached last and fires however the dialog closes, whether by the
     * confirm button or by the auto-close timer.
     */
    public static void showErrMessage(Context context, String titleText, String contentText, DialogInterface.OnDismissListener listener, int autoCloseTime) {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            try {
                // The context must be an Activity. Any other Context makes the cast throw, and the
                // catch below turns that into a notification. A finishing Activity is skipped
                // because a dialog cannot be attached to a window that is going away.
                if (context != null && !((Activity) context).isFinishing()) {
                    // Uses error type 1, the value every showErrMessage variant uses, plus the
                    // caller's auto-close time.
                    CustomAlertDialog alert = new CustomAlertDialog(context, 1, autoCloseTime);
                    alert.show();
                    alert.setTitleText(titleText);
                    alert.setContentText(contentText);
                    alert.setCanceledOnTouchOutside(false);
                    // Neither an outside touch nor the back key closes it here, so the confirm
                    // button or the auto-close timer is the only way out.
                    alert.setCancelable(false);
                    alert.showConfirmButton(true);
                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                        alert.dismiss();
                    });
                    // The two shorter overloads pass null here.
                    alert.setOnDismissListener(listener);

                } else {
                    // Null or finishing context: the message goes to the status bar instead of
                    // being lost.
                    showNotification(titleText, contentText);
                }
            } catch (Exception e) {
                // Any failure while building or showing the dialog still surfaces the message as a
                // notification before it is logged.
                showNotification(titleText, contentText);
                e.printStackTrace();
                Timber.e(e, "Error while show dialog ");
            }
        });
    }

    public static void showErrMessage(Context context, String contentText, CustomAlertDialog.OnCustomClickListener listener) {
        // Fixed "ERROR" title; routes to the listener overload, which calls the listener after the
        // dialog closes.
        showErrMessage(context, "ERROR", contentText, listener);
    }

    /**
     * Unlike the variant above, this one blocks only outside-touch dismissal and never calls
     * setCancelable(false). Its only confirm action is closing the dialog.
     */
    public static void showErrMessage(Context context, String titleText, String contentText) {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            try {
                if (context != null && !((Activity) context).isFinishing()) {
                    CustomAlertDialog alert = new CustomAlertDialog(context, 1);
                    alert.show();
                    alert.setTitleText(titleText);
                    alert.setContentText(contentText);
                    alert.setCanceledOnTouchOutside(false);
                    alert.showConfirmButton(true);
                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> alert.dismiss());
                } else {
                    showNotification(titleText, contentText);
                }
            } catch (Exception e) {
                showNotification(titleText, contentText);
                e.printStackTrace();
                Timber.e(e, "Error while show dialog ");
            }
        });
    }

    /**
     * The dialog closes first and then the optional listener runs, so the callback can open a new
     * dialog without stacking on this one.
     */
    public static void showErrMessage(Context context, String titleText, String contentText, CustomAlertDialog.OnCustomClickListener listener) {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            try {
                if (context != null && !((Activity) context).isFinishing()) {
                    CustomAlertDialog alert = new CustomAlertDialog(context, 1);
                    alert.show();
                    alert.setTitleText(titleText);
                    alert.setContentText(contentText);
                    alert.showConfirmButton(true);
                    alert.setCancelable(false);
                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                        alert.dismiss();
                        if (listener != null){
                            listener.onClick(sweetAlertDialog);

                        }
                    });
                } else {
                    showNotification(titleText, contentText);
                }
            } catch (Exception e) {
                showNotification(titleText, contentText);
                e.printStackTrace();
                Timber.e(e, "Error while show dialog ");
            }
        });
    }


    /**
     * Two-button error dialog with caller-chosen labels. Each button dismisses before invoking its
     * optional listener. A null or finishing context shows nothing and posts no notification.
     */
    public static void showErrMessageWithCustomButton(Context context, String titleText, String contentText, String confmBtnTxt, String CancelBtnTxt, CustomAlertDialog.OnCustomClickListener confmClickListener, CustomAlertDialog.OnCustomClickListener cancelClickListener) {
        try {
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                if (context != null && !((Activity) context).isFinishing()) {
                    CustomAlertDialog alert = new CustomAlertDialog(context, 1);
                    alert.show();
                    alert.setTitleText(titleText);
                    alert.setContentText(contentText);
                    alert.showConfirmButton(true);
                    alert.setCancelable(false);
                    alert.setCancelText(CancelBtnTxt);
                    alert.setConfirmText(confmBtnTxt);
                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                        alert.dismiss();
                        if (confmClickListener != null) {
                            confmClickListener.onClick(sweetAlertDialog);
                        }
                    });
                    alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                        alert.dismiss();
                        if (cancelClickListener != null) {
                            cancelClickListener.onClick(sweetAlertDialog);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }


    /**
     * Builds the dialog on the caller's thread so the reference can be returned at once, while
     * showing and wiring happen in the posted task. Type 4 is used only here.
     */
    public static CustomAlertDialog showMessageWithCustomButtonWandReturn(Context context, String titleText, String contentText, String confmBtnTxt, String CancelBtnTxt, CustomAlertDialog.OnCustomClickListener confmClickListener, CustomAlertDialog.OnCustomClickListener cancelClickListener) {
        CustomAlertDialog alert = new CustomAlertDialog(context, 4);

        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            if (context != null && !((Activity) context).isFinishing()) {
                alert.show();
                alert.setTitleText(titleText);
                alert.setContentText(contentText);
                alert.showConfirmButton(true);
                alert.setCancelable(false);
                alert.setCancelText(CancelBtnTxt);
                alert.setConfirmText(confmBtnTxt);
                alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {

                    // With a listener supplied the dialog stays open; the listener or the caller,
                    // through the returned reference, must dismiss it. With no listener the button
                    // just closes it.
                    if (confmClickListener == null) {
                        alert.dismiss();
                    } else {
                        confmClickListener.onClick(sweetAlertDialog);
                    }
                });
                alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {

                    if (cancelClickListener == null) {
                        alert.dismiss();
                    } else {
                        cancelClickListener.onClick(sweetAlertDialog);
                    }
                });
            }
        });
        return alert;
    }


    /**
     * Same two-button, caller-owned-dismissal pattern as above, but the type follows the title and
     * the check is only for a null context, not a finishing one.
     */
    public static CustomAlertDialog showMessageWithCustomButtonAndIcon(Context context, String titleText, String contentText, String confmBtnTxt, String CancelBtnTxt, CustomAlertDialog.OnCustomClickListener confmClickListener, CustomAlertDialog.OnCustomClickListener cancelClickListener) {
        // The exact, case-sensitive title "Success" picks type 2 (as in showSuccMessage); anything
        // else, including "success" or null, picks type 1 (as in showErrMessage).
        CustomAlertDialog alert = new CustomAlertDialog(context, Objects.equals(titleText, "Success") ? 2 : 1);

        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            if (context != null) {
                alert.show();
                alert.setTitleText(titleText);
                alert.setContentText(contentText);
                alert.showConfirmButton(true);
                alert.setCancelable(false);
                alert.setCancelText(CancelBtnTxt);
                alert.setConfirmText(confmBtnTxt);
                alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    if (confmClickListener == null) {
                        alert.dismiss();
                    } else {
                        confmClickListener.onClick(sweetAlertDialog);
                    }

                });
                // The cancel button mirrors confirm: it closes the dialog only when no cancel
                // listener was given.
                alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    if (cancelClickListener == null) {
                        alert.dismiss();
                    } else {
                        cancelClickListener.onClick(sweetAlertDialog);
                    }

                });
            }
        });
        return alert;
    }


    /**
     * One-button error dialog with the fixed title "ERROR". A null or finishing context shows
     * nothing and posts no notification.
     */
    public static void showErrMessage(Context context, String contentText) {
        try {
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                if (context != null && !((Activity) context).isFinishing()) {
                    CustomAlertDialog alert = new CustomAlertDialog(context, 1);
                    alert.show();
                    alert.setTitleText("ERROR");
                    alert.setContentText(contentText);
                    alert.setCanceledOnTouchOutside(false);
                    alert.showConfirmButton(true);
                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> alert.dismiss());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }


    /**
     * The message becomes the dialog title and no confirm button is enabled. It closes after
     * DIALOG_SHOW_TIME or on an outside touch.
     */
    public static void showSuccMessage(Context context, String messageText) {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            try {
                if (context != null && !((Activity) context).isFinishing()) {

                    // Here the texts are set before show(), unlike most helpers in this class.
                    CustomAlertDialog alert = new CustomAlertDialog(context, 2, DIALOG_SHOW_TIME);
                    alert.setTitleText(messageText);
                    alert.setCanceledOnTouchOutside(true);
                    alert.show();
                } else {
                    // With no usable context the same text is used for both the notification title
                    // and its body.
                    showNotification(messageText, messageText);
                }
            } catch (Exception e) {
                showNotification(messageText, messageText);
                e.printStackTrace();
                Timber.e(e, "Error while show dialog ");
            }
        });
    }

    /**
     * Success dialog that waits for the confirm button: outside touch and back are both disabled.
     * It dismisses first, then calls the optional listener.
     */
    public static void showSuccMessage(Context context, String messageText, CustomAlertDialog.OnCustomClickListener listener) {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            try {
                if (context != null && !((Activity) context).isFinishing()) {
                    CustomAlertDialog alert = new CustomAlertDialog(context, 2);
                    alert.show();
                    alert.setContentText(messageText);
                    alert.setCanceledOnTouchOutside(false);
                    alert.setCancelable(false);
                    alert.showConfirmButton(true);
                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                        alert.dismiss();
                        if (listener != null) {
                            listener.onClick(sweetAlertDialog);
                        }
                    });
                } else {
                    showNotification(messageText, messageText);
                }
            } catch (Exception e) {
                showNotification(messageText, messageText);
                e.printStackTrace();
                Timber.e(e, "Error while show dialog ");
            }
        });
    }

    /**
     * Shows the success string from resources with the content area hidden, plus a confirm button
     * that closes the dialog and then calls the optional listener. An outside touch also closes
     * it, and in that case the listener is not called.
     */
    public static void showSuccMessage(Context context, CustomAlertDialog.OnCustomClickListener listener) {
        try {
            AlbeZoApp.getAppInstance().runOnUiThread(() -> {
                if (context != null && !((Activity) context).isFinishing()) {

                    CustomAlertDialog alert = new CustomAlertDialog(context, 2);
                    alert.showContentText(false);
                    alert.setContentText(context.getString(R.string.success));
                    alert.setCanceledOnTouchOutside(true);
                    alert.showConfirmButton(true);
                    alert.show();

                    alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                        alert.dismiss();
                        if (listener != null) {
                            listener.onClick(sweetAlertDialog);
                        }
                    });
                } else {
                    // Fallback notification with the title "SUCCESS" and an empty body.
                    showNotification("SUCCESS", "");
                }
            });
        } catch (Exception e) {
            showNotification("SUCCESS", "");
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }

    /**
     * Auto-closing success dialog without buttons. The dismiss listener runs when the timer or an
     * outside touch closes it.
     */
    public static void showSuccMessage(Context context, DialogInterface.OnDismissListener listener, int autoCloseTime) {
        AlbeZoApp.getAppInstance().runOnUiThread(() -> {
            try {
                if (context != null && !((Activity) context).isFinishing()) {
                    CustomAlertDialog alert = new CustomAlertDialog(context, 2, autoCloseTime);
                    alert.showContentText(false);
                    alert.setContentText(context.getString(R.string.success));
                    alert.setCanceledOnTouchOutside(true);
                    alert.show();
                    alert.setOnDismissListener(listener);
                } else {
                    // This fallback is titled "Success", while the overload above uses "SUCCESS".
                    showNotification("Success", "");
                }
            } catch (Exception e) {
                showNotification("Success", "");
                e.printStackTrace();
                Timber.e(e, "Error while show dialog ");
            }
        });
    }

    /**
     * Builds and shows directly on the calling thread with no context check, so the caller must be
     * on the UI thread with a live Activity. Any exception becomes a notification titled with the
     * message.
     */
    public static void showSuccConfDialog(Context context, String messageText, CustomAlertDialog.OnCustomClickListener positiveListener, CustomAlertDialog.OnCustomClickListener negativetiveListener) {
        try {
            CustomAlertDialog alert = new CustomAlertDialog(context, 2);
            alert.show();
            alert.setContentText(messageText);
            alert.showCancelButton(true);
            alert.showConfirmButton(true);
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            // Confirm and cancel are relabelled from the yes and no string resources.
            alert.setConfirmText(context.getString(R.string.yes));
            alert.setCancelText(context.getString(R.string.no));
            alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                alert.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(sweetAlertDialog);
                }
            });
            alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                alert.dismiss();
                if (negativetiveListener != null) {
                    negativetiveListener.onClick(sweetAlertDialog);
                }
            });
        } catch (Exception e) {
            showNotification(messageText, "Error showing dialog");
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }

    /**
     * Confirm returns to a login screen and closes the caller; cancel only closes the dialog.
     */
    public static void showLogoutAppDialog(Context context) {
        try {
            CustomAlertDialog alert = new CustomAlertDialog(context, 0);
            alert.show();
            alert.setNormalText(context.getString(R.string.app_logout_message));
            alert.showCancelButton(true);
            alert.showConfirmButton(true);
            alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> alert.dismiss());
            alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                Timber.i("User log out successfully");
                alert.dismiss();
                // CommonPreferences decides the target screen: the PIN login screen when PIN login
                // is set, otherwise the standard login screen.
                Intent intent = new Intent(context, CommonPreferences.isPinLogin() ? PinLoginActivity.class : LoginActivity.class);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The login screen is started before the caller finishes, and the caller is cast
                // to Activity, so context must be one. The exception is only printed.
                context.startActivity(intent);
                ((Activity) context).finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm sends the user to the device home screen and ends the app process; cancel only
     * closes the dialog.
     */
    public static void showExitAppDialog(Context context) {
        try {

            CustomAlertDialog alert = new CustomAlertDialog(context, 0);
            alert.show();
            alert.setNormalText(context.getString(R.string.app_exit_message));
            alert.showCancelButton(true);
            alert.showConfirmButton(true);
            alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> alert.dismiss());
            alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                alert.dismiss();
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(homeIntent);
                // Kills this app's process at once, so nothing after this line runs. The home
                // intent was started first so the user lands on the launcher.
                android.os.Process.killProcess(android.os.Process.myPid());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls neither showConfirmButton nor showCancelButton and disables back-key cancel, so the
     * caller keeps the returned dialog to dismiss it. Exceptions propagate to the caller.
     */
    public static CustomAlertDialog showWarnDialog(Context context, String messageText) {
        CustomAlertDialog alert = new CustomAlertDialog(context, 0);
        alert.show();
        alert.setNormalText(messageText);
        alert.setCancelable(false);
        return alert;
    }

    /**
     * Two-button type 0 dialog built on the calling thread. Each button dismisses and then runs
     * its optional listener. Failures become a notification with the message as its title.
     */
    public static void showWarnDialog(Context context, String messageText, CustomAlertDialog.OnCustomClickListener positiveListener, CustomAlertDialog.OnCustomClickListener negativetiveListener) {
        try {
            CustomAlertDialog alert = new CustomAlertDialog(context, 0);
            alert.show();
            alert.setNormalText(messageText);
            alert.showCancelButton(true);
            alert.showConfirmButton(true);
            alert.setCancelable(false);
            alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                alert.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(sweetAlertDialog);
                }
            });
            alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                alert.dismiss();
                if (negativetiveListener != null) {
                    negativetiveListener.onClick(sweetAlertDialog);
                }
            });
        } catch (Exception e) {
            showNotification(messageText, "Error showing popup");
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }


    /**
     * Delegates with a null title, which leaves the header hidden.
     */
    public static void showWarnYesOrNoDialog(Context context, String messageText, CustomAlertDialog.OnCustomClickListener positiveListener, CustomAlertDialog.OnCustomClickListener negativetiveListener) {
        showWarnYesOrNoDialog(context, null, messageText, positiveListener, negativetiveListener);
    }

    /**
     * Yes/no prompt. It shows nothing when the context is null or finishing, and it runs on the
     * calling thread.
     */
    public static void showWarnYesOrNoDialog(Context context, String titleText, String messageText, CustomAlertDialog.OnCustomClickListener positiveListener, CustomAlertDialog.OnCustomClickListener negativetiveListener) {
        try {
            if (context != null && !((Activity) context).isFinishing()) {
                CustomAlertDialog alert = new CustomAlertDialog(context, 0);
                alert.show();

                // Util.isEmpty controls whether the header area is turned on, so a null or empty
                // title keeps the dialog header-free.
                if (!Util.isEmpty(titleText)) {
                    alert.showHeaderText(true);
                    alert.setHeaderText(titleText);
                }

                alert.setNormalText(messageText);
                alert.showCancelButton(true);
                alert.showConfirmButton(true);
                alert.setCancelable(false);
                alert.setConfirmText(context.getString(R.string.yes));
                // Only the confirm label comes from a string resource; the cancel label is the
                // literal "No".
                alert.setCancelText("No");
                alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    alert.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(sweetAlertDialog);
                    }
                });
                alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    alert.dismiss();
                    if (negativetiveListener != null) {
                        negativetiveListener.onClick(sweetAlertDialog);
                    }
                });
            }
        } catch (Exception e) {
            showNotification(messageText, "Error showing popup");
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }

    /**
     * Yes/no prompt whose message may contain HTML and whose button labels come from the caller.
     * Each button dismisses and then calls its optional listener.
     */
    public static void showWarnYesOrNoDialogWithCustomButton(Context context, String titleText, String messageText, String confmBtnTxt, String CancelBtnTxt, CustomAlertDialog.OnCustomClickListener confmClickListener, CustomAlertDialog.OnCustomClickListener cancelClickListener) {
        try {
            if (context != null && !((Activity) context).isFinishing()) {
                CustomAlertDialog alert = new CustomAlertDialog(context, 0);
                alert.show();
                if (!Util.isEmpty(titleText)) {
                    alert.showHeaderText(true);
                    alert.setHeaderText(titleText);
                }
                // Html.fromHtml returns styled text, and String.valueOf keeps only its characters:
                // for example "<b>Total</b> &amp; tax" shows as "Total & tax" without bold. API 24
                // and up use the compact mode overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    alert.setNormalText(String.valueOf(Html.fromHtml(messageText, Html.FROM_HTML_MODE_COMPACT)));
                } else
                    alert.setNormalText(String.valueOf(Html.fromHtml(messageText)));
                alert.showCancelButton(true);
                alert.showConfirmButton(true);
                alert.setCancelable(false);
                alert.setConfirmText(confmBtnTxt);
                alert.setCancelText(CancelBtnTxt);
                alert.setCancelClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    alert.dismiss();
                    if (confmClickListener != null) {
                        confmClickListener.onClick(sweetAlertDialog);
                    }
                });
                alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    alert.dismiss();
                    if (cancelClickListener != null) {
                        cancelClickListener.onClick(sweetAlertDialog);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }

    /**
     * Plain platform list dialog that closes on back or outside touch. Tapping an item closes it
     * and passes the item index to the listener.
     */
    public static void showListDialog(Context context, String title, String messages[], DialogInterface.OnClickListener listener) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setTitle(title);
            dialog.setCancelable(true);
            dialog.setItems(messages, listener);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with no clear button.
     */
    public static void showListDialogOnUiThread(Activity activity, String title, String messages[], DialogInterface.OnClickListener listener) {
        showListDialogOnUiThread(activity, title, messages, listener, null);
    }

    /**
     * Posts to the given Activity's UI thread, so it may be called from a background thread.
     */
    public static void showListDialogOnUiThread(Activity activity, String title, String messages[], DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener) {
        try {
            activity.runOnUiThread(() -> {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle(title);
                dialog.setItems(messages, listener);

                // The cancel button goes in the positive slot on API 21 and up and in the neutral
                // slot below that. Its null listener means a tap only closes the dialog.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    dialog.setPositiveButton(R.string.cancel, null);
                } else {
                    dialog.setNeutralButton(R.string.cancel, null);
                }
                // A "clear" button is added only when a cancel listener is supplied.
                if (cancelListener != null) {
                    dialog.setNegativeButton(R.string.clear, cancelListener);
                }

                dialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The year, month and day seed the picker. Month is zero-based as DatePickerDialog expects, so
     * March is passed as 2.
     */
    public static void showDatePickerDialog(Context context, String title, DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(context, listener, year, month, day);
        dialog.setTitle(title);
        dialog.show();
    }

    /**
     * Returns the dialog without showing it. The caller calls show() and dismiss(), because back
     * cannot cancel it.
     */
    public static ProgressDialog getProgressDialog(Context context, CharSequence message) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(message);
        progress.setCancelable(false);
        return progress;
    }


    /**
     * Single-choice dialog over the given array. The selection index is read from the dialog when
     * a button is tapped, not from the callback's position argument.
     */
    public static void showSelectDialog(Context context, String title, CustomAlertDialog.OnCustomSelectClickListener positiveListener, CustomAlertDialog.OnCustomSelectClickListener negativetiveListener, String[] array) {

        CustomAlertDialog alert = new CustomAlertDialog(context, 7);
        alert.setTitleText(title);
        alert.setSelectItems(array);
        alert.showCancelButton(true);
        alert.showConfirmButton(true);
        alert.setCancelable(false);

        alert.show();
        // Cancel passes the current index, which may be -1 when nothing is chosen. The dialog is
        // dismissed only when a negative listener exists.
        alert.setCancelClickListener((CustomAlertDialog.OnCustomSelectClickListener) position -> {

            int which = alert.getSelectWhich();
            if (negativetiveListener != null) {
                negativetiveListener.onClick(which);
                alert.dismiss();
            }
        });
        alert.setConfirmClickListener((CustomAlertDialog.OnCustomSelectClickListener) position -> {
            // Confirm with no selection leaves the dialog up and asks the user again. With a
            // selection, for example index 2, the positive listener gets 2 and the dialog then
            // closes.
            int which = alert.getSelectWhich();
            // -1 means nothing has been selected yet
            if (which == -1) {
                alert.show();
            } else {
                if (positiveListener != null) {
                    positiveListener.onClick(which);
                    alert.dismiss();
                }
            }
        });
    }


    /**
     * The next three overloads fill a null title and/or listener and call the four-argument
     * version.
     */
    public static void showMessageDialog(Context context, String messageText) {
        showMessageDialog(context, null, messageText, null);
    }

    public static void showMessageDialog(Context context, String messageText, CustomAlertDialog.OnCustomClickListener positiveListener) {
        showMessageDialog(context, null, messageText, positiveListener);
    }

    public static void showMessageDialog(Context context, String titleText, String messageText) {
        showMessageDialog(context, titleText, messageText, null);
    }

    /**
     * One-button type 0 message. It is built on the calling thread and skipped for a null or
     * finishing context. The confirm button dismisses and then calls the optional listener.
     */
    public static void showMessageDialog(Context context, String titleText, String messageText, CustomAlertDialog.OnCustomClickListener positiveListener) {
        try {
            if (context != null && !((Activity) context).isFinishing()) {
                CustomAlertDialog alert = new CustomAlertDialog(context, 0);
                alert.show();

                // A null or empty title is not set, so the dialog shows only the message.
                if (!Util.isEmpty(titleText)) {
                    alert.setTitleText(titleText);
                }

                alert.setContentText(messageText);
                alert.showConfirmButton(true);
                alert.setCancelable(false);
                alert.setConfirmClickListener((CustomAlertDialog.OnCustomClickListener) sweetAlertDialog -> {
                    alert.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(sweetAlertDialog);
                    }
                });
            }
        } catch (Exception e) {

            // A failure still surfaces the text, with a possibly null title, as a notification.
            showNotification(titleText, messageText);
            e.printStackTrace();
            Timber.e(e, "Error while show dialog ");
        }
    }


    /**
     * Platform dialog with a selectable black TextView body, so the user can copy the message. The
     * neutral "OK" button closes it and calls the listener.
     */
    public static void showThickMessageDialog(Context context, String titleText, String messageText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(titleText);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.BLACK);
        // Size and left padding are both taken from Util.dip2px, so they scale with screen
        // density.
        tv.setTextSize(Util.dip2px(context, 8.0F));
        tv.setPadding(Util.dip2px(context, 5.0F), 0, 0, 0);
        tv.setText(messageText);
        tv.setTextIsSelectable(true);
        dialog.setView(tv).setCancelable(false).setNeutralButton("OK", positiveListener);
        AlertDialog d = dialog.create();
        d.show();
    }

    /**
     * Inflates a custom layout through the Activity and builds the dialog with the given context.
     * The callback is used without a null check, so it must be supplied.
     */
    public static AlertDialog showEditTextDialogView(Activity activity, Context context, String titleText, String editText, int type, String hint, EditTextDialogCallback clickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.layout_edit_quantity_dialog, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        AppCompatTextView tvTitle = view.findViewById(R.id.nameTv);
        tvTitle.setText(titleText);
        TextInputLayout layout = view.findViewById(R.id.countLayout);
        TextInputEditText edittext = view.findViewById(R.id.qtyEt);
        edittext.setText(editText);
        // The caller's input type, for example InputType.TYPE_CLASS_NUMBER, limits what the
        // keyboard offers.
        edittext.setInputType(type);
        layout.setHint(hint);
        AppCompatButton cancelBtn = view.findViewById(R.id.cancel);
        AppCompatButton confirmBtn = view.findViewById(R.id.btnContinue);
        dialog.setView(view);
        AlertDialog d = dialog.create();

        // Cancel closes the dialog and then reports the field so the caller can read or reset it.
        cancelBtn.setOnClickListener(click -> {
            d.dismiss();
            clickListener.onCancel(edittext);

        });
        // When the field gains focus, the dialog window asks for the soft keyboard to stay
        // visible.
        edittext.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        d.show();
        // This confirm closes the dialog before onOK, unlike showEditTextDialog, where onOK must
        // close it.
        confirmBtn.setOnClickListener(click -> {
            d.dismiss();
            clickListener.onOK(d, edittext);

        });

        return d;
    }


    /**
     * Platform text-entry dialog that back cannot cancel. The field starts with the given text and
     * hint, and the callback must be non-null.
     */
    public static AlertDialog showEditTextDialog(Context context, String titleText, String editText, String confirmText, String cancelText, int type, String hint, EditTextDialogCallback clickListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        EditText edittext = new EditText(context);
        edittext.setText(editText);
        // Focusing the field selects the existing text, so typing replaces it instead of
        // appending.
        edittext.setSelectAllOnFocus(true);
        edittext.setInputType(type);
        edittext.setHint(hint);
        edittext.setHintTextColor(Color.parseColor("#77808080"));

        dialog.setTitle(titleText);
        dialog.setCancelable(false);
        // The positive button is created with no listener so it exists for getButton below, where
        // its click handling is replaced.
        dialog.setPositiveButton(confirmText, null);
        // AlertDialog dismisses itself on the negative button, then reports the field through
        // onCancel.
        dialog.setNegativeButton(cancelText, (dialog1, which) -> clickListener.onCancel(edittext));
        dialog.setView(edittext);
        AlertDialog d = dialog.create();
        edittext.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        d.show();
        // getButton works only after show(). The replaced listener bypasses AlertDialog's
        // automatic dismiss, so the dialog stays open until onOK calls dismiss on the dialog it
        // receives, which lets the caller reject bad input.
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> clickListener.onOK(d, edittext));
        return d;
    }


    /**
     * Fallback used when a dialog cannot be shown. It uses the application context, so no Activity
     * is needed. Tapping does not clear the notification.
     */
    public static void showNotification(String title, String message) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AlbeZoApp.getAppContext(), "Error_Messages")
                    .setSmallIcon(R.drawable.ic_error)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(false);

            NotificationManager notificationManager = (NotificationManager) AlbeZoApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only on API 26 and up; older versions ignore the channel
            // id given to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Re-creating a channel with an existing id does not reset the settings the user
                // chose for it.
                NotificationChannel notificationChannel = new NotificationChannel("Error_Messages", "Error Messages", NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.enableLights(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.enableVibration(true);

                builder.setChannelId("Error_Messages");
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Every call posts under id 0, so a new message replaces the previous one instead of
            // stacking.
            notificationManager.notify(0, builder.build());
        } catch (Exception e) {
            // Any failure is only printed; the message is then lost.
            e.printStackTrace();
        }
    }


    /**
     * Callback for the two text-entry dialogs. Both methods receive the field so the caller can
     * read its text.
     */
    public interface EditTextDialogCallback {

        /**
         * Gets the dialog as well, so the caller can dismiss it; showEditTextDialog relies on
         * this.
         */
        void onOK(Dialog d, EditText editText);

        void onCancel(EditText editText);
    }
}
