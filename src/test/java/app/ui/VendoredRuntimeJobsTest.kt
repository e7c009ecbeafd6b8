package app.ui

import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's own flow copies: what a collector gets from them; the pickers that the transfer forms open. */
@RunWith(RobolectricTestRunner::class) // kotlinx looks for android.os.Build, which needs the sandbox
@Config(application = android.app.Application::class) // the framework's plain Application
class VendoredRuntimeJobsTest {
    private fun <T> ValueFlow<T>.toList(): List<T> = runBlocking {
        val out = ArrayList<T>()
        collect { out.add(it) }
        out
    }

    @Test
    fun zippedFlowsPairTheirValuesInOrder() {
        val numbers = ArrayFlow(arrayOf(1, 2)) as ValueFlow<Any?>
        val letters = ArrayFlow(arrayOf("a", "b")) as ValueFlow<Any?>
        assertEquals(listOf("1a", "2b"), CombinedFlow4(numbers, letters) { n, s -> "$n$s" }.toList())
    }

    @Test
    fun aZipEndsWhenItsFirstFlowEnds() {
        val numbers = ArrayFlow(arrayOf(1)) as ValueFlow<Any?>
        val letters = ArrayFlow(arrayOf("a", "b")) as ValueFlow<Any?>
        assertEquals(listOf("1a"), CombinedFlow4(numbers, letters) { n, s -> "$n$s" }.toList())
    }

    @Test
    fun takeStopsTheUpstreamAfterTheLimit() {
        var emitted = 0
        val upstream = FlowBuilders2.collectorFlow<Any?> { collector ->
            repeat(5) { emitted++; collector.emit(it) }
        }
        assertEquals(listOf<Any?>(0, 1), TakeFlow(upstream, 2).toList())
        assertEquals(2, emitted)
    }

    @Test
    fun operatorsOfTheServedFlowsWorkOnTheAppsFlows() {
        val flow = ArrayFlow(arrayOf(1, 1, 2, 2, 1)) as ValueFlow<Any?>
        assertEquals(listOf<Any?>(1, 2, 1), CollectionCollector.distinctUntilChanged(flow).toList())
        assertEquals(listOf<Any?>(0, 1, 2, 4, 6, 7), CollectionCollector.buildScanFlow(flow, 0) { acc, v -> (acc as Int) + (v as Int) }.toList())
    }

    @Test
    fun aFilterPassesTheValuesThatMatchItsPredicate() {
        val flow = ArrayFlow(arrayOf(1, 2, 3, 4)) as ValueFlow<Any?>
        assertEquals(listOf<Any?>(2, 4), filterFlow(flow) { (it as Int) % 2 == 0 }.toList())
    }

    private class CodedException(val code: Int) : Exception("failed")

    @Test
    fun anExceptionWithItsOwnFieldsIsNotCopiedAndAPlainOneIs() {
        assertEquals(null, copyException(CodedException(7)))
        val original = IllegalStateException("failed")
        val copy = copyException(original)!!
        assertTrue(copy !== original)
        assertEquals("failed", copy.message)
    }

    /** A picker's binding reaches the mapper, which compares the layout's tag with a name decoded from "". */
    private fun assertStopsAtTheMappersHiddenTagCheck(stop: Throwable, tag: String) {
        assertTrue(StartStops.root(stop) is IllegalArgumentException)
        assertTrue(StartStops.root(stop).message!!.endsWith(tag))
        val at = StartStops.projectFrame(stop)
        assertEquals(LayoutBinderMapper::class.java.name + ".bindFirstLayoutGroup", at.className + "." + at.methodName)
    }

    @Test
    fun countryPickerStopsAtTheMappersHiddenTagCheck() {
        // as FeePaymentFragment.openShaPicker opens it: the countries under keys decoded from ""
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = FragmentFactory.createWithArgs(CodeSelectionDialog.MODE_COUNTRY, listOf("Cambodia", "Thailand"))
        val stop = assertThrows(Throwable::class.java) {
            picker.show(host.supportFragmentManager, "")
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertStopsAtTheMappersHiddenTagCheck(stop, "layout/dialogfragment_filter_0")
    }

    @Test
    fun accountPickerStopsAtTheMappersHiddenTagCheck() {
        // as TransferFragment5.showSelectionDialog opens it: the favourite payees' tab
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = AccountSelectDialog(host, TransferType.FAVORITE.value, "USD", emptyList(), emptyList()) { }
        val stop = assertThrows(Throwable::class.java) { picker.show() }
        assertStopsAtTheMappersHiddenTagCheck(stop, "layout/dialog_ucb_transfer_account_list_0")
    }

    @Test
    fun autoCompleteItemClicksReachTheSubscriber() {
        val context = RuntimeEnvironment.getApplication()
        val view = AutoCompleteTextView(context)
        val clicks = AutoCompleteTextViewRx.textChanges(view).test()
        view.onItemClickListener!!.onItemClick(ListView(context), null, 2, 7L)
        assertEquals(2, clicks.values().single().position)
    }

    @Test
    fun aScaleThatResetsOnFinishStartsTheNextOneFromTheDefaultPivot() {
        val scale = ScaleAnimationSpec(true, false).setPivotFlags(ResetFlags.RIGHT, ResetFlags.BOTTOM)
        scale.build(true)
        val pivot = scale.getScaleValues(true)
        assertEquals(0f, pivot[4], 0f)
        assertEquals(0f, pivot[5], 0f)
    }

    @Test
    fun aSwiftCodePickerMatchesTheTypedStartOfACode() {
        val view = object : ProgressMessageView {
            override fun setLoading(isLoading: Boolean) {}
            override fun showMessage(message: String) {}
        }
        val adapter = FilterListAdapter(arrayListOf("ACLBKHPP", "ABAAKHPP"), FilterMode.SWIFT_CODE, view)
        assertTrue(adapter.matchesQuery("ACLBKHPP", "acl"))
        assertTrue(!adapter.matchesQuery("ABAAKHPP", "acl"))
        assertTrue(!adapter.matchesQuery("ACLBKHPP", "A+"))
    }
}
