package components

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyrilio.cleanercnv2.CleanerApplication
import java.util.WeakHashMap

/**
 * Builds and keeps the component of each activity and fragment, injecting the instance through the
 * component's `inject<ClassName>` method when the graph has one (what Hilt's generated base classes do).
 */
object Components {
    private val activities = WeakHashMap<Activity, ActivityC>()
    private val fragments = WeakHashMap<Fragment, FragmentC>()

    fun activity(activity: Activity): ActivityC = activities.getOrPut(activity) {
        val retained = CleanerApplication.component.serviceComponentBuilder().build() as ServiceC
        (retained.activityComponentBuilder().activity(activity).build() as ActivityC).also { inject(it, activity) }
    }

    fun fragment(fragment: Fragment): FragmentC = fragments.getOrPut(fragment) {
        (activity(fragment.requireActivity()).fragmentComponentBuilder.fragment(fragment).build() as FragmentC)
            .also { inject(it, fragment) }
    }

    private fun inject(component: Any, target: Any) {
        component.javaClass.methods.firstOrNull {
            it.name == "inject" + target.javaClass.simpleName && it.parameterTypes.size == 1
        }?.invoke(component, target)
    }
}
