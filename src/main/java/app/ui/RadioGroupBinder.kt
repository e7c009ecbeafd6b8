package app.ui

import android.widget.RadioGroup
import io.reactivex.rxjava3.functions.Consumer

fun RadioGroup.checkedChangeConsumer(): Consumer<in Int> {
    return RadioGroupCheckConsumer(this)
}
