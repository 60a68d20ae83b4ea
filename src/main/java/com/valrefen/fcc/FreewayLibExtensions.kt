/*
 * Maps a nullable Boolean to YesNoParam, where only true gives YES.
 */
package com.valrefen.fcc

import com.valrefen.network.freeway.models.YesNoParam

fun Boolean?.toYesNoParam() = if(this == true) YesNoParam.YES else YesNoParam.NO
