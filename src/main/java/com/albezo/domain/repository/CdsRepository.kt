/*
 * Declares a single suspend call that fetches loyalty QR code text and a URL, wrapped in
 * ResponseResult.
 */
package com.albezo.domain.repository

import com.albezo.data.model.response.LoyalityQrCodeTextResponse
import com.albezo.repository.ResponseResult

interface CdsRepository {
    suspend fun getLoyaltyQrcodeTextAndUrl(): ResponseResult<LoyalityQrCodeTextResponse?>
}
