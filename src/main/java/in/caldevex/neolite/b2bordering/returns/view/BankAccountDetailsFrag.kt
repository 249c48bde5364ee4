/*
 * Shows a bank account's details, taken from a view model shared with the host activity. Each time
 * the view model's LiveData emits, the account text fields are filled and an optional
 * cancelled-cheque image is loaded with Glide. While Glide loads that image, a shared progress
 * flag in App is raised, and it is lowered on success or failure. onViewCreated starts observing
 * before it wires the back button.
 */
package `in`.caldevex.neolite.b2bordering.returns.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragBankAccountDetailsBinding
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.BankAccountViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

class BankAccountDetailsFrag : BaseDataBindingFragment<FragBankAccountDetailsBinding>(FragBankAccountDetailsBinding::inflate) {
    /**
     * Scoped to the activity, so whatever the activity or its other fragments post to this view
     * model is what this screen shows.
     */
    private val viewModel: BankAccountViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setListener()
    }

    private fun observeViewModel() {
        with(binding) {
            // Tied to viewLifecycleOwner so the observer stops once the view is destroyed and
            // never writes to a released binding.
            viewModel.getBankAccountDetails.observe(viewLifecycleOwner) { state ->
                lytBankAccount.isVisible = true
                tvAccountNumber.text = state.accountNumber
                tvAccountHolderName.text = state.accountHolderName
                tvIfscCode.text = state.ifsc
                tvBankAccountType.text = state.accountType
                tvBankName.text = state.bankName
                tvBranchName.text = state.branchName

                // The image is loaded only when a URL is present; with a null URL the cheque view
                // and the progress flag are left untouched.
                state.imageUrl?.let {
                    // Every load that raises the flag must lower it again, so both listener
                    // callbacks below clear it.
                    App.setProgressBarStateLiveData(true)
                    Glide.with(requireActivity()).load(it)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                App.setProgressBarStateLiveData(false)
                                // Returning false leaves failure handling to Glide, which then
                                // shows the error drawable set below.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                App.setProgressBarStateLiveData(false)
                                // Returning false lets Glide place the loaded drawable into the
                                // image view itself.
                                return false
                            }

                        })
                        .error(R.drawable.ic_place_holder_item_image)
                        .into(binding.ivCancelledCheque)
                }
            }
        }
    }

    private fun setListener() {
        // Back closes the whole host activity rather than popping this fragment.
        binding.ivBack.setOnClickListener { requireActivity().finish() }
    }
}
