/*
 * Checks that the app's generated data-binding classes work under Robolectric. The first test
 * walks every R.layout field by reflection and inflates only those layouts that
 * DataBinderMapperImpl maps back to the same id. For each, it checks the binding's class name. The
 * second test binds a Discount into a discount row and reads the text that reaches the view. Both
 * tests share one created activity and a parent view.
 */
package `in`.caldevex.neolite.b2bordering.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.common.payloads.Discount
import `in`.caldevex.neolite.common.payloads.product.DiscountType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own created activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    /**
     * The parent only supplies layout params: every inflate passes attachToRoot false, so no row
     * is added to it.
     */
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    @Test
    fun `every layout the mapper knows inflates into its binding class`() {
        val mapper = `in`.caldevex.neolite.b2bordering.DataBinderMapperImpl()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = field.getInt(null)
            val tag = "layout/${field.name}_0"
            // For field row_discounts the tag is "layout/row_discounts_0". A layout whose tag the
            // mapper does not map to the field's own id is skipped.
            if (mapper.getLayoutId(tag) != layoutId) continue
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(activity.layoutInflater, layoutId, parent, false)
            // Snake case becomes Pascal case plus "BindingImpl", so row_discounts expects
            // RowDiscountsBindingImpl. The layout's name is the assertion message.
            val expected = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(field.name, expected, binding.javaClass.simpleName)
            bound++
        }
        // The fixed count fails the test if the tag check starts skipping layouts, which would
        // otherwise pass with nothing checked.
        assertEquals(124, bound)
    }

    @Test
    fun `a row's bound discount reaches its view`() {
        val row = RowDiscountsBinding.inflate(activity.layoutInflater, parent, false)
        row.setDiscount(Discount(10.0, "Flat ten", "10% off", DiscountType.BASE))
        // This forces the pending binding to run now, so the text can be read straight after.
        row.executePendingBindings()
        assertEquals("10% off", row.tvOffer.text.toString())
    }
}
