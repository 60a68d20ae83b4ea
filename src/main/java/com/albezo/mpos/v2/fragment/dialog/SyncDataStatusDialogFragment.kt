/*
 * Shows the sync status list in a dialog that is half the window wide in landscape and uses
 * setDialogWindowSize(-1.0, 0.9) in portrait. onCreateView gets a HomeViewModel and inflates the
 * layout. onActivityCreated sizes the window, then wires the views. initViews hides the sort
 * label, makes the close icon dismiss the dialog, and binds the RecyclerView to
 * SyncDataStatusAdapter. It then observes syncDataList, switching between the error text and the
 * list on each update.
 */
package com.albezo.mpos.v2.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albezo.mpos.v2.R
import com.albezo.mpos.v2.adapter.SyncDataStatusAdapter
import com.albezo.mpos.v2.viewmodel.HomeViewModel

class SyncDataStatusDialogFragment : BaseDialogFragment() {
    private var homeViewModel: HomeViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the HomeViewModel to this dialog, so it is a separate
        // instance from any the host activity holds.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        return inflater.inflate(R.layout.dialog_fragment_sync_data_status, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the first argument changes between orientations; the 0.9 second argument is the
        // same in both.
        if (isLandscapeMode)
            setDialogWindowSize(0.5, 0.9)
        else
            setDialogWindowSize(-1.0, 0.9)
        // view is the layout returned from onCreateView, and it is null only if no view exists
        // yet, in which case nothing is wired.
        view?.let {
            initViews(it)
        }
    }

    private fun initViews(view: View) {
        val rvSyncList = view.findViewById<RecyclerView>(R.id.rvSyncList)
        val tvError = view.findViewById<AppCompatTextView>(R.id.tvError)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvSort = view.findViewById<AppCompatTextView>(R.id.tvSort)
        tvSort.visibility = View.GONE
        ivClose.setOnClickListener {
            dismissDialogFragment()
        }
        val mAdapter = SyncDataStatusAdapter()
        rvSyncList.adapter = mAdapter
        rvSyncList.layoutManager = LinearLayoutManager(context)
        // viewLifecycleOwner ties the observer to the dialog's view, so updates stop once the view
        // is destroyed; if homeViewModel or syncDataList is null, nothing is observed.
        homeViewModel?.syncDataList?.observe(viewLifecycleOwner, Observer {
            // A null or empty list shows tvError; INVISIBLE, not GONE, keeps the RecyclerView's
            // space in the layout.
            if (it.isNullOrEmpty()) {
                tvError.visibility = View.VISIBLE
                rvSyncList.visibility = View.INVISIBLE
            } else {
                tvError.visibility = View.INVISIBLE
                rvSyncList.visibility = View.VISIBLE
            }
            // The list is submitted on every update, including null or empty ones.
            mAdapter.submitList(it)
        })
    }
}
