/*
 * Assembles the app's object graph by hand from Provider objects. The constructor builds a chain:
 * one cached Context provider feeds every storage provider, each storage feeds its repository, and
 * the task use-case factories combine repositories, the execute notifier and the Context.
 * DoubleCheck.provider wraps most links, so each of them yields one instance for the component's
 * lifetime. createTaskEngine collects the six task use cases into a map keyed by TaskType and
 * passes it to DeviceStateInteractorImpl. The inner ScreenFactory hands out a new holder object
 * per screen interface and is reached through ComponentProvider and ScreenFactoryProvider.
 */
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
import app.di.providers.DeviceStateStorageProvider;
import app.di.providers.PermissionsStorageProvider;
import app.di.providers.TaskRateStorageProvider;
import app.di.providers.TaskCategoryMapProvider;
import app.di.providers.AgreementStorageProvider;
import app.di.providers.DatabaseProvider;
import app.di.providers.TaskRateStorage;
import app.di.providers.TaskCategoryMap;
import app.di.providers.PermissionsStorage;
import app.di.providers.SubscriptionStorage;
import app.repository.AgreementRepository;
import app.repository.AgreementRepositoryFactory;
import app.repository.TaskRepositoryFactory;
import app.repository.DeviceStateRepositoryFactory;
import app.repository.PermissionRepositoryFactory;
import app.repository.TaskRateRepositoryFactory;
import app.repository.SettingsViewModelFactory;
import app.repository.DeviceStateRepositoryImpl;
import app.repository.TaskRateRepository;
import app.repository.TaskRepository;
import app.repository.PermissionRepository;
import app.repository.SubscriptionRepository;
import app.onboarding.TaskExecuteNotifier;
import app.onboarding.TaskExecuteNotifierProvider;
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
import app.ui.base2.SubscriptionMarker;
import app.taskresult.model.TaskResultState;
import app.galrivik.model.PrepareToFixState;
import app.analysis.marker.AnalysisMarker;
import app.splash.route.SplashTarget;
import app.feature.agreement.tag.AgreementTag;
import app.main.event.MainEvent;
import app.taskinprogress.model.TaskInProgressState;
import app.permissions.route.PermissionsNavigation;

/**
 * Wires the app's providers by hand.
 */
public final class AppComponent implements Component {

    /**
     * Backed by a ComponentProvider bound to this component, so each get() returns a new
     * ScreenFactoryProvider rather than a cached one.
     */
    public Provider<FeatureComponent.Factory> featureComponentFactoryProvider;
    /**
     * Cached by DoubleCheck, so whatever FeatureProvider builds on the first get() is returned on
     * every later call.
     */
    public Provider<FeatureComponent> featureComponentProvider;
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<AgreementStorage> agreementStorageProvider;
    public Provider<AgreementRepository> agreementRepositoryProvider;
    public Provider<DeviceStateStorage> deviceStateStorageProvider;
    public Provider<DeviceStateRepositoryImpl> deviceStateRepositoryProvider;
    public Provider<TaskRateStorage> taskRateStorageProvider;
    public Provider<TaskRateRepository> taskRateRepositoryProvider;
    public Provider<TaskExecuteNotifier> taskExecuteNotifierProvider;
    public Provider<TaskCategoryMap> taskCategoryMapProvider;
    /**
     * Holds the TaskRepository built over the task category map. Every task use case except the ad
     * and other-files ones receives it.
     */
    public Provider<TaskRepository> appInfoRepositoryProvider;
    public Provider<PermissionsStorage> permissionsStorageProvider;
    public Provider<PermissionRepository> permissionsRepositoryProvider;
    public Provider<CacheTaskUseCase> cacheTaskProvider;
    public Provider<AdTaskUseCase> adTaskProvider;
    public Provider<OtherFilesTaskUseCase> otherFilesTaskProvider;
    public Provider<RamOptimizationTask> ramTaskProvider;
    public Provider<CpuCoolingTaskUseCase> coolerTaskProvider;
    /**
     * SubscriptionStorage comes from DatabaseProvider over contextProvider, and
     * preferenceRepositoryProvider wraps it in a SubscriptionRepository.
     */
    public Provider<SubscriptionStorage> preferenceProvider;
    public Provider<SubscriptionRepository> preferenceRepositoryProvider;
    public final ScreenRouter screenRouter;

    /**
     * Field order in this constructor is a dependency order. Each factory receives a provider
     * field's current value, so a line that reads a field must stay below the line that assigns
     * it, or the factory is handed null.
     */
    public AppComponent(Marker featureMarker, Application instance, ScreenRouter screenRouter, ComponentProvider componentProvider) {
        this.screenRouter = screenRouter;
        // ComponentProvider only stores this reference. Its get() uses it to create the inner
        // ScreenFactoryProvider, whose construction reads no fields of this component, so it does
        // not matter that this happens before the rest of the constructor runs.
        this.featureComponentFactoryProvider = new ComponentProvider(this);
        this.featureComponentProvider = DoubleCheck.provider( new FeatureProvider( featureMarker, this.featureComponentFactoryProvider ) );
        // A null Application fails here with a NullPointerException carrying this message, before
        // any provider that depends on it is built.
        Preconditions.checkNotNull( instance, "instance cannot be null" );
        // InstanceFactory hands back this same Application on every get(), so it already yields a
        // single instance without DoubleCheck.
        this.applicationProvider = InstanceFactory.create( instance );
        // Every storage provider below is built over this one cached provider, so they all receive
        // the same Context object.
        this.contextProvider = DoubleCheck.provider( new ContextProvider( featureMarker, this.applicationProvider ) );
        this.agreementStorageProvider = DoubleCheck.provider( new AgreementStorageProvider( this.contextProvider ) );
        // Repository factories take the storage provider rather than the storage itself. With both
        // layers cached, repeated get() calls return one repository over one storage.
        this.agreementRepositoryProvider = DoubleCheck.provider( new AgreementRepositoryFactory( this.agreementStorageProvider ) );
        this.deviceStateStorageProvider = DoubleCheck.provider( new DeviceStateStorageProvider( this.contextProvider ) );
        this.deviceStateRepositoryProvider = DoubleCheck.provider( new DeviceStateRepositoryFactory( this.deviceStateStorageProvider ) );
        this.taskRateStorageProvider = DoubleCheck.provider( new TaskRateStorageProvider( this.contextProvider ) );
        // Unlike its neighbours, this provider is not passed through DoubleCheck.provider, and neither is
        // applicationProvider.
        this.taskRateRepositoryProvider = new TaskRateRepositoryFactory( this.taskRateStorageProvider );
        // TaskExecuteNotifier and TaskCategoryMap come from shared holder instances of factories
        // that take no arguments, and DoubleCheck keeps the object each one produces.
        this.taskExecuteNotifierProvider = DoubleCheck.provider( TaskExecuteNotifierProvider.Holder.INSTANCE );
        this.taskCategoryMapProvider = DoubleCheck.provider( TaskCategoryMapProvider.InstanceHolder.INSTANCE );
        this.appInfoRepositoryProvider = DoubleCheck.provider( new TaskRepositoryFactory( this.taskCategoryMapProvider ) );
        this.permissionsStorageProvider = DoubleCheck.provider( new PermissionsStorageProvider( this.contextProvider ) );
        this.permissionsRepositoryProvider = DoubleCheck.provider( new PermissionRepositoryFactory( this.permissionsStorageProvider ) );
        // Arguments follow each factory's own constructor order, which differs between factories.
        // CacheTaskFactory takes device state, then task rate, then the notifier, while
        // CpuCoolingTaskFactory takes device state, then the notifier, then task rate.
        this.cacheTaskProvider = DoubleCheck.provider( new CacheTaskFactory( this.deviceStateRepositoryProvider, this.taskRateRepositoryProvider, this.taskExecuteNotifierProvider, this.appInfoRepositoryProvider, this.contextProvider, this.permissionsRepositoryProvider ) );
        // The ad and other-files tasks need only the task-rate repository and the execute
        // notifier.
        this.adTaskProvider = DoubleCheck.provider( new AdTaskFactory( this.taskRateRepositoryProvider, this.taskExecuteNotifierProvider ) );
        this.otherFilesTaskProvider = DoubleCheck.provider( new OtherFilesTaskFactory( this.taskRateRepositoryProvider, this.taskExecuteNotifierProvider ) );
        // The RAM task gets no device-state repository, unlike the cache and CPU-cooling tasks.
        this.ramTaskProvider = DoubleCheck.provider( new RamTaskFactory( this.taskRateRepositoryProvider, this.taskExecuteNotifierProvider, this.appInfoRepositoryProvider, this.contextProvider, this.permissionsRepositoryProvider ) );
        this.coolerTaskProvider = DoubleCheck.provider( new CpuCoolingTaskFactory( this.deviceStateRepositoryProvider, this.taskExecuteNotifierProvider, this.taskRateRepositoryProvider, this.appInfoRepositoryProvider, this.contextProvider, this.permissionsRepositoryProvider ) );
        this.preferenceProvider = DoubleCheck.provider( new DatabaseProvider( this.contextProvider ) );
        this.preferenceRepositoryProvider = DoubleCheck.provider( new SettingsViewModelFactory( this.preferenceProvider ) );
    }

    /**
     * Builds a new DeviceStateInteractorImpl on each call. The cached providers return the same
     * use cases every time, but the background-application use case and both TaskRateRepository
     * objects are created fresh per call.
     */
    public final DeviceStateInteractorImpl createTaskEngine() {
        // Capacity 6 matches the six puts below. Each TaskType key is put once, so no entry
        // replaces another.
        MapBuilder<TaskType, Object> builder = MapBuilder.newMapBuilder( 6 );
        builder.put( TaskType.CACHE, cacheTaskProvider.get() );
        builder.put( TaskType.AD, adTaskProvider.get() );
        builder.put( TaskType.OTHER_FILES, otherFilesTaskProvider.get() );
        builder.put( TaskType.RAM_OPTIMIZATION, ramTaskProvider.get() );
        // Built directly instead of through a provider. It receives its own TaskRateRepository
        // from createRepository(), not the one taskRateRepositoryProvider yields.
        builder.put( TaskType.BACKGROUND_APPLICATION, new BackgroundApplicationTaskUseCase( this.contextProvider.get(), this.createRepository(), this.appInfoRepositoryProvider.get(), this.permissionsRepositoryProvider.get(), this.taskExecuteNotifierProvider.get() ) );
        builder.put( TaskType.CPU_COOLING, coolerTaskProvider.get() );
        Map taskMap = builder.build();
        // This second createRepository() call yields a different TaskRateRepository from the one
        // given to the background-application use case above, though both wrap what the same
        // cached storage provider returns.
        return new DeviceStateInteractorImpl( taskMap, this.deviceStateRepositoryProvider.get(), this.createRepository() );
    }

    /**
     * Returns a new repository on every call, built over whatever taskRateStorageProvider.get()
     * yields.
     */
    public final TaskRateRepository createRepository() {
        return new TaskRateRepository( this.taskRateStorageProvider.get() );
    }

    /**
     * Answers every FeatureComponent lookup with a newly created holder, so two calls to the same
     * getter never share field values. The holders carry screen parameters in public fields that
     * start out null.
     */
    public final class ScreenFactory implements FeatureComponent {

        /**
         * Each holder implements one screen interface and only stores values; none has methods
         * beyond its constructor.
         */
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

        public final class SecurityAnalysisHolder implements SecurityAnalysisMarker {
            public TaskModelUI taskModel;

            public SecurityAnalysisHolder(ComponentProvider componentProvider) {
            }
        }

        public final class SubscriptionHolder implements  SubscriptionMarker {
            public PiarModelUi piarModel;

            public SubscriptionHolder(ComponentProvider componentProvider) {
            }
        }

        public final class TaskResultHolder implements TaskResultState {
            public TaskModelUI taskModel;

            public TaskResultHolder(ComponentProvider componentProvider) {
            }
        }

        public final class PrepareToFixHolder implements PrepareToFixState {
            public TaskModelUI taskModel;
            /**
             * Boxed Boolean, so it starts as null rather than false, and unboxing it before it is
             * set throws NullPointerException.
             */
            public Boolean problemFixed;

            public PrepareToFixHolder(ComponentProvider componentProvider) {
            }
        }

        public final class AnalysisHolder implements  AnalysisMarker  {
            public TaskModelUI taskModel;

            public AnalysisHolder(ComponentProvider componentProvider) {
            }
        }

        public final class SplashHolder implements SplashTarget {
            public TaskModelUI taskModel;
            /**
             * Also a boxed Boolean that stays null until assigned, so any read that auto-unboxes
             * it must come after a value is set.
             */
            public Boolean fromNotification;

            public SplashHolder(ComponentProvider componentProvider) {
            }
        }

        /**
         * Has no fields, so getAgreementTag returns an object that carries no state.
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

        public final class PermissionsHolder implements  PermissionsNavigation {
            public TaskModelUI taskModel;

            public PermissionsHolder(ComponentProvider componentProvider) {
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
            return new SecurityAnalysisHolder( null );
        }

        @Override
        public SubscriptionMarker getSubscriptionMarker() {
            return new SubscriptionHolder( null );
        }

        @Override
        public TaskResultState getTaskResultState() {
            return new TaskResultHolder( null );
        }

        @Override
        public PrepareToFixState getPrepareToFixState() {
            return new PrepareToFixHolder( null );
        }

        @Override
        public AnalysisMarker getAnalysisMarker() {
            return new AnalysisHolder( null );
        }

        @Override
        public SplashTarget getSplashTarget() {
            return new SplashHolder( null );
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
            return new PermissionsHolder( null );
        }
    }

    /**
     * The FeatureComponent.Factory that ComponentProvider returns. Each getComponent() call builds
     * a fresh ScreenFactory, so nothing here caches a component.
     */
    public final class ScreenFactoryProvider implements FeatureComponent.Factory {
        public ScreenFactoryProvider(ComponentProvider componentProvider) {
        }

        @Override
        public FeatureComponent getComponent() {
            return new ScreenFactory( null );
        }
    }
}
