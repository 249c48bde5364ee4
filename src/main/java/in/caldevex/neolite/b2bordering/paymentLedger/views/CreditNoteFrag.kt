/*
 * Shows a paged list of credit notes from the ledger view model shared with the activity and lets
 * the user download one as a PDF. The adapter calls downloadFile, which stores the note number. On
 * API 33 and above it asks the view model straight away; below that it first requests storage
 * permission, and a granted result starts the same download. When the view model reports a
 * downloaded path, the file is opened in a viewer. The empty-state text follows the adapter's load
 * state.
 */
package `in`.caldevex.neolite.b2bordering.paymentLedger.views

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.SimpleItemAnimator
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragCreditNoteBinding
import `in`.caldevex.neolite.b2bordering.paymentLedger.PaymentLedgerAct
import `in`.caldevex.neolite.b2bordering.paymentLedger.PaymentLedgerViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreditNoteFrag : BaseDataBindingFragment<FragCreditNoteBinding>(FragCreditNoteBinding::inflate),
    CreditNoteAdapter.CreditNoteListener {

    lateinit var creditNoteAdapter: CreditNoteAdapter

    /**
     * Scoped to the hosting activity, so this fragment shares the ledger state and download
     * results with it.
     */
    private val viewModel: PaymentLedgerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        observeViewModel()
    }

    fun setListener() {
        creditNoteAdapter = CreditNoteAdapter(listener = this)
        binding.rvCreditNotes.apply {
            adapter = creditNoteAdapter
            (this.itemAnimator as SimpleItemAnimator).apply {
                // Stops rows from cross-fading when an item is rebound with changed content.
                this.supportsChangeAnimations = false
            }

        }
    }

    fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an older paging stream as soon as a newer one is emitted.
            viewModel.fetchProductListByQuery().collectLatest { pagedData ->
                creditNoteAdapter.submitData(pagedData)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                creditNoteAdapter.loadStateFlow.collectLatest {
                    // Counts as empty only after a refresh has finished with zero items, so the
                    // empty text stays hidden while loading or after an error.
                    val empty = (it.refresh is LoadState.NotLoading) &&
                            creditNoteAdapter.itemCount == 0
                    binding.apply {
                        tvNoCreditNotes.isVisible = empty
                        tvAvailableCreditNotes.isVisible = !empty
                    }
                }
            }
        }

        viewModel.getFileDownloadSuccess.observe(viewLifecycleOwner) {
            onFileDownloaded(it)
        }
    }

    private fun onFileDownloaded(file: String) {
        with(Utils) { requireActivity().viewFile(file, "pdf") }
    }

    override fun downloadFile(fileId: String) {
        // Kept so the permission callback can resume the download for the same note.
        this.creditNoteNumber = fileId

        // Storage permission is only requested below API 33
        if (Build.VERSION.SDK_INT >= 33) {
            viewModel.downloadFile(creditNoteNumber)
        } else {
            checkPermission()
        }

    }

    private fun checkPermission() {
        permissionsResultCallback.launch(WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Registered as a property initializer because activity-result launchers must exist before the
     * fragment reaches STARTED.
     */
    private val permissionsResultCallback = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        onPermissionResult(it)
    }

    private fun onPermissionResult(isGranted: Boolean?) {
        // A null result falls through both branches and does nothing.
        if (isGranted == true) {
            viewModel.downloadFile(creditNoteNumber)
        } else if (isGranted == false) {
            (activity as PaymentLedgerAct).showSnackbar(R.string.storage_permission_required)
        }
    }

    private lateinit var creditNoteNumber: String
}
