/*
 * Exposes a loading status and two booleans derived from it, one for a swipe-refresh indicator and
 * one for a progress bar. Construction registers this view model with the application coordinator
 * as a command-status observer before the mappings exist.
 */
package com.aldevex.activityfeed.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.b0_2
import com.aldevex.BaseApplication
import com.aldevex.util.loading.LoadingUIElement
import com.aldevex.viewmodel.BaseViewModel
import dev.percula.ktx.j_2
import livedata.LoadingStatusLiveData

class ActivityFeedViewModel(application: Application) : BaseViewModel(application) {
    val text: b0_2<String>
    val loadingStatus: LoadingStatusLiveData
    val swipeRefreshing: LiveData<Boolean>
    val progressVisible: LiveData<Boolean>

    init {
        BaseApplication.instance.coordinator.registerCommandStatusObserver(this)

        this.text = j_2.a()

        // PROGRESS_BAR is the element passed in at construction.
        this.loadingStatus = LoadingStatusLiveData(LoadingUIElement.PROGRESS_BAR)

        this.swipeRefreshing = Transformations.map(this.loadingStatus) { lsm ->
            val result = lsm.loading && lsm.loadingUIElement == LoadingUIElement.SWIPE_REFRESH

            // A stopped swipe refresh resets the status; this runs only while swipeRefreshing is
            // observed.
            if (!lsm.loading && lsm.loadingUIElement == LoadingUIElement.SWIPE_REFRESH) {
                // swipe refresh has finished
                this.loadingStatus.reset()
            }
            return@map result
        }

        // True only while loading with PROGRESS_BAR; for example, loading=false always gives
        // false.
        this.progressVisible = Transformations.map(this.loadingStatus) { lsm ->
            lsm.loading && lsm.loadingUIElement == LoadingUIElement.PROGRESS_BAR
        }
    }
}
