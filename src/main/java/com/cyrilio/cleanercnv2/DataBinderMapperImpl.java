/*
 * Turns Android layout resource ids into data binding objects, and tag strings and variable
 * indexes back into ids and names. INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a dense
 * internal number from 1 to 65. getDataBinder uses that number to pick one of two switch methods.
 * The matching case builds the binding class only when the root view's tag equals the expected
 * string, and throws otherwise. InnerLayoutIdLookup maps those same tag strings back to R.layout
 * ids for getLayoutId, and InnerBrLookup maps variable indexes to names for convertBrIdToString.
 * collectDependencies hands the runtime two further mappers.
 */
package com.cyrilio.cleanercnv2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.databinding.ActivityDataFilePermissionBindingImpl;
import com.cyrilio.cleanercnv2.databinding.ActivityHostBindingImpl;
import com.cyrilio.cleanercnv2.databinding.ActivitySplashBindingImpl;
import com.cyrilio.cleanercnv2.databinding.ActivityTiramisuAppPermissionBindingImpl;
import com.cyrilio.cleanercnv2.databinding.ActivityWebDetailBindingImpl;
import com.cyrilio.cleanercnv2.databinding.AppMenuChooseSheetBindingImpl;
import com.cyrilio.cleanercnv2.databinding.DialogDirectoryChooseBindingImpl;
import com.cyrilio.cleanercnv2.databinding.DialogDiskCleaFileListBindingImpl;
import com.cyrilio.cleanercnv2.databinding.DialogExternalPermissionsBindingImpl;
import com.cyrilio.cleanercnv2.databinding.DialogFileCreateBindingImpl;
import com.cyrilio.cleanercnv2.databinding.DialogPermissionRequestBindingImpl;
import com.cyrilio.cleanercnv2.databinding.DialogScanProgressBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FileManagerItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentAntivirusBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentAppListBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentAppManagerBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentAudioManageBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentBatteryManageBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentCpuCoolBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentDiskRuleCleanBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentDocumentCategoryBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentDocumentManageBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentFileManagerBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentFullScanBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentHomeBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentMainBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentMemoryBoostBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentResultBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentSettingsBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentTiramisuAppListBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentToolsBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentVideoManageBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentVirusInfoBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentWxQqCategoryBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentWxQqCleanBindingImpl;
import com.cyrilio.cleanercnv2.databinding.FragmentWxQqDeepCleanBindingImpl;
import com.cyrilio.cleanercnv2.databinding.HeaderCommonFramePlaceholderBindingImpl;
import com.cyrilio.cleanercnv2.databinding.HeaderCommonTextResultBindingImpl;
import com.cyrilio.cleanercnv2.databinding.HeaderWxQqCleanBindingImpl;
import com.cyrilio.cleanercnv2.databinding.IncludeFileManageBottomBindingImpl;
import com.cyrilio.cleanercnv2.databinding.IncludeFileManageMoreActionsBindingImpl;
import com.cyrilio.cleanercnv2.databinding.IncludeHomeNavItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerAppListItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerAudioListBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerDirectoryItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerDiskCleanChildItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerDiskCleanItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerDiskListFileBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerDocumentListBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerExternalPermissionBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerFileManageItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerFullCleanChildItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerFullCleanItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerPermissionItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerTiramisuAppItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerToolsChildBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerToolsParentBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerVideoGroupBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerVideoInfoBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerVirusCheckBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerVirusInfoBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqCleanItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepFileItemBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepImageGroupBindingImpl;
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepImageItemBindingImpl;
import com.mera.supercleaner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from three static tables, each filled once in a static initializer when its
 * class is first loaded. Every lookup afterwards only reads them. The dispatch relies on three
 * things staying in step: the internal numbers below, the ranges covered by the two switch
 * methods, and the tag strings in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads any value of 0 as "layout not handled here". The numbers run without gaps
   * in alphabetical order of layout name, and the split between the two switch methods depends on
   * that order.
   */
  private static final int LAYOUT_ACTIVITYDATAFILEPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYHOST = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYTIRAMISUAPPPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYWEBDETAIL = 5;

  private static final int LAYOUT_APPMENUCHOOSESHEET = 6;

  private static final int LAYOUT_DIALOGDIRECTORYCHOOSE = 7;

  private static final int LAYOUT_DIALOGDISKCLEAFILELIST = 8;

  private static final int LAYOUT_DIALOGEXTERNALPERMISSIONS = 9;

  private static final int LAYOUT_DIALOGFILECREATE = 10;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 11;

  private static final int LAYOUT_DIALOGSCANPROGRESS = 12;

  private static final int LAYOUT_FILEMANAGERITEM = 13;

  private static final int LAYOUT_FRAGMENTANTIVIRUS = 14;

  private static final int LAYOUT_FRAGMENTAPPLIST = 15;

  private static final int LAYOUT_FRAGMENTAPPMANAGER = 16;

  private static final int LAYOUT_FRAGMENTAUDIOMANAGE = 17;

  private static final int LAYOUT_FRAGMENTBATTERYMANAGE = 18;

  private static final int LAYOUT_FRAGMENTCPUCOOL = 19;

  private static final int LAYOUT_FRAGMENTDISKRULECLEAN = 20;

  private static final int LAYOUT_FRAGMENTDOCUMENTCATEGORY = 21;

  private static final int LAYOUT_FRAGMENTDOCUMENTMANAGE = 22;

  private static final int LAYOUT_FRAGMENTFILEMANAGER = 23;

  private static final int LAYOUT_FRAGMENTFULLSCAN = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTMAIN = 26;

  /**
   * Internal numbers are arbitrary positions, unrelated to the R.layout values they stand for.
   * Adding a layout alphabetically before this point shifts every later number by one. It can also
   * push the last entry of the first block into the second block, so cases would have to move
   * between the two switch methods.
   */
  private static final int LAYOUT_FRAGMENTMEMORYBOOST = 27;

  private static final int LAYOUT_FRAGMENTRESULT = 28;

  private static final int LAYOUT_FRAGMENTSETTINGS = 29;

  private static final int LAYOUT_FRAGMENTTIRAMISUAPPLIST = 30;

  private static final int LAYOUT_FRAGMENTTOOLS = 31;

  private static final int LAYOUT_FRAGMENTVIDEOMANAGE = 32;

  private static final int LAYOUT_FRAGMENTVIRUSINFO = 33;

  private static final int LAYOUT_FRAGMENTWXQQCATEGORY = 34;

  private static final int LAYOUT_FRAGMENTWXQQCLEAN = 35;

  private static final int LAYOUT_FRAGMENTWXQQDEEPCLEAN = 36;

  private static final int LAYOUT_HEADERCOMMONFRAMEPLACEHOLDER = 37;

  private static final int LAYOUT_HEADERCOMMONTEXTRESULT = 38;

  private static final int LAYOUT_HEADERWXQQCLEAN = 39;

  private static final int LAYOUT_INCLUDEFILEMANAGEBOTTOM = 40;

  private static final int LAYOUT_INCLUDEFILEMANAGEMOREACTIONS = 41;

  private static final int LAYOUT_INCLUDEHOMENAVITEM = 42;

  private static final int LAYOUT_RECYCLERAPPLISTITEM = 43;

  private static final int LAYOUT_RECYCLERAUDIOLIST = 44;

  private static final int LAYOUT_RECYCLERDIRECTORYITEM = 45;

  private static final int LAYOUT_RECYCLERDISKCLEANCHILDITEM = 46;

  private static final int LAYOUT_RECYCLERDISKCLEANITEM = 47;

  private static final int LAYOUT_RECYCLERDISKLISTFILE = 48;

  private static final int LAYOUT_RECYCLERDOCUMENTLIST = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinderLayout0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_RECYCLEREXTERNALPERMISSION = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinderLayout1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_RECYCLERFILEMANAGEITEM = 51;

  private static final int LAYOUT_RECYCLERFULLCLEANCHILDITEM = 52;

  private static final int LAYOUT_RECYCLERFULLCLEANITEM = 53;

  private static final int LAYOUT_RECYCLERPERMISSIONITEM = 54;

  private static final int LAYOUT_RECYCLERTIRAMISUAPPITEM = 55;

  private static final int LAYOUT_RECYCLERTOOLSCHILD = 56;

  private static final int LAYOUT_RECYCLERTOOLSPARENT = 57;

  private static final int LAYOUT_RECYCLERVIDEOGROUP = 58;

  private static final int LAYOUT_RECYCLERVIDEOINFO = 59;

  private static final int LAYOUT_RECYCLERVIRUSCHECK = 60;

  private static final int LAYOUT_RECYCLERVIRUSINFO = 61;

  private static final int LAYOUT_RECYCLERWXQQCLEANITEM = 62;

  private static final int LAYOUT_RECYCLERWXQQDEEPFILEITEM = 63;

  private static final int LAYOUT_RECYCLERWXQQDEEPIMAGEGROUP = 64;

  /**
   * 65 is the highest internal number. It matches the initial capacity of 65 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_RECYCLERWXQQDEEPIMAGEITEM = 65;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above; 65 is only the initial
   * capacity and the array grows if more entries are put. getDataBinder and the View[] overload
   * read it; nothing after the static block writes to it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Keys come from the R class imported from another package, so each resource id is fixed when
    // that class is compiled, not at run time. A layout left out of this block gets 0 from the
    // lookup, and getDataBinder returns null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_file_permission, LAYOUT_ACTIVITYDATAFILEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host, LAYOUT_ACTIVITYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tiramisu_app_permission, LAYOUT_ACTIVITYTIRAMISUAPPPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail, LAYOUT_ACTIVITYWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_menu_choose_sheet, LAYOUT_APPMENUCHOOSESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_directory_choose, LAYOUT_DIALOGDIRECTORYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disk_clea_file_list, LAYOUT_DIALOGDISKCLEAFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_external_permissions, LAYOUT_DIALOGEXTERNALPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_create, LAYOUT_DIALOGFILECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_progress, LAYOUT_DIALOGSCANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_manager_item, LAYOUT_FILEMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus, LAYOUT_FRAGMENTANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_manager, LAYOUT_FRAGMENTAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_manage, LAYOUT_FRAGMENTAUDIOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_manage, LAYOUT_FRAGMENTBATTERYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpu_cool, LAYOUT_FRAGMENTCPUCOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disk_rule_clean, LAYOUT_FRAGMENTDISKRULECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_category, LAYOUT_FRAGMENTDOCUMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_manage, LAYOUT_FRAGMENTDOCUMENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_manager, LAYOUT_FRAGMENTFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_scan, LAYOUT_FRAGMENTFULLSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_boost, LAYOUT_FRAGMENTMEMORYBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiramisu_app_list, LAYOUT_FRAGMENTTIRAMISUAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_manage, LAYOUT_FRAGMENTVIDEOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virus_info, LAYOUT_FRAGMENTVIRUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_qq_category, LAYOUT_FRAGMENTWXQQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_qq_clean, LAYOUT_FRAGMENTWXQQCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_qq_deep_clean, LAYOUT_FRAGMENTWXQQDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_common_frame_placeholder, LAYOUT_HEADERCOMMONFRAMEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_common_text_result, LAYOUT_HEADERCOMMONTEXTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_wx_qq_clean, LAYOUT_HEADERWXQQCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_file_manage_bottom, LAYOUT_INCLUDEFILEMANAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_file_manage_more_actions, LAYOUT_INCLUDEFILEMANAGEMOREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_nav_item, LAYOUT_INCLUDEHOMENAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_app_list_item, LAYOUT_RECYCLERAPPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_audio_list, LAYOUT_RECYCLERAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_directory_item, LAYOUT_RECYCLERDIRECTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_disk_clean_child_item, LAYOUT_RECYCLERDISKCLEANCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_disk_clean_item, LAYOUT_RECYCLERDISKCLEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_disk_list_file, LAYOUT_RECYCLERDISKLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_document_list, LAYOUT_RECYCLERDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_external_permission, LAYOUT_RECYCLEREXTERNALPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_file_manage_item, LAYOUT_RECYCLERFILEMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_full_clean_child_item, LAYOUT_RECYCLERFULLCLEANCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_full_clean_item, LAYOUT_RECYCLERFULLCLEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_permission_item, LAYOUT_RECYCLERPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_tiramisu_app_item, LAYOUT_RECYCLERTIRAMISUAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_tools_child, LAYOUT_RECYCLERTOOLSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_tools_parent, LAYOUT_RECYCLERTOOLSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_video_group, LAYOUT_RECYCLERVIDEOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_video_info, LAYOUT_RECYCLERVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_virus_check, LAYOUT_RECYCLERVIRUSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_virus_info, LAYOUT_RECYCLERVIRUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_wx_qq_clean_item, LAYOUT_RECYCLERWXQQCLEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_wx_qq_deep_file_item, LAYOUT_RECYCLERWXQQDEEPFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_wx_qq_deep_image_group, LAYOUT_RECYCLERWXQQDEEPIMAGEGROUP);
    // With 65 distinct keys, every internal number from 1 to 65 is reachable. A duplicate key
    // would overwrite the earlier entry, leaving that earlier internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_wx_qq_deep_image_item, LAYOUT_RECYCLERWXQQDEEPIMAGEITEM);
  }

  /**
   * Serves internal numbers 1 to 50. Each case compares a string literal with the tag using
   * "literal".equals(tag), so a null tag, or a tag that is not a String, counts as a mismatch and
   * throws IllegalArgumentException rather than a NullPointerException. A number outside 1..50
   * matches no case and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case returns or throws, so control never falls from one case into the next. Only an
    // unmatched internalId reaches the return after the switch.
    switch(internalId) {
      // Example trace: a view inflated from activity_data_file_permission has the R.layout id
      // looked up to 1. If its tag is exactly "layout/activity_data_file_permission_0", a new
      // ActivityDataFilePermissionBindingImpl is built over that view with the given component;
      // any other tag string throws.
      case  LAYOUT_ACTIVITYDATAFILEPERMISSION: {
        if ("layout/activity_data_file_permission_0".equals(tag)) {
          return new ActivityDataFilePermissionBindingImpl(component, view);
        }
        // The message carries the tag actually received, so a mismatch shows which layout or
        // configuration the view really came from. The exception propagates out of getDataBinder
        // unchanged.
        throw new IllegalArgumentException("The tag for activity_data_file_permission is invalid. Received: " + tag);
      }
      // Cases 2 to 5 follow the same pattern for the remaining activity layouts. Each tag literal
      // is the layout name wrapped as "layout/<name>_0", identical to its key in
      // InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYHOST: {
        if ("layout/activity_host_0".equals(tag)) {
          return new ActivityHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIRAMISUAPPPERMISSION: {
        if ("layout/activity_tiramisu_app_permission_0".equals(tag)) {
          return new ActivityTiramisuAppPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tiramisu_app_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBDETAIL: {
        if ("layout/activity_web_detail_0".equals(tag)) {
          return new ActivityWebDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
      }
      // Numbers 6 to 12 cover the sheet and dialog layouts. The binding class name in each case is
      // the layout name in camel case with BindingImpl appended, as in app_menu_choose_sheet and
      // AppMenuChooseSheetBindingImpl.
      case  LAYOUT_APPMENUCHOOSESHEET: {
        if ("layout/app_menu_choose_sheet_0".equals(tag)) {
          return new AppMenuChooseSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_menu_choose_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIRECTORYCHOOSE: {
        if ("layout/dialog_directory_choose_0".equals(tag)) {
          return new DialogDirectoryChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_directory_choose is invalid. Received: " + tag);
      }
      // The layout name here is spelled dialog_disk_clea_file_list, and the tag literal, the
      // constant, the binding class and the lookup key all use that same spelling. Renaming the
      // layout means changing all four together.
      case  LAYOUT_DIALOGDISKCLEAFILELIST: {
        if ("layout/dialog_disk_clea_file_list_0".equals(tag)) {
          return new DialogDiskCleaFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disk_clea_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXTERNALPERMISSIONS: {
        if ("layout/dialog_external_permissions_0".equals(tag)) {
          return new DialogExternalPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_external_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILECREATE: {
        if ("layout/dialog_file_create_0".equals(tag)) {
          return new DialogFileCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_create is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONREQUEST: {
        if ("layout/dialog_permission_request_0".equals(tag)) {
          return new DialogPermissionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANPROGRESS: {
        if ("layout/dialog_scan_progress_0".equals(tag)) {
          return new DialogScanProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_progress is invalid. Received: " + tag);
      }
      // Number 13 is the only layout whose name begins with file_; it sits alphabetically between
      // the dialog group and the fragment group.
      case  LAYOUT_FILEMANAGERITEM: {
        if ("layout/file_manager_item_0".equals(tag)) {
          return new FileManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_manager_item is invalid. Received: " + tag);
      }
      // Numbers 14 to 36 cover the fragment layouts, in the same alphabetical order as the
      // constants. Every case in this range falls in block 0, since (36 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTANTIVIRUS: {
        if ("layout/fragment_antivirus_0".equals(tag)) {
          return new FragmentAntivirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLIST: {
        if ("layout/fragment_app_list_0".equals(tag)) {
          return new FragmentAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPMANAGER: {
        if ("layout/fragment_app_manager_0".equals(tag)) {
          return new FragmentAppManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOMANAGE: {
        if ("layout/fragment_audio_manage_0".equals(tag)) {
          return new FragmentAudioManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTERYMANAGE: {
        if ("layout/fragment_battery_manage_0".equals(tag)) {
          return new FragmentBatteryManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battery_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCPUCOOL: {
        if ("layout/fragment_cpu_cool_0".equals(tag)) {
          return new FragmentCpuCoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpu_cool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISKRULECLEAN: {
        if ("layout/fragment_disk_rule_clean_0".equals(tag)) {
          return new FragmentDiskRuleCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disk_rule_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTCATEGORY: {
        if ("layout/fragment_document_category_0".equals(tag)) {
          return new FragmentDocumentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTMANAGE: {
        if ("layout/fragment_document_manage_0".equals(tag)) {
          return new FragmentDocumentManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEMANAGER: {
        if ("layout/fragment_file_manager_0".equals(tag)) {
          return new FragmentFileManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCAN: {
        if ("layout/fragment_full_scan_0".equals(tag)) {
          return new FragmentFullScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_scan is invalid. Received: " + tag);
      }
      // Example trace: R.layout.fragment_home maps to 25; (25 - 1) / 50 = 0 selects this method,
      // and the tag "layout/fragment_home_0" produces FragmentHomeBindingImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMORYBOOST: {
        if ("layout/fragment_memory_boost_0".equals(tag)) {
          return new FragmentMemoryBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_memory_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // The fragment_tiramisu_app_list layout lives here alongside the
      // activity_tiramisu_app_permission layout at number 4; the two are separate layouts with
      // separate binding classes.
      case  LAYOUT_FRAGMENTTIRAMISUAPPLIST: {
        if ("layout/fragment_tiramisu_app_list_0".equals(tag)) {
          return new FragmentTiramisuAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tiramisu_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLS: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new FragmentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOMANAGE: {
        if ("layout/fragment_video_manage_0".equals(tag)) {
          return new FragmentVideoManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRUSINFO: {
        if ("layout/fragment_virus_info_0".equals(tag)) {
          return new FragmentVirusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virus_info is invalid. Received: " + tag);
      }
      // Numbers 34 to 36 cover the three wx_qq fragment layouts. Each needs its exact tag, so a
      // view tagged for one of them cannot be bound as another.
      case  LAYOUT_FRAGMENTWXQQCATEGORY: {
        if ("layout/fragment_wx_qq_category_0".equals(tag)) {
          return new FragmentWxQqCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_qq_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWXQQCLEAN: {
        if ("layout/fragment_wx_qq_clean_0".equals(tag)) {
          return new FragmentWxQqCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_qq_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWXQQDEEPCLEAN: {
        if ("layout/fragment_wx_qq_deep_clean_0".equals(tag)) {
          return new FragmentWxQqDeepCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_qq_deep_clean is invalid. Received: " + tag);
      }
      // Numbers 37 to 39 are the header layouts and 40 to 42 the include layouts, still inside the
      // first block of 50.
      case  LAYOUT_HEADERCOMMONFRAMEPLACEHOLDER: {
        if ("layout/header_common_frame_placeholder_0".equals(tag)) {
          return new HeaderCommonFramePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_common_frame_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERCOMMONTEXTRESULT: {
        if ("layout/header_common_text_result_0".equals(tag)) {
          return new HeaderCommonTextResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_common_text_result is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWXQQCLEAN: {
        if ("layout/header_wx_qq_clean_0".equals(tag)) {
          return new HeaderWxQqCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_wx_qq_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFILEMANAGEBOTTOM: {
        if ("layout/include_file_manage_bottom_0".equals(tag)) {
          return new IncludeFileManageBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_file_manage_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFILEMANAGEMOREACTIONS: {
        if ("layout/include_file_manage_more_actions_0".equals(tag)) {
          return new IncludeFileManageMoreActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_file_manage_more_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOMENAVITEM: {
        if ("layout/include_home_nav_item_0".equals(tag)) {
          return new IncludeHomeNavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_nav_item is invalid. Received: " + tag);
      }
      // Numbers 43 onward are the recycler layouts. Only the first eight of them, 43 to 50, are
      // handled here; the rest continue in internalGetViewDataBinderLayout1.
      case  LAYOUT_RECYCLERAPPLISTITEM: {
        if ("layout/recycler_app_list_item_0".equals(tag)) {
          return new RecyclerAppListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_app_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERAUDIOLIST: {
        if ("layout/recycler_audio_list_0".equals(tag)) {
          return new RecyclerAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERDIRECTORYITEM: {
        if ("layout/recycler_directory_item_0".equals(tag)) {
          return new RecyclerDirectoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_directory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERDISKCLEANCHILDITEM: {
        if ("layout/recycler_disk_clean_child_item_0".equals(tag)) {
          return new RecyclerDiskCleanChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_disk_clean_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERDISKCLEANITEM: {
        if ("layout/recycler_disk_clean_item_0".equals(tag)) {
          return new RecyclerDiskCleanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_disk_clean_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERDISKLISTFILE: {
        if ("layout/recycler_disk_list_file_0".equals(tag)) {
          return new RecyclerDiskListFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_disk_list_file is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERDOCUMENTLIST: {
        if ("layout/recycler_document_list_0".equals(tag)) {
          return new RecyclerDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_document_list is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can reach. Any number from 51 to 65 skips the whole
      // switch and returns null here, which is why getDataBinder must route those numbers to the
      // second method.
      case  LAYOUT_RECYCLEREXTERNALPERMISSION: {
        if ("layout/recycler_external_permission_0".equals(tag)) {
          return new RecyclerExternalPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_external_permission is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example 0 or 51. getDataBinder never
    // passes such values here, because it only calls this method after computing block 0 from a
    // positive number.
    return null;
  }

  /**
   * Serves internal numbers 51 to 65, the second block of 50 with room for 35 more before a third
   * method would be needed. Tag checks and exceptions follow the same rules as
   * internalGetViewDataBinderLayout0.
   */
  public final ViewDataBinding internalGetViewDataBinderLayout1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example trace: R.layout.recycler_file_manage_item maps to 51; (51 - 1) / 50 = 1 routes
      // here, and the tag "layout/recycler_file_manage_item_0" builds
      // RecyclerFileManageItemBindingImpl.
      case  LAYOUT_RECYCLERFILEMANAGEITEM: {
        if ("layout/recycler_file_manage_item_0".equals(tag)) {
          return new RecyclerFileManageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_file_manage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERFULLCLEANCHILDITEM: {
        if ("layout/recycler_full_clean_child_item_0".equals(tag)) {
          return new RecyclerFullCleanChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_full_clean_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERFULLCLEANITEM: {
        if ("layout/recycler_full_clean_item_0".equals(tag)) {
          return new RecyclerFullCleanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_full_clean_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERPERMISSIONITEM: {
        if ("layout/recycler_permission_item_0".equals(tag)) {
          return new RecyclerPermissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_permission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERTIRAMISUAPPITEM: {
        if ("layout/recycler_tiramisu_app_item_0".equals(tag)) {
          return new RecyclerTiramisuAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_tiramisu_app_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERTOOLSCHILD: {
        if ("layout/recycler_tools_child_0".equals(tag)) {
          return new RecyclerToolsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_tools_child is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERTOOLSPARENT: {
        if ("layout/recycler_tools_parent_0".equals(tag)) {
          return new RecyclerToolsParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_tools_parent is invalid. Received: " + tag);
      }
      // Numbers 58 and 59 are the video group and video info row layouts. Each builds its own
      // binding class, so one tag cannot be used for the other.
      case  LAYOUT_RECYCLERVIDEOGROUP: {
        if ("layout/recycler_video_group_0".equals(tag)) {
          return new RecyclerVideoGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_video_group is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIDEOINFO: {
        if ("layout/recycler_video_info_0".equals(tag)) {
          return new RecyclerVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_video_info is invalid. Received: " + tag);
      }
      // Numbers 60 and 61 cover the two virus row layouts, recycler_virus_check and
      // recycler_virus_info, each tied to its own exact tag.
      case  LAYOUT_RECYCLERVIRUSCHECK: {
        if ("layout/recycler_virus_check_0".equals(tag)) {
          return new RecyclerVirusCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_virus_check is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIRUSINFO: {
        if ("layout/recycler_virus_info_0".equals(tag)) {
          return new RecyclerVirusInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_virus_info is invalid. Received: " + tag);
      }
      // Numbers 62 to 65 cover the wx_qq row layouts, the last four entries in alphabetical order.
      case  LAYOUT_RECYCLERWXQQCLEANITEM: {
        if ("layout/recycler_wx_qq_clean_item_0".equals(tag)) {
          return new RecyclerWxQqCleanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_wx_qq_clean_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERWXQQDEEPFILEITEM: {
        if ("layout/recycler_wx_qq_deep_file_item_0".equals(tag)) {
          return new RecyclerWxQqDeepFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_wx_qq_deep_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERWXQQDEEPIMAGEGROUP: {
        if ("layout/recycler_wx_qq_deep_image_group_0".equals(tag)) {
          return new RecyclerWxQqDeepImageGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_wx_qq_deep_image_group is invalid. Received: " + tag);
      }
      // 65 is the highest internal number: (65 - 1) / 50 = 1 still routes here.
      case  LAYOUT_RECYCLERWXQQDEEPIMAGEITEM: {
        if ("layout/recycler_wx_qq_deep_image_item_0".equals(tag)) {
          return new RecyclerWxQqDeepImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_wx_qq_deep_image_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51..65, which getDataBinder does not send here.
    return null;
  }

  /**
   * Entry point for a single root view. The R.layout id becomes an internal number, the root
   * view's tag is checked for null, and the result of exactly one switch method is returned. Null
   * means this mapper does not know the layout id; a wrong tag surfaces as an exception from the
   * switch methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. So R.layout.fragment_home yields 25,
    // while an id missing from the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Since valid numbers start at 1, this single comparison separates known layouts from unknown
    // ones without a separate contains check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view for an unknown layout therefore
      // returns null even when it has no tag, instead of throwing.
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before dispatch, so the switch methods only
      // ever receive a non-null tag through this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: internal 1 gives 0 / 50 = 0; 50 gives 49 / 50 = 0; 51 gives 50 / 50 = 1; 65
      // gives 64 / 50 = 1. No number from 1 to 65 produces any other index, so only cases 0 and 1
      // are needed.
      switch(methodIndex) {
        case 0: {
          // The internal number, not the raw R.layout id, is passed on, because the cases switch
          // on the constants 1 to 50.
          return internalGetViewDataBinderLayout0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Same call shape as block 0, covering internal numbers 51 to 65.
          return internalGetViewDataBinderLayout1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, for example ids covered by
    // the mappers from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout with several root views. Null or empty input returns null at once, and a
   * known layout whose first view has no tag throws RuntimeException. Every other path ends in
   * null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The views.length == 0 test relies on the null test before it; with the order reversed, a
    // null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of any later views in the array are not read.
      final Object tag = views[0].getTag();
      // Same message and exception type as the single-view overload, so callers see identical
      // behavior for an untagged first root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts that passed the tag check alike.
    return null;
  }

  /**
   * Inverse of the tag checks above: turns a tag string such as "layout/fragment_home_0" into the
   * R.layout id it belongs to. The value 0 signals both a null tag and an unknown tag, matching
   * the 0-means-absent convention used for internal numbers.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard a null tag would simply miss. The guard
    // makes the null case explicit and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/fragment_home_1", or a tag with different case, misses and gives
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an index from InnerBrLookup, for example 0 gives "_all" and 41
   * gives "title". SparseArray.get returns null for a key it does not hold, so 50 or any negative
   * index yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so no dependency state is shared
   * between calls through this method. The list holds two entries, matching its initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper class from the com.kk.android.comvvmhelper package. Its
    // content is defined there, not here.
    result.add(new com.kk.android.comvvmhelper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of variable names by index, read only by convertBrIdToString. It holds 50 entries with
   * indexes 0 to 49 and no gaps; after "_all" at 0, the names are in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 50 equals the number of entries put below, so the array does not
     * need to grow while it is being filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Index 0 is reserved for "_all"; the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appClick");
      sKeys.put(3, "appData");
      sKeys.put(4, "audio");
      sKeys.put(5, "audioClick");
      sKeys.put(6, "audioFragment");
      sKeys.put(7, "cacheClick");
      sKeys.put(8, "cacheItem");
      sKeys.put(9, "checkAdapter");
      sKeys.put(10, "checked");
      sKeys.put(11, "child");
      sKeys.put(12, "deep");
      sKeys.put(13, "desc");
      sKeys.put(14, "directoryAdapter");
      sKeys.put(15, "directoryClick");
      sKeys.put(16, "diskManager");
      sKeys.put(17, "document");
      sKeys.put(18, "documentFragment");
      sKeys.put(19, "file");
      sKeys.put(20, "fileClick");
      sKeys.put(21, "fileManager");
      sKeys.put(22, "fullManager");
      sKeys.put(23, "hintVisible");
      sKeys.put(24, "holder");
      sKeys.put(25, "homeHost");
      sKeys.put(26, "isVirus");
      sKeys.put(27, "manager");
      sKeys.put(28, "mineItemClick");
      sKeys.put(29, "parent");
      sKeys.put(30, "permission");
      sKeys.put(31, "permissionClick");
      sKeys.put(32, "permissionHolder");
      sKeys.put(33, "remarkHint");
      sKeys.put(34, "result");
      sKeys.put(35, "scan");
      sKeys.put(36, "showAndroidData");
      sKeys.put(37, "showExternalManage");
      sKeys.put(38, "showQqHint");
      sKeys.put(39, "showWxHint");
      sKeys.put(40, "src");
      sKeys.put(41, "title");
      sKeys.put(42, "toolItemClick");
      sKeys.put(43, "video");
      sKeys.put(44, "videoClick");
      sKeys.put(45, "virus");
      sKeys.put(46, "virusAdapter");
      sKeys.put(47, "virusClick");
      sKeys.put(48, "virusInfoAdapter");
      // 49 is the highest index, so a lookup of 50 or above falls outside the table and returns
      // null.
      sKeys.put(49, "wxQQ");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id. The 65 keys are the same literals the
   * switch cases compare against, so a round trip holds: "layout/fragment_home_0" gives
   * R.layout.fragment_home here, that id gives 25 in INTERNAL_LAYOUT_ID_LOOKUP, and 25 leads back
   * to the case expecting that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 65 up to a table of 128 with a resize threshold of 96
     * at the default 0.75 load factor, so the 65 puts below finish without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Key order follows the constants, but HashMap ignores insertion order. Only the exact key
      // text matters for getLayoutId.
      sKeys.put("layout/activity_data_file_permission_0", R.layout.activity_data_file_permission);
      sKeys.put("layout/activity_host_0", R.layout.activity_host);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tiramisu_app_permission_0", R.layout.activity_tiramisu_app_permission);
      sKeys.put("layout/activity_web_detail_0", R.layout.activity_web_detail);
      sKeys.put("layout/app_menu_choose_sheet_0", R.layout.app_menu_choose_sheet);
      sKeys.put("layout/dialog_directory_choose_0", R.layout.dialog_directory_choose);
      sKeys.put("layout/dialog_disk_clea_file_list_0", R.layout.dialog_disk_clea_file_list);
      sKeys.put("layout/dialog_external_permissions_0", R.layout.dialog_external_permissions);
      sKeys.put("layout/dialog_file_create_0", R.layout.dialog_file_create);
      sKeys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_scan_progress_0", R.layout.dialog_scan_progress);
      sKeys.put("layout/file_manager_item_0", R.layout.file_manager_item);
      sKeys.put("layout/fragment_antivirus_0", R.layout.fragment_antivirus);
      sKeys.put("layout/fragment_app_list_0", R.layout.fragment_app_list);
      sKeys.put("layout/fragment_app_manager_0", R.layout.fragment_app_manager);
      sKeys.put("layout/fragment_audio_manage_0", R.layout.fragment_audio_manage);
      sKeys.put("layout/fragment_battery_manage_0", R.layout.fragment_battery_manage);
      sKeys.put("layout/fragment_cpu_cool_0", R.layout.fragment_cpu_cool);
      sKeys.put("layout/fragment_disk_rule_clean_0", R.layout.fragment_disk_rule_clean);
      sKeys.put("layout/fragment_document_category_0", R.layout.fragment_document_category);
      sKeys.put("layout/fragment_document_manage_0", R.layout.fragment_document_manage);
      sKeys.put("layout/fragment_file_manager_0", R.layout.fragment_file_manager);
      sKeys.put("layout/fragment_full_scan_0", R.layout.fragment_full_scan);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_memory_boost_0", R.layout.fragment_memory_boost);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_tiramisu_app_list_0", R.layout.fragment_tiramisu_app_list);
      sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
      sKeys.put("layout/fragment_video_manage_0", R.layout.fragment_video_manage);
      sKeys.put("layout/fragment_virus_info_0", R.layout.fragment_virus_info);
      sKeys.put("layout/fragment_wx_qq_category_0", R.layout.fragment_wx_qq_category);
      sKeys.put("layout/fragment_wx_qq_clean_0", R.layout.fragment_wx_qq_clean);
      sKeys.put("layout/fragment_wx_qq_deep_clean_0", R.layout.fragment_wx_qq_deep_clean);
      sKeys.put("layout/header_common_frame_placeholder_0", R.layout.header_common_frame_placeholder);
      sKeys.put("layout/header_common_text_result_0", R.layout.header_common_text_result);
      sKeys.put("layout/header_wx_qq_clean_0", R.layout.header_wx_qq_clean);
      sKeys.put("layout/include_file_manage_bottom_0", R.layout.include_file_manage_bottom);
      sKeys.put("layout/include_file_manage_more_actions_0", R.layout.include_file_manage_more_actions);
      sKeys.put("layout/include_home_nav_item_0", R.layout.include_home_nav_item);
      sKeys.put("layout/recycler_app_list_item_0", R.layout.recycler_app_list_item);
      sKeys.put("layout/recycler_audio_list_0", R.layout.recycler_audio_list);
      sKeys.put("layout/recycler_directory_item_0", R.layout.recycler_directory_item);
      sKeys.put("layout/recycler_disk_clean_child_item_0", R.layout.recycler_disk_clean_child_item);
      sKeys.put("layout/recycler_disk_clean_item_0", R.layout.recycler_disk_clean_item);
      sKeys.put("layout/recycler_disk_list_file_0", R.layout.recycler_disk_list_file);
      sKeys.put("layout/recycler_document_list_0", R.layout.recycler_document_list);
      sKeys.put("layout/recycler_external_permission_0", R.layout.recycler_external_permission);
      sKeys.put("layout/recycler_file_manage_item_0", R.layout.recycler_file_manage_item);
      sKeys.put("layout/recycler_full_clean_child_item_0", R.layout.recycler_full_clean_child_item);
      sKeys.put("layout/recycler_full_clean_item_0", R.layout.recycler_full_clean_item);
      sKeys.put("layout/recycler_permission_item_0", R.layout.recycler_permission_item);
      sKeys.put("layout/recycler_tiramisu_app_item_0", R.layout.recycler_tiramisu_app_item);
      sKeys.put("layout/recycler_tools_child_0", R.layout.recycler_tools_child);
      sKeys.put("layout/recycler_tools_parent_0", R.layout.recycler_tools_parent);
      sKeys.put("layout/recycler_video_group_0", R.layout.recycler_video_group);
      sKeys.put("layout/recycler_video_info_0", R.layout.recycler_video_info);
      sKeys.put("layout/recycler_virus_check_0", R.layout.recycler_virus_check);
      sKeys.put("layout/recycler_virus_info_0", R.layout.recycler_virus_info);
      sKeys.put("layout/recycler_wx_qq_clean_item_0", R.layout.recycler_wx_qq_clean_item);
      sKeys.put("layout/recycler_wx_qq_deep_file_item_0", R.layout.recycler_wx_qq_deep_file_item);
      sKeys.put("layout/recycler_wx_qq_deep_image_group_0", R.layout.recycler_wx_qq_deep_image_group);
      // The last of 65 keys, one per internal number. A layout added to INTERNAL_LAYOUT_ID_LOOKUP
      // but not here would still bind through getDataBinder, but getLayoutId would return 0 for
      // its tag.
      sKeys.put("layout/recycler_wx_qq_deep_image_item_0", R.layout.recycler_wx_qq_deep_image_item);
    }
  }
}
