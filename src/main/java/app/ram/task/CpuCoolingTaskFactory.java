/*
 * Wires CpuCoolingTaskUseCase from six providers: device state, execute events, task rates, app
 * info, Context and permissions. Each get() reads every provider afresh and builds a separate use
 * case.
 */
package app.ram.task;

import android.content.Context;

import javax.inject.Provider;

import app.onboarding.TaskExecuteNotifier;
import app.repository.PermissionRepository;
import app.repository.DeviceStateRepositoryImpl;
import app.repository.TaskRateRepository;
import app.repository.TaskRepository;

/**
 * Each get() builds a new CpuCoolingTaskUseCase from the providers' current values.
 */
public final class CpuCoolingTaskFactory implements Provider<CpuCoolingTaskUseCase> {
  public final Provider<DeviceStateRepositoryImpl> deviceStateRepositoryProvider;
  public final Provider<TaskExecuteNotifier> taskExecuteNotifierProvider;
  public final Provider<TaskRateRepository> taskRateRepositoryProvider;
  /**
   * Named for app info but typed as TaskRepository; it fills the use case's fourth parameter.
   */
  public final Provider<TaskRepository> appInfoRepositoryProvider;
  public final Provider<Context> contextProvider;
  public final Provider<PermissionRepository> permissionsRepositoryProvider;

  public CpuCoolingTaskFactory(Provider<DeviceStateRepositoryImpl> deviceStateRepositoryProvider, Provider<TaskExecuteNotifier> taskExecuteNotifierProvider, Provider<TaskRateRepository> taskRateRepositoryProvider, Provider<TaskRepository> appInfoRepositoryProvider, Provider<Context> contextProvider, Provider<PermissionRepository> permissionsRepositoryProvider) {
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.taskExecuteNotifierProvider = taskExecuteNotifierProvider;
    this.taskRateRepositoryProvider = taskRateRepositoryProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.contextProvider = contextProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public CpuCoolingTaskUseCase get() {
    // Here the notifier comes before the rate repository, unlike CacheTaskFactory, matching this
    // use case's constructor; the distinct types make a wrong order a compile error.
    return new CpuCoolingTaskUseCase(deviceStateRepositoryProvider.get(), taskExecuteNotifierProvider.get(), taskRateRepositoryProvider.get(), appInfoRepositoryProvider.get(), contextProvider.get(), permissionsRepositoryProvider.get());
  }
}
