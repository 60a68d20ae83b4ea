/*
 * Does the same as getRegistersFromLocalCallback: the register list goes to the data callback as
 * given.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.RegisterEntity

suspend fun DataServiceImpl.getRegistersFromLocalCallbackTwo(
    dataCallBack: (list: List<RegisterEntity>) -> Unit,
    list: List<RegisterEntity>
) {
    dataCallBack(list)
}
