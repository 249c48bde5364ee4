/*
 * Drives a create-password screen: each edit of the new-password field rescores it against five
 * rules, updating a check icon per rule, a progress bar and a weak/moderate/strong label. The
 * submit button uses the bar's progress as its gate, so submission goes ahead only once all five
 * rules pass and both trimmed fields match. The password is then handed to the activity-scoped
 * LoginViewModel. Messages from the view model's verification stream appear as errors on the
 * confirm-password layout, and each submit click clears the shown error first.
 */
package `in`.caldevex.neolite.b2bordering.login.view

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.FragLoginCreatePasswordBinding
import `in`.caldevex.neolite.b2bordering.login.LoginViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingFragment

import java.util.regex.Pattern

class LoginCreatePasswordFrag : BaseDataBindingFragment<FragLoginCreatePasswordBinding>(FragLoginCreatePasswordBinding::inflate) {

    /**
     * Scoped to the hosting activity, so this fragment shares one LoginViewModel instance with any
     * other fragment of that activity that obtains it the same way.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    companion object {
        // Matches any character outside ASCII letters and digits, so inner spaces, punctuation and
        // non-ASCII letters all satisfy the special-character rule; leading and trailing spaces
        // never count because the text is trimmed before checking.
        val REGEX_ASSERT_SPECIAL_CHARS: Pattern = Pattern.compile("[^A-Za-z0-9]")
        val REGEX_ASSERT_LOWER_CASE_CHARS: Pattern = Pattern.compile("[a-z]")
        val REGEX_ASSERT_UPPER_CASE_CHARS: Pattern = Pattern.compile("[A-Z]")
        val REGEX_ASSERT_NUMBER: Pattern = Pattern.compile("[0-9]")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle so updates stop when the view is destroyed; a null or
        // empty message leaves any current error in place rather than clearing it.
        viewModel.verifyLoginFlowMessageLiveData.observe(viewLifecycleOwner) { verifyLoginErrorMsg ->
            if (!verifyLoginErrorMsg.isNullOrEmpty()) {
                binding.lytConfirmPwd.apply {
                    isErrorEnabled = true
                    error = verifyLoginErrorMsg
                }
            }
        }
    }

    private fun setListeners() {
        binding.apply {
            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    validateStrength()
                }

            })

            bSubmit.setOnClickListener {
                lytConfirmPwd.isErrorEnabled = false
                // The bar reaches 100 only when all five rules passed on the last edit, so any
                // lower score returns focus to the new-password field with the cursor at its end.
                if(pbPwdStrength.progress < 100) {
                    etNewPassword.apply {
                        setSelection(etNewPassword.text!!.length)
                        showSoftKeyboard(this)
                    }
                    return@setOnClickListener
                }

                // Both fields are trimmed before comparing, so surrounding spaces never cause a
                // mismatch, and the strength score is likewise taken on the trimmed text.
                val newPass = etNewPassword.text.toString().trim()
                val confirmPass = etConfirmPwd.text.toString().trim()

                if(newPass != confirmPass) {
                    lytConfirmPwd.isErrorEnabled = true
                    lytConfirmPwd.error = getString(R.string.error_password_not_matching)
                    return@setOnClickListener
                }

                // At this point confirmPass equals newPass, so either value could be sent.
                viewModel.setPassword(confirmPass)
            }
        }
    }

    // Each satisfied rule adds 20 points to the strength score (max 100)
    private fun validateStrength() {
        binding.apply {
            etNewPassword.text.toString().trim().let {
                val assertCharacterCount = assertCharacterCount(it)
                setAssertIcon(tvAssertCharacters, assertCharacterCount)
                // Example: "abc12345" scores 20 for length, 20 for lowercase and 20 for a digit,
                // 60 in all, with red icons for the special and uppercase rules.
                var value = if (assertCharacterCount) 20 else 0
                val assertSpecialCharacters = assertSpecialCharacters(it)
                setAssertIcon(tvAssertSpecialCharacters, assertSpecialCharacters)
                if(assertSpecialCharacters) value += 20
                val assertLowerCaseCharacters = assertLowerCaseCharacters(it)
                setAssertIcon(tvAssertLowerCaseCharacters, assertLowerCaseCharacters)
                if(assertLowerCaseCharacters) value += 20
                val assertUpperCaseCharacters = assertUpperCaseCharacters(it)
                setAssertIcon(tvAssertUpperCaseCharacters, assertUpperCaseCharacters)
                if(assertUpperCaseCharacters) value += 20
                val assertNumber = assertNumber(it)
                setAssertIcon(tvAssertNumbers, assertNumber)
                if(assertNumber) value += 20
                handleProgress(value)
            }
        }
    }

    private fun handleProgress(progress: Int): FragLoginCreatePasswordBinding {
        binding.apply {
            // The two-argument animated setProgress exists only from API 24, so versions up to M
            // set the value without animation.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                pbPwdStrength.setProgress(progress)
            } else {
                pbPwdStrength.setProgress(progress, true)
            }
            tvPwdStrengthTitle.visibility = View.VISIBLE
            // Scores are always multiples of 20, so 0, 20 and 40 read as weak, 60 and 80 as
            // moderate, and only 100 as strong.
            when (progress) {
                in 0..40 -> {
                    tvPwdStrengthTitle.text = resources.getString(R.string.weak_password)
                    tvPwdStrengthTitle.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.red))
                    pbPwdStrength.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red));
                }
                in 41..80 -> {
                    tvPwdStrengthTitle.text = resources.getString(R.string.moderate_password)
                    tvPwdStrengthTitle.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.moderate_password_color))
                    pbPwdStrength.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.moderate_password_color));
                }
                else -> {
                    tvPwdStrengthTitle.text = resources.getString(R.string.strong_password)
                    tvPwdStrengthTitle.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.primary))
                    pbPwdStrength.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary));
                }
            }

            return binding
        }
    }

    /**
     * Length is counted in UTF-16 chars on the trimmed text, so at least 8 chars are needed
     * excluding surrounding whitespace.
     */
    private fun assertCharacterCount(password: String) = password.length >= 8

    /**
     * find() succeeds on a single match anywhere in the string rather than requiring the whole
     * string to match, which all four character-class checks rely on.
     */
    private fun assertSpecialCharacters(password: String) = REGEX_ASSERT_SPECIAL_CHARS.matcher(password).find()

    private fun assertLowerCaseCharacters(password: String) = REGEX_ASSERT_LOWER_CASE_CHARS.matcher(password).find()

    private fun assertUpperCaseCharacters(password: String) = REGEX_ASSERT_UPPER_CASE_CHARS.matcher(password).find()

    private fun assertNumber(password: String): Boolean {
        return REGEX_ASSERT_NUMBER.matcher(password).find()
    }
    /**
     * Places the icon at the left edge and clears the other three positions; true shows the green
     * check, false the red one.
     */
    private fun setAssertIcon(tv: TextView, valState: Boolean) {
        tv.setCompoundDrawablesWithIntrinsicBounds(if (valState) R.drawable.ic_check_green else R.drawable.ic_check_red, 0, 0, 0)
    }

}
