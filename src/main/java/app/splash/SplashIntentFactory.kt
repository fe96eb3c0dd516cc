package app.splash

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.ScreenIntentFactory
import com.pelvivio.cleaner.presentation.feature.splash.SplashActivity

/**
 * Фабрика для создания интента экрана "Заставка"
 */
internal class SplashIntentFactory : ScreenIntentFactory () {
    override fun createIntent(ctx: Context): Intent {
        // The intent always carries an empty extras bundle.
        return Intent(ctx, SplashActivity::class.java)
            .putExtras(bundleOf())
    }
}
