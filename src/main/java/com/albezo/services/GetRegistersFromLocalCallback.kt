/*
 * Delivers the given register list to the data callback unchanged, including when it is empty.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.RegisterEntity

suspend fun DataServiceImpl.getRegistersFromLocalCallback(
    dataCallBack: (list: List<RegisterEntity>) -> Unit,
    list: List<RegisterEntity>
) {
    dataCallBack(list)
}
