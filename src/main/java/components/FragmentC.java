/*
 * Fragment-scope component with one inject method per fragment or dialog class, each named inject
 * plus that class's simple name and taking exactly one parameter. Components builds an instance
 * from the owning activity's ActivityC and calls the method whose name matches the fragment's
 * class reflectively. A fragment whose class has no matching method gets its component but no
 * injection.
 */
package components;

import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppListFragment;
import com.cyrilio.cleanercnv2.ui.antivirus.AntiVirusFragment;
import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoFragment;
import com.cyrilio.cleanercnv2.ui.appmanager.AppListFragment;
import com.cyrilio.cleanercnv2.ui.appmanager.AppManagerFragment;
import com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageFragment;
import com.cyrilio.cleanercnv2.ui.batterymanager.BatteryManageFragment;
import com.cyrilio.cleanercnv2.ui.boost.MemoryBoostFragment;
import com.cyrilio.cleanercnv2.ui.cupcool.CpuCoolFragment;
import com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanFileListDialog;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentCategoryFragment;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageFragment;
import com.cyrilio.cleanercnv2.ui.filemanager.DirectoryChooseDialog;
import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment;
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment;
import com.cyrilio.cleanercnv2.ui.home.HomeFragment;
import com.cyrilio.cleanercnv2.ui.main.MainFragment;
import com.cyrilio.cleanercnv2.ui.permission.ExternalPermissionDialog;
import com.cyrilio.cleanercnv2.ui.result.ResultFragment;
import com.cyrilio.cleanercnv2.ui.settings.SettingsFragment;
import com.cyrilio.cleanercnv2.ui.tools.ToolsFragment;
import com.cyrilio.cleanercnv2.ui.videomanage.VideoManageFragment;
import com.cyrilio.cleanercnv2.ui.wxqqclean.WxQQCleanFragment;
import com.cyrilio.cleanercnv2.ui.wxqqdeepclean.WxQQCategoryFragment;
import com.cyrilio.cleanercnv2.ui.wxqqdeepclean.WxQQDeepCleanFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** Per-fragment component: injects each fragment of the current app. */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint {
  /**
   * Adding an injectable fragment means adding a method here with the exact inject plus simple
   * name form, since the lookup is by name.
   */
  public abstract void injectAntiVirusFragment(AntiVirusFragment fragment);

  public abstract void injectAppListFragment(AppListFragment fragment);

  public abstract void injectAppManagerFragment(AppManagerFragment fragment);

  public abstract void injectAudioManageFragment(AudioManageFragment fragment);

  public abstract void injectBatteryManageFragment(BatteryManageFragment fragment);

  public abstract void injectCpuCoolFragment(CpuCoolFragment fragment);

  /**
   * Dialogs are matched the same way as fragments, so they must be Fragment subclasses to pass
   * through Components.fragment.
   */
  public abstract void injectDirectoryChooseDialog(DirectoryChooseDialog fragment);

  public abstract void injectDiskCleanFileListDialog(DiskCleanFileListDialog fragment);

  public abstract void injectDocumentCategoryFragment(DocumentCategoryFragment fragment);

  public abstract void injectDocumentsManageFragment(DocumentsManageFragment fragment);

  public abstract void injectExternalPermissionDialog(ExternalPermissionDialog fragment);

  public abstract void injectFileManagerFragment(FileManagerFragment fragment);

  public abstract void injectFullScanFragment(FullScanFragment fragment);

  /**
   * The lookup compares simple names only, so the parameter type here decides which HomeFragment
   * class is accepted; an instance of another class with the same simple name finds this method
   * but is rejected by invoke.
   */
  public abstract void injectHomeFragment(HomeFragment fragment);

  public abstract void injectMainFragment(MainFragment fragment);

  public abstract void injectMemoryBoostFragment(MemoryBoostFragment fragment);

  public abstract void injectResultFragment(ResultFragment fragment);

  public abstract void injectSettingsFragment(SettingsFragment fragment);

  public abstract void injectTiramisuAppListFragment(TiramisuAppListFragment fragment);

  public abstract void injectToolsFragment(ToolsFragment fragment);

  public abstract void injectVideoManageFragment(VideoManageFragment fragment);

  public abstract void injectVirusInfoFragment(VirusInfoFragment fragment);

  public abstract void injectWxQQCategoryFragment(WxQQCategoryFragment fragment);

  public abstract void injectWxQQCleanFragment(WxQQCleanFragment fragment);

  /**
   * The lookup uses the runtime class, so a subclass of one of these fragments does not match its
   * parent's method.
   */
  public abstract void injectWxQQDeepCleanFragment(WxQQDeepCleanFragment fragment);
}
