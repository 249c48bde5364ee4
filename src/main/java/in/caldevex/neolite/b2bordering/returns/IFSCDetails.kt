/*
 * Holds the bank, branch and city for one IFSC code.
 */
package `in`.caldevex.neolite.b2bordering.returns

data class IFSCDetails(
    val IFSC:String,
    val BANK:String,
    val BRANCH:String,
    val CITY:String,
)
