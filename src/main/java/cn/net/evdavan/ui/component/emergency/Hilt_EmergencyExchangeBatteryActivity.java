/*
 * Connects EmergencyExchangeBatteryActivity to Hilt injection. The constructor registers a
 * listener, so the subclass's fields are injected once the activity has a context. That happens
 * through an activity component manager created lazily under a lock and then held. View models are
 * resolved through Hilt's default activity factories.
 */
package cn.net.evdavan.ui.component.emergency;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmergencyExchangeBatteryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  protected Hilt_EmergencyExchangeBatteryActivity() {
    super();
    // Fires during creation once a context is available, which is the point where injection runs
    // for this activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids locking after creation. The inner check stops two threads that
    // both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call does nothing. The cast assumes the
      // instance is an EmergencyExchangeBatteryActivity.
      injected = true;
      ((EmergencyExchangeBatteryActivity_GeneratedInjector) generatedComponent()).injectEmergencyExchangeBatteryActivity(UnsafeCasts.<EmergencyExchangeBatteryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
