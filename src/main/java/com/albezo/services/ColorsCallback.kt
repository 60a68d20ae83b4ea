/*
 * Holds an already obtained ResponseResult of color responses and passes that same result to the
 * callback when invoked.
 */
package com.albezo.services

import com.albezo.data.model.response.ColorResponse
import com.albezo.repository.ResponseResult

internal class ColorsCallback(
    private val callback: (ResponseResult<List<ColorResponse>>) -> Unit,
    private val response: ResponseResult<List<ColorResponse>>
) {

    operator fun invoke() {
        callback(response)
    }
}
