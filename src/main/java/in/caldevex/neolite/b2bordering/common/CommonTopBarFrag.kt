/*
 * Builds the shared top toolbar: an optional title and back button taken from the fragment
 * arguments, a cart badge fed by the cart item list, and a profile badge showing the user's
 * initials from stored first and last names. onViewCreated runs inbox setup, view setup,
 * listeners, cart observation and the initials step in that order. Every step writes to the
 * binding, so none may run before the view exists. Instances should come from buildInstance so
 * that the arguments bundle is present.
 */
package `in`.caldevex.neolite.b2bordering.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.cart.view.CartAct
import `in`.caldevex.neolite.b2bordering.databinding.LytToolbarBinding
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.AppInboxManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment
import `in`.caldevex.neolite.b2bordering.util.CommonBaseActivity
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager

class CommonTopBarFrag :
    BaseDataBindingFragment<LytToolbarBinding>(LytToolbarBinding::inflate) {

    // ── Companion ──────────────────────────────────────────────────────────

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_BACK_BUTTON = "EXTRA_BACK_BUTTON"

        /**
         * The title is stored only when it is non-null, so setView then leaves the binding title
         * alone. The back-button flag is always stored and defaults to false.
         */
        fun buildInstance(title: String? = null, backButton: Boolean = false) =
            CommonTopBarFrag().apply {
                arguments = Bundle().apply {
                    title?.let { putString(EXTRA_TITLE, it) }
                    putBoolean(EXTRA_BACK_BUTTON, backButton)
                }
            }
    }

    private fun getCurrentScreen(): Screen {
        return (requireActivity() as? CommonBaseActivity<*>)?.currentScreen ?: Screen.UNKNOWN
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeAppInbox()
        setView()
        setListeners()
        observeViewModel()
        setProfileName()
    }

    // ── App Inbox ──────────────────────────────────────────────────────────

    private fun initializeAppInbox() {
        // When the fragment is not attached to an activity, this step is skipped.
        activity?.let {
            AppInboxManager(it, binding)
        }

    }

    // ── Setup ──────────────────────────────────────────────────────────────

    private fun setView() {
        arguments?.getString(EXTRA_TITLE)?.let { binding.title = it }
        // getBoolean returns false for a missing key, so the safe call only guards against a null
        // arguments bundle.
        arguments?.getBoolean(EXTRA_BACK_BUTTON)?.let { binding.backButton = it }
    }

    private fun setListeners() {
        binding.ivCart.setOnClickListener {
            AnalyticsManager.getInstance().pushHeaderCartClickedEvent()
            startActivity(Intent(activity, CartAct::class.java))
        }

        binding.ibBack.setOnClickListener {
            // Finishes the hosting activity as a whole rather than popping this fragment.
            activity?.finish()
        }

        binding.tvProfile.setOnClickListener {
            AnalyticsManager.getInstance().pushHeaderProfileEvent()
        }
    }

    // ── Profile ────────────────────────────────────────────────────────────

    private fun setProfileName() {
        // The first name keeps its spaces so it can be split into words below. The last name is
        // reduced to letters at once.
        val firstName = SharedPreferencesManager
            .getStringWithDefault("FIRST_NAME")
            .trim()

        val lastName = SharedPreferencesManager
            .getStringWithDefault("LAST_NAME")
            .trim()
            .filter { it.isLetter() }

        val cleanFirstName = firstName.filter { it.isLetter() }
        // Example: "ab cd" becomes ["ab", "cd"], and a first name made only of spaces or digits
        // becomes an empty list.
        val nameParts = firstName
            .split(" ")
            .map { it.filter { c -> c.isLetter() } }
            .filter { it.isNotEmpty() }

        // A multi-word first name gives the first letters of its first and last words ("ab cd"
        // gives "ac"). Otherwise one letter is taken from each name, or up to two letters from
        // whichever name is non-empty ("ann" with no last name gives "an").
        val initials = when {
            nameParts.size > 1 -> {
                nameParts.first().first().toString() +
                        nameParts.last().first()
            }
            cleanFirstName.firstOrNull() != null &&
                    lastName.firstOrNull() != null -> {
                cleanFirstName.firstOrNull()!!.toString() +
                        lastName.firstOrNull()!!
            }
            cleanFirstName.firstOrNull() == null &&
                    lastName.length == 1 -> {
                lastName.take(1)
            }
            cleanFirstName.firstOrNull() == null &&
                    lastName.length > 1 -> {
                lastName.take(2)
            }
            lastName.firstOrNull() == null &&
                    cleanFirstName.length == 1 -> {
                cleanFirstName.take(1)
            }
            lastName.firstOrNull() == null &&
                    cleanFirstName.length > 1 -> {
                cleanFirstName.take(2)
            }
            else -> null
        }

        // Initials are null only when neither name contains a letter. In that case the text is
        // replaced by a placeholder photo drawable and the badge background is cleared.
        if (!initials.isNullOrEmpty()) {
            binding.tvProfile.text = initials.uppercase()
        } else {
            binding.tvProfile.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, R.drawable.ic_your_photo, 0, 0
            )
            binding.tvProfile.setBackgroundResource(0)
        }
    }

    // ── ViewModel ──────────────────────────────────────────────────────────

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        CartService.getCartItems.observe(viewLifecycleOwner) { cartList ->
            val count = cartList.size
            // Counts from 1 to 9 are padded to two digits, so 3 shows as "03", while 0 and counts
            // of 10 or more show unpadded.
            binding.tvCartBadge.text =
                if (count in 1..9) count.toString().padStart(2, '0') else count.toString()
        }
    }
}
