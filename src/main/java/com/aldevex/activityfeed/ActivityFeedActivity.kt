/*
 * Builds the feed screen in code and binds each view to one LiveData of
 * ActivityFeedRefreshViewModel. A TextView sits inside a SwipeRefreshLayout, with a ProgressBar
 * stacked over them. Observers follow the activity's lifecycle, so views update only while it is
 * started.
 */
package com.aldevex.activityfeed

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldevex.activityfeed.vm.ActivityFeedRefreshViewModel

class ActivityFeedActivity : ComponentActivity() {
    val text by lazy { TextView(this) }
    val progress by lazy { ProgressBar(this) }
    val swipe by lazy { SwipeRefreshLayout(this) }
    /**
     * ViewModelProvider hands back the same instance across configuration changes, so state
     * outlives recreation.
     */
    val viewModel by lazy { ViewModelProvider(this)[ActivityFeedRefreshViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipe.addView(text)
        // FrameLayout draws later children on top, so the progress bar overlays the swipe layout.
        setContentView(FrameLayout(this).apply { addView(swipe); addView(progress) })
        viewModel.text.observe(this) { text.text = it }
        viewModel.progressVisible.observe(this) { progress.isVisible = it }
        viewModel.swipeRefreshing.observe(this) { swipe.isRefreshing = it }
    }
}
