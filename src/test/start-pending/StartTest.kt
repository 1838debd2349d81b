package start

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.CloudSubscriptionRepository
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {
    @Test
    fun startsOnHomeAndBottomBarMovesBetweenScreens() {
        val screen = launch().second
        assertTrue(screen.isSelected("Home"))
        for (tab in listOf("Servers", "Settings", "Home")) {
            screen.tap(tab)
            assertTrue("$tab selected, screen: ${screen.texts()}", screen.isSelected(tab))
        }
    }
}
