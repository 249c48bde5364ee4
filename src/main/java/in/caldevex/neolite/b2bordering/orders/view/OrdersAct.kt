/*
 * Shows a paged list of orders, opens order details and downloads invoice files. onCreate restores
 * any pending invoice number and extension, builds the adapter, then starts the observers. Each
 * new adapter is published through adapterFlow, so the empty-state collector follows that
 * adapter's load states. Download results arrive as LiveData and either open the file or show a
 * snackbar. On Android 13 and later a download starts directly; older versions first ask for the
 * write-storage permission.
 */
package `in`.caldevex.neolite.b2bordering.orders.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.SimpleItemAnimator
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActOrdersBinding
import `in`.caldevex.neolite.b2bordering.orders.OrdersViewModel
import `in`.caldevex.neolite.b2bordering.orders.adapter.OrdersAdapter
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrdersAct : BaseDataBindingActivity<ActOrdersBinding>(ActOrdersBinding::inflate),
    OrdersAdapter.OrderListener {

    /**
     * Replaced on every initialiseAdapter call, so code must read this property fresh rather than
     * keep an older reference.
     */
    internal lateinit var ordersAdapter: OrdersAdapter

    /**
     * Starts null, so the load-state collector does nothing until initialiseAdapter sets an
     * adapter.
     */
    private val adapterFlow = MutableStateFlow<OrdersAdapter?>(null)

    private val viewModel: OrdersViewModel by viewModels()

    /**
     * Kept, along with fileExt, because the permission callback and the download-success observer
     * read the values after downloadFile returns.
     */
    private lateinit var invNumber: String

    private lateinit var fileExt: String

    /**
     * Only a true EXTRA_IS_STATUS_CHANGED gets a fresh adapter and a reload; a cancelled result or
     * a missing extra leaves the list as it is.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.data?.getBooleanExtra("EXTRA_IS_STATUS_CHANGED", false) == true) {
            initialiseAdapter()
            viewModel.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the lateinit unset, which onSaveInstanceState then checks.
        savedInstanceState?.getString("invNumber")?.let { invNumber = it }
        savedInstanceState?.getString("fileExt")?.let { fileExt = it }
        initialiseAdapter()
        observeViewModel()
        setListener()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an unset lateinit throws, so nothing is saved until downloadFile has set both
        // values.
        if (::invNumber.isInitialized) outState.putString("invNumber", invNumber)
        if (::fileExt.isInitialized) outState.putString("fileExt", fileExt)
    }

    fun setListener(){
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Method to observe data
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.listFlow.collectLatest {
                ordersAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the old adapter's load-state collection as soon as a new
                // adapter arrives.
                adapterFlow.collectLatest { current ->
                    current?.loadStateFlow?.collectLatest {
                        // Visible only when the refresh has finished and no items came back; while
                        // a refresh is Loading the message stays hidden, even with zero items.
                        with(Utils) { binding.tvNoOrderInvoices.isVisible(
                            (it.refresh is LoadState.NotLoading && ordersAdapter.itemCount == 0)
                        ) }
                    }
                }
            }
        }
        viewModel.getFileDownloadSuccess.observe(this) {
            with(Utils) { viewFile(it, fileExt) }
        }
        viewModel.getFileDownloadFailureMessage.observe(this) {
            showSnackbar(getString(R.string.file_download_failed))
        }

    }

    /**
     * Method to initialise adapter
     */
    private fun initialiseAdapter() {
        // A new adapter starts with no items, so a reload after a status change does not show
        // stale rows.
        ordersAdapter = OrdersAdapter(this)
        adapterFlow.value = ordersAdapter
        binding.rvOrders.apply {
            adapter = ordersAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun itemClick(orderId: String) {
        launcher.launch(OrderDetailsAct.launch(this, orderId, false))
    }

    override fun downloadFile(invoiceNumber: String, ext: String) {
        invNumber = invoiceNumber
        fileExt = ext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.downloadFile(invNumber, fileExt)
        } else
            checkPermission()
    }

    private fun checkPermission() {
        permissionsResultCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            when (it) {
                true -> {
                    viewModel.downloadFile(invNumber, fileExt)
                }

                false -> {
                    showSnackbar(getString(R.string.storage_permission_required))
                }

                else -> {}
            }
        }

    companion object {
        /**
         * Only builds the Intent; the caller starts it.
         */
        fun launch(context: Context) = Intent(context, OrdersAct::class.java)
    }
}
