/*
 * Sends a file to the server as a multipart upload on a background IO coroutine and returns at
 * once, without waiting for the upload.
 */
package com.albezo.utils.db_file_upload

import com.albezo.module.RepositoryModule
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LocalDbUploadUtil {

    fun uploadFile(fileName: String, filePath: String) {
        val module = RepositoryModule
        // The new scope is not kept, so callers can neither await nor cancel the upload.
        CoroutineScope(Dispatchers.IO).launch {
            val file = File(filePath)
            val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            // The form part is named file and its filename comes from the path, while fileName
            // travels separately as the description part.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val description = fileName.toRequestBody("text/plain".toMediaTypeOrNull())
            val visibilityModifier = "PUBLIC".toRequestBody("text/plain".toMediaTypeOrNull())
            val uploadRepository = module.fileUploadRepository
            uploadRepository.uploadFile(description, body,visibilityModifier)
        }
    }
}
