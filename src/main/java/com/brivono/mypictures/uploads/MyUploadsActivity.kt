/*
 * Shows upload groups in a vertical list and lets each group be acted on by tapping or swiping
 * left. A ViewModel supplies a state that is either loading or holds groups; the activity passes
 * the groups to the adapter and switches the loading view from that state. Tapping retries,
 * cancels or deletes a group depending on its status, swiping deletes it, and a confirmed dialog
 * clears finished groups, all through suspend calls launched in the lifecycle scope. While
 * resumed, a local broadcast receiver reloads the list on upload broadcasts, and onResume and
 * onNewIntent also reload it.
 */
package com.brivono.mypictures.uploads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.LoadingViewDataObserver
import com.brivono.common.ui.tools.addSwipeLeftToDelete
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.mypictures.R
import com.brivono.mypictures.databinding.MyUploadsActivityBinding
import com.brivono.mypictures.uploads.task.MediaUploadBroadcastHelper
import kotlinx.coroutines.launch

class MyUploadsActivity : TrackedActivity("mhc/uploads") {

    private lateinit var binding: MyUploadsActivityBinding

    private lateinit var myUploadsViewModel: MyUploadsViewModel
    /**
     * Created with the activity but registered only between onResume and onPause, so status
     * broadcasts cause reloads only while the screen is in the foreground.
     */
    private val broadcastReceiver = UploadStatusBroadcastReceiver()
    private lateinit var contentDataObserver: LoadingViewDataObserver
    /**
     * Watches the same adapter but drives the clear-list section, with no empty or loading view,
     * so that section follows the adapter's contents.
     */
    private lateinit var clearButtonDataObserver: LoadingViewDataObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyUploadsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbarAsBack(findViewById<Toolbar>(R.id.toolbar))
        // Must run before onResume, which calls reload on the ViewModel assigned inside
        // initUploadsList.
        initUploadsList()
        initButtons()
        setStatusAndNavBar(binding.root)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        myUploadsViewModel.reload()
    }

    private fun initUploadsList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val clickListener = object : MyUploadClickListener {
            override fun itemClicked(item: UploadGroupItem) {
                lifecycleScope.launch { handleGroupClick(item) }
            }
        }
        val adapter = MyUploadsAdapter(this, clickListener)
        binding.recyclerView.adapter = adapter
        // The first lambda deletes the swiped group; the second decides whether a row may be
        // swiped at all, returning false when the holder has no adapter position (NO_POSITION).
        binding.recyclerView.addSwipeLeftToDelete(
            { position ->
                position.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { index -> adapter.getUploadGroupAdPosition(index) }
                    ?.let { group ->
                        lifecycleScope.launch { deleteGroup(group) }
                    }
            },
            { viewHolder ->
                viewHolder.bindingAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { position ->
                        adapter.canSwipeToDeletePosition(position)
                    } ?: false
            },
        )

        contentDataObserver = LoadingViewDataObserver(
            adapter,
            binding.recyclerView,
            findViewById(android.R.id.empty),
            findViewById(R.id.loading_indicator),
        )
        clearButtonDataObserver = LoadingViewDataObserver(
            adapter,
            findViewById(R.id.clearListSection),
            null,
            null,
        )
        adapter.registerAdapterDataObserver(contentDataObserver)
        adapter.registerAdapterDataObserver(clearButtonDataObserver)

        myUploadsViewModel = ViewModelProvider(this).get(MyUploadsViewModel::class.java)
        // A null state is treated as Loading, so the loading view stays on until a Data state
        // arrives.
        myUploadsViewModel.state.observe(this) { state ->
            handleListState(adapter, state ?: MyUploadsViewModel.UploadsState.Loading)
        }
    }

    private fun handleListState(
        adapter: MyUploadsAdapter,
        state: MyUploadsViewModel.UploadsState,
    ) {
        when (state) {
            MyUploadsViewModel.UploadsState.Loading -> setLoadingViewState(true)
            is MyUploadsViewModel.UploadsState.Data -> {
                setLoadingViewState(false)
                adapter.submitList(state.groups)
            }
        }
    }

    private fun setLoadingViewState(state: Boolean) {
        // Only the content observer gets the loading flag; the clear-list section has no loading
        // indicator.
        contentDataObserver.isLoading = state
    }

    private fun initButtons() {
        binding.empty.myUploadsEmptyMainButton.setOnClickListener {
            startActivity(AppNavigator.getMediaUploadIntent())
        }
        binding.clearListButton.setOnClickListener {
            confirmClearFinished()
        }
    }

    private suspend fun handleGroupClick(group: UploadGroupItem) {
        // For example, an ERROR group is restarted through the service by its groupId, while
        // tapping an UPLOADING group cancels it.
        when (group.status) {
            UploadGroupItem.Status.FINISHED -> deleteGroup(group)
            UploadGroupItem.Status.CANCELLED,
            UploadGroupItem.Status.ERROR,
            -> MediaUploadService.startUpload(this, group.groupId)
            UploadGroupItem.Status.UPLOADING -> MediaUploadService.cancelUpload(this, group.groupId)
            // the other statuses cannot be interacted with
            else -> {}
        }
    }

    private suspend fun deleteGroup(group: UploadGroupItem) {
        myUploadsViewModel.deleteGroup(group)
    }

    private fun confirmClearFinished() {
        // The negative button carries the ok text and is the one that clears; the positive button
        // carries the cancel text and only dismisses.
        AlertDialog.Builder(this)
            .setTitle(R.string.my_uploads_clear_list_dialog_title)
            .setMessage(R.string.my_uploads_clear_list_dialog_text)
            .setPositiveButton(R.string.my_uploads_clear_list_dialog_btn_cancel) { _, _ -> }
            .setNegativeButton(R.string.my_uploads_clear_list_dialog_btn_ok) { _, _ ->
                lifecycleScope.launch { clearFinished() }
            }
            .show()
    }

    private suspend fun clearFinished() {
        myUploadsViewModel.deleteFinished()
    }

    override fun onResume() {
        super.onResume()
        myUploadsViewModel.reload()
        // Reloading first picks up changes made while paused, since no broadcasts were received
        // then.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, MediaUploadBroadcastHelper.uploadBroadcastIntentFilter())
    }

    override fun onPause() {
        // Undoes the registration made in onResume, so each resume registers the receiver anew
        // without stacking registrations.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    inner class UploadStatusBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent's contents are ignored: any broadcast matching the upload filter triggers
            // a full reload.
            myUploadsViewModel.reload()
        }
    }
}
