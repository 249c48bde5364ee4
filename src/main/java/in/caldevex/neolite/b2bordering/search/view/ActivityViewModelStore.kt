/*
 * Hands a fragment its host activity's ViewModelStore, so view models created through it are
 * activity-scoped.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
