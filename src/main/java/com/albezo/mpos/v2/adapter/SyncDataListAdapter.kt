/*
 * Shows one row per SyncDataStatus, labelled by its batch or its key, and expands a tapped row
 * into a nested list of every entry that shares that value. The rows come from submitList, but the
 * entries searched on a tap come from the separate list given to setDataList, so both must be
 * supplied. The inner ViewHolder reads the adapter's list and sort mode at bind time and again on
 * each tap.
 */
package com.albezo.mpos.v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albezo.data.local.db.entity.SyncDataStatus
import com.albezo.mpos.v2.R

class SyncDataListAdapter: ListAdapter<SyncDataStatus, SyncDataListAdapter.ViewHolder>(ItemDiff()) {

    /**
     * Full set searched when a row is tapped; while null, a tap expands the row with nothing in
     * it.
     */
    private var syncDataList: List<SyncDataStatus>? = null
    /**
     * Only the exact value "batch" groups by batch; any other string groups by key.
     */
    private var sortType: String = "batch"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_sync_data_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    fun setDataList(dataList: List<SyncDataStatus>?) {
        syncDataList = dataList
    }

    /**
     * Nothing is redrawn here; rows already bound keep their old label until they are bound again.
     */
    fun setSort(sort: String) {
        sortType = sort
    }

    /**
     * Declared inner so bind and the click handler can read syncDataList and sortType.
     */
    inner class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSiNo: TextView = itemView.findViewById(R.id.tvSiNo)
        private val tvSyncKey: TextView = itemView.findViewById(R.id.tvSyncKey)
        private val rvSyncData: RecyclerView = itemView.findViewById(R.id.rvSyncData)
        /**
         * Each holder owns its own child adapter, which is reused when the holder is recycled.
         */
        val adapter = SyncDataStatusAdapter()

        fun bind(item: SyncDataStatus?, position: Int) {
            tvSiNo.text = "${position.plus(1)}"
            tvSyncKey.text = if (sortType == "batch") "Batch: ${item?.batch}" else "Key: ${item?.key}"

            rvSyncData.adapter = adapter
            rvSyncData.layoutManager = LinearLayoutManager(itemView.context)
            // Every bind starts the row collapsed and empty, so a recycled holder never shows the
            // previous row's entries.
            rvSyncData.visibility = View.GONE
            adapter.submitList(null)

            // On tap, expand the row and list every entry sharing this row's batch or key
            itemView.setOnClickListener {
                rvSyncData.visibility = View.VISIBLE
                // The nested list is emptied before the filtered result is submitted.
                adapter.submitList(listOf())
                if (sortType == "batch") {
                    adapter.submitList(
                        syncDataList?.filter { it.batch == item?.batch }
                    )
                }
                else {
                    adapter.submitList(
                        syncDataList?.filter { it.key == item?.key }
                    )
                }
            }
        }
    }

    class ItemDiff : DiffUtil.ItemCallback<SyncDataStatus>() {
        override fun areItemsTheSame(oldItem: SyncDataStatus, newItem: SyncDataStatus) = oldItem.id == newItem.id
        /**
         * Returning false makes any item whose id matches rebind on every submit, which collapses
         * an expanded row again.
         */
        override fun areContentsTheSame(oldItem: SyncDataStatus, newItem: SyncDataStatus) = false
    }
}
