/*
 * Bottom-sheet dialog that only inflates the dialog_select_bank_frag layout through data binding
 * and returns its root. It sets no style, reads no arguments and sets up no listeners.
 */
package `in`.caldevex.neolite.b2bordering.kyc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogSelectBankFragBinding

class SelectBankDialogFrag : BottomSheetDialogFragment() {

    private lateinit var binding: DialogSelectBankFragBinding

    /**
     * Only calls through to the superclass, so no dialog style is applied here, unlike in
     * MultipleErrorDialogFrag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_select_bank_frag, container, false
        )
        return binding.root
    }

}
