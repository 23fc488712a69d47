/*
 * Injects SplashActivity's fields once its context is available: init registers a listener, the
 * listener calls inject, and inject casts the activity component to
 * SplashActivity_GeneratedInjector and passes this in, at most once.
 */
package cn.net.evdavan.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/** Stands where Hilt_SplashActivity would be: injects SplashActivity and gives it Hilt's view model factory. */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Kotlin's default lazy is synchronized, so only one manager is made, on first use.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // Registered during construction so it is in place before onCreate dispatches
        // context-available callbacks.
        addOnContextAvailableListener { inject() }
    }

    final override fun componentManager(): ActivityComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SplashActivity_GeneratedInjector)
                .injectSplashActivity(UnsafeCasts.unsafeCast<SplashActivity>(this))
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
