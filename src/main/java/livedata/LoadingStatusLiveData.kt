/*
 * Holds the loading state and one of the two indicators, with reset() returning it to not loading
 * on the default indicator.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import com.aldevex.util.loading.LoadingUIElement

data class LoadingStatusModel(val loading: Boolean, val loadingUIElement: LoadingUIElement)

class LoadingStatusLiveData(private val defaultElement: LoadingUIElement) : MutableLiveData<LoadingStatusModel>() {
    init {
        // The value is set in init, so it is never null, and construction must happen on the main
        // thread.
        this.reset()
    }

    fun reset() {
        this.value = LoadingStatusModel(false, this.defaultElement)
    }
}
