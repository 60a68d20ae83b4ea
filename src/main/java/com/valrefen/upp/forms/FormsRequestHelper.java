/*
 * Builds UPP messages and raw payloads that drive the device's form screens: form entry, form
 * updates, file reads, signature capture and status prompts. Public builders turn labels, buttons
 * and prompt codes into FormElement lists. Every such list is encoded by createFormEditPayload,
 * which writes each element as type letter, id, comma and value, followed by a field separator.
 * Entry payloads put the form file name first, then the edit payload, then an optional timeout
 * field. The class keeps no state, and the prompt methods report progress through the given
 * UppContext before building their message.
 */
package com.valrefen.upp.forms;

import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.PaymentOptions;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLabel;
import com.valrefen.poilib.PoiLabelCollection;
import com.valrefen.poilib.tip.PromptForTipRequest;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class FormsRequestHelper {
  private FormsRequestHelper() {
    // Creating FormsRequestHelper instances doesn't make sense, since this class
    // is only used for its static methods.
  }

  /**
   * Requests the contents of a file under the /HOST/ path; the two numeric values are written
   * ahead of the path in the order shown.
   */
  public static UppMessage createViewFormFileRequest(String formFileName) {
    final UppPayloadBuilder req = new UppPayloadBuilder()
      .add(0x01)
      .add(0x00)
      .add("/HOST/"+formFileName);

    return new UppMessage(UppMessageId.GET_FILE_CONTENTS, req.build());
  }

  public static UppMessage createEntryRequest(String formFileName) {
    return createEntryRequest(formFileName, null, null);
  }

  /**
   * Each label becomes a text element carrying its value, in the collection's own order. A null
   * collection gives an empty edit list, so the request carries only the form name and an empty
   * edit section.
   */
  public static UppMessage createEntryRequest(String formFileName, PoiLabelCollection editLabels) {
    final List<FormElement> formElements = new ArrayList<>();
    if (editLabels != null) {
      for (PoiLabel poiLabel: editLabels.getAll()) {
        formElements.add(new FormElement(
          poiLabel.getName(),
          FormIdType.TEXT,
          poiLabel.getValue()
        ));
      }
    }

    return createEntryRequest(formFileName, formElements, null);
  }

  public static UppMessage createEntryRequest(String formFileName,
                                              List<FormElement> editElements) {
    return createEntryRequest(formFileName, editElements, null);
  }

  public static UppMessage createEntryRequest(String formFileName,
                                              List<FormElement> editElements,
                                              Integer timeoutSeconds) {
    return new UppMessage(
      UppMessageId.FORM_ENTRY,
      createEntryRequestPayload(formFileName, editElements, timeoutSeconds)
    );
  }

  /**
   * For form "A.K3Z", one text element X with value "5" and timeout 3, the parts are appended as
   * "A.K3Z", FS, "TX,5" FS, then FS and "t,3".
   */
  private static byte[] createEntryRequestPayload(String formFileName,
                                                  List<FormElement> editElements,
                                                  Integer timeoutSeconds) {
    // build form entry message, optionally including form edit request
    final UppPayloadBuilder req = new UppPayloadBuilder()
      .add(formFileName)
      .fs()
      .add(createFormEditPayload(editElements));

    // A null timeout omits the whole trailing field, including its separator.
    if (timeoutSeconds != null) {
      req.fs().add("t,"+timeoutSeconds);
    }

    return req.build();
  }

  /**
   * paymentOptions must not be null. Labels whose names are not in the chosen name set are not
   * sent, so the screen keeps their current text.
   */
  public static UppMessage showAmountOnCardRead(PaymentOptions paymentOptions, boolean isDynamic) {
    return new UppMessage(
      UppMessageId.UPDATE_FORM,
      createFormEditPayload(getLabelEdits(paymentOptions.getLabels(), isDynamic))
    );
  }

  /**
   * Blanks every label in the chosen name set by writing a single space into it, rather than
   * sending an empty value.
   */
  public static UppMessage resetAllLabels(boolean isDynamic) {
    return new UppMessage(
      UppMessageId.UPDATE_FORM,
      createFormEditPayload(hideLabels(isDynamic
          ? PoiLabel.ALL_LABEL_NAMES_DYNAMIC_POI
          : PoiLabel.ALL_LABEL_NAMES
      ))
    );
  }

  /**
   * Returns a list of text form elements for the labels present in the collection.
   * The label names are taken from the dynamic or non-dynamic POI label set.
   */
  private static List<FormElement> getLabelEdits(PoiLabelCollection labels, boolean isDynamic) {
    final List<FormElement> labelElements = new ArrayList<>();

    // Callers in dynamic mode pass null on purpose, so the result is then an empty list.
    if (labels == null) {
      labels = PoiLabelCollection.EMPTY;
    }

    // The output follows the name set's iteration order, not the collection's, and only names in
    // this set can ever be sent.
    final Collection<String> labelNames = isDynamic
      ? PoiLabel.ALL_LABEL_NAMES_DYNAMIC_POI
      : PoiLabel.ALL_LABEL_NAMES;

    for (String labelName: labelNames) {
      // Labels not in the collection are skipped.
      final PoiLabel label = labels.get(labelName);
      if (label != null) {
        labelElements.add(new FormElement(
          label.getName(),
          FormIdType.TEXT,
          label.getValue()
        ));
      }
    }

    return labelElements;
  }


  // Form edit helpers
  public static UppMessage createFormEditRequest(PoiLabelCollection labels) {
    // Uses the dynamic POI label names.
    return createFormEditRequest(getLabelEdits(labels, true));
  }

  /**
   * A null or empty list produces an empty payload, which still yields an UPDATE_FORM message.
   */
  public static UppMessage createFormEditRequest(List<FormElement> editElements) {
    return new UppMessage(UppMessageId.UPDATE_FORM, createFormEditPayload(editElements));
  }


  // Subtype helpers
  public static UppMessage showTransactionEndPrompt(UppContext context, AuthorizationStatus status) {
    int promptCode;
    // Approval is checked first, so an invalid PIN status is only tested once the status is known
    // not to be approved; every other status counts as declined.
    if (status.isApproved()) {
      promptCode = 21;
      context.updateProgress(PoiDeviceProgressMessage.APPROVED);
    } else if (status == AuthorizationStatus.ONLINE_DECLINE_INVALID_PIN) {
      promptCode = 300;
      context.updateProgress(PoiDeviceProgressMessage.INVALID_PIN);
    } else {
      // The code is sent as decimal text, so 0x16 reaches the form as "22".
      promptCode = 0x16;
      context.updateProgress(PoiDeviceProgressMessage.DECLINED);
    }

    // RBA devices get the "MSG.K3Z" form and all others get "MSGTHICK.K3Z"; the prompt code goes
    // into PROMPTLINE1.
    return createEntryRequest(
      (context.isRbaDevice() ? "MSG.K3Z" : "MSGTHICK.K3Z"),
      Collections.singletonList(
        new FormElement("PROMPTLINE1", FormIdType.TEXT, String.valueOf(promptCode))
      ),
      // Outside line item transactions the prompt gets a timeout.
      context.isLineItemTransaction() ? null : 3
    );
  }

  /**
   * Always uses the "MSGTHICK.K3Z" form, whatever the device type; 0x161 is sent as the text
   * "353".
   */
  public static UppMessage showCancelledPrompt(UppContext context) {
    context.updateProgress(PoiDeviceProgressMessage.CANCELLED);

    return createEntryRequest(
      ("MSGTHICK.K3Z"),
      Collections.singletonList(
        new FormElement("PROMPTLINE1", FormIdType.TEXT, String.valueOf(0x161))
      ),
      context.isLineItemTransaction() ? null : 3
    );
  }

  /**
   * Returns raw payload bytes rather than a message, and never adds a timeout field.
   */
  public static byte[] getMessagePromptPayload(String message) {
    return createEntryRequestPayload(
      ("MSGTHICK.K3Z"),
      Collections.singletonList(
        new FormElement("PROMPTLINE1", FormIdType.TEXT, message)
      ),
      null
    );
  }

  public static UppMessage createSignatureRequest(String signatureFormFile,
                                                  int signatureTimeoutSeconds) {
    // A null file falls back to "SIGN.K3Z", and a timeout of zero or below, for example -5,
    // becomes 0xa5, which is 165 seconds. The payload is the timeout, a separator, then the form
    // file name.
    if (signatureFormFile == null) signatureFormFile = "SIGN.K3Z";
    if (signatureTimeoutSeconds <= 0) signatureTimeoutSeconds = 0xa5;

    return new UppMessage(
      UppMessageId.SIGNATURE,
      new UppPayloadBuilder()
        .add(signatureTimeoutSeconds)
        .fs()
        .add(signatureFormFile)
        .build()
    );
  }

  /**
   * The prompt and button texts are numbers sent as text, such as "6" for PROMPTLINE1 and "105"
   * for btn4.
   */
  public static UppMessage showDebitCreditSelect(PaymentOptions paymentOptions, boolean isDynamic) {
    final List<FormElement> editElements = new ArrayList<>();

    // Prompt text.
    editElements.add(new FormElement(
      "PROMPTLINE1",
      FormIdType.TEXT,
      Integer.toString(6)
    ));


    editElements.add(new FormElement(
        "btn4",
        FormIdType.BUTTON,
        Integer.toString(105)
    ));
    editElements.add(new FormElement(
        "btn6",
        FormIdType.BUTTON,
        Integer.toString(104)
    ));

    // Add the payment labels, unless dynamic.
    if (paymentOptions != null) {
      // In dynamic mode null is passed so no labels are added; a null paymentOptions also skips
      // labels entirely.
      editElements.addAll(getLabelEdits(
        isDynamic ? null : paymentOptions.getLabels(),
        isDynamic
      ));
    }


    return createEntryRequest("EACCOUNT.K3Z", editElements);
  }

  /**
   * For a text element "TOTAL" with value "9.99" the output is "TTOTAL,9.99" followed by FS.
   */
  private static byte[] createFormEditPayload(List<FormElement> updateFormElements) {
    final UppPayloadBuilder paymentBuilder = new UppPayloadBuilder();

    if ((updateFormElements != null) && (updateFormElements.size() > 0)) {
      for (FormElement element : updateFormElements) {
        // A button always gets a visibility entry first. For btn4 with text "105" this gives
        // "Bbtn4,S" FS and then "Bbtn4,105" FS.
        if (element.idType == FormIdType.BUTTON) {
          // Button visibility
          paymentBuilder
              .add(element.idType.id)
              .add(element.id)
              .add(",")
              .add(element.buttonVisibility.name())
              .fs();

          // Buttons without text, as made by showButton, emit only the visibility entry.
          if (element.text != null) {
            paymentBuilder
              .add(element.idType.id)
              .add(element.id)
              .add(",")
              .add(element.text)
              .fs();
          }
        } else {
          paymentBuilder
              .add(element.idType.id)
              .add(element.id)
              .add(",")
              .add(element.text)
              .fs();
        }
      }
    }

    return paymentBuilder.build();
  }

  /**
   * With null text, only "B<id>,S" is written for this button, which shows it without changing its
   * caption.
   */
  public static FormElement showButton(String buttonId) {
    return new FormElement(buttonId, FormIdType.BUTTON, null);
  }

  /**
   * A single space is used instead of an empty value so that the label is overwritten with blank
   * text.
   */
  private static FormElement hiddenLabel(String labelId) {
    return new FormElement(labelId, FormIdType.TEXT, " ");
  }

  private static List<FormElement> hideLabels(Collection<String> labelNamesToRemove) {
    final List<FormElement> formElements = new ArrayList<>();

    for (String labelId : labelNamesToRemove) {
      formElements.add(hiddenLabel(labelId));
    }

    return formElements;
  }

  /**
   * req must not be null. Each tip value gets "%" appended, so a tip of 15 shows as "15%". btn4
   * gets "115", and labels are added only in non-dynamic mode.
   */
  public static UppMessage showTipPrompt(PromptForTipRequest req, boolean isDynamic) {
    final List<FormElement> editElements = new ArrayList<>();

    editElements.add(new FormElement(
      "btn1",
      FormIdType.BUTTON,
      req.getTip1() + "%"
    ));

    editElements.add(new FormElement(
      "btn2",
      FormIdType.BUTTON,
      req.getTip2() + "%"
    ));

    editElements.add(new FormElement(
      "btn3",
      FormIdType.BUTTON,
      req.getTip3() + "%"
    ));

    editElements.add(new FormElement(
      "btn4",
      FormIdType.BUTTON,
      Integer.toString(115)
    ));

    editElements.addAll(getLabelEdits(
      isDynamic ? null : req.getLabels(),
      isDynamic
    ));

    return createEntryRequest("TIPPRMPT.K3Z", editElements);
  }

  /**
   * createFormEditPayload reads these private fields directly, which Java allows because the class
   * is nested. buttonVisibility is S for every button and null for any other type.
   */
  public static class FormElement {
    private final String id;
    private final FormIdType idType;
    private final String text;
    private final ButtonVisibility buttonVisibility;

    public FormElement(String id, FormIdType idType, String text) {
      this.id = id;
      this.idType = idType;
      this.text = text;

      if (idType == FormIdType.BUTTON) {
        this.buttonVisibility = ButtonVisibility.S;
      } else {
        this.buttonVisibility = null;
      }
    }
  }

  public enum ButtonVisibility {
    S,
    H
  }

  /**
   * The letter of each type is written directly before the element id in form edit entries, for
   * example "T" for text.
   */
  public enum FormIdType {
    TEXT("T"),
    BUTTON("B"),
    IMAGE("I");

    final String id;

    FormIdType(String id) {
      this.id = id;
    }
  }
}
