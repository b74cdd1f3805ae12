/*
 * Sits between the application and activity scopes: Components builds a new one for each activity
 * it first sees and uses activityComponentBuilder to create that activity's ActivityC.
 */
package components;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** Retained scope between the application and its activities. */
public abstract class ServiceC implements ActivityRetainedComponent, GeneratedComponent {
  public abstract ActivityRetainedLifecycle getLifecycle();

  public abstract ActivityComponentBuilder activityComponentBuilder();
}
