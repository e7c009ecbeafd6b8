package app.ui

import android.widget.CheckBox
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.observers.TestObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Rx view bindings: what an observer of a view gets, and when it stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the framework's plain Application
class RxViewBindingsJobsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun textChangesGiveTheTextThenEachEditUntilDisposed() {
        val edit = EditText(context)
        edit.setText("12")
        val seen = ArrayList<String>()
        val subscription = edit.textChanges().subscribe { seen.add(it.toString()) }
        edit.append("3")
        edit.setText("9")
        subscription.dispose()
        edit.setText("lost")
        assertEquals(listOf("12", "123", "9"), seen)
    }

    @Test
    fun clicksOnACheckBoxGiveItsStateAfterTheInitialOne() {
        val box = CheckBox(context)
        val observer = CompoundButtonRx.checkedChanges(box).test()
        box.performClick()
        box.performClick()
        observer.dispose()
        box.performClick()
        observer.assertValues(false, true, false)
    }

    @Test
    fun subscribingOffTheMainThreadFailsWithoutListening() {
        val box = CheckBox(context)
        val observer = TestObserver<Boolean>()
        val worker = Executors.newSingleThreadExecutor()
        CompoundButtonRx.checkedChanges(box).subscribeOn(Schedulers.from(worker)).subscribe(observer)
        worker.shutdown()
        worker.awaitTermination(5, TimeUnit.SECONDS)
        observer.assertError(IllegalStateException::class.java)
        box.performClick()
        assertEquals(listOf(false), observer.values()) // the initial state only: no listener was set
    }

    @Test
    fun aLongClickStreamEmitsOnLongClicksOnly() {
        val view = android.view.View(context)
        val observer = LongClickObservables.longClicks(view) { true }.test()
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(true, view.performLongClick())
        observer.assertValueCount(1)
    }

    @Test
    fun aPopupMenuItemStreamEmitsTheClickedItem() {
        val menu = android.widget.PopupMenu(context, android.view.View(context))
        val item = menu.menu.add(0, 7, 0, "Share")
        val observer = itemClicks(menu).test()
        menu.menu.performIdentifierAction(7, 0)
        assertEquals(listOf<Any>(item), observer.values())
    }
}
