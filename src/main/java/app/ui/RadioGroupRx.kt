package app.ui

import android.widget.RadioGroup
import io.reactivex.rxjava3.functions.Consumer

class RadioGroupRx private constructor(){

  companion object {
    /**
     * Creates an observable of the checked changes of the given view.
     */
    @JvmStatic
    fun checkedChanges(view : RadioGroup): AbstractValueObservable<Int> {
      return RadioGroupEvents.checkedChanges(view)
    }

    @JvmStatic
    fun checkedChangeConsumer(view: RadioGroup): Consumer<in Int> {
      return view.checkedChangeConsumer()
    }
  }

}
