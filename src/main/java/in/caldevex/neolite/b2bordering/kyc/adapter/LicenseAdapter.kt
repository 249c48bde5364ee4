/*
 * Lists drug licenses, each with a checkbox; ticking it writes isSelected on the DrugLicense
 * object itself and asks the listener to update. allDrugLicenses returns that same list, so the
 * caller reads the selections back from it. In edit mode, licenses already selected are shown
 * disabled, so the user cannot untick them, while unselected ones stay enabled.
 */
package `in`.caldevex.neolite.b2bordering.kyc.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ViewHolderKycLicenseListItemBinding
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense

class LicenseAdapter(private var licenseList: List<DrugLicense>, val licenseActionListener: LicenseActionListener): RecyclerView.Adapter<LicenseAdapter.LicenseViewHolder>() {

    val allDrugLicenses get() = licenseList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        val binding = DataBindingUtil.inflate<ViewHolderKycLicenseListItemBinding>(LayoutInflater.from(parent.context), R.layout.view_holder_kyc_license_list_item, parent, false)
        return LicenseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        holder.bind(licenseList[position])
    }

    override fun getItemCount(): Int {
        return licenseList.size
    }

    /**
     * The id is the row position, not tied to any license.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class LicenseViewHolder(private val binding: ViewHolderKycLicenseListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(currentLicense: DrugLicense) {
            binding.license = currentLicense
            binding.cbLicenseName.isChecked = currentLicense.isSelected
            // The listener is asked on every bind, so switching edit mode takes effect on the next
            // rebind.
            if (licenseActionListener.isEditMode())
                binding.cbLicenseName.isEnabled  = !currentLicense.isSelected
            else
                binding.cbLicenseName.isEnabled = true
            // currentLicense is the element held in licenseList, so this change shows through
            // allDrugLicenses.
            binding.cbLicenseName.setOnCheckedChangeListener { _, isSelected ->
                currentLicense.isSelected = isSelected
                // updateLicenses is called only while a license is bound to this row.
                if(binding.license != null)
                    licenseActionListener.updateLicenses()
            }
        }
    }
    interface LicenseActionListener{
        fun isEditMode(): Boolean
        fun updateLicenses()
    }
}
