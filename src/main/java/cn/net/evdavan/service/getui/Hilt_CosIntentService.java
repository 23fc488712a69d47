/*
 * Base of CosIntentService that fills its fields from a service-scoped component when the service
 * is created. The component manager is made lazily on first use. inject casts its component to
 * CosIntentService_GeneratedInjector and passes this service in, guarded so it happens at most
 * once.
 */
package cn.net.evdavan.service.getui;

import androidx.annotation.CallSuper;
import com.igexin.sdk.GTIntentService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CosIntentService extends GTIntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so the fields are set before GTIntentService's own onCreate runs.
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
      ((CosIntentService_GeneratedInjector) generatedComponent()).injectCosIntentService(UnsafeCasts.<CosIntentService>unsafeCast(this));
    }
  }
}
