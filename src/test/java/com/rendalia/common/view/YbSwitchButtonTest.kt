/*
 * Checks under Robolectric that restoring a saved state leaves the switch's current checked value
 * alone, and that the next set of isChecked still takes effect.
 */
package com.rendalia.common.view

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YbSwitchButtonTest {

    @Test
    fun restoreKeepsTheCurrentStateAndSkipsOnlyOneCall() {
        val button = YbSwitchButton(RuntimeEnvironment.getApplication())
        button.isChecked = true
        val saved = button.onSaveInstanceState()
        button.isChecked = false

        // The saved state holds true, yet after the restore the switch stays false, because the
        // restore does not apply the saved value.
        button.onRestoreInstanceState(saved)
        assertFalse(button.isChecked)

        // A set after the restore is not swallowed, so whatever the restore skips covers at most
        // one call.
        button.isChecked = true
        assertTrue(button.isChecked)
    }
}
