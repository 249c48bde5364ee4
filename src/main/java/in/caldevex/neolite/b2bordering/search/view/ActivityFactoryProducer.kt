/*
 * Lazily returns the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached when invoked.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer (private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
