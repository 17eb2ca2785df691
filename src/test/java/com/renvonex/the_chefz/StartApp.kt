package com.renvonex.the_chefz

import android.app.Activity
import com.renvonex.the_chefz.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the launcher activity under Robolectric, the backend stand-in serving the sample data
 * set (or -Dstart.data=FILE), each screen the app goes to printed and drawn to target/screens/<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val run = AppRun(File(System.getProperty("start.data", "stubs/standin/sample-data.json")))
        try {
            var screen: Activity = run.launch(SplashActivity::class.java)
            for (step in 1..Integer.getInteger("start.screens", 2)) {
                show(run, screen, step)
                screen = try { run.next() } catch (e: AssertionError) { break }
            }
        } finally {
            run.close()
        }
    }

    private fun show(run: AppRun, screen: Activity, step: Int) {
        val png = run.screenshot(screen, "$step-${screen.javaClass.simpleName}")
        println("SCREEN $step: ${screen.javaClass.simpleName}  (picture: $png)")
        run.texts(screen).forEach { println("    $it") }
    }
}
