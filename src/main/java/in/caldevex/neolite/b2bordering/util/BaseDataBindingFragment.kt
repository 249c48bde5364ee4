/*
 * Base fragment that holds its binding only between onCreateView and onDestroyView, and pushes an
 * analytics lifecycle event at each of those points. Subclasses supply the inflate function and
 * can show or hide the soft keyboard.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

@Suppress("RedundantNullableReturnType")
abstract class BaseDataBindingFragment<T: ViewDataBinding>(val inflate : Inflate<T>) : Fragment() {

    private var _binding: T? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    val binding: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        AnalyticsManager.getInstance().pushActivityLifecycleEvent("fragment_resumed", this::class.java.name)
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        AnalyticsManager.getInstance().pushActivityLifecycleEvent("fragment_destroyed", this::class.java.name)
        super.onDestroyView()
        _binding = null
    }

    protected open fun showSoftKeyboard(v: View) {
        val methodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftKeyboard() {
        val methodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Reads binding, so calling this after the view is destroyed throws.
        methodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }
}
