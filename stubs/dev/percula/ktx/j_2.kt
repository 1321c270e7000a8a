// Stand-in: makes an empty androidx MutableLiveData.
package dev.percula.ktx

import androidx.lifecycle.b0_2

object j_2 {
    fun <T> a() = b0_2<T>()
}
