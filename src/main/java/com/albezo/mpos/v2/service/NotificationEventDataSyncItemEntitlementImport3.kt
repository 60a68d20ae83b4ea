/*
 * A suspend function object that replaces stored products: invoke calls deleteAllProducts and
 * inserts the list held in the shared reference inside the block it passes.
 */
package com.albezo.mpos.v2.service

import com.albezo.webservice.db.controller.ControllerItem
import com.albezo.webservice.db.entity.ProductEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class NotificationEventDataSyncItemEntitlementImport3(private val products: Ref.ObjectRef<List<ProductEntity>>) :

    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ControllerItem.getInstance().deleteAllProducts {
            // products.element is read when this block runs, so it sees the reference's latest
            // value.
            ControllerItem.getInstance().insertAll(
                products.element
            )
        }
    }
}
