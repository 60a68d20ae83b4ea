/*
 * Gson-mapped tax entry with a required Rate, amount bounds defaulting to 0.0, and nullable
 * applyOn and label strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Rate

data class Tax2(
    @SerializedName("rate")
    val rate: Rate,
    @SerializedName("minimumAmount")
    val minimumAmount: Double = 0.0,
    @SerializedName("maximumAmount")
    val maximumAmount: Double = 0.0,
    @SerializedName("applyOn")
    val applyOn: String? = null,
    @SerializedName("label")
    val label: String? = null,
)
