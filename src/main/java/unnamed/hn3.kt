package unnamed

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener

typealias hn3<T> = OnSpinnerItemSelectedListener<T>

fun <T> hn3<T>.a(oldIndex: Int, oldItem: T, newIndex: Int, newItem: T) =
    onItemSelected(oldIndex, oldItem, newIndex, newItem)
