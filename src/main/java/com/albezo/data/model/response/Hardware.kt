/*
 * Gson maps the storePrinter and cashDrawer lists here; either list stays null when its key is
 * missing.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Hardware (

	@SerializedName("storePrinter") val storePrinter : List<StorePrinterItem>? = null,
	@SerializedName("cashDrawer") val cashDrawer : List<CashDrawerItem>? = null
)
