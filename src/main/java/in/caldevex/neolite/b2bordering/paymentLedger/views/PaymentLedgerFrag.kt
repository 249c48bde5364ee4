/*
 * Lets the user choose a ledger date range, either from preset radio buttons or from a range
 * picker limited to past dates, then asks the activity-scoped view model for the ledger file and
 * shows the download's progress in a status panel. The listeners write the chosen range into the
 * view model, and the download button calls getLedger. Below Android 13 it first asks for storage
 * write permission and downloads only if that is granted. Status emissions from the view model set
 * the panel's colours and text, the download button's enabled state and whether the export button,
 * which opens the saved file, is shown. Both the listeners and the observer are wired up in
 * onViewCreated.
 */
package `in`.caldevex.neolite.b2bordering.paymentLedger.views

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragPaymentLedgerBinding
import `in`.caldevex.neolite.b2bordering.paymentLedger.PaymentLedgerAct
import `in`.caldevex.neolite.b2bordering.paymentLedger.PaymentLedgerViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.MyJacksonUtils
import java.util.Calendar

class PaymentLedgerFrag : BaseDataBindingFragment<FragPaymentLedgerBinding>(FragPaymentLedgerBinding::inflate) {

    /**
     * Scoped to the host activity, so the request dates, download status and file name are shared
     * with that activity and kept for as long as it lives.
     */
    private val viewModel: PaymentLedgerViewModel by activityViewModels()

    /**
     * Registered in a property initializer so that registration happens before the fragment
     * starts, which the Activity Result API requires. When permission is granted the download
     * starts. When it is denied, a snackbar is shown through the host, which must be
     * PaymentLedgerAct or the cast fails. A null result does nothing.
     */
    private val permissionsResultCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean? ->
            when (isGranted) {
                true -> {
                    viewModel.getLedger()
                }
                false -> {
                    (activity as PaymentLedgerAct).showSnackbar(R.string.storage_permission_required)
                }
                else -> {}
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        observeViewModel()
    }

    fun observeViewModel() {
        val binding = binding
        // Each emission pairs the date-range text (first) with a status (second). LOADING disables
        // the download button so the same request is not repeated. SUCCESS re-enables it and shows
        // the export icon. FAILURE keeps the icon hidden but re-enables the button so the user can
        // retry. Any other status leaves the panel as it is.
        viewModel.getFileDownloadStatus.observe(viewLifecycleOwner) {
            val status = it.second
            when (status) {
                PaymentLedgerViewModel.DownloadStatus.LOADING -> {
                    isStatusLayoutVisible(true)
                    binding.lytDownloadStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_border)
                    binding.tvFileDownloadStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    binding.tvFileDownloadStatus.setText(R.string.wait_for_download_file)
                    binding.tvFromToDates.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_1))
                    binding.ibExportToCsv.visibility = View.GONE
                    binding.tvFromToDates.text = it.first
                    binding.bDownloadAsCsv.isEnabled = false
                }
                PaymentLedgerViewModel.DownloadStatus.SUCCESS -> {
                    isStatusLayoutVisible(true)
                    binding.lytDownloadStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_grey_border)
                    binding.tvFileDownloadStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                    binding.tvFileDownloadStatus.setText(R.string.ledger_download_completed)
                    binding.tvFromToDates.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    binding.ibExportToCsv.visibility = View.VISIBLE
                    binding.tvFromToDates.text = it.first
                    binding.bDownloadAsCsv.isEnabled = true
                }
                PaymentLedgerViewModel.DownloadStatus.FAILURE -> {
                    isStatusLayoutVisible(true)
                    binding.lytDownloadStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_border)
                    binding.tvFileDownloadStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    binding.tvFileDownloadStatus.setText(R.string.ledger_download_failed)
                    binding.tvFromToDates.setTextColor(resources.getColor(R.color.grey_1))
                    binding.ibExportToCsv.visibility = View.GONE
                    binding.tvFromToDates.text = it.first
                    binding.bDownloadAsCsv.isEnabled = true
                }
                else -> {}
            }
        }
    }

    /**
     * Shows or hides the status panel and the label above it together. Every call in this fragment
     * passes true.
     */
    private fun isStatusLayoutVisible(isVisible: Boolean) {
        val binding = binding
        binding.lytDownloadStatus.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvYourRequest.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setListeners() {
        val binding = binding
        // Sets the starting state. The button is enabled if a preset is already checked or the
        // date field already holds text, for example after the view is recreated, and is otherwise
        // disabled until a range is chosen.
        binding.bDownloadAsCsv.isEnabled = binding.rgFilterType.checkedRadioButtonId != -1 || binding.etDateRange.text.toString().isNotEmpty()
        binding.bDownloadAsCsv.setOnClickListener {
            // Logs the from and to dates currently held in the view model's request, in view
            // format, before the download begins.
            AnalyticsManager.instance.pushXlsDownloadClickedEvent(
                Utils.KYC_DATE_FORMAT_VIEW.format(viewModel.paymentLedgerRequest.fromDate),
                Utils.KYC_DATE_FORMAT_VIEW.format(viewModel.paymentLedgerRequest.toDate)
            )
            // Below API 33 the download runs only from the permission callback, and only if
            // permission is granted. On API 33 and above it starts straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                checkPermission()
            } else
                viewModel.getLedger()
        }
        // Unchecked events are ignored. The group fires one for the button being deselected, and
        // also for every button when the picker calls clearCheck, so ignoring them stops a preset
        // from overwriting a picked range. Clearing the text field means only one source of the
        // range is shown at a time.
        binding.rbLastMonth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.getLastMonthFromAndToDate(PaymentLedgerViewModel.FilterType.LAST_MONTH)
                binding.bDownloadAsCsv.isEnabled = isChecked
                binding.etDateRange.text?.clear()
            }
        }
        binding.rbLast3Months.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.getLastMonthFromAndToDate(PaymentLedgerViewModel.FilterType.LAST_THREE_MONTHS)
                binding.bDownloadAsCsv.isEnabled = isChecked
                binding.etDateRange.text?.clear()
            }
        }

        binding.ibExportToCsv.setOnClickListener {
            // Opens the downloaded file using the view model's file name with an "xls" extension.
            with(Utils) { requireActivity().viewFile(viewModel.getFileName, "xls") }
        }
        binding.etDateRange.setOnClickListener {
            showDatePicker()
        }
    }

    private fun checkPermission() {
        permissionsResultCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * DateValidatorPointBackward.now() blocks any day after today, so a range cannot end in the
     * future.
     */
    private fun showDatePicker() {
        // Build constraints.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
        // Create the date range picker
        val dateRangePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .setCalendarConstraints(constraintsBuilder.build())
                .build()
        // dates holds the start and end selection in milliseconds. Each value is formatted with
        // the server date format and then parsed back, which cuts it down to that format's
        // precision before it is stored in the request. If either parse returns null, the request
        // is left unchanged, even though the text field and button have already been updated.
        dateRangePicker.addOnPositiveButtonClickListener { dates ->
            binding.rgFilterType.clearCheck()
            binding.bDownloadAsCsv.isEnabled = true
            val outputDateFormat = MyJacksonUtils.SDF_DATE_SERVER
            val calStartDate = Calendar.getInstance()
            val calEndDate = Calendar.getInstance()
            calStartDate.timeInMillis = dates.first
            calEndDate.timeInMillis = dates.second
            binding.etDateRange.setText(
                dateRangePicker.getString(
                    R.string.from_and_to_date,
                    Utils.SDF_DATE_VIEW.format(calStartDate.time),
                    Utils.SDF_DATE_VIEW.format(calEndDate.time)
                )
            )
            Utils.stringToDate(outputDateFormat.format(calStartDate.time), outputDateFormat)
                ?.let { fromDate ->
                    Utils.stringToDate(outputDateFormat.format(calEndDate.time), outputDateFormat)
                        ?.let { toDate ->
                            viewModel.setPaymentLedgerRequest(fromDate, toDate)
                        }
                }
        }
        // Uses the child fragment manager so the dialog belongs to this fragment rather than to
        // the activity.
        dateRangePicker.show(childFragmentManager, MaterialDatePicker::class.java.canonicalName)
    }
}
