package com.valrefen.upp.forms;

import com.valrefen.poilib.FormButtonType;
import com.valrefen.poilib.FormsResponseMessage;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.UppMessage;

import java.util.ArrayList;
import java.util.List;

public class UppFormsResponseHelper {
  /**
   * The FORM_ENTRY case deliberately has no break, so unmatched button types fall through to the
   * TERMS_AND_COND check.
   */
  public static FormsResponseMessage parseResponse(UppMessage resp, FormButtonType formButtonType) {
    switch (resp.getId()) {
      case FORM_ENTRY:
        switch (formButtonType) {
          case STANDARD:
            return parseStandardResponse(resp);
          case CHECKBOX:
            return parseCheckboxResponse(resp);
          case RADIO:
            return parseRadioResponse(resp);
          default:
            break;
        }
        // Other button types are parsed like terms and conditions.

      case TERMS_AND_COND:
        // A true result requires a status byte of '0' and '@' at index 1; data shorter than two
        // bytes counts as false.
        byte[] bytes = resp.getData().toArray();
        return new FormsResponseMessage(
          (resp.getFirstByte() == 0x30) && ((bytes.length >= 2) && (bytes[1] == '@'))
        );

      default:
        // Fall through for any non-supported payment response type.
        break;
    }

    return new FormsResponseMessage(false);
  }

  private static FormsResponseMessage parseStandardResponse(UppMessage resp) {
    final ImmutableByteBuffer data = resp.getData();
    // A button ID is reported only when the data is exactly two bytes long, as status plus ID; any
    // other length gives none.
    final Character[] buttonIds = (data.size() == 2)
      ? new Character[] { (char)data.get(1) }
      : new Character[0];

    return new FormsResponseMessage(
      resp.getFirstByte() == 0x30, // '0' == success
      buttonIds
    );
  }

  private static FormsResponseMessage parseCheckboxResponse(UppMessage resp) {
    final byte[] data = resp.getData().toArray();
    final List<Character> buttonIds = new ArrayList<>();

    // First byte is the status; after it, each checkbox is an ID at an even index
    // followed by its state byte, where 0x31 means checked.
    if (data.length > 2) {
      // Only even indexes are read, each with the following byte as its state. Data of odd length,
      // such as 5 bytes, ends with an ID at the last index that has no state byte, so the loop
      // stops before that index.
      for (int i = 1; i < data.length - 1; i++) {
        if (i % 2 == 0) {
          if (data[i + 1] == 0x31) {
            buttonIds.add((char) data[i]);
          }
        }
      }
    }

    return new FormsResponseMessage(
      resp.getFirstByte() == 0x30, // '0' == success
      buttonIds.toArray(new Character[buttonIds.size()])
    );
  }

  private static FormsResponseMessage parseRadioResponse(UppMessage resp) {
    final byte[] data = resp.getData().toArray();
    final List<Character> buttonIds = new ArrayList<>();

    // First byte is the status; button IDs are read from the odd indexes after it.
    if (data.length > 1) {
      // Only odd indexes are kept; for 5 bytes, indexes 1 and 3 are taken.
      for (int i = 1; i < data.length; i++) {
        // Every other byte is button ID
        if (i % 2 != 0) {
          buttonIds.add((char) data[i]);
        }
      }
    }

    return new FormsResponseMessage(
      resp.getFirstByte() == 0x30, // '0' == success
      buttonIds.toArray(new Character[buttonIds.size()])
    );
  }
}
