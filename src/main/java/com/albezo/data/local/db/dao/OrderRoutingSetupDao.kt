/*
 * Stores and reads display order routing setup items in order_routing_setup_table; inserting
 * replaces clashing rows and reading returns every stored row.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.model.response.DisplayOrderRoutingSetup

@Dao
interface OrderRoutingSetupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrderRoutingSetup(orderRoutingSetups: List<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>)

    @Query("Select * FROM order_routing_setup_table")
    suspend fun getOrderRoutingSetup(): MutableList<DisplayOrderRoutingSetup.DisplayOrderRoutingSetupItem>?

}
