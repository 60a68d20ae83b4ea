/*
 * Declares one Retrofit POST whose full target comes from the @Url argument; it sends a
 * GivexRequest body and returns the raw Response.
 */
package com.albezo.data.remote

import com.albezo.data.model.request.GivexRequest
import com.albezo.data.model.response.GivexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GivexApiService {

    @POST
    suspend fun execute(
        @Url givexURL: String,
        @Body givexRequest: GivexRequest
    ): Response<GivexResponse>

}
