/*
 * Wires the app's object graph: a root component is built from four modules plus the application,
 * and per-activity and per-fragment subcomponents are handed out through maps keyed by class. The
 * base URL, logging interceptor, HTTP client, Retrofit, service and repository chain into the
 * face-attributes interactor, which together with an ApiClient makes up the camera view model. The
 * root inject gives the app a dispatching injector that routes four activity classes to fresh
 * subcomponent builders; each activity subcomponent in turn gives its activity a fragment
 * dispatcher. Fragments draw on the root's shared ViewModelFactory, so callers must set the
 * application on builder() before build().
 */
package com.mirotro.moody.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.mirotro.core.data.api.ApiInterceptor_Factory;
import com.mirotro.core.presentation.base.BaseActivity_MembersInjector;
import com.mirotro.moody.MoodyApp;
import com.mirotro.moody.MoodyApp_MembersInjector;
import com.mirotro.moody.dashboard.presentation.DashboardActivity;
import com.mirotro.moody.dashboard.presentation.DashboardActivityModule;
import com.mirotro.moody.dashboard.presentation.DashboardFragment;
import com.mirotro.moody.dashboard.presentation.DashboardFragmentModule;
import com.mirotro.moody.dashboard.presentation.DashboardFragment_MembersInjector;
import com.mirotro.moody.dashboard.presentation.DashboardViewModel;
import com.mirotro.moody.dashboard.presentation.DashboardViewModel_Factory;
import com.mirotro.moody.dashboard.presentation.ProvideIntentFactoryFactory;
import com.mirotro.moody.dashboard.presentation.calendar.CalendarActivity;
import com.mirotro.moody.dashboard.presentation.calendar.CalendarActivityModule;
import com.mirotro.moody.dashboard.presentation.calendar.CalendarFragment;
import com.mirotro.moody.dashboard.presentation.calendar.CalendarFragmentModule;
import com.mirotro.moody.dashboard.presentation.camera.CameraActivity;
import com.mirotro.moody.dashboard.presentation.camera.CameraActivityModule;
import com.mirotro.moody.dashboard.presentation.camera.CameraFragment;
import com.mirotro.moody.dashboard.presentation.camera.CameraFragmentModule;
import com.mirotro.moody.dashboard.presentation.camera.CameraFragment_MembersInjector;
import com.mirotro.moody.dashboard.presentation.camera.CameraViewModel;
import com.mirotro.moody.dashboard.presentation.camera.CameraViewModel_Factory;
import com.mirotro.moody.di.module.MainActivityModule;
import com.mirotro.moody.faceattributes.data.DataModule;
import com.mirotro.moody.faceattributes.data.DataModule_ProvideRepositoryFactory;
import com.mirotro.moody.faceattributes.data.DataModule_ProvideServiceFactory;
import com.mirotro.moody.faceattributes.data.FaceAttributesRemoteDataSource_Factory;
import com.mirotro.moody.faceattributes.data.FaceAttributesService;
import com.mirotro.moody.faceattributes.domain.DashboardModule;
import com.mirotro.moody.faceattributes.domain.DashboardModule_ProvideFaceAttributesInteractorFactory;
import com.mirotro.moody.faceattributes.domain.FaceAttributes;
import com.mirotro.moody.faceattributes.domain.FaceAttributesInteractor;
import com.mirotro.moody.faceattributes.domain.FaceAttributesRepository;
import com.mirotro.moody.ui.MainActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import lib.core.base.data.remote.module.AppModule;
import lib.core.base.data.remote.module.AppModule_ProvideBaseUrlFactory;
import lib.core.base.data.remote.module.AppModule_ProvideClientFactory;
import lib.core.base.data.remote.module.AppModule_ProvideInterceptorFactory;
import lib.core.base.data.remote.module.AppModule_ProvideRetrofitFactory;
import lib.core.base.domain.Interactor;
import lib.core.base.injection.module.NetworkModule;
import lib.core.base.injection.module.NetworkModule_ProvideApiClientFactory;
import lib.core.base.network.ApiClient;
import lib.core.base.presentation.viewmodel.ViewModelFactory;
import lib.core.base.presentation.viewmodel.ViewModelFactory_Factory;

public final class DaggerMoodyComponent implements MoodyComponent {
  /**
   * Maps each view model class to the provider that creates it, with two entries; the
   * ViewModelFactory reads this map to build a view model when asked for one by class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  /**
   * Cached, so every fragment injected through this component receives the same ViewModelFactory
   * instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Not cached: each get() asks the interactor provider and the ApiClient provider again and
   * yields a new CameraViewModel.
   */
  private CameraViewModel_Factory cameraViewModelProvider;

  /**
   * Not cached, so each get() calls the module's provide method again, always passing the one
   * cached repository.
   */
  private DashboardModule_ProvideFaceAttributesInteractorFactory provideFaceAttributesInteractorProvider;

  /**
   * Kept so faceAttributesInteractor() can call the module directly, without going through the
   * provider field above.
   */
  private DashboardModule dashboardModule;

  /**
   * Cached ApiClient, shared by cameraViewModel() and the camera entry in the view model map.
   */
  private Provider<ApiClient> apiProvider;

  private Provider<String> baseUrlProvider;
  private Provider<HttpLoggingInterceptor> interceptorProvider;
  private Provider<OkHttpClient> clientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<FaceAttributesService> serviceProvider;
  /**
   * Not cached by itself, but repositoryProvider is its only reader and that one is cached, so in
   * practice one data source is built per component.
   */
  private FaceAttributesRemoteDataSource_Factory remoteDataSourceProvider;

  private Provider<FaceAttributesRepository> repositoryProvider;

  /**
   * Each of these four providers returns a new builder on every get(), so each activity injection
   * starts a fresh subcomponent.
   */
  private Provider<DashboardActivityModule.ActivitySubcomponent.Builder> dashboardActivitySubcomponentBuilderProvider;

  private Provider<CameraActivityModule.ActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<CalendarActivityModule.ActivitySubcomponent.Builder> calendarActivitySubcomponentBuilderProvider;

  private Provider<MainActivityModule.ActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Private, so Builder.build() is the only way in, after its null checks have passed.
   */
  private DaggerMoodyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new dispatcher is built for every call, from a freshly built activity map.
   */
  private MoodyApp injectMoodyApp(MoodyApp instance) {
    MoodyApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjector());
    return instance;
  }

  /**
   * Builds the view model directly instead of through cameraViewModelProvider; both paths share
   * the cached ApiClient and repository but each call returns a new instance.
   */
  private CameraViewModel cameraViewModel() {
    return new CameraViewModel(faceAttributesInteractor(), apiProvider.get());
  }

  /**
   * Order matters here: every create() call receives the current value of the fields passed to it,
   * so a provider used before its own assignment would be handed over as null; for example,
   * clientProvider needs interceptorProvider, and retrofitProvider needs both baseUrlProvider and
   * clientProvider.
   */
  private void initialize(final Builder builder) {
    // These anonymous providers refer only to the outer component, so creating them first needs no
    // other field.
    this.dashboardActivitySubcomponentBuilderProvider =
        new Provider<DashboardActivityModule.ActivitySubcomponent.Builder>() {
          @Override
          public DashboardActivityModule.ActivitySubcomponent.Builder get() {
            return new DashboardActivitySubcomponentBuilder();
          }
        };
    this.cameraActivitySubcomponentBuilderProvider =
        new Provider<CameraActivityModule.ActivitySubcomponent.Builder>() {
          @Override
          public CameraActivityModule.ActivitySubcomponent.Builder get() {
            return new CameraActivitySubcomponentBuilder();
          }
        };
    this.calendarActivitySubcomponentBuilderProvider =
        new Provider<CalendarActivityModule.ActivitySubcomponent.Builder>() {
          @Override
          public CalendarActivityModule.ActivitySubcomponent.Builder get() {
            return new CalendarActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule.ActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule.ActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck caches the first value, making base URL, interceptor, client, Retrofit, service
    // and repository one instance each per component.
    this.baseUrlProvider = DoubleCheck.provider(AppModule_ProvideBaseUrlFactory.create(builder.appModule));
    this.interceptorProvider = DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(builder.appModule));
    // The ApiInterceptor factory is unscoped, while the logging interceptor is the cached one; the
    // client itself is cached, so the interceptor factory runs once.
    this.clientProvider =
        DoubleCheck.provider(AppModule_ProvideClientFactory.create(builder.appModule, ApiInterceptor_Factory.create(), interceptorProvider));
    this.retrofitProvider =
        DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule, baseUrlProvider, clientProvider));
    this.serviceProvider = DoubleCheck.provider(DataModule_ProvideServiceFactory.create(builder.dataModule, retrofitProvider));
    // Takes the cached service, so every data source it creates shares one FaceAttributesService.
    this.remoteDataSourceProvider = FaceAttributesRemoteDataSource_Factory.create(serviceProvider);
    this.repositoryProvider =
        DoubleCheck.provider(DataModule_ProvideRepositoryFactory.create(builder.dataModule, remoteDataSourceProvider));
    // Reads builder.dashboardModule directly; the dashboardModule field is only assigned at the
    // end of this method.
    this.provideFaceAttributesInteractorProvider = DashboardModule_ProvideFaceAttributesInteractorFactory.create(builder.dashboardModule, repositoryProvider);
    // Depends only on the network module, but it must be set before cameraViewModelProvider
    // captures it.
    this.apiProvider = DoubleCheck.provider(NetworkModule_ProvideApiClientFactory.create(builder.networkModule));
    this.cameraViewModelProvider =
            CameraViewModel_Factory.create(provideFaceAttributesInteractorProvider, apiProvider);
    // The size 2 matches the two put calls; the raw Provider casts let factories of concrete view
    // model types fill a map typed as Provider<ViewModel>.
    this.viewModelProviderMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(DashboardViewModel.class, (Provider) DashboardViewModel_Factory.create())
            .put(CameraViewModel.class, (Provider) cameraViewModelProvider).build()
            ;
    // Wraps the map provider once, so every fragment shares the same factory along with the same
    // map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMap));
    // Assigned last, yet faceAttributesInteractor() reads it only after construction, so the order
    // is harmless.
    this.dashboardModule = builder.dashboardModule;
  }

  /**
   * Called once per app injection, and each call wraps a newly built map.
   */
  private DispatchingAndroidInjector<Activity> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * The only public way to get a builder; the application must be set on it before build().
   */
  public static MoodyComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MoodyApp app) {
    injectMoodyApp(app);
  }

  /**
   * The dispatcher looks activities up by these four exact classes, and each value hands out a new
   * subcomponent builder whenever it is asked.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            4)
        .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
        .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
        .put(CalendarActivity.class, (Provider) calendarActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Calls the module's provide method directly with the cached repository, so the result is
   * whatever the module returns for each call.
   */
  private Interactor.RetrieveInteractor<FaceAttributesInteractor.Params, FaceAttributes> faceAttributesInteractor() {
    return DashboardModule_ProvideFaceAttributesInteractorFactory.proxyProvideFaceAttributesInteractor(dashboardModule, repositoryProvider.get());
  }

  /**
   * Modules the caller leaves unset are default-constructed in build(); only the application is
   * required.
   */
  private static final class Builder implements MoodyComponent.Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private DashboardModule dashboardModule;

    private NetworkModule networkModule;

    private MoodyApp application;

    @Override
    public Builder application(MoodyApp application) {
      // A null application is rejected here, at once, rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MoodyComponent build() {
      // A fresh AppModule is made when none was supplied; the three checks below do the same for
      // their modules.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // This runs after the module defaults, so builder().build() without application(...) throws
      // IllegalStateException with the message "com.mirotro.moody.MoodyApp must be set".
      if (application == null) {
        throw new IllegalStateException(MoodyApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoodyComponent(this);
    }

  }

  /**
   * An inner class, so it can reach the root's cached providers, such as viewModelFactoryProvider,
   * for its fragments.
   */
  private final class DashboardActivitySubcomponent implements DashboardActivityModule.ActivitySubcomponent {
    private Provider<DashboardFragmentModule.FragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private DashboardActivitySubcomponent(DashboardActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Gives the activity a dispatcher that can inject DashboardFragment through this subcomponent.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Only sets up the fragment builder provider; each get() returns a new
     * DashboardFragmentSubcomponentBuilder.
     */
    private void initialize(final DashboardActivitySubcomponentBuilder builder) {
      this.dashboardFragmentSubcomponentBuilderProvider =
          new Provider<DashboardFragmentModule.FragmentSubcomponent.Builder>() {
            @Override
            public DashboardFragmentModule.FragmentSubcomponent.Builder get() {
              return new DashboardFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * A single-entry map: DashboardFragment is the only fragment class this activity's dispatcher
     * routes.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              DashboardFragment.class,
              (Provider) dashboardFragmentSubcomponentBuilderProvider);
    }

    @Override
    public void inject(DashboardActivity activity) {
      injectDashboardActivity(activity);
    }

    /**
     * seedInstance must be called with a non-null fragment before build(), or build() throws
     * IllegalStateException.
     */
    private final class DashboardFragmentSubcomponentBuilder
        extends DashboardFragmentModule.FragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;
      @Override
      public DashboardFragmentModule.FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashboardFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(DashboardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashboardFragmentSubcomponent implements
        DashboardFragmentModule.FragmentSubcomponent {
      /**
       * Holds no state of its own; injection takes everything from the enclosing components.
       */
      private DashboardFragmentSubcomponent(DashboardFragmentSubcomponentBuilder builder) {
      }

      /**
       * Sets three members: the shared cached factory, a DashboardViewModel constructed here
       * directly rather than through the factory's map, and an intent factory from the module's
       * static provide method.
       */
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        DashboardFragment_MembersInjector.injectVmFactory(
            instance, viewModelFactoryProvider.get());
        DashboardFragment_MembersInjector.injectViewModelDashboard(
            instance, new DashboardViewModel());
        DashboardFragment_MembersInjector.injectIntentFactory(
            instance, ProvideIntentFactoryFactory.proxyProvideIntentFactory());
        return instance;
      }

      @Override
      public void inject(DashboardFragment fragment) {
        injectDashboardFragment(fragment);
      }
    }
  }

  /**
   * Builds one DashboardActivitySubcomponent per seeded activity; a null seed is rejected in
   * seedInstance, and a missing one in build().
   */
  private final class DashboardActivitySubcomponentBuilder extends DashboardActivityModule.ActivitySubcomponent.Builder {
    private DashboardActivity seedInstance;

    @Override
    public DashboardActivityModule.ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashboardActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(DashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Works like the dashboard subcomponent, but routes CameraFragment and injects it with the
   * camera view model.
   */
  private final class CameraActivitySubcomponent implements CameraActivityModule.ActivitySubcomponent {
    private Provider<CameraFragmentModule.FragmentSubcomponent.Builder> cameraFragmentSubcomponentBuilderProvider;

    private CameraActivitySubcomponent(CameraActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The dispatcher set here can inject CameraFragment only.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private void initialize(final CameraActivitySubcomponentBuilder builder) {
      this.cameraFragmentSubcomponentBuilderProvider =
          new Provider<CameraFragmentModule.FragmentSubcomponent.Builder>() {
            @Override
            public CameraFragmentModule.FragmentSubcomponent.Builder get() {
              return new CameraFragmentSubcomponentBuilder();
            }
          };
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // A single-entry map with CameraFragment as its only key.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              CameraFragment.class,
              (Provider) cameraFragmentSubcomponentBuilderProvider);
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Requires a non-null seeded fragment before build(), just like the other fragment builders.
     */
    private final class CameraFragmentSubcomponentBuilder
        extends CameraFragmentModule.FragmentSubcomponent.Builder {
      private CameraFragment seedInstance;
      @Override
      public CameraFragmentModule.FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CameraFragment.class.getCanonicalName() + " must be set");
        }
        return new CameraFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(CameraFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; each inject call pulls its values from the root component.
     */
    private final class CameraFragmentSubcomponent
        implements CameraFragmentModule.FragmentSubcomponent {
      private CameraFragmentSubcomponent(CameraFragmentSubcomponentBuilder builder) {
      }
      /**
       * Gets the shared factory and a new CameraViewModel from cameraViewModel(), which is a
       * separate instance from any the factory's map would create.
       */
      private CameraFragment injectCameraFragment(CameraFragment instance) {
        CameraFragment_MembersInjector.injectVmFactory(
            instance, viewModelFactoryProvider.get());
        CameraFragment_MembersInjector.injectViewModelCamera(
            instance, cameraViewModel());
        return instance;
      }

      @Override
      public void inject(CameraFragment fragment) {
        injectCameraFragment(fragment);
      }
    }
  }

  /**
   * Builds a CameraActivitySubcomponent for a seeded CameraActivity and throws if none was seeded.
   */
  private final class CameraActivitySubcomponentBuilder extends CameraActivityModule.ActivitySubcomponent.Builder {
    private CameraActivity seedInstance;

    @Override
    public CameraActivityModule.ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CameraActivity.class.getCanonicalName() + " must be set");
      }
      return new CameraActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(CameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Works like the other activity subcomponents, with CalendarFragment as the only fragment key.
   */
  private final class CalendarActivitySubcomponent implements CalendarActivityModule.ActivitySubcomponent {
    private Provider<CalendarFragmentModule.FragmentSubcomponent.Builder> calendarFragmentSubcomponentBuilderProvider;

    private CalendarActivitySubcomponent(CalendarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Hands the activity a dispatcher whose only fragment entry is CalendarFragment.
     */
    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private void initialize(final CalendarActivitySubcomponentBuilder builder) {
      this.calendarFragmentSubcomponentBuilderProvider =
          new Provider<CalendarFragmentModule.FragmentSubcomponent.Builder>() {
            @Override
            public CalendarFragmentModule.FragmentSubcomponent.Builder get() {
              return new CalendarFragmentSubcomponentBuilder();
            }
          };
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // A single-entry map keyed by CalendarFragment.
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
              CalendarFragment.class,
              (Provider) calendarFragmentSubcomponentBuilderProvider);
    }

    @Override
    public void inject(CalendarActivity activity) {
      injectCalendarActivity(activity);
    }

    /**
     * seedInstance must be called with a non-null CalendarFragment before build().
     */
    private final class CalendarFragmentSubcomponentBuilder
        extends CalendarFragmentModule.FragmentSubcomponent.Builder {
      private CalendarFragment seedInstance;
      @Override
      public CalendarFragmentModule.FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CalendarFragment.class.getCanonicalName() + " must be set");
        }
        return new CalendarFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(CalendarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state; built once per fragment injection.
     */
    private final class CalendarFragmentSubcomponent implements
        CalendarFragmentModule.FragmentSubcomponent {
      private CalendarFragmentSubcomponent(CalendarFragmentSubcomponentBuilder builder) {
      }

      /**
       * Sets no members on the fragment: the routed CalendarFragment passes through unchanged.
       */
      @Override
      public void inject(CalendarFragment fragment) {
      }
    }
  }

  /**
   * Builds a CalendarActivitySubcomponent once a CalendarActivity has been seeded.
   */
  private final class CalendarActivitySubcomponentBuilder extends CalendarActivityModule.ActivitySubcomponent.Builder {
    private CalendarActivity seedInstance;

    @Override
    public CalendarActivityModule.ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalendarActivity.class.getCanonicalName() + " must be set");
      }
      return new CalendarActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(CalendarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has no fragment routes, so it needs no initialize step or provider fields.
   */
  private final class MainActivitySubcomponent implements MainActivityModule.ActivitySubcomponent {
    private MainActivitySubcomponent(MainActivitySubcomponentBuilder builder) {
    }

    /**
     * Gives MainActivity a dispatcher whose fragment map is empty.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * An empty map, so this dispatcher has no fragment class to route.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Requires a non-null MainActivity seed before build(), like the other activity builders.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivityModule.ActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule.ActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponent(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
