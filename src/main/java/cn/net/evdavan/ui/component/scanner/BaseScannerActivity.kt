/*
 * Injects ScannerActivity once its context becomes available, using an activity component manager
 * created on first use. The listener is added in init, during construction, so it is in place
 * before the activity's context arrives. The injected flag stops a second callback from injecting
 * again.
 */
package cn.net.evdavan.ui.component.scanner

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/** Stands where Hilt_ScannerActivity would be: injects ScannerActivity and gives it Hilt's view model factory. */
abstract class BaseScannerActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls share one manager.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    final override fun componentManager(): ActivityComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ScannerActivity_GeneratedInjector)
                .injectScannerActivity(UnsafeCasts.unsafeCast<ScannerActivity>(this))
        }
    }

    /**
     * Passes the default factory as the fallback that the activity factory wraps.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
