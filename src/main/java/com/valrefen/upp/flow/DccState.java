/*
 * Runs the dynamic currency conversion prompt as a temporary device state and hands the result
 * back to the state it was entered from. A DCC_RATES_REQUEST from the POS raises a lookup event.
 * The following PROMPT_DCC carries the rates, and if they are supported the flags form is shown,
 * optionally after a save-state exchange with the device. If the flags form fails, the rates are
 * written into user variables one device reply at a time and then the plain text form is shown.
 * The pressed key is mapped to a DccSelectionStatus and sent to the return state as a
 * DCC_RATES_RESPONSE together with the rates.
 */
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.dcc.DccRatesData;
import com.valrefen.poilib.dcc.DccRatesPromptData;
import com.valrefen.poilib.dcc.DccSelectionData;
import com.valrefen.poilib.dcc.DccSelectionStatus;
import com.valrefen.poilib.flow.DccRatesLookupEvent;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.poilib.util.StringUtil;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.forms.FormsRequestHelper.FormElement;
import com.valrefen.upp.variable.KnownVariableId;
import com.valrefen.upp.variable.VariableRequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This is DccState class that will run as a UppDeviceState, Depending on the results it could pop off and go back to the initial state it was called from.
 */
class DccState extends AbstractUppDeviceState
{
    /**
     * Fallback numeric and alphabetic merchant currency codes, used when the prompt data leaves
     * either field null or empty; the numeric one also forms the local flag image file name.
     */
    private static final String DEFAULT_LOCAL_CURRENCY_CODE = "840";
    private static final String DEFAULT_LOCAL_CURRENCY_ALPHA = "USD";

    /**
     * State resumed when DCC ends. Its type also decides whether EMV and card-status messages are
     * handed over to it and whether save/restore exchanges are needed.
     */
    private final AbstractUppDeviceState returnState;

    // Step of the variable write chain for the text DCC form.
    private int variableUpdated = 1;

    /**
     * Records which save/restore reply is awaited; a SAVE_RESTORE_STATE message that arrives while
     * INACTIVE ends DCC with ERROR.
     */
    private Status status = Status.INACTIVE;

    /**
     * Rates from the PROMPT_DCC message, null until then; they are returned in every
     * DccSelectionData, so an exit before PROMPT_DCC returns null rates.
     */
    private DccRatesData ratesData;

    /**
     * Kept from DCC_RATES_REQUEST because the flags form reads its amount, so this request must
     * arrive before PROMPT_DCC.
     */
    private DccRatesLookupEvent ratesLookupEvent;

    /**
     * Second byte of a successful FORM_ENTRY reply, held across the restore-state exchange so it
     * can be evaluated once the device answers.
     */
    private byte buttonPressed;

    // Set while the flags form is shown; if the device fails to display it, we fall back to the text form.
    private boolean attemptingFlagPrompt;

    DccState(final UppContext context, final AbstractUppDeviceState returnState)
    {
        super(context);

        this.returnState = returnState;
    }

    @Override
    protected void handleDeviceMessage(final UppMessage message) throws PoiLibFailureException
    {
        UppMessageId id = message.getId();

        switch (id)
        {
            case CARD_STATUS:
                // Fall through.
            case EMV_MESSAGE:
                // Only the EMV read states can continue the card interaction, so the message is
                // replayed at the start of that state instead of ending DCC; no DCC_RATES_RESPONSE
                // is sent on this path.
                if (returnState instanceof EmvReadState || returnState instanceof PreTapEmvContactlessReadState)
                {
                    context.getLogger().i("Received EMV message in middle of DCC request. Returning to EMV state.");

                    passDeviceMessageToStartOfNextState(message);
                    setNextState(returnState);
                }
                else
                {
                    context.getLogger().w("Unexpected EMV or card removal message! Returning with error!");

                    goToReturnState(DccSelectionStatus.ERROR);
                }
                break;

            case SAVE_RESTORE_STATE:
                // A malformed save/restore reply ends DCC with ERROR, whichever reply was awaited.
                if (!SaveRestoreHelper.validateSaveRestoreStateMessage(message))
                {
                    exitWithErrorAndLogStatus();
                    break;
                }

                // The same message id answers both save and restore, so status picks the next
                // step: show the form after a save, or evaluate the stored key after a restore.
                switch (status)
                {
                    case WAITING_FOR_SAVE_STATE_RESPONSE:
                        startDccFormPrompting();
                        break;

                    case WAITING_FOR_RESTORE_STATE_RESPONSE:
                        checkDccFormSelection(buttonPressed);
                        break;

                    default:
                        exitWithErrorAndLogStatus();
                }

                break;

            case FORM_ENTRY:
                ImmutableByteBuffer data = message.getData();
                // A first byte of '0' marks a successful entry whose second byte is the key
                // pressed; any other value is treated as a failure to display or read the form.
                if (0x30 == data.get(0)) //0x30 == '0'
                {
                    buttonPressed = data.get(1);

                    // When the return state needs it, device state is restored before the key is
                    // acted on, and checkDccFormSelection then runs from the SAVE_RESTORE_STATE
                    // branch.
                    if (SaveRestoreHelper.requiresSaveRestoreState(context, returnState))
                    {
                        status = Status.WAITING_FOR_RESTORE_STATE_RESPONSE;

                        SaveRestoreHelper.sendRestoreState(context);
                    }
                    else
                    {
                        checkDccFormSelection(buttonPressed);
                    }
                }
                else
                {
                    // Only a failure of the flags form starts the text-form fallback; clearing the
                    // flag means a later failure of the text form ends DCC with ERROR.
                    if (attemptingFlagPrompt)
                    {
                        startVariableChainForTextDccForm();
                        attemptingFlagPrompt = false;
                    }
                    else
                    {
                        context.getLogger().w("Failed to get DCC form input! "
                                + message.getData().parseAsString(UppConstants.UPP_CHARSET));

                        goToReturnState(DccSelectionStatus.ERROR);
                    }
                }
                break;

            case VARIABLE_WRITE:
                UppMessage variableWriteMessage;

                // Each VARIABLE_WRITE reply advances the chain that
                // startVariableChainForTextDccForm began with variable 1. Counter values 1 to 4
                // write variables 2 to 5; for example, the reply to variable 1 sees counter 1 and
                // writes the foreign currency alpha. At counter 5 the text form is requested, and
                // the counter is not advanced further.
                switch (variableUpdated)
                {
                    case 1:
                        variableWriteMessage = VariableRequestHelper.createVariableWriteMessage(
                                KnownVariableId.USER_VARIABLE_2, ratesData.getForeignCurrencyAlpha());
                        break;

                    case 2:
                        variableWriteMessage = VariableRequestHelper.createVariableWriteMessage(
                                KnownVariableId.USER_VARIABLE_3, ratesData.getRate().toString());
                        break;

                    case 3:
                        variableWriteMessage = VariableRequestHelper.createVariableWriteMessage(
                                KnownVariableId.USER_VARIABLE_4, ratesData.getMargin());
                        break;

                    case 4:
                        variableWriteMessage = VariableRequestHelper.createVariableWriteMessage(
                                KnownVariableId.USER_VARIABLE_5, ratesData.getForeignAmount().toString());
                        break;

                    default:
                        promptTextDccForm();
                        return;
                }

                context.writeMessage(variableWriteMessage);
                variableUpdated++;

                break;

            default:
                context.getLogger().w("Ignoring unexpected device message: " + id + " : "
                        + message.getData().parseAsString(UppConstants.UPP_CHARSET));
        }
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException
    {
        switch (message.getType())
        {
            case DCC_RATES_REQUEST:
                context.getLogger().i("Checking if DCC is available for this card!");

                // Raising the event starts the rate lookup for the card; the event is also stored
                // so the flags form can show the local amount later.
                setEvent(ratesLookupEvent = (DccRatesLookupEvent) message.getData());

                break;

            case PROMPT_DCC:
                ratesData = (DccRatesData) message.getData();

                // A null payload or unsupported rates return NOT_ELIGIBLE without prompting, so
                // the payment goes on without DCC.
                if (ratesData != null && ratesData.isSupported())
                {
                    // With save/restore, the form is shown only after the device answers the
                    // save-state request.
                    if (SaveRestoreHelper.requiresSaveRestoreState(context, returnState))
                    {
                        status = Status.WAITING_FOR_SAVE_STATE_RESPONSE;

                        SaveRestoreHelper.sendSaveState(context);
                    }
                    else
                    {
                        startDccFormPrompting();
                    }
                }
                else
                {
                    context.getLogger().i("Unable to run DCC for this card. Returning to normal payment flow.");

                    goToReturnState(DccSelectionStatus.NOT_ELIGIBLE);
                }
                break;

            default:
                // Other POS messages are handled by the base class.
                super.handlePosMessage(message);
                break;
        }
    }

    /**
     * Prompt the consumer to select a DCC option using the form with flags.
     * @param ratesData The DccRatesData object containing all necessary information to run DCC prompting.
     * @throws PoiLibFailureException if the form request cannot be written.
     */
    private void promptDccFormWithFlags(final DccRatesData ratesData) throws PoiLibFailureException
    {
        final DccRatesPromptData promptData = ratesData.getPromptData();

        // Each value falls back to its default on its own. For example, an empty alpha with a code
        // of 978 gives the label USD and the flag file F978.PNG.
        String merchantLocalCurrencyAlpha = DEFAULT_LOCAL_CURRENCY_ALPHA;
        String merchantLocalCurrencyCode = DEFAULT_LOCAL_CURRENCY_CODE;

        if (!StringUtil.isNullOrEmpty(promptData.getMerchantLocalCurrencyAlpha()))
        {
            merchantLocalCurrencyAlpha = promptData.getMerchantLocalCurrencyAlpha();
        }

        if (!StringUtil.isNullOrEmpty(promptData.getMerchantLocalCurrencyCode()))
        {
            merchantLocalCurrencyCode = promptData.getMerchantLocalCurrencyCode();
        }

        // These paragraphs might not be included at all in which case we leave them blank.
        String paragraphElement1 = "";
        String paragraphElement2 = "";

        if (promptData.getParagraph1() != null)
        {
            paragraphElement1 = promptData.getParagraph1();
        }

        if (promptData.getParagraph2() != null)
        {
            paragraphElement2 = promptData.getParagraph2();
        }

        // Each element fills the field of the DCC_R2.K3Z form whose id it names.
        List<FormElement> elements = new ArrayList<>();

        elements.add(new FormElement("LOCAL",
                FormsRequestHelper.FormIdType.TEXT, merchantLocalCurrencyAlpha));

        elements.add(new FormElement("FOREIGN",
                FormsRequestHelper.FormIdType.TEXT, ratesData.getForeignCurrencyAlpha()));

        // Flag fields are sent as TEXT on RBA devices and as IMAGE elsewhere; both carry the file
        // name F followed by the numeric currency code and .PNG.
        elements.add(new FormElement("FLAGLOCAL", context.isRbaDevice() ?
                FormsRequestHelper.FormIdType.TEXT : FormsRequestHelper.FormIdType.IMAGE,
                String.format("F%s.PNG", merchantLocalCurrencyCode)));

        elements.add(new FormElement("FLAGFOREIGN", context.isRbaDevice() ?
                FormsRequestHelper.FormIdType.TEXT : FormsRequestHelper.FormIdType.IMAGE,
                String.format("F%s.PNG", ratesData.getForeignCurrency())));

        // The original amount comes from the lookup event; for example, an amount that prints as
        // 12.50 with alpha USD gives "12.50 USD".
        elements.add(new FormElement("LOCALRATE", FormsRequestHelper.FormIdType.TEXT,
                String.format("%s %s",
                        ratesLookupEvent.getAmount().toString(),
                        merchantLocalCurrencyAlpha)));

        elements.add(new FormElement("FOREIGNRATE1", FormsRequestHelper.FormIdType.TEXT,
                String.format("%s %s",
                        ratesData.getForeignAmount(),
                        ratesData.getForeignCurrencyAlpha())));

        // Rate line; for example, local alpha USD, rate 0.9 and foreign alpha EUR give "1 USD=0.9
        // EUR".
        elements.add(new FormElement("FOREIGNRATE2", FormsRequestHelper.FormIdType.TEXT,
                String.format("1 %s=%s %s",
                        merchantLocalCurrencyAlpha,
                        ratesData.getRate(),
                        ratesData.getForeignCurrencyAlpha())));

        elements.add(new FormElement("FOREIGNRATE3",
                FormsRequestHelper.FormIdType.TEXT,
                String.format("Int'l Margin %s", ratesData.getMargin())));

        elements.add(new FormElement("DCCPG1", FormsRequestHelper.FormIdType.TEXT,
                paragraphElement1));

        elements.add(new FormElement("DCCPG2", FormsRequestHelper.FormIdType.TEXT,
                paragraphElement2));

        final UppMessage formRequest = FormsRequestHelper.createEntryRequest("DCC_R2.K3Z", elements);

        context.writeMessage(formRequest);
    }

    /**
     * Logs the save/restore status at which the exchange went wrong, then returns ERROR.
     */
    private void exitWithErrorAndLogStatus()
    {
        context.getLogger().w("Failed at status: " + status.name());

        goToReturnState(DccSelectionStatus.ERROR);
    }

    private void startDccFormPrompting()
            throws PoiLibFailureException
    {
        context.getLogger().i("Prompting DCC for the consumer.");

        // Marks the flags form as shown, so that a failed FORM_ENTRY reply switches to the text
        // form instead of ending DCC.
        attemptingFlagPrompt = true;

        promptDccFormWithFlags(ratesData);
    }

    private void startVariableChainForTextDccForm() throws PoiLibFailureException
    {
        // Uses the same defaulting as the flags form: a null or empty merchant alpha becomes the
        // default.
        String merchantLocalCurrencyAlpha = DEFAULT_LOCAL_CURRENCY_ALPHA;

        if (!StringUtil.isNullOrEmpty(ratesData.getPromptData().getMerchantLocalCurrencyAlpha()))
        {
            merchantLocalCurrencyAlpha = ratesData.getPromptData().getMerchantLocalCurrencyAlpha();
        }

        // Writing variable 1 starts the chain; each later write is sent from the VARIABLE_WRITE
        // reply to the previous one.
        final UppMessage variableWriteMessage = VariableRequestHelper.createVariableWriteMessage(
                KnownVariableId.USER_VARIABLE_1, merchantLocalCurrencyAlpha);

        context.writeMessage(variableWriteMessage);
    }

    private void promptTextDccForm() throws PoiLibFailureException
    {
        // The text form takes no elements; its values come from user variables 1 to 5 written just
        // before it.
        final UppMessage formRequest = FormsRequestHelper.createEntryRequest("DCC_R1.K3Z");

        context.writeMessage(formRequest);
    }

    private void goToReturnState(DccSelectionStatus selectionStatus)
    {
        // Each exit that reports a result passes through here, bundling the status with whatever
        // rates were received, which may be null.
        final DccSelectionData selectionData = new DccSelectionData(selectionStatus, ratesData);

        setNextState(returnState);

        // The result is queued for the return state as a DCC_RATES_RESPONSE POS request.
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.DCC_RATES_RESPONSE,
                selectionData));
    }

    private void checkDccFormSelection(final Byte buttonPressed)
    {
        // The Byte is unboxed and compared by character code, and any key not listed reports
        // ERROR. Both 'F' and 'N' report ACCEPTED, and both 'C' and 'L' report DECLINED.
        switch (buttonPressed)
        {
            case 27: // Escape key.
                context.getLogger().i("User cancelled DCC form.");

                goToReturnState(DccSelectionStatus.CANCELLED);
                break;

            case 70: // 'F'
                context.getLogger().i("DCC was selected by the user.");

                goToReturnState(DccSelectionStatus.ACCEPTED);
                break;

            case 67: // 'C'
                // Fall-through.
            case 76: // 'L'
                context.getLogger().i("DCC was declined by user.");

                goToReturnState(DccSelectionStatus.DECLINED);
                break;

            case 78: // 'N'
                context.getLogger().i("DCC was selected by the user.");

                goToReturnState(DccSelectionStatus.ACCEPTED);
                break;

            default:
                context.getLogger().w("Unknown button status for DCC form response!");

                goToReturnState(DccSelectionStatus.ERROR);
                break;
        }
    }

    /**
     * Save/restore progress, checked only when a SAVE_RESTORE_STATE message arrives.
     */
    protected enum Status
    {
        INACTIVE,
        WAITING_FOR_SAVE_STATE_RESPONSE,
        WAITING_FOR_RESTORE_STATE_RESPONSE
    }
}
