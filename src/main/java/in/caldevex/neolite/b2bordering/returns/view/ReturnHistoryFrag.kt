/*
 * Shows a paged, searchable list of return requests and handles row actions. Swiping a row logs an
 * analytics event and opens help for that return. Downloads go through the shared view model, with
 * a storage permission request first below Android 13, and cancelling asks for confirmation before
 * opening a reason dialog. On each resume the debounced search is wired and history loads using
 * the view model's extraValue as the query. Every load builds a new adapter and replaces both
 * collecting jobs. A finished download observed from the view model opens as a PDF.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragReturnHistoryBinding
import `in`.caldevex.neolite.b2bordering.returns.ReturnsViewModel
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnHistoryAdapter.ReturnDownloadFileType
import `in`.caldevex.neolite.b2bordering.returns.view.ReturnHistoryAdapter.ReturnHistoryListener
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.EditTextDebounce
import `in`.caldevex.neolite.b2bordering.util.EditTextDebounce.DebounceCallback
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.b2bordering.util.Utils.Companion.isVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReturnHistoryFrag :
    BaseDataBindingFragment<FragReturnHistoryBinding>(FragReturnHistoryBinding::inflate),
    ReturnHistoryListener {

    /**
     * Scoped to the host activity, so extraValue and download results are shared with the
     * activity's other screens.
     */
    private val viewModel: ReturnsViewModel by activityViewModels()
    lateinit var returnHistoryAdapter: ReturnHistoryAdapter
    /**
     * Set in downloadFile before any permission request so the permission callback can reuse it;
     * reading it before the first download throws.
     */
    private lateinit var returnDownloadFileType: ReturnDownloadFileType
    /**
     * Both jobs are cancelled on every new query because each lambda reads the adapter property at
     * call time. An old collector would otherwise push stale pages into the newly created adapter.
     */
    private var historyJob: Job? = null
    private var loadStateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills the search box with the same value that onResume uses as the first query.
        binding.etSearch.setText(viewModel.extraValue.orEmpty())
        observeViewModel()
    }


    private fun setUpAdapter() {
       returnHistoryAdapter = ReturnHistoryAdapter(this)
        binding.rvReturnHistory.adapter = returnHistoryAdapter
        val swipeItem =
            {
                pos: Int ->
                run {
                    // Swipe positions index the adapter's currently loaded snapshot, not the full
                    // remote list.
                    val swipeItem = returnHistoryAdapter.snapshot().items[pos]
                    AnalyticsManager.getInstance().pushReturnHelpEvent(swipeItem.returnRequestNumber)
                    (activity as ReturnsAct).launchKapture(swipeItem.returnRequestNumber)
                }
            }
            // The host activity must be a ReturnsAct, because the cast in the swipe handler throws
            // otherwise.
            ItemTouchHelper(SwipeCallback(returnHistoryAdapter,swipeItem))
            .attachToRecyclerView(binding.rvReturnHistory)
        (binding.rvReturnHistory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    //*   TO get return history for a qry*//
    fun getReturnsHistory(qry: String = "") {
        // A fresh adapter drops the previous query's pages before new data arrives.
        setUpAdapter()
        historyJob?.cancel()
        historyJob = lifecycleScope.launch {
            viewModel.fetchReturnHistoryResults(qry).collectLatest {
                returnHistoryAdapter.submitData(it)
            }
        }


        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // The empty label shows only when the refresh has finished without error and
                // nothing loaded. It stays hidden during loading and on error.
                returnHistoryAdapter.loadStateFlow.collectLatest { states ->
                    binding.tvNoData.isVisible(
                        states.refresh is LoadState.NotLoading && returnHistoryAdapter.itemCount == 0
                    )
                }
            }
        }
    }


    private fun observeViewModel() {
        viewModel.getFileDownloadSuccess.observe(viewLifecycleOwner) {
            with(Utils) { requireActivity().viewFile(it, "pdf") }
        }
    }

    //*   TO search the return history*//
    private fun queryItems() {
        binding.apply {
            // The callback fires 500 ms after typing stops.
            EditTextDebounce.create(etSearch)
                .watch(object : DebounceCallback {
                    override fun onFinished(result: String) {

                        // Reads the field directly and trims it, so spaces alone count as empty.
                        val qry = etSearch.text.toString().trim()
                        // One or two characters are ignored and the current list stays. For
                        // example, "ab" changes nothing, "abc" searches, and clearing the field
                        // reloads the unfiltered history.
                        if (qry.length > 2) {
                            getReturnsHistory(qry)
                        } else if (qry.isEmpty()) {
                            getReturnsHistory()
                        }

                    }

                }, 500)
        }
    }

    override fun onResume() {
        super.onResume()
        queryItems()
        // Runs after the watcher is set, reloading on every return to the screen.
        getReturnsHistory(viewModel.extraValue.orEmpty())
    }

    override fun downloadFile(returnDownloadFileType: ReturnDownloadFileType) {
        this.returnDownloadFileType = returnDownloadFileType
        // On Android 13 and later the download starts directly, since WRITE_EXTERNAL_STORAGE no
        // longer grants access there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            viewModel.downloadFile(returnDownloadFileType)
        else
            checkPermission()
    }

    override fun cancelReturnOrder(returnReqNumber: String) {
        val alertDialog: AlertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.ConfirmationDialogTheme1).create()
        alertDialog.setMessage("Are you sure you want to cancel your return ?")
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, "YES"
        ) { _, _ ->
            ReturnCancelReasonDialogFrag.buildInstance(returnReqNumber).show(requireActivity().supportFragmentManager, "TAG")
            alertDialog.dismiss()
        }
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "NO"
        ) { _, _ ->
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Registered as a property initializer, because the Activity Result API needs registration
     * before the fragment starts.
     */
    private val requestStoragePermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // A grant retries with the type stored by downloadFile, and a denial shows a snackbar
        // through the host activity.
        if (it == true) {
            viewModel.downloadFile(returnDownloadFileType)
        } else if (it == false) {
            (activity as ReturnsAct).showSnackbar(R.string.storage_permission_required)
        }
    }

    private fun checkPermission() {
        requestStoragePermission.launch(WRITE_EXTERNAL_STORAGE)
    }
}
