/*
 * Maps the app's layout resource ids to their generated data binding classes. A static table gives
 * each of 40 layouts a local index from 1 to 40. The single-view getDataBinder looks the id up,
 * checks the root view's tag against one expected string, and then constructs the matching
 * binding. Ids not in the table return null. collectDependencies hands the runtime two more
 * mappers, the library one and base_module's, so layouts such as list_handler are resolved there
 * instead.
 */
package com.cyrilio.supercleaner;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cyrilio.supercleaner.databinding.ActivityAntivirusBinding;
import com.cyrilio.supercleaner.databinding.ActivityAppManageBinding;
import com.cyrilio.supercleaner.databinding.ActivityBatterySaverBinding;
import com.cyrilio.supercleaner.databinding.ActivityBigFilesCleanBinding;
import com.cyrilio.supercleaner.databinding.ActivityCpuCoolerBinding;
import com.cyrilio.supercleaner.databinding.ActivityDeepCleanBinding;
import com.cyrilio.supercleaner.databinding.ActivityJunkFilesBinding;
import com.cyrilio.supercleaner.databinding.ActivityMainBinding;
import com.cyrilio.supercleaner.databinding.ActivityMemoryCleanBinding;
import com.cyrilio.supercleaner.databinding.ActivityNotificationCleanerBinding;
import com.cyrilio.supercleaner.databinding.ActivityNotificationHintBinding;
import com.cyrilio.supercleaner.databinding.ActivityResultBinding;
import com.cyrilio.supercleaner.databinding.ActivitySplashBinding;
import com.cyrilio.supercleaner.databinding.ActivityVideoSectionBinding;
import com.cyrilio.supercleaner.databinding.ActivityVirusInfoBinding;
import com.cyrilio.supercleaner.databinding.ActivityWebDetailBinding;
import com.cyrilio.supercleaner.databinding.ActivityWeixinCleanBinding;
import com.cyrilio.supercleaner.databinding.FragmentAppListBinding;
import com.cyrilio.supercleaner.databinding.FragmentDeepCleanBinding;
import com.cyrilio.supercleaner.databinding.FragmentHomeBinding;
import com.cyrilio.supercleaner.databinding.FragmentResultBinding;
import com.cyrilio.supercleaner.databinding.FragmentSettingBinding;
import com.cyrilio.supercleaner.databinding.FragmentToolsBinding;
import com.cyrilio.supercleaner.databinding.IncludeItemVirusBinding;
import com.cyrilio.supercleaner.databinding.IncludeItemWeixinBinding;
import com.cyrilio.supercleaner.databinding.IncludeItemWeixinHeadBinding;
import com.cyrilio.supercleaner.databinding.IncludePopItemBinding;
import com.cyrilio.supercleaner.databinding.ListItemDeepCleanBinding;
import com.cyrilio.supercleaner.databinding.MicroVideoCleanBinding;
import com.cyrilio.supercleaner.databinding.RecycleItemVirusBinding;
import com.cyrilio.supercleaner.databinding.RecycleItemVirusInfoBinding;
import com.cyrilio.supercleaner.databinding.RecyclerBigFileItemBinding;
import com.cyrilio.supercleaner.databinding.ViewAppCacheItemBinding;
import com.cyrilio.supercleaner.databinding.ViewAppManageItemBinding;
import com.cyrilio.supercleaner.databinding.ViewJunkTypeItemBinding;
import com.cyrilio.supercleaner.databinding.ViewResultCoolerHeadItemBinding;
import com.cyrilio.supercleaner.databinding.ViewResultHeadItemBinding;
import com.cyrilio.supercleaner.databinding.ViewResultListItemBinding;
import com.cyrilio.supercleaner.databinding.ViewResultWeixinQqItemBinding;
import com.cyrilio.supercleaner.databinding.ViewVideosItemBinding;
import com.mera.supercleaner.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // maps layout resource ids to the local binding index
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Indices 1 to 39 follow the layout names in alphabetical order, and
    // activity_micro_video_clean is appended as 40. Each index must equal the case number that
    // builds its binding in the single-view getDataBinder, so any renumbering has to change both
    // places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_antivirus, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manage, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_saver, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_files_clean, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cpu_cooler, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_clean, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_junk_files, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memory_clean, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_cleaner, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_hint, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_section, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virus_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin_clean, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deep_clean, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_virus, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_weixin, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_weixin_head, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pop_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_deep_clean, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_virus, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_virus_info, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_big_file_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_cache_item, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_manage_item, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_junk_type_item, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_result_cooler_head_item, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_result_head_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_result_list_item, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_result_weixin_qq_item, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_videos_item, 39);
    // Index 40 builds MicroVideoCleanBinding, whose class name does not follow the layout name as
    // the other 39 do. The pairing is fixed only by this entry and case 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_micro_video_clean, 40);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependencies: the library base-adapter mapper, and base_module's mapper, which handles
    // list_handler, a layout this table does not contain.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyrilio.base_module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Worked case: R.layout.fragment_home gives index 20. The tag must then be
    // "layout/fragment_home_0", and a FragmentHomeBinding is returned. R.layout.list_handler gives
    // 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here; the view's class and children are not checked by
      // this method.
      final Object tag = view.getTag();
      // Every layout in the table requires a tagged root view, and a missing tag throws before the
      // switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover 1 to 40, exactly the values in the table, so every positive index reaches
      // a case that either returns a binding or throws.
      switch(localizedLayoutId) {
        // Cases 1 to 17 are the activity layouts. Each case accepts exactly one tag, "layout/"
        // plus the layout name plus "_0", and builds the binding from bindingComponent and view.
        // Any other value throws an IllegalArgumentException naming the layout and the tag
        // received.
        case  1: {
          if("layout/activity_antivirus_0".equals(tag)) {
            return new ActivityAntivirusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_antivirus is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_app_manage_0".equals(tag)) {
            return new ActivityAppManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manage is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_battery_saver_0".equals(tag)) {
            return new ActivityBatterySaverBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_saver is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_big_files_clean_0".equals(tag)) {
            return new ActivityBigFilesCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_files_clean is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_cpu_cooler_0".equals(tag)) {
            return new ActivityCpuCoolerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cpu_cooler is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_deep_clean_0".equals(tag)) {
            return new ActivityDeepCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_clean is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_junk_files_0".equals(tag)) {
            return new ActivityJunkFilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_junk_files is invalid. Received: " + tag);
        }
        // Case 8 follows the same rule: only "layout/activity_main_0" produces an
        // ActivityMainBinding, and the tag must match in full, case included, since equals is
        // used.
        case  8: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_memory_clean_0".equals(tag)) {
            return new ActivityMemoryCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_memory_clean is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_notification_cleaner_0".equals(tag)) {
            return new ActivityNotificationCleanerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_cleaner is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_notification_hint_0".equals(tag)) {
            return new ActivityNotificationHintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_hint is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_video_section_0".equals(tag)) {
            return new ActivityVideoSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_section is invalid. Received: " + tag);
        }
        // The tag is compared as well as the id. A root tagged "layout/activity_web_detail_0" that
        // arrives with the virus_info layout id still throws here instead of building the other
        // binding.
        case  15: {
          if("layout/activity_virus_info_0".equals(tag)) {
            return new ActivityVirusInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_virus_info is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/activity_web_detail_0".equals(tag)) {
            return new ActivityWebDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_weixin_clean_0".equals(tag)) {
            return new ActivityWeixinCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_weixin_clean is invalid. Received: " + tag);
        }
        // Cases 18 to 23 cover the fragment layouts, each mapped to the Fragment binding class
        // named after it under the same one-tag rule.
        case  18: {
          if("layout/fragment_app_list_0".equals(tag)) {
            return new FragmentAppListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_deep_clean_0".equals(tag)) {
            return new FragmentDeepCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deep_clean is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        // Cases 24 to 27 cover the include layouts. They are resolved through this same
        // single-view path, each with its own tag.
        case  24: {
          if("layout/include_item_virus_0".equals(tag)) {
            return new IncludeItemVirusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_item_virus is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/include_item_weixin_0".equals(tag)) {
            return new IncludeItemWeixinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_item_weixin is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/include_item_weixin_head_0".equals(tag)) {
            return new IncludeItemWeixinHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_item_weixin_head is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/include_pop_item_0".equals(tag)) {
            return new IncludePopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pop_item is invalid. Received: " + tag);
        }
        // Case 28, list_item_deep_clean, builds a ListItemDeepCleanBinding under the same one-tag
        // rule.
        case  28: {
          if("layout/list_item_deep_clean_0".equals(tag)) {
            return new ListItemDeepCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_deep_clean is invalid. Received: " + tag);
        }
        // Cases 29 to 31 cover the recycle and recycler item layouts. The tags for 29 and 30
        // differ only by the "_info" part, and since equals compares the whole string, a tag for
        // one never matches the other.
        case  29: {
          if("layout/recycle_item_virus_0".equals(tag)) {
            return new RecycleItemVirusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_virus is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/recycle_item_virus_info_0".equals(tag)) {
            return new RecycleItemVirusInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_virus_info is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/recycler_big_file_item_0".equals(tag)) {
            return new RecyclerBigFileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_big_file_item is invalid. Received: " + tag);
        }
        // Cases 32 to 39 cover the view item layouts, and each tag is checked before its binding
        // is constructed.
        case  32: {
          if("layout/view_app_cache_item_0".equals(tag)) {
            return new ViewAppCacheItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_app_cache_item is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/view_app_manage_item_0".equals(tag)) {
            return new ViewAppManageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_app_manage_item is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/view_junk_type_item_0".equals(tag)) {
            return new ViewJunkTypeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_junk_type_item is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/view_result_cooler_head_item_0".equals(tag)) {
            return new ViewResultCoolerHeadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_result_cooler_head_item is invalid. Received: " + tag);
        }
        // Cases 35 and 36 are distinct layouts. A tag of "layout/view_result_head_item_0" arriving
        // with the id for case 35 throws rather than falling through to case 36.
        case  36: {
          if("layout/view_result_head_item_0".equals(tag)) {
            return new ViewResultHeadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_result_head_item is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/view_result_list_item_0".equals(tag)) {
            return new ViewResultListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_result_list_item is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/view_result_weixin_qq_item_0".equals(tag)) {
            return new ViewResultWeixinQqItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_result_weixin_qq_item is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/view_videos_item_0".equals(tag)) {
            return new ViewVideosItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_videos_item is invalid. Received: " + tag);
        }
        // Case 40 is the appended entry: the tag "layout/activity_micro_video_clean_0" yields a
        // MicroVideoCleanBinding.
        case  40: {
          if("layout/activity_micro_video_clean_0".equals(tag)) {
            return new MicroVideoCleanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_micro_video_clean is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table; the null result lets the dependency mappers try
    // the id.
    return null;
  }

  /**
   * Multi-view form. For these 40 layouts it never returns a binding; it only requires that the
   * first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty views return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known ids whose first view is tagged also end here with null, as do ids that are not in the
    // table.
    return null;
  }
}
