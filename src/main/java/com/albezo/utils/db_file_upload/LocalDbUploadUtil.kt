package com.albezo.utils.db_file_upload

import com.albezo.module.RepositoryModule
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LocalDbUploadUtil {

    fun uploadFile(fileName: String, filePath: String) {
        val module = RepositoryModule
        CoroutineScope(Dispatchers.IO).launch {
            val file = File(filePath)
            val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val description = RequestBody.create(MediaType.parse("text/plain"), fileName)
            val visibilityModifier = RequestBody.create(MediaType.parse("text/plain"), "PUBLIC")
            val uploadRepository = module.fileUploadRepository
            uploadRepository.uploadFile(description, body,visibilityModifier)
        }
    }
}
