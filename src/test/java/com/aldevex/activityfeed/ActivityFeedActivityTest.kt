/*
 * Robolectric test that drives the activity through its view model by writing text and then a
 * series of loading statuses, reading the views back after each.
 */
package com.aldevex.activityfeed

import com.aldevex.util.loading.LoadingUIElement.*
import livedata.LoadingStatusModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityFeedActivityTest {
    @Test
    fun showsTextAndLoading() {
        // setup() runs create, start and resume, so the observers are active and receive updates
        // synchronously.
        val activity = buildActivity(ActivityFeedActivity::class.java).setup().get()
        val status = activity.viewModel.loadingStatus
        activity.viewModel.text.value = "feed"
        assertEquals("feed", activity.text.text)
        // Each pair becomes a status, and the result is recorded as progress shown and swipe
        // refreshing; for example, true to PROGRESS_BAR should give "true false".
        val shown = listOf(true to PROGRESS_BAR, true to SWIPE_REFRESH, false to SWIPE_REFRESH).map {
            status.value = LoadingStatusModel(it.first, it.second)
            "${activity.progress.isShown} ${activity.swipe.isRefreshing}"
        }
        assertEquals(listOf("true false", "false true", "false false"), shown)
        // The last status written was false to SWIPE_REFRESH, so this expects the view model to
        // reset to its default once loading stops.
        assertEquals(LoadingStatusModel(false, PROGRESS_BAR), status.value)
    }
}
