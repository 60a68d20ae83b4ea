/*
 * Declares three suspend RFID collection calls, start, stop and cancel, each taking an
 * RfidTagRequestModel. Only stop returns a parsed RfidEpcServiceResponse; the other two return a
 * raw ResponseBody, and all results may be null.
 */
package com.albezo.domain.repository

import com.albezo.data.model.request.RfidTagRequestModel
import com.albezo.data.model.response.rfid_call.RfidEpcServiceResponse
import com.albezo.repository.ResponseResult
import okhttp3.ResponseBody

interface RfidTagRepository {
    suspend fun rfidCollectionStart(params: RfidTagRequestModel): ResponseResult<ResponseBody?>?
    suspend fun rfidCollectionStop(params: RfidTagRequestModel): ResponseResult<RfidEpcServiceResponse?>?
    suspend fun rfidCollectionCancel(params: RfidTagRequestModel): ResponseResult<ResponseBody?>?

}
