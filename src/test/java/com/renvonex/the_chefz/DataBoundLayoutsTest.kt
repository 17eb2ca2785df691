/*
 * Checks the generated data-binding mapper. It reads the mapper's layout lookup table by
 * reflection and inflates each layout id it holds with DataBindingUtil under the app theme. It
 * then checks which binding class each layout yields.
 */
package com.renvonex.the_chefz

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBoundLayoutsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** Every layout the app's data-binding mapper names inflates through DataBindingUtil into its own binding. */
    @Test
    fun dataBindingUtilInflatesEveryDataBoundLayout() {
        // The table's keys are layout resource ids. Setting isAccessible lets the static field be
        // read whatever its visibility.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val context = ContextThemeWrapper(run.app, R.style.AppTheme)
        val parent = FrameLayout(context)
        val inflated = (0 until lookup.size()).map { lookup.keyAt(it) }.map { layout ->
            val name = context.resources.getResourceEntryName(layout)
            val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false)
            name to binding?.javaClass?.simpleName
        }
        // The count is fixed, so adding or removing a data-bound layout means changing 26 here.
        assertEquals(26, inflated.size)
        inflated.forEach { (name, binding) ->
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding)
        }
    }
}
