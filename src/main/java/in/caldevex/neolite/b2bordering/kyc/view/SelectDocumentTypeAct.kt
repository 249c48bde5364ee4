/*
 * Lets the user pick one of four identity document types from a radio group and hands the choice
 * back to the caller. The launch helper builds an intent that carries a preselected
 * IdentificationType. onCreate reads that value to check the matching radio button and then wires
 * the buttons. Pressing next maps the checked button back to a type and finishes with RESULT_OK,
 * using the same extra key. Back finishes without calling setResult, so the caller gets the
 * default cancelled result.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import `in`.caldevex.neolite.b2bordering.databinding.ActSelectDocumentTypeBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class SelectDocumentTypeAct : BaseDataBindingActivity<ActSelectDocumentTypeBinding>(ActSelectDocumentTypeBinding::inflate) {


    companion object {
        /**
         * The same key carries both the input extra and the result extra, so the caller reads the
         * result under this name.
         */
        const val ID_TYPE_PARAM_KEY = "id_type"
        fun launch(context: Context, defaultType: IdentificationType): Intent {
            return Intent(context, SelectDocumentTypeAct::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which matches the
                // getParcelableExtra reads in setView.
                putExtra(ID_TYPE_PARAM_KEY, defaultType as Parcelable)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setView()
        setListeners()
    }

    private fun setView() {

        // The typed getter only exists from API 33 on
        val identificationType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ID_TYPE_PARAM_KEY, IdentificationType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ID_TYPE_PARAM_KEY) as? IdentificationType
        }

        identificationType?.let {
            // Any IdentificationType outside these four cases matches no radio button, and the
            // group is left as the layout defines it.
            when(it) {
                IdentificationType.AADHAARXML -> {
                    binding.aadhaarCardRb.isChecked = true
                }
                IdentificationType.DRIVINGLICENSE -> {
                    binding.dlRb.isChecked = true
                }
                IdentificationType.PASSPORT -> {
                    binding.passportRb.isChecked = true
                }
                IdentificationType.VOTERID -> {
                    binding.voterIdRb.isChecked = true
                }
                else -> {}
            }
        }
    }

    private fun setListeners() {
        binding.nextBtn.setOnClickListener {
            sendResult()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun sendResult() {

        // With nothing checked the id matches no branch, so the else branch returns early and
        // pressing next leaves the screen open.
        val identificationType = when(binding.docTypeRg.checkedRadioButtonId) {
            binding.aadhaarCardRb.id -> IdentificationType.AADHAARXML
            binding.dlRb.id -> IdentificationType.DRIVINGLICENSE
            binding.passportRb.id -> IdentificationType.PASSPORT
            binding.voterIdRb.id -> IdentificationType.VOTERID

            else -> return
        }
        setResultAndFinish(identificationType)
    }

    private fun setResultAndFinish(idType: IdentificationType) {

        val resultIntent = Intent().apply {
            putExtra(ID_TYPE_PARAM_KEY, idType as Parcelable)
        }

        // The result intent has no target; it only carries the chosen type back under
        // ID_TYPE_PARAM_KEY.
        setResult(RESULT_OK, resultIntent)

        finish()
    }


}
