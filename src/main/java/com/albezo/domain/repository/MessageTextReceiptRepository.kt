/*
 * Declares one suspend post of a MessageTextReceipt whose wrapped result carries an Int.
 */
package com.albezo.domain.repository

import com.albezo.data.model.request.MessageTextReceipt
import com.albezo.repository.ResponseResult

interface MessageTextReceiptRepository {
    suspend fun postMessageTextReceipt(messageTextReceipt:MessageTextReceipt):ResponseResult<Int>
}
