/*
 * Wires the app's dependency-injection components as a tree: a root component holding an
 * ApplicationContextModule, a ServiceCImpl beneath it, activity and fragment components below
 * that, and a ViewModel component. Each level is made by a builder obtained from its parent, and
 * every child keeps references to its ancestors so it can reach the root's appModule. Activities
 * and fragments receive page lists, titles, adapters or child fragments through static injector
 * helpers. ViewModels are created on demand by id-switching providers that are looked up by class
 * name. Build order is root, then ServiceCBuilder, then ActivityCBuilder, then FragmentCBuilder;
 * the ViewModel builder is created inside getHiltInternalFactoryFactory.
 */
package com.cyrilio.cleanercnv2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidtpermission.TiramisuAppListFragmentInjector;
import androidtpermission.TiramisuAppPermissionActivityInjector;
import androidtpermission.TiramisuAppPermissionViewModelKey;
import androidtpermission.TiramisuPageFragmentsFactory;
import androidtpermission.TiramisuPageTitlesFactory;

import antivirus.AntiVirusFragmentInjector;
import antivirus.AntiVirusPageFragmentsFactory;
import antivirus.AntiVirusPageTitlesFactory;
import antivirus.AntivirusViewModelKey;
import antivirus.VirusInfoFragmentInjector;

import appmanager.AppListFragmentInjector;
import appmanager.AppListViewModelKey;
import appmanager.AppManagerFragmentInjector;
import appmanager.AppManagerPageFragmentsFactory;
import appmanager.AppManagerPageTitlesFactory;

import audiomanage.AudioManageFragmentInjector;
import audiomanage.AudioManageViewModelKey;

import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppAdapter;
import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppListFragment;
import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionActivity;
import com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionViewModel;
import com.cyrilio.cleanercnv2.ui.antivirus.AntiVirusFragment;
import com.cyrilio.cleanercnv2.ui.antivirus.AntivirusViewModel;
import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoAdapter;
import com.cyrilio.cleanercnv2.ui.antivirus.VirusInfoFragment;
import com.cyrilio.cleanercnv2.ui.appmanager.AppListAdapter;
import com.cyrilio.cleanercnv2.ui.appmanager.AppListFragment;
import com.cyrilio.cleanercnv2.ui.appmanager.AppListViewModel;
import com.cyrilio.cleanercnv2.ui.appmanager.AppManagerFragment;
import com.cyrilio.cleanercnv2.ui.audiomanage.AudioListAdapter;
import com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageFragment;
import com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageViewModel;
import com.cyrilio.cleanercnv2.ui.batterymanager.BatteryManageFragment;
import com.cyrilio.cleanercnv2.ui.boost.MemoryBoostFragment;
import com.cyrilio.cleanercnv2.ui.cupcool.CpuCoolFragment;
import com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanFileListDialog;
import com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanViewModel;
import com.cyrilio.cleanercnv2.ui.diskclean.DiskFilesAdapter;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentCategoryFragment;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentListAdapter;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageFragment;
import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageViewModel;
import com.cyrilio.cleanercnv2.ui.filemanager.DirectoryChooseAdapter;
import com.cyrilio.cleanercnv2.ui.filemanager.DirectoryChooseDialog;
import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerAdapter;
import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment;
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanAdapter;
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment;
import com.cyrilio.cleanercnv2.ui.home.HomeFragment;
import com.cyrilio.cleanercnv2.ui.host.AppHostViewModel;
import com.cyrilio.cleanercnv2.ui.host.HostActivity;
import com.cyrilio.cleanercnv2.ui.main.MainFragment;
import com.cyrilio.cleanercnv2.ui.permission.ExternalPermissionAdapter;
import com.cyrilio.cleanercnv2.ui.permission.ExternalPermissionDialog;
import com.cyrilio.cleanercnv2.ui.result.ResultFragment;
import com.cyrilio.cleanercnv2.ui.settings.SettingsFragment;
import com.cyrilio.cleanercnv2.ui.splash.SplashActivity;
import com.cyrilio.cleanercnv2.ui.tools.ToolsAdapter;
import com.cyrilio.cleanercnv2.ui.tools.ToolsFragment;
import com.cyrilio.cleanercnv2.ui.videomanage.VideoInfoAdapter;
import com.cyrilio.cleanercnv2.ui.videomanage.VideoManageFragment;
import com.cyrilio.cleanercnv2.ui.wxqqclean.WxQQCleanAdapter;
import com.cyrilio.cleanercnv2.ui.wxqqclean.WxQQCleanFragment;
import com.cyrilio.cleanercnv2.ui.wxqqdeepclean.WxQQCategoryFragment;
import com.cyrilio.cleanercnv2.ui.wxqqdeepclean.WxQQDeepCleanFragment;

import components.ActivityC;
import components.FragmentC;
import components.ServiceC;
import components.SingletonC;
import components.ViewModelC;

import diskclean.DiskCleanFileListDialogInjector;
import diskclean.DiskCleanViewModelKey;

import documentmanage.DocumentCategoryFragmentInjector;
import documentmanage.DocumentsManageViewModelKey;

import filemanager.DirectoryChooseDialogInjector;
import filemanager.FileManagerFragmentInjector;

import fullscan.FullScanFragmentInjector;

import host.AppHostViewModelKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import main.MainFragmentInjector;

import permission.ExternalPermissionDialogInjector;

import settings.SettingsFragmentFactory;
import settings.SettingsFragmentInjector;

import tools.ToolsFragmentFactory;
import tools.ToolsFragmentInjector;

import videomanage.VideoManageFragmentInjector;

import wxqqclean.WxQQCleanFragmentInjector;

/**
 * Entry point of the component tree: builder() starts the chain, the nested Impl classes form the
 * tree, and the Builder classes create them.
 */
public final class DaggerAppComponent {

  /**
   * Returns a new builder on each call, so separate builders share no state until their build()
   * calls.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * appModule(...) must be called before build(). Otherwise build() hands Preconditions.checkBuilderRequirement a null
   * appModule.
   */
  public static final class AppComponentBuilder {
    /**
     * Holds the module passed to appModule(...); it stays null until that call.
     */
    public ApplicationContextModule appModule;

    public AppComponentBuilder() {
    }

    /**
     * The module goes through Preconditions.checkNotNull before it is stored. Calling this again replaces the
     * earlier module.
     */
    public AppComponentBuilder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call wraps the same stored module in a new AppComponentImpl, so two calls give two
     * independent roots that share one module.
     */
    public SingletonC build() {
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Root of the tree. Every child component receives this instance and reads appModule from it
   * whenever a ViewModel or the ViewModel factory needs the Application.
   */
  public static final class AppComponentImpl extends SingletonC {
    /**
     * Self-reference handed to child builders so that all descendants point back to this same
     * root.
     */
    public final AppComponentImpl appComponentImpl = this;

    public final ApplicationContextModule appModule;

    public AppComponentImpl(ApplicationContextModule appModule) {
      this.appModule = appModule;
    }

    /**
     * Performs no member injection; the application is left as passed in.
     */
    @Override
    public void injectCleanerApplication(CleanerApplication application) {
    }

    @Override
    public Set<Boolean> getBooleanFlags() {
      // No flags are contributed, so callers always get an empty, immutable set.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder, and each build() on it yields a separate ServiceCImpl
      // with its own lifecycle provider.
      return new ServiceCBuilder(appComponentImpl);
    }
  }

  /**
   * Component between the root and activities. It owns the lifecycle provider and passes its own
   * reference down to activity and ViewModel builders.
   */
  public static final class ServiceCImpl extends ServiceC {
    /**
     * Assigned once in initialize() during construction; it is null only while the constructor
     * runs.
     */
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;

    public final ServiceCImpl serviceCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public ServiceCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // initialize() runs in the constructor so lifecycleProvider is non-null before anyone can
      // call getLifecycle().
      initialize();
    }

    @Override
    public ActivityRetainedLifecycle getLifecycle() {
      // Because the provider is wrapped by DoubleCheck, repeated calls on the same ServiceCImpl
      // return the one lifecycle created on the first call.
      return lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Activity components built from it share this ServiceCImpl and
      // therefore its single lifecycle.
      return new ActivityCBuilder(appComponentImpl, serviceCImpl);
    }

    public final void initialize() {
      // The switching provider is wrapped by DoubleCheck.provider before it is stored. Callers of
      // getLifecycle() go through that wrapper, not through SwitchingProvider directly.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, serviceCImpl, 0));
    }

    /**
     * Resolves a dependency by its integer id at get() time, so one provider class serves every
     * id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ServiceCImpl serviceCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only id 0 (the lifecycle) is provided here
        if (id != 0) {
          // Any id other than 0 fails at once with an AssertionError that carries the id.
          throw new AssertionError(id);
        }
        // The unchecked cast holds because initialize() creates this provider as the lifecycle
        // provider.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * savedStateHandle(handle) must be called before build(), since build() passes the value to
   * Preconditions.checkBuilderRequirement along with its class.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    /**
     * Null until savedStateHandle(...) is called.
     */
    public SavedStateHandle savedStateHandle;

    public final AppComponentImpl appComponentImpl;

    public final ServiceCImpl serviceCImpl;

    public ViewModelCBuilder(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.serviceCImpl = serviceCImpl;
    }

    @Override
    public ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The handle goes to ViewModelCImpl's constructor, together with the root and ServiceCImpl
      // this builder was given.
      return new ViewModelCImpl(appComponentImpl, serviceCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }
  }

  /**
   * activity(activity) must be called before build(). The activity is passed on to ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    /**
     * Null until activity(...) is called; build() rejects that state.
     */
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ServiceCImpl serviceCImpl;

    public ActivityCBuilder(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.serviceCImpl = serviceCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new ActivityCImpl shares the root and ServiceCImpl held by this builder.
      return new ActivityCImpl(appComponentImpl, serviceCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.getFragmentComponentBuilder(), so fragment components inherit that
   * activity component along with its ServiceCImpl and root.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    /**
     * Null until fragment(...) is called.
     */
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ServiceCImpl serviceCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.serviceCImpl = serviceCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * fragment(fragment) must be called first. build() hands the stored fragment to
     * Preconditions.checkBuilderRequirement before
     * constructing.
     */
    @Override
    public FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, serviceCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Needs only the root. ServiceCImpl takes no per-instance input, so build() has no requirement
   * to check.
   */
  public static final class ServiceCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceC build() {
      return new ServiceCImpl(appComponentImpl);
    }
  }

  /**
   * Holds one provider per ViewModel class and exposes them through a map keyed by class name,
   * which the ViewModel factory uses to create instances.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    /**
     * These providers are set in initialize() and are not wrapped in DoubleCheck, so every get()
     * constructs a new ViewModel.
     */
    public Provider<AntivirusViewModel> antivirusViewModelProvider;

    public Provider<AppHostViewModel> appHostViewModelProvider;

    public Provider<AppListViewModel> appListViewModelProvider;

    public Provider<AudioManageViewModel> audioManageViewModelProvider;

    public Provider<DiskCleanViewModel> diskCleanViewModelProvider;

    public Provider<DocumentsManageViewModel> documentsManageViewModelProvider;

    public Provider<TiramisuAppPermissionViewModel> tiramisuAppPermissionViewModelProvider;

    public final ViewModelCImpl viewModelCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ServiceCImpl serviceCImpl;

    public ViewModelCImpl(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl,
        SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.serviceCImpl = serviceCImpl;

      // The providers must exist before getHiltViewModelMap() is called, so initialize runs inside
      // the constructor.
      initialize(savedStateHandleParam);

    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on every call, presized for its seven entries and keyed by fully
      // qualified class name. Example: looking up the AudioManageViewModel name yields
      // audioManageViewModelProvider, whose id 3 makes get() return a new AudioManageViewModel.
      // The raw Provider casts let each typed provider sit under Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(7).put("com.cyrilio.cleanercnv2.ui.antivirus.AntivirusViewModel", (Provider) antivirusViewModelProvider)
          .put("com.cyrilio.cleanercnv2.ui.host.AppHostViewModel", (Provider) appHostViewModelProvider)
          .put("com.cyrilio.cleanercnv2.ui.appmanager.AppListViewModel", (Provider) appListViewModelProvider)
          .put("com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageViewModel", (Provider) audioManageViewModelProvider)
          .put("com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanViewModel", (Provider) diskCleanViewModelProvider)
          .put("com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageViewModel", (Provider) documentsManageViewModelProvider)
          .put("com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionViewModel", (Provider) tiramisuAppPermissionViewModelProvider).build();
    }

    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each id here must match its case in SwitchingProvider.get(). Changing one without the
      // other makes a lookup return the wrong type or throw AssertionError.
      this.antivirusViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 0);
      this.appHostViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 1);
      this.appListViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 2);
      this.audioManageViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 3);
      this.diskCleanViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 4);
      this.documentsManageViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 5);
      this.tiramisuAppPermissionViewModelProvider = new SwitchingProvider<>(appComponentImpl, serviceCImpl, viewModelCImpl, 6);
    }

    /**
     * Dispatches on id to construct a ViewModel; ids 0 to 6 follow the field order in
     * initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ServiceCImpl serviceCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.serviceCImpl = serviceCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The unchecked casts below are sound only because each id is paired with its matching
        // provider field in initialize().
        switch (id) {
          case 0: // com.cyrilio.cleanercnv2.ui.antivirus.AntivirusViewModel 
          return (T) new AntivirusViewModel();

          case 1: // com.cyrilio.cleanercnv2.ui.host.AppHostViewModel 
          // Cases 1 to 6 are all built from the app component's single appModule via ApplicationContextModule_ProvideApplicationFactory.
          // Only AntivirusViewModel takes no arguments.
          return (T) new AppHostViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 2: // com.cyrilio.cleanercnv2.ui.appmanager.AppListViewModel 
          return (T) new AppListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 3: // com.cyrilio.cleanercnv2.ui.audiomanage.AudioManageViewModel 
          return (T) new AudioManageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 4: // com.cyrilio.cleanercnv2.ui.diskclean.DiskCleanViewModel 
          return (T) new DiskCleanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 5: // com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageViewModel 
          return (T) new DocumentsManageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          case 6: // com.cyrilio.cleanercnv2.ui.androidtpermission.TiramisuAppPermissionViewModel 
          return (T) new TiramisuAppPermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule));

          // Reached only when a provider was created with an id outside 0 to 6.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It supplies the inputs for the ViewModel factory, injects
   * TiramisuAppPermissionActivity, and creates fragment components.
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl activityCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ServiceCImpl serviceCImpl;

    public ActivityCImpl(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.serviceCImpl = serviceCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application from the root's appModule, the seven ViewModel keys and a new
      // ViewModelCBuilder. Nothing is cached, so each call builds a fresh key set and a fresh
      // builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.appModule),
          getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, serviceCImpl));
    }

    @Override
    public void injectTiramisuAppPermissionActivity(
        TiramisuAppPermissionActivity tiramisuAppPermissionActivity) {
      // Forwards to the helper that does the actual injection and drops the helper's return value.
      injectTiramisuAppPermissionActivity2(tiramisuAppPermissionActivity);
    }

    @Override
    public void injectHostActivity(HostActivity hostActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public FragmentComponentBuilder getFragmentComponentBuilder() {
      // Passes this activity component along, so every fragment built from the builder reaches the
      // same root and ServiceCImpl.
      return new FragmentCBuilder(appComponentImpl, serviceCImpl, activityCImpl);
    }

    public Set<String> getViewModelKeys() {
      // Presized to seven entries. Each key comes from its own Key class's provide(), added in the
      // same order as the entries of getHiltViewModelMap().
      return SetBuilder.<String>newSetBuilder(7).add(AntivirusViewModelKey.provide()).add(AppHostViewModelKey.provide())
          .add(AppListViewModelKey.provide()).add(AudioManageViewModelKey.provide()).add(DiskCleanViewModelKey.provide())
          .add(DocumentsManageViewModelKey.provide()).add(TiramisuAppPermissionViewModelKey.provide()).build();
    }

    /**
     * Sets the page fragments first and the page titles second, each taken from its own factory,
     * then returns the same instance.
     */
    public final TiramisuAppPermissionActivity injectTiramisuAppPermissionActivity2(
        TiramisuAppPermissionActivity instance) {
      TiramisuAppPermissionActivityInjector.injectPageFragments(instance, TiramisuPageFragmentsFactory.provide());
      TiramisuAppPermissionActivityInjector.injectPageTitles(instance, TiramisuPageTitlesFactory.provide());
      return instance;
    }
  }

  /**
   * Fragment-level component. Each inject method either does nothing or forwards to a helper that
   * gives the fragment a new adapter or its child pages.
   */
  public static final class FragmentCImpl extends FragmentC {
    public final FragmentCImpl fragmentCImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ServiceCImpl serviceCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponentImpl appComponentImpl, ServiceCImpl serviceCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.serviceCImpl = serviceCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * No members are injected into BatteryManageFragment. The other empty inject methods in this
     * class likewise leave their fragment unchanged.
     */
    @Override
    public void injectBatteryManageFragment(BatteryManageFragment batteryManageFragment) {
    }

    @Override
    public void injectAntiVirusFragment(AntiVirusFragment antiVirusFragment) {
      injectAntiVirusFragment2(antiVirusFragment);
    }

    @Override
    public void injectAppManagerFragment(AppManagerFragment appManagerFragment) {
      injectAppManagerFragment2(appManagerFragment);
    }

    @Override
    public void injectFullScanFragment(FullScanFragment fullScanFragment) {
      injectFullScanFragment2(fullScanFragment);
    }

    @Override
    public void injectVideoManageFragment(VideoManageFragment videoManageFragment) {
      injectVideoManageFragment2(videoManageFragment);
    }

    @Override
    public void injectDocumentsManageFragment(DocumentsManageFragment documentsManageFragment) {
    }

    @Override
    public void injectDirectoryChooseDialog(DirectoryChooseDialog directoryChooseDialog) {
      injectDirectoryChooseDialog2(directoryChooseDialog);
    }

    @Override
    public void injectDiskCleanFileListDialog(DiskCleanFileListDialog diskCleanFileListDialog) {
      injectDiskCleanFileListDialog2(diskCleanFileListDialog);
    }

    @Override
    public void injectWxQQCleanFragment(WxQQCleanFragment wxQQCleanFragment) {
      injectWxQQCleanFragment2(wxQQCleanFragment);
    }

    @Override
    public void injectToolsFragment(ToolsFragment toolsFragment) {
      injectToolsFragment2(toolsFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectAppListFragment(AppListFragment appListFragment) {
      injectAppListFragment2(appListFragment);
    }

    @Override
    public void injectDocumentCategoryFragment(
        DocumentCategoryFragment documentCategoryFragment) {
      injectDocumentCategoryFragment2(documentCategoryFragment);
    }

    @Override
    public void injectTiramisuAppListFragment(TiramisuAppListFragment tiramisuAppListFragment) {
      injectTiramisuAppListFragment2(tiramisuAppListFragment);
    }

    @Override
    public void injectFileManagerFragment(FileManagerFragment fileManagerFragment) {
      injectFileManagerFragment2(fileManagerFragment);
    }

    @Override
    public void injectWxQQDeepCleanFragment(WxQQDeepCleanFragment wxQQDeepCleanFragment) {
    }

    @Override
    public void injectCpuCoolFragment(CpuCoolFragment cpuCoolFragment) {
    }

    @Override
    public void injectWxQQCategoryFragment(WxQQCategoryFragment wxQQCategoryFragment) {
    }

    @Override
    public void injectAudioManageFragment(AudioManageFragment audioManageFragment) {
      injectAudioManageFragment2(audioManageFragment);
    }

    @Override
    public void injectMemoryBoostFragment(MemoryBoostFragment memoryBoostFragment) {
    }

    @Override
    public void injectExternalPermissionDialog(
        ExternalPermissionDialog externalPermissionDialog) {
      injectExternalPermissionDialog2(externalPermissionDialog);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectResultFragment(ResultFragment resultFragment) {
    }

    @Override
    public void injectVirusInfoFragment(VirusInfoFragment virusInfoFragment) {
      injectVirusInfoFragment2(virusInfoFragment);
    }

    public final AntiVirusFragment injectAntiVirusFragment2(AntiVirusFragment instance) {
      // Page fragments are set before page titles, the same order used for the Tiramisu activity.
      AntiVirusFragmentInjector.injectPageFragments(instance, AntiVirusPageFragmentsFactory.provide());
      AntiVirusFragmentInjector.injectPageTitles(instance, AntiVirusPageTitlesFactory.provide());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory inputs, so their ViewModels resolve against the
      // same application and the same seven keys.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    public final AppManagerFragment injectAppManagerFragment2(AppManagerFragment instance) {
      AppManagerFragmentInjector.injectPageFragments(instance, AppManagerPageFragmentsFactory.provide());
      AppManagerFragmentInjector.injectPageTitles(instance, AppManagerPageTitlesFactory.provide());
      return instance;
    }

    public final FullScanFragment injectFullScanFragment2(FullScanFragment instance) {
      // Each injection constructs a new FullScanAdapter. Every adapter helper in this class builds
      // a new instance rather than reusing one.
      FullScanFragmentInjector.injectAdapter(instance, new FullScanAdapter());
      return instance;
    }

    public final VideoManageFragment injectVideoManageFragment2(VideoManageFragment instance) {
      VideoManageFragmentInjector.injectAdapter(instance, new VideoInfoAdapter());
      return instance;
    }

    public final DirectoryChooseDialog injectDirectoryChooseDialog2(DirectoryChooseDialog instance) {
      DirectoryChooseDialogInjector.injectAdapter(instance, new DirectoryChooseAdapter());
      return instance;
    }

    public final DiskCleanFileListDialog injectDiskCleanFileListDialog2(
        DiskCleanFileListDialog instance) {
      DiskCleanFileListDialogInjector.injectAdapter(instance, new DiskFilesAdapter());
      return instance;
    }

    public final WxQQCleanFragment injectWxQQCleanFragment2(WxQQCleanFragment instance) {
      WxQQCleanFragmentInjector.injectAdapter(instance, new WxQQCleanAdapter());
      return instance;
    }

    public final ToolsFragment injectToolsFragment2(ToolsFragment instance) {
      ToolsFragmentInjector.injectAdapter(instance, new ToolsAdapter());
      return instance;
    }

    public final SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // SettingsFragment gets its own new ToolsAdapter, a separate instance from the one
      // ToolsFragment receives.
      SettingsFragmentInjector.injectAdapter(instance, new ToolsAdapter());
      return instance;
    }

    public final AppListFragment injectAppListFragment2(AppListFragment instance) {
      AppListFragmentInjector.injectAdapter(instance, new AppListAdapter());
      return instance;
    }

    public final DocumentCategoryFragment injectDocumentCategoryFragment2(
        DocumentCategoryFragment instance) {
      DocumentCategoryFragmentInjector.injectAdapter(instance, new DocumentListAdapter());
      return instance;
    }

    public final TiramisuAppListFragment injectTiramisuAppListFragment2(
        TiramisuAppListFragment instance) {
      TiramisuAppListFragmentInjector.injectAdapter(instance, new TiramisuAppAdapter());
      return instance;
    }

    public final FileManagerFragment injectFileManagerFragment2(FileManagerFragment instance) {
      FileManagerFragmentInjector.injectAdapter(instance, new FileManagerAdapter());
      return instance;
    }

    public final AudioManageFragment injectAudioManageFragment2(AudioManageFragment instance) {
      AudioManageFragmentInjector.injectAdapter(instance, new AudioListAdapter());
      return instance;
    }

    public final ExternalPermissionDialog injectExternalPermissionDialog2(
        ExternalPermissionDialog instance) {
      ExternalPermissionDialogInjector.injectAdapter(instance, new ExternalPermissionAdapter());
      return instance;
    }

    public final MainFragment injectMainFragment2(MainFragment instance) {
      // HomeFragment has an empty inject method, so it is created with plain new. The tools and
      // settings fragments come from their factories and pass through their inject helpers first.
      MainFragmentInjector.injectHomeFragment(instance, new HomeFragment());
      MainFragmentInjector.injectToolsFragment(instance, newToolsFragment());
      MainFragmentInjector.injectSettingsFragment(instance, newSettingsFragment());
      return instance;
    }

    public final VirusInfoFragment injectVirusInfoFragment2(VirusInfoFragment instance) {
      // A new VirusInfoAdapter is built for each VirusInfoFragment that is injected.
      VirusInfoFragmentInjector.injectAdapter(instance, new VirusInfoAdapter());
      return instance;
    }

    public final SettingsFragment newSettingsFragment() {
      // The fragment comes from SettingsFragmentFactory and goes through injectSettingsFragment2
      // before it is returned, so MainFragment receives it with its adapter already injected.
      return injectSettingsFragment2(SettingsFragmentFactory.newInstance());
    }

    public final ToolsFragment newToolsFragment() {
      // The fragment comes from ToolsFragmentFactory and goes through injectToolsFragment2 before
      // it is returned, so MainFragment receives it with its adapter already injected.
      return injectToolsFragment2(ToolsFragmentFactory.newInstance());
    }
  }
}
