/*
 * Adds no behaviour; it only forwards the inflate function to CommonBaseActivity.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class BaseDataBindingActivity<T : ViewBinding>(inflate: (LayoutInflater) -> T) :
    CommonBaseActivity<T>(inflate)
