/*
 * Renders the entries of one expanded group as numbered rows, each with key, batch, formatted sync
 * time and status. Backgrounds alternate by position, and the status text is coloured for the two
 * known outcomes. Each ViewHolder keeps its own date formatter, which it uses when it formats the
 * sync time.
 */
package com.albezo.mpos.v2.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.albezo.data.local.db.entity.SyncDataStatus
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.util.Util
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class SyncDataStatusAdapter: ListAdapter<SyncDataStatus, SyncDataStatusAdapter.ViewHolder>(ItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_sync_data_status_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSiNo: TextView = itemView.findViewById(R.id.tvSiNo)
        private val tvSyncKey: TextView = itemView.findViewById(R.id.tvSyncKey)
        private val tvBatch: TextView = itemView.findViewById(R.id.tvBatch)
        private val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        /**
         * The pattern gives output such as 03-07-2024 14:05. Default-locale digits and month
         * handling apply.
         */
        var formatter: DateFormat = SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault())

        fun bind(item: SyncDataStatus?, position: Int) {
            // Row 0 uses bg_even and row 1 uses bg_odd, so the shading alternates by list
            // position, not by item.
            if (position.rem(2) == 0)
                itemView.setBackgroundResource(R.drawable.bg_even)
            else
                itemView.setBackgroundResource(R.drawable.bg_odd)

            // The position is zero-based, so position 0 is shown as "1".
            tvSiNo.text = "${position.plus(1)}"
            tvSyncKey.text = item?.key
            tvBatch.text = "Batch: ${item?.batch}"
            // A null syncTime leaves the time blank. Otherwise the value is converted with
            // toLong() and passed to Util.getFormattedDate along with this holder's formatter.
            tvTime.text = item?.syncTime?.let {
                Util.getFormattedDate(it.toLong(), formatter)
            }
            tvStatus.text = item?.status

            // setPadding takes pixel values, so these spacings do not scale with screen density.
            tvSiNo.setPadding(6, 0, 12, 0)
            tvTime.setPadding(0, 0, 6, 0)
            tvStatus.setPadding(0, 0, 6, 0)

            // Green for "Success" and red for "Failed". Any other status leaves the text colour
            // unchanged, so a recycled view keeps the colour set by its last bind.
            if (item?.status == "Success") tvStatus.setTextColor(Color.rgb(76, 175, 80))
            if (item?.status == "Failed") tvStatus.setTextColor(Color.rgb(244, 67, 54))
        }
    }

    class ItemDiff : DiffUtil.ItemCallback<SyncDataStatus>() {
        override fun areItemsTheSame(oldItem: SyncDataStatus, newItem: SyncDataStatus) = oldItem.id == newItem.id
        /**
         * Returning false makes every item whose id matches rebind on each submit.
         */
        override fun areContentsTheSame(oldItem: SyncDataStatus, newItem: SyncDataStatus) = false
    }
}
