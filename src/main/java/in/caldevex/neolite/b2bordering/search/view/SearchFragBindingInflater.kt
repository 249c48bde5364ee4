/*
 * Exposes the view-binding inflate step as a three-argument function object, which passes the
 * inflater, the optional parent container and the attach flag unchanged to
 * FragItemSearchBinding.inflate.
 */
package `in`.caldevex.neolite.b2bordering.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.caldevex.neolite.b2bordering.databinding.FragItemSearchBinding

internal object SearchFragBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragItemSearchBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragItemSearchBinding {
        return FragItemSearchBinding.inflate(layoutInflater, container, attachToRoot)
    }
}
