/*
 * A mutable, Serializable holder for a message's type, body and recipients, each null until set.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextReceiptRequest : Serializable {
  @SerializedName("type")
  @Expose
  var msgType: String? = null

  @SerializedName("body")
  @Expose
  var msgBody: String? = null

  /**
   * Gson reads and writes this list under the key "to", not under the property name.
   */
  @SerializedName("to")
  @Expose
  var sendToList: List<String>? = null
}
