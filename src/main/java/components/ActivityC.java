/*
 * Activity-scope component whose inject methods follow the inject plus simple class name pattern
 * that Components looks up by reflection. getFragmentComponentBuilder is what Components reads as
 * fragmentComponentBuilder to build each fragment's FragmentC beneath this activity's component.
 */
package components;

import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionActivity;
import com.cyrilio.cleanercnv2.ui.host.HostActivity;
import com.cyrilio.cleanercnv2.ui.splash.SplashActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** Per-activity component: injects the activities and builds fragment components. */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint {
  public abstract void injectTiramisuAppPermissionActivity(TiramisuAppPermissionActivity activity);

  public abstract void injectHostActivity(HostActivity activity);

  public abstract void injectSplashActivity(SplashActivity activity);

  public abstract FragmentComponentBuilder getFragmentComponentBuilder();
}
