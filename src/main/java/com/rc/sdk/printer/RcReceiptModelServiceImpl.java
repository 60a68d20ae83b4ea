/*
 * Formats a kitchen order ticket and sends a separate copy to each secondary Star printer found
 * for the device. For each printer it sets up the command builder, then writes a banner, the order
 * fields and the item list into the inherited contentToPrint buffer using the formatter helpers.
 * It calls printReceipt only if at least one item passed the filters. An item is kept only if it
 * is flagged new and, when the printer lists sub-categories, only if its sub-category is one of
 * them.
 */
package com.rc.sdk.printer;

import android.content.Context;
import android.util.Log;

import com.rc.sdk.printer.model.KDSAddon;
import com.rc.sdk.printer.model.KDSItem;
import com.rc.sdk.printer.model.KDSModifier;
import com.rc.sdk.printer.model.KDSOrder;
import com.rc.sdk.printer.stario.StarPrinterDetails;
import com.rc.sdk.printer.stario.StarPrinterManager;
import com.rc.sdk.printer.util.RcPrinterUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Receipt Model Services
 *
 */

class RcReceiptModelServiceImpl extends StarPrinterCommunication implements IRcReceiptModelService {

    /**
     * The same Context is also passed to the superclass; here it is used to create the
     * StarPrinterManager.
     */
    protected   Context context;

    RcReceiptModelServiceImpl(Context context) {
        super(context);
        this.context    = context;
    }

    /**
     * Does nothing when kdsOrder is null. isReprint changes only the banner line at the top of
     * each ticket.
     */
    @Override
    public void printKitchenReceipt(KDSOrder kdsOrder, boolean isReprint) {
        if (kdsOrder != null) {
            try {
                // Loads only SECONDARY printers. A null or empty list means nothing is printed and
                // nothing is reported to the caller.
                StarPrinterManager starPrinterManager = new StarPrinterManager(context, IRcPrinterService.PrinterType.SECONDARY);
                List<StarPrinterDetails> starPrinterModals = starPrinterManager.getPrinterDetailsList();
                if (starPrinterModals != null && starPrinterModals.size() > 0) {
                    // Set once any item is written for the current printer, and reset after
                    // printing or on an error. A printer whose filters reject every item therefore
                    // gets no ticket.
                    boolean isPrintReceipt = false;
                    for (StarPrinterDetails details: starPrinterModals) {
                        try {
                        // Called before anything is appended for this printer.
                        initializeCommandBuilder(details);
                        if(isReprint){
                            contentToPrint.append(centerText("******* REPRINT *******"));
                        }else {
                            contentToPrint.append(centerText("******* ORDER PRINT *******"));
                        }
                        if (!RcPrinterUtils.isEmpty(kdsOrder.getGlobalComment())) {
                            contentToPrint.append("\n\n");
                            // The global comment is split on newlines so that each line is
                            // centered on its own. A line longer than paperSize is wrapped by
                            // centerText.
                            String bottomComment[] = kdsOrder.getGlobalComment().split("\n");
                            for (String comments : bottomComment) {
                                contentToPrint.append(centerText(comments));
                            }
                            contentToPrint.append("\n");
                        }
                        contentToPrint.append("\n");

                        SimpleDateFormat dateFormat =  new SimpleDateFormat("MMM dd, yyyy HH:mm a", Locale.ENGLISH);


                        // getOrderDate is parsed as epoch milliseconds. A value that does not
                        // parse throws to the per-printer catch, which skips this printer's
                        // ticket only.
                        String orderDateOut = dateFormat.format(Long.parseLong(kdsOrder.getOrderDate()));
                        contentToPrint.append(leftText("ORDER DATE : " + orderDateOut));

                        contentToPrint.append("\n");

                        contentToPrint.append(leftText("ORDER NO   : "+kdsOrder.getTransactionNumber()));

                        contentToPrint.append("\n");

                        contentToPrint.append(leftText("EMPLOYEE   : "+kdsOrder.getEmployeeName()));
                        // Only null is checked here, so an empty section string still prints a
                        // SECTION line.
                        if(kdsOrder.getSectionNameAndTableName()!=null) {
                            contentToPrint.append(leftText("SECTION    : " + kdsOrder.getSectionNameAndTableName()));
                            contentToPrint.append("\n");
                        }
                        if (!RcPrinterUtils.isEmpty(kdsOrder.getTableNumber())) {
                            contentToPrint.append("\n");
                            contentToPrint.append(leftText("TICKET #   : "+kdsOrder.getTableNumber()));
                        }
                        List<KDSItem> items = kdsOrder.getItems();
                        if (items != null && items.size() > 0) {
                            contentToPrint.append("\n\n");
                            // The header gives "ITEM NAME" 2/5 of the line, while item rows below
                            // use a 4/5 and 1/5 split. Both right-align their last column to the
                            // end of the line, so the QTY label still lines up with the item
                            // quantities.
                            contentToPrint.append(twoCols("ITEM NAME", "QTY"));
                            contentToPrint.append(getLineText());

                            for (KDSItem kdsItem : items) {
                                // An isNew of 0 skips the whole item, including its addons,
                                // modifiers, table lines and comments.
                                if (kdsItem.getIsNew()==0) {
                                    continue;
                                }
                                // A printer with sub-categories only prints items from those sub-categories
                                boolean subCatAllowed = false;
                                // Sub-category ids are compared without regard to case, and a null
                                // or empty list on the printer accepts every item. An item with a
                                // null subCatId never matches a non-empty list.
                                if (details.getSubCatIds() != null && details.getSubCatIds().size() > 0) {
                                    for (String subCatId : details.getSubCatIds()) {
                                        if (subCatId.equalsIgnoreCase(kdsItem.getSubCatId())) {
                                            subCatAllowed = true;
                                            break;
                                        }
                                    }
                                } else {
                                    subCatAllowed = true;
                                }

                                if (!subCatAllowed) {
                                    continue;
                                }

                                // A quantity that is not numeric is logged and falls back to 1. A
                                // null quantity makes parseDouble throw NullPointerException,
                                // which the per-printer catch handles, dropping this printer's
                                // ticket.
                                double quantity = 1;
                                try {
                                    quantity = Double.parseDouble(kdsItem.getQuantity());
                                } catch (NumberFormatException e) {
                                    Timber.e(e, "Error " + e.getMessage());
                                }

                                // The pattern "#" rounds to a whole number using DecimalFormat's
                                // default half-even rounding: 3.7 prints as 4, and both 1.5 and
                                // 2.5 print as 2.
                                String qty = new DecimalFormat("#").format(quantity);

                                // The item name is cut to the left 4/5 of the line, and the
                                // quantity is right-aligned in the last 1/5; at paperSize 32 that
                                // is 26 and 6 chars, so a quantity keeps at most 5 digits.
                                contentToPrint.append(twoColsRight(kdsItem.getItemName(), qty));



                                List<KDSAddon> addons = kdsItem.getAddons();
                                if (addons != null && addons.size() > 0) {
                                    for (KDSAddon addon : addons) {
                                        if (!RcPrinterUtils.isEmpty(addon.getAddonName())) {
                                            // Each addon with a non-empty name becomes one line of
                                            // paperSize width, such as "2x  Extra cheese". A name
                                            // too long for the line is cut by leftText.
                                            contentToPrint.append("").append(leftText(addon.getAddonQuantity() + "x  " + addon.getAddonName()));
                                        }
                                    }
                                }

                                List<KDSModifier> modifiers = kdsItem.getModifiers();
                                if (modifiers != null && modifiers.size() > 0) {
                                    for (KDSModifier modifier : modifiers) {
                                        String modName= modifier.getModName();
                                        if (!RcPrinterUtils.isEmpty(modName)) {
                                            // Long modifier names are split over several lines
                                            if(modName.length()>paperSize-8){
                                                // Names longer than paperSize - 8 are cut into
                                                // chunks of paperSize - 10 characters, and only the
                                                // first chunk carries the quantity. For paperSize 32
                                                // and a 50-char name, the slices 0 to 22 and 22 to
                                                // 44 take the else branch and the tail from 44 to 50
                                                // takes the first branch, giving three lines.
                                                for (int i = 0; i < modName.length();) {
                                                    int j=i+(paperSize-10);
                                                    if(modName.length()<j){
                                                        String substring =modName.substring(i);
                                                        contentToPrint.append(leftText("  "+ substring));
                                                    }else {
                                                        String substring = modName.substring(i,j);
                                                        if(i==0){
                                                            contentToPrint.append(leftText("  " + modifier.getModQty() + " x  " + substring));
                                                        }else{
                                                            contentToPrint.append(leftText("  " + substring));
                                                        }
                                                    }
                                                    i=j;
                                                }
                                            }else{
                                                contentToPrint.append(leftText("  "+ modifier.getModQty() + " x  "+ modifier.getModName()));
                                            }

                                        }
                                    }
                                }

                                // The table and seat lines appear only when the item has its own
                                // table number. The seat value is printed as it is, without an
                                // emptiness check.
                                if (!RcPrinterUtils.isEmpty(kdsItem.getTableNumber())) {
                                    contentToPrint.append("\n\n").append(centerText("Table No : " + kdsItem.getTableNumber()));
                                    contentToPrint.append("\n").append(centerText("Seat No : " + kdsItem.getSeatNo()));
                                }

                                if (!RcPrinterUtils.isEmpty(kdsItem.getComments())) {
                                    contentToPrint.append("\n\n").append(leftText("Comments : " + kdsItem.getComments()));
                                }
                                // Each printed item ends with a newline and a dashed rule, which
                                // also separates it from the next item.
                                contentToPrint.append(getDottedLineText());
                                isPrintReceipt = true;
                            }
                        }
                        Log.d(RcReceiptModelServiceImpl.class.getSimpleName(),contentToPrint.toString());
                        // The no-argument printReceipt is inherited and is reached only when at
                        // least one item was written for this printer.
                        if(isPrintReceipt) {
                            printReceipt();
                            isPrintReceipt = false;
                        }
                        } catch (Exception e) {
                            // A failure for one printer skips only its ticket; the loop goes on.
                            isPrintReceipt = false;
                            Timber.e(e, "Error " + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                // A failure before the loop starts means no printer gets a ticket.
                Timber.e(e, "Error " + e.getMessage());
            }
        }
    }
}
