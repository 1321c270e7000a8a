/*
 * Names the two indicators whose visibility a LoadingStatusModel's loading flag can drive.
 */
package com.aldevex.util.loading

enum class LoadingUIElement { PROGRESS_BAR, SWIPE_REFRESH }
