/*
 * Provides a function object that accepts an Items value and ignores it.
 */
package com.albezo.mpos.v2.activity

import com.albezo.webservice.model.response.Items

private object InitViewsTabItemsLambda : ((Items) -> Unit) {
    override fun invoke(p1: Items) = Unit
}
