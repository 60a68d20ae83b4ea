/*
 * Uploads a file to the management service as a multipart request and wraps the outcome in
 * ResponseResult. The caller builds the filename, the file part and the accessibility value, and
 * they are sent unchanged. The result is the response body on success, a fixed message for any
 * non-successful status, or the thrown exception's message.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.model.response.FileUploadResponse
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.FileUploadRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileUploadRepositoryImpl(
        private val networkModule: NetworkModule,
        private val storageModule: StorageModule,
        private val resourceModule: ResourceModule,
        private val environmentRepository: EnvironmentRepository
) : FileUploadRepository {

    override suspend fun uploadFile(
            filename: RequestBody,
            file: MultipartBody.Part,
            accessibility: RequestBody
    ): ResponseResult<FileUploadResponse> {
        try {
            val response = networkModule.apiService.uploadFile(
                    environmentRepository.getFullUrl("v2.service.management", "/console/files/upload"),
                    filename,
                    file,
                    accessibility)
            // A successful response with a body is returned as a success; an empty body falls
            // through to the generic error.
            if (response.isSuccessful) {
                response.body()?.let {
                    Log.e("rerererr",it.toString())
                    return ResponseResult.success(it)
                }
            } else {
                // Unlike the feedback calls, the error body is never read here; every failed
                // status gives the same fixed text.
                return ResponseResult.error("File upload failed")
            }
        } catch (e: Throwable) {
            // Network and parsing exceptions are returned as errors carrying the throwable's
            // message, which becomes "null" when the throwable has none.
            return ResponseResult.error(e.message.toString())
        }
        return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
    }

}
