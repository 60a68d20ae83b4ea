/*
 * Declares one suspend multipart upload that takes the filename and accessibility as request
 * bodies beside the file part. The wrapped result may be null.
 */
package com.albezo.domain.repository

import com.albezo.data.model.response.FileUploadResponse
import com.albezo.repository.ResponseResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface FileUploadRepository {
    suspend fun uploadFile(
        filename: RequestBody,
        file: MultipartBody.Part,
        accessibility: RequestBody
    ): ResponseResult<FileUploadResponse>?
}
