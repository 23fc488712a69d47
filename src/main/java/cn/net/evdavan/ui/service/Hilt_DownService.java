/*
 * Gives DownService its Hilt field injection. onCreate injects the service through a
 * ServiceComponentManager, which is created lazily, once per instance, under a lock.
 */
package cn.net.evdavan.ui.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before LifecycleService
    // dispatches its create event. A subclass that overrides onCreate must call this one
    // (@CallSuper), or it is never injected.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DownService_GeneratedInjector) generatedComponent()).injectDownService(UnsafeCasts.<DownService>unsafeCast(this));
    }
  }
}
