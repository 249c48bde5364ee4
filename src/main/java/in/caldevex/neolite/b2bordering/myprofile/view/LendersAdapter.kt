/*
 * Renders one card per lender, showing either credit figures or, when creditDetails is absent, the
 * credit application status. bind sets the titles, wires expand and collapse for both cards, then
 * fills one of them. For lender code "RRL" with a payment account, the amount field is prefilled
 * from prefillAmount or the overdue balance, and Pay Now passes the typed amount to
 * PayNowListenerRRL. When a balance is owed and a payment URL exists, another button opens that
 * URL.
 */
package `in`.caldevex.neolite.b2bordering.myprofile.view

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderLenderBinding
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.Lender
import `in`.caldevex.neolite.common.payloads.LenderCreditLineStatus

/**
 * prefillAmount applies to every RRL card this adapter binds, not to one particular row.
 */
class LendersAdapter(
    private val lendersList: List<Lender>,
    private val prefillAmount: Double,
    private val payNowListenerRRL: PayNowListenerRRL
) :
    RecyclerView.Adapter<LendersAdapter.LendersViewHolder>() {

    /**
     * Inner so it can read the adapter's prefillAmount. RecyclerView reuses one instance across
     * many lenders.
     */
    inner class LendersViewHolder(
        val lenderView: ViewHolderLenderBinding,
        private val payNowListenerRRL: PayNowListenerRRL
    ) : RecyclerView.ViewHolder(lenderView.root) {
        fun bind(lender: Lender) {
            setCardTitles(lender)
            handleCardExpansion(lender)

            // The presence of creditDetails decides which of the two cards is made visible.
            if (lender.creditDetails != null) showCreditLimitDetails(lender)
            else showCreditLimitStatus(lender)
        }

        private fun showCreditLimitStatus(lender: Lender) {
            lenderView.cvCreditLimitDetails.visibility = View.GONE
            lenderView.cvCreditLimitStatus.visibility = View.VISIBLE
            lenderView.tvCreditLimitStatus.setTextColor(getStatusTextColor(lender.status))
            lenderView.tvCreditLimitStatus.text = lender.status.name
        }

        private fun showCreditLimitDetails(lender: Lender) {
            with(lenderView) {
                cvCreditLimitDetails.visibility = View.VISIBLE
                cvCreditLimitStatus.visibility = View.GONE
                lender.creditDetails?.let { creditDetails ->
                    tvEligibleCreditLimit.text =
                        Utils.formatCurrency(creditDetails.maxEligibleCreditAmount, 2)
                    tvAvailableCreditLimit.text =
                        Utils.formatCurrency(creditDetails.currentAvailableCreditAmount, 2)
                    // Uses the one-argument form of formatCurrency, unlike the two limits above,
                    // which pass 2.
                    tvOutstandingPayment.text =
                        Utils.formatCurrency(creditDetails.totalBalanceAmount)

                    // The listener is set under the same condition that adds bPaySuperMoney to the
                    // expandable views in handleCardExpansion.
                    if (isUrlPaymentAvailable(lender)) {
                        bPaySuperMoney.setOnClickListener {
                            // A redirectUrl query parameter pointing at the product search
                            // deeplink is appended. The new-task flag is what Android requires
                            // when the launching context is not an Activity.
                            creditDetails.paymentUrl?.let { url ->
                                val uri = Uri.parse(url).buildUpon()
                                    .appendQueryParameter(
                                        "redirectUrl",
                                        Utils.productSearchDeeplink
                                    )
                                    .build()
                                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                App.context.startActivity(intent)
                            }
                        }
                    }

                    // Without a payment account, the bank-account layout is hidden and the RRL
                    // amount entry and Pay Now wiring below are skipped.
                    creditDetails.paymentAccount?.let {
                        lytPaymentBankAccount.visibility = View.VISIBLE
                        tvAccountNumber.text = it.accountNumber
                        tvBeneficiaryName.text = it.beneficiaryName
                        tvIfscCode.text = it.ifscCode

                        if (lender.lenderCode == "RRL") {
                            // The watcher is attached before any setText, so the prefilled amount
                            // already sets bPayNow's enabled state.
                            etAmountListener()
                            loadOnAccountViews(creditDetails.overdueBalanceAmount)
                            // Runs after loadOnAccountViews, so a positive prefill shows the card
                            // expanded, with the outstanding group visible even when the overdue
                            // balance is 0.0.
                            if (prefillAmount > 0.0) {
                                etAmount.setText(prefillAmount.toString())
                                gCreditLimit.visibility = View.VISIBLE
                                gOutstandingPaymentForRRL.visibility = View.VISIBLE
                                gPaymentBankAccount.visibility = View.VISIBLE
                                ivCreditLimitExpand.setImageResource(R.drawable.ic_expand_close)
                            }
                            bPayNow.setOnClickListener {
                                // The amount is parsed at click time, so the listener gets
                                // whatever the user has edited since binding.
                                payNowListenerRRL.onButtonClick(with(Utils) { etAmount.toDoubleAmount() })
                            }
                        }
                    } ?: run {
                        lytPaymentBankAccount.visibility = View.GONE
                    }
                } ?: run {
                    cvCreditLimitDetails.visibility = View.GONE
                }
            }
        }

        private fun setCardTitles(lender: Lender) {
            with(lenderView) {
                tvCreditLimitDetails.text =
                    tvCreditLimitDetails.context.getString(R.string.credit_details, lender.lenderName)
                tvCreditLimitApplicationStatusTitle.text = tvCreditLimitApplicationStatusTitle.context.getString(
                    R.string.credit_application_status_title,
                    lender.lenderName
                )
            }
        }

        private fun handleCardExpansion(lender: Lender) {
            // Example: code "RRL" with an overdue balance of 500.0 adds the outstanding group to
            // the toggled views. A null creditDetails counts as 0.0, so the group is left out.
            val showOutstandingPayment = lender.lenderCode == "RRL" && (lender.creditDetails?.overdueBalanceAmount ?: 0.0) > 0
            // Entries that are null are dropped, so the toggle list holds only the views that
            // apply to this lender.
            Utils.handleExpandCollapse(
                lenderView.cvCreditLimitDetails,
                lenderView.ivCreditLimitExpand,
                listOf(
                    lenderView.gCreditLimit,
                    if (showOutstandingPayment) lenderView.gOutstandingPaymentForRRL else null,
                    lenderView.gPaymentBankAccount,
                    if (isUrlPaymentAvailable(lender)) lenderView.bPaySuperMoney else null
                ).filterNotNull()
            )
            Utils.handleExpandCollapse(
                lenderView.cvCreditLimitStatus,
                lenderView.ivCreditLimitStatusExpand,
                listOf(lenderView.gCreditLimitStatus)
            )
        }

        /**
         * The when is an exhaustive expression over the enum, so a new LenderCreditLineStatus
         * value fails to compile until it gets a colour here.
         */
        private fun getStatusTextColor(status: LenderCreditLineStatus): Int {
            val context = lenderView.tvCreditLimitStatus.context
            return when (status) {
                LenderCreditLineStatus.ACCEPTED -> ContextCompat.getColor(context, R.color.primary)
                LenderCreditLineStatus.PENDING -> ContextCompat.getColor(context, R.color.secondary_color)
                LenderCreditLineStatus.REJECTED -> ContextCompat.getColor(context, R.color.red)
            }
        }

        /**
         * Example: an overdue balance of 0.0 hides the outstanding group and leaves the field
         * alone. Otherwise a prefill of 250.0 fills "250.0", and with no prefill an overdue
         * balance of 1200.0 fills "1200.0".
         */
        private fun loadOnAccountViews(overdueBalanceAmount: Double) {
            with(lenderView) {
                when {
                    overdueBalanceAmount == 0.0 -> {
                        gOutstandingPaymentForRRL.visibility = View.GONE
                    }
                    prefillAmount != 0.0 -> {
                        etAmount.setText(prefillAmount.toString())
                    }
                    else -> {
                        etAmount.setText(overdueBalanceAmount.toString())
                    }
                }
            }
        }

        /**
         * Needs both a positive totalBalanceAmount and a non-empty paymentUrl. A 0.0 balance with
         * a URL gives false, as does missing creditDetails.
         */
        private fun isUrlPaymentAvailable(lender: Lender): Boolean {
            return lender.creditDetails?.let { creditDetails ->
                creditDetails.totalBalanceAmount > 0.0 && !creditDetails.paymentUrl.isNullOrEmpty()
            } ?: false
        }

        /**
         * Kept per holder so the next bind can detach the watcher it added earlier.
         */
        private var amountWatcher: TextWatcher? = null

        private fun etAmountListener() {
            // Removing the old watcher first stops a recycled holder from collecting one extra
            // watcher per bind.
            amountWatcher?.let { lenderView.etAmount.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Recomputed on every edit, so Pay Now stays enabled only while the parsed
                    // amount is above 0.0.
                    lenderView.bPayNow.isEnabled = with(Utils) { lenderView.etAmount.toDoubleAmount() } > 0.0
                }
                override fun afterTextChanged(s: Editable) {}
            }
            amountWatcher = watcher
            lenderView.etAmount.addTextChangedListener(watcher)
        }
    }

    interface PayNowListenerRRL {
        fun onButtonClick(amount: Double)
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself. Every holder shares
     * the adapter's single listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LendersViewHolder {
        val lenderView: ViewHolderLenderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_holder_lender, parent, false
        )
        return LendersViewHolder(lenderView, payNowListenerRRL)
    }

    override fun onBindViewHolder(holder: LendersViewHolder, position: Int) {
        holder.bind(lendersList[position])
    }

    override fun getItemCount(): Int {
        return lendersList.size
    }

}
