/*
 * Shows a Material dialog built from an inflated terms layout. Its one button takes the caller's
 * text; a click first dismisses the dialog and then runs the caller's action.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.databinding.LytTermsAndConditionDialogBinding

object  TermsAndConditionsDialog {

    fun show(actCtx: Context, buttonText: String, buttonAction: Runnable) {
        val binding = LytTermsAndConditionDialogBinding.inflate(LayoutInflater.from(actCtx))
        // Declared before the listener so the click handler can capture it. create() assigns it
        // before show(), so it is non-null by the time any click arrives.
        var dialog: AlertDialog? = null
        binding.bProceed.text = buttonText
        binding.bProceed.setOnClickListener {
            dialog?.dismiss()
            buttonAction.run()
        }


        val builder = MaterialAlertDialogBuilder(actCtx)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
    }
}
