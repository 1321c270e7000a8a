/*
 * Derives two UI flags from a single loading status: swipeRefreshing drives a pull-to-refresh
 * spinner and progressVisible drives a progress bar. The init block first registers this view
 * model with the application coordinator as a command-status observer, then builds both mappings
 * over loadingStatus.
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

class ActivityFeedRefreshViewModel(application: Application) : BaseViewModel(application) {
    val text: b0_2<String>

    val loadingStatus: LoadingStatusLiveData


    val swipeRefreshing: LiveData<Boolean>

    val progressVisible: LiveData<Boolean>

    init {
        BaseApplication.instance.coordinator.registerCommandStatusObserver(this)

        this.text = j_2.a()

        this.loadingStatus = LoadingStatusLiveData(LoadingUIElement.PROGRESS_BAR)

        // True only while loading with SWIPE_REFRESH; for example, loading=true with SWIPE_REFRESH
        // gives true, and with PROGRESS_BAR gives false. This mapping runs only while it has an
        // active observer, so the reset below happens only then.
        this.swipeRefreshing = Transformations.map(this.loadingStatus) { lsm ->
            val result = lsm.loading && lsm.loadingUIElement == LoadingUIElement.SWIPE_REFRESH

            if (!lsm.loading && lsm.loadingUIElement == LoadingUIElement.SWIPE_REFRESH) {
                // swipe refresh has finished
                this.loadingStatus.reset()
            }
            // The result was computed before reset(), so observers still receive false for the
            // finished swipe.
            return@map result
        }

        this.progressVisible = Transformations.map(this.loadingStatus) { lsm ->
            lsm.loading && lsm.loadingUIElement == LoadingUIElement.PROGRESS_BAR
        }
    }
}
