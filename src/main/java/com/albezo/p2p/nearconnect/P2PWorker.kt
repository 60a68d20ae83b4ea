/*
 * Runs as a background WorkManager job that asks the shared p2pService to resend FAILED orders. It
 * returns retry whenever that call throws.
 */
package com.albezo.p2p.nearconnect

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.albezo.module.P2PModule
import com.albezo.p2p.nearconnect.model.OrderStatus

class P2PWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result{
        return try {
            // retry the work only when resending the failed orders reports failure
            if (P2PModule.p2pService?.resendFailedOrders(OrderStatus.FAILED) == false){
                Result.retry()
            }else{
                // A null p2pService yields null rather than false, so the job reports success
                // without resending anything.
                Result.success()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
