package app.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;

import com.pelvivio.cleaner.presentation.feature.main.MainScreen;
import com.pelvivio.cleaner.presentation.feature.steptaskinprogress.TaskInProgressScreen;
import com.pelvivio.cleaner.presentation.model.PiarModelUi;
import com.pelvivio.cleaner.presentation.model.TaskModelUI;

import java.util.Map;

import app.navigation.ScreenRouter;
import app.di.misc.Marker;
import app.di.misc.FeatureProvider;
import app.di.misc.ContextProvider;
import app.di.component.FeatureComponent;
import app.di.providers.AgreementStorage;
import app.di.providers.DeviceStateStorage;
import app.di.providers.PreferencesProvider;
import app.di.providers.NetworkProvider;
import app.di.providers.AnalyticsProvider;
import app.di.providers.ServiceProvider;
import app.di.providers.StorageProvider;
import app.di.providers.DatabaseProvider;
import app.di.providers.TaskRateStorage;
import app.di.providers.TaskCategoryMap;
import app.di.providers.PermissionsStorage;
import app.di.providers.SubscriptionStorage;
import app.repository.AgreementRepository;
import app.repository.CacheViewModelFactory;
import app.repository.TaskViewModelFactory;
import app.repository.ReportViewModelFactory;
import app.repository.ScanViewModelFactory;
import app.repository.SubscriptionViewModelFactory;
import app.repository.SettingsViewModelFactory;
import app.repository.PermissionStepRepository;
import app.repository.TaskRateRepository;
import app.repository.TaskRepository;
import app.repository.PermissionRepository;
import app.repository.SubscriptionRepository;
import app.onboarding.DefaultOnboardingStep;
import app.onboarding.OnboardingStepProvider;
import app.repository2.AppInfoRepository;
import app.repository2.PermissionsRepository;
import app.repository2.DeviceStateRepository;
import app.events.EventSource;
import app.ram.task.CacheTaskUseCase;
import app.ram.task.AdTaskUseCase;
import app.ram.task.OtherFilesTaskUseCase;
import app.ram.task.RamOptimizationTask;
import app.ram.task.CpuCoolingTaskUseCase;
import app.ram.task.BackgroundApplicationTaskUseCase;
import app.ram.task.CacheTaskFactory;
import app.ram.task.AdTaskFactory;
import app.ram.task.OtherFilesTaskFactory;
import app.ram.task.RamTaskFactory;
import app.ram.task.CpuCoolingTaskFactory;
import app.device.impl.DeviceStateInteractorImpl;
import app.task.model.TaskType;
import app.bradetia.view.PiarMarker;
import app.devicestate.DeviceStateMarker;
import app.securityanalysis.marker.SecurityAnalysisMarker;
import app.ui.base2.Listener;
import app.taskresult.model.TaskResultState;
import app.galrivik.model.PrepareToFixState;
import app.analysis.marker.AnalysisMarker;
import app.splash.route.SplashTarget;
import app.feature.agreement.tag.AgreementTag;
import app.main.event.MainEvent;
import app.taskinprogress.model.TaskInProgressState;
import app.permissions.route.PermissionsNavigation;

/**
 * Wires the app's providers by hand. Go by each field's declared type parameter, not its name, to
 * see what it yields.
 */
public final class AppComponent implements Component {

    public Provider<FeatureComponent.Factory> resultScreenProvider;
    public Provider<FeatureComponent> taskComponentProvider;
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<AgreementStorage> databaseProvider;
    public Provider<AgreementRepository> cacheRepositoryProvider;
    public Provider<DeviceStateStorage> packageManagerProvider;
    public Provider<PermissionStepRepository> appInfoRepositoryProvider;
    public Provider<TaskRateStorage> dataSourceProvider;
    public Provider<TaskRateRepository> dataSourceRepository;
    public Provider<DefaultOnboardingStep> clockProvider;
    public Provider<TaskCategoryMap> loggerProvider;
    public Provider<TaskRepository> storageRepositoryProvider;
    public Provider<PermissionsStorage> usageStatsProvider;
    public Provider<PermissionRepository> processRepositoryProvider;
    public Provider<CacheTaskUseCase> cacheTaskProvider;
    public Provider<AdTaskUseCase> adTaskProvider;
    public Provider<OtherFilesTaskUseCase> otherFilesTaskProvider;
    public Provider<RamOptimizationTask> ramTaskProvider;
    public Provider<CpuCoolingTaskUseCase> coolerTaskProvider;
    public Provider<SubscriptionStorage> preferenceProvider;
    public Provider<SubscriptionRepository> preferenceRepositoryProvider;
    public final ScreenRouter configProvider;

    /**
     * Providers are built in dependency order, and each line reads fields assigned above it.
     * Moving a line above its inputs would hand it null fields.
     */
    public AppComponent(Marker featureMarker, Application instance, ScreenRouter screenRouter, ComponentProvider componentProvider) {
        this.configProvider = screenRouter;
        // Passes this component so get() can build screen factories later. The FeatureProvider on
        // the next line reads it.
        this.resultScreenProvider = new ComponentProvider(this);
        this.taskComponentProvider = DoubleCheck.provider( new FeatureProvider( featureMarker, this.resultScreenProvider ) );
        Preconditions.checkNotNull( instance, "instance cannot be null" );
        this.applicationProvider = InstanceFactory.create( instance );
        this.contextProvider = DoubleCheck.provider( new ContextProvider( featureMarker, this.applicationProvider ) );
        this.databaseProvider = DoubleCheck.provider( new StorageProvider( this.contextProvider ) );
        this.cacheRepositoryProvider = DoubleCheck.provider( new CacheViewModelFactory( this.databaseProvider ) );
        this.packageManagerProvider = DoubleCheck.provider( new PreferencesProvider( this.contextProvider ) );
        this.appInfoRepositoryProvider = DoubleCheck.provider( new ReportViewModelFactory( this.packageManagerProvider ) );
        this.dataSourceProvider = DoubleCheck.provider( new AnalyticsProvider( this.contextProvider ) );
        // Unlike its neighbours, this provider is not passed through DoubleCheck.provider, and neither is
        // applicationProvider.
        this.dataSourceRepository = new SubscriptionViewModelFactory( this.dataSourceProvider );
        this.clockProvider = DoubleCheck.provider( OnboardingStepProvider.Holder.INSTANCE );
        this.loggerProvider = DoubleCheck.provider( ServiceProvider.InstanceHolder.INSTANCE );
        this.storageRepositoryProvider = DoubleCheck.provider( new TaskViewModelFactory( this.loggerProvider ) );
        this.usageStatsProvider = DoubleCheck.provider( new NetworkProvider( this.contextProvider ) );
        this.processRepositoryProvider = DoubleCheck.provider( new ScanViewModelFactory( this.usageStatsProvider ) );
        this.cacheTaskProvider = DoubleCheck.provider( new CacheTaskFactory( this.appInfoRepositoryProvider, this.dataSourceRepository, this.clockProvider, this.storageRepositoryProvider, this.contextProvider, this.processRepositoryProvider ) );
        this.adTaskProvider = DoubleCheck.provider( new AdTaskFactory( this.dataSourceRepository, this.clockProvider ) );
        this.otherFilesTaskProvider = DoubleCheck.provider( new OtherFilesTaskFactory( this.dataSourceRepository, this.clockProvider ) );
        this.ramTaskProvider = DoubleCheck.provider( new RamTaskFactory( this.dataSourceRepository, this.clockProvider, this.storageRepositoryProvider, this.contextProvider, this.processRepositoryProvider ) );
        this.coolerTaskProvider = DoubleCheck.provider( new CpuCoolingTaskFactory( this.appInfoRepositoryProvider, this.clockProvider, this.dataSourceRepository, this.storageRepositoryProvider, this.contextProvider, this.processRepositoryProvider ) );
        this.preferenceProvider = DoubleCheck.provider( new DatabaseProvider( this.contextProvider ) );
        this.preferenceRepositoryProvider = DoubleCheck.provider( new SettingsViewModelFactory( this.preferenceProvider ) );
    }

    /**
     * Builds the task engine over a read-only map of six task types to their use cases. Each call
     * creates a new map, a new background-application use case and two TaskRateRepository
     * instances.
     */
    public final DeviceStateInteractorImpl createTaskEngine() {
        // Six entries are put below, one per task type. A repeated key would replace the earlier
        // value.
        MapBuilder<TaskType, Object> builder = MapBuilder.newMapBuilder( 6 );
        TaskType taskType = TaskType.CACHE;
        Object cacheTask = cacheTaskProvider.get();
        builder.put( taskType, cacheTask );
        TaskType adType = TaskType.AD;
        Object adTask = adTaskProvider.get();
        builder.put( adType, adTask );
        TaskType otherFilesType = TaskType.OTHER_FILES;
        Object otherFilesTask = otherFilesTaskProvider.get();
        builder.put( otherFilesType, otherFilesTask );
        TaskType ramOptimizationType = TaskType.RAM_OPTIMIZATION;
        Object optimizationTask = ramTaskProvider.get();
        builder.put( ramOptimizationType, optimizationTask );
        TaskType backgroundAppType = TaskType.BACKGROUND_APPLICATION;
        // BACKGROUND_APPLICATION is the only entry built here rather than taken from a provider,
        // so it gets a fresh TaskRateRepository from createRepository().
        Context context = this.contextProvider.get();
        TaskRateRepository rateTaskRepository = this.createRepository();
        AppInfoRepository appInfoRepository = this.storageRepositoryProvider.get();
        PermissionsRepository permissionsRepository = this.processRepositoryProvider.get();
        EventSource eventSource = this.clockProvider.get();
        builder.put( backgroundAppType, new BackgroundApplicationTaskUseCase( context, rateTaskRepository, appInfoRepository, permissionsRepository, eventSource ) );
        TaskType cpuCoolingType = TaskType.CPU_COOLING;
        Object coolerTask = coolerTaskProvider.get();
        builder.put( cpuCoolingType, coolerTask );
        // With six entries the empty branch is not taken. The unmodifiable view means
        // DeviceStateInteractorImpl cannot add or remove tasks through this map.
        Map taskMap = builder.build();
        DeviceStateRepository deviceStateRepository = this.appInfoRepositoryProvider.get();
        // This is a second createRepository() call, so the engine's repository is a different
        // instance from the background-application use case's.
        TaskRateRepository taskRateRepository = this.createRepository();
        return new DeviceStateInteractorImpl( taskMap, deviceStateRepository, taskRateRepository );
    }

    /**
     * Returns a new repository on every call, built over whatever dataSourceProvider.get() yields.
     */
    public final TaskRateRepository createRepository() {
        return new TaskRateRepository( this.dataSourceProvider.get() );
    }

    /**
     * Hands out per-screen holders. Every create method returns a new holder whose public fields
     * start null for the caller to fill. The constructor argument is ignored and null is passed.
     */
    public final class ScreenFactory implements FeatureComponent {

        public final class PiarModelHolder implements PiarMarker {
            public PiarModelUi piarModel;

            public PiarModelHolder(ComponentProvider componentProvider) {
            }
        }

        public final class TaskModelHolder implements DeviceStateMarker {
            public TaskModelUI taskModel;

            public TaskModelHolder(ComponentProvider componentProvider) {
            }
        }

        public final class TaskResultHolder implements SecurityAnalysisMarker {
            public TaskModelUI taskResult;

            public TaskResultHolder(ComponentProvider componentProvider) {
            }
        }

        public final class PiarResultHolder implements  Listener {
            public PiarModelUi piarResult;

            public PiarResultHolder(ComponentProvider componentProvider) {
            }
        }

        public final class ActionHolder implements TaskResultState {
            public TaskModelUI action;

            public ActionHolder(ComponentProvider componentProvider) {
            }
        }

        public final class CoolerStateHolder implements PrepareToFixState {
            public TaskModelUI coolerTask;
            /**
             * Boxed Boolean, so it is null until set. Unboxing it before then throws
             * NullPointerException.
             */
            public Boolean coolerEnabled;

            public CoolerStateHolder(ComponentProvider componentProvider) {
            }
        }

        public final class TaskStepHolder implements  AnalysisMarker  {
            public TaskModelUI taskStep;

            public TaskStepHolder(ComponentProvider componentProvider) {
            }
        }

        public final class BoostStateHolder implements SplashTarget {
            public TaskModelUI boostTask;
            /**
             * Boxed Boolean, so it is null until set. Unboxing it before then throws
             * NullPointerException.
             */
            public Boolean boostEnabled;

            public BoostStateHolder(ComponentProvider componentProvider) {
            }
        }

        /**
         * Has no fields and only supplies an AgreementTag instance.
         */
        public final class EmptyHolder implements AgreementTag {
            public EmptyHolder(ComponentProvider componentProvider) {
            }
        }

        public final class MainScreenHolder implements  MainEvent {
            public MainScreen.MainScreenParams mainScreenParams;

            public MainScreenHolder(ComponentProvider componentProvider) {
            }
        }

        public final class TaskInProgressHolder implements TaskInProgressState {
            public TaskInProgressScreen.TaskInProgressParam taskInProgressParam;

            public TaskInProgressHolder(ComponentProvider componentProvider) {
            }
        }

        public final class CpuTaskHolder implements  PermissionsNavigation {
            public TaskModelUI cpuTask;

            public CpuTaskHolder(ComponentProvider componentProvider) {
            }
        }

        public ScreenFactory(ComponentProvider componentProvider) {
        }

        @Override
        public PiarMarker getPiarMarker() {
            return new PiarModelHolder( null );
        }

        @Override
        public DeviceStateMarker getDeviceStateMarker() {
            return new TaskModelHolder( null );
        }

        @Override
        public SecurityAnalysisMarker getSecurityAnalysisMarker() {
            return new TaskResultHolder( null );
        }

        @Override
        public Listener getListener() {
            return new PiarResultHolder( null );
        }

        @Override
        public TaskResultState getTaskResultState() {
            return new ActionHolder( null );
        }

        @Override
        public PrepareToFixState getPrepareToFixState() {
            return new CoolerStateHolder( null );
        }

        @Override
        public AnalysisMarker getAnalysisMarker() {
            return new TaskStepHolder( null );
        }

        @Override
        public SplashTarget getSplashTarget() {
            return new BoostStateHolder( null );
        }

        @Override
        public AgreementTag getAgreementTag() {
            return new EmptyHolder( null );
        }

        @Override
        public MainEvent getMainEvent() {
            return new MainScreenHolder( null );
        }

        @Override
        public TaskInProgressState getTaskInProgressState() {
            return new TaskInProgressHolder( null );
        }

        @Override
        public PermissionsNavigation getPermissionsNavigation() {
            return new CpuTaskHolder( null );
        }
    }

    public final class ScreenFactoryProvider implements FeatureComponent.Factory {
        public ScreenFactoryProvider(ComponentProvider componentProvider) {
        }

        @Override
        public FeatureComponent getComponent() {
            // Returns a new ScreenFactory on each call, so no two callers share one.
            return new ScreenFactory( null );
        }
    }
}
