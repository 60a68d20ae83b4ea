package com.albezo.services

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.SeasonEntity
import com.albezo.data.model.response.SeasonResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Season lookups, both suspending and callback-based, from the remote repository and the local store.
class DataServiceImpl : DataServices() {


    override suspend fun getSeasons(): ResponseResult<List<SeasonResponse>>{

        return try {
            // Passing null asks the repository for all seasons; getSeasonByID passes an id to the
            // same call.
            when (val response =  itemAttributeRepository.getSeason(null)) {
                is ResponseResult.Success -> {
                    com.albezo.repository.ResponseResult.success(response.data)
                }
                 else -> {
                     com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                 }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("## RESPONSE", "Season failure")
            com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }

    }

    override fun getSeasons(callback: ((ResponseResult<List<SeasonResponse>>?) -> Unit)) {
        // Runs on a new IO scope nobody holds, so the work is never cancelled with the caller and
        // the callback runs on an IO thread, not Main.
        CoroutineScope(Dispatchers.IO).launch {
            val response: ResponseResult<List<SeasonResponse>>? = try {
                 itemAttributeRepository.getSeason(null)
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                null
            }
            // When the repository throws, the callback is never invoked at all, so callers cannot
            // rely on it to end a loading state.
            if (response != null) {
                callback(response)
            }

        }
    }


    override suspend fun getSeasonByID(id:String?): ResponseResult<List<SeasonResponse>> {

        return try {
            when (val response =  itemAttributeRepository.getSeason(id)) {
                is ResponseResult.Success -> {
                    com.albezo.repository.ResponseResult.success(response.data)
                }
                else -> {
                    com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("## RESPONSE", "Season by ID failure")
            com.albezo.repository.ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))

        }

    }

    override fun getSeasonByID(id: String,callback: ((ResponseResult<List<SeasonResponse>>?) -> Unit)){
        CoroutineScope(Dispatchers.IO).launch {
            val response: ResponseResult<List<SeasonResponse>>? = try {
                itemAttributeRepository.getSeason(id)
            } catch (e: Throwable) {
                e.printStackTrace()
                Log.d("## RESPONSE", "Season by ID failure")
                null
            }
            if (response != null) {
                callback(response)
            }

        }

    }

    override suspend fun getSeasonsFromLocal(): List<SeasonEntity> {
        return itemAttributeRepository.getSeasonFromLocal()
    }

    override fun getSeasonFromLocal(callback: ((seasons: List<SeasonEntity>) -> Unit)){
        // Unlike the remote variants, an exception from the local read is not caught here and the
        // callback is skipped.
        CoroutineScope(Dispatchers.IO).launch {
            val seasons:List<SeasonEntity> = itemAttributeRepository.getSeasonFromLocal()
            // Switches to Main before calling back, so callers may touch views directly, unlike
            // the remote callbacks above.
            withContext(Dispatchers.Main) {
                callback(seasons)
            }
        }
    }


    override suspend fun getSeasonByIDFromLocal(id:Long): SeasonEntity {
        return itemAttributeRepository.getSeasonByIDFromLocal(id)
    }

    override fun getSeasonByIDFromLocal(id:Long, callback: ((season: SeasonEntity?) -> Unit)){

        CoroutineScope(Dispatchers.IO).launch {
           // Declared nullable although the suspend variant returns a non-null SeasonEntity from
           // the same call.
           val season: SeasonEntity? =  itemAttributeRepository.getSeasonByIDFromLocal(id)
            withContext(Dispatchers.Main) {
                callback(season)
            }
        }
    }

}
