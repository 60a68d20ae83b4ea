/*
 * Wraps a list of TaxTypeModel entries under its data property.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.Expose

class TaxTypeResponse (@Expose

    var data: ArrayList<TaxTypeModel>? = ArrayList()
)
