/*
 * Reports a failed item-details load by sending an error result to the callback, with a fixed
 * message instead of details of the failure.
 */
package com.albezo.services

import com.albezo.data.R
import com.albezo.data.model.response.ItemResponse
import com.albezo.repository.ResponseResult

class ItemDetailsErrorTask(
    private val itemDetailsCallBack: (ResponseResult<ItemResponse>) -> Unit,
    private val dataService: DataServiceImpl
) {
    fun run() {
        // The message is read from the item repository's resources each time run is called, so it
        // follows the device's current locale.
        val defaultErrorMessage = dataService.itemRepository.resourceModule.resources.getString(
            R.string.module_connect_error)
        itemDetailsCallBack(ResponseResult.error(defaultErrorMessage))
    }
}
