/*
 * Root of the component chain: Components calls serviceComponentBuilder on the application's
 * component and casts each built result to ServiceC, and injectCleanerApplication follows the same
 * inject naming.
 */
package components;

import com.cyrilio.cleanercnv2.CleanerApplication;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/** Application-wide component of the graph that {@code DaggerAppComponent} builds. */
public abstract class SingletonC implements GeneratedComponent {
  public abstract void injectCleanerApplication(CleanerApplication application);

  public abstract Set<Boolean> getBooleanFlags();

  public abstract ActivityRetainedComponentBuilder serviceComponentBuilder();
}
