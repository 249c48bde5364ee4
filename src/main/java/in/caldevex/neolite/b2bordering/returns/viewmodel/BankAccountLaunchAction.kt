/*
 * Navigation outcomes the bank account view model posts for its screen to act on.
 */
package `in`.caldevex.neolite.b2bordering.returns.viewmodel

sealed class BankAccountLaunchAction {
    object NavigateToAddBankAccount : BankAccountLaunchAction()
    object NavigateToBankAccountDetails : BankAccountLaunchAction()
    object FinishActivity : BankAccountLaunchAction()
}
