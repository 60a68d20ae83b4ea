/*
 * Hands an already loaded layout entity to the callback unchanged, with no lookup.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.LayoutEntity

fun DataServiceImpl.notifyLayoutFromLocal(
    dataCallBack: (LayoutEntity) -> Unit, responseResult: LayoutEntity
) {
    dataCallBack(responseResult)
}
