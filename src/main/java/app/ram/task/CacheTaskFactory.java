/*
 * Wires CacheTaskUseCase from six providers: device state, task rates, execute events, app info,
 * Context and permissions. The fields hold providers, not values, so each dependency is resolved
 * anew on every get().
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
 * Each get() builds a new CacheTaskUseCase from the providers' current values.
 */
public final class CacheTaskFactory implements Provider<CacheTaskUseCase> {
  public final Provider<DeviceStateRepositoryImpl> deviceStateRepositoryProvider;
  public final Provider<TaskRateRepository> taskRateRepositoryProvider;
  public final Provider<TaskExecuteNotifier> taskExecuteNotifierProvider;
  /**
   * Named for app info but typed as TaskRepository; it fills the use case's fourth parameter.
   */
  public final Provider<TaskRepository> appInfoRepositoryProvider;
  public final Provider<Context> contextProvider;
  public final Provider<PermissionRepository> permissionsRepositoryProvider;

  public CacheTaskFactory(Provider<DeviceStateRepositoryImpl> deviceStateRepositoryProvider, Provider<TaskRateRepository> taskRateRepositoryProvider, Provider<TaskExecuteNotifier> taskExecuteNotifierProvider, Provider<TaskRepository> appInfoRepositoryProvider, Provider<Context> contextProvider, Provider<PermissionRepository> permissionsRepositoryProvider) {
    this.deviceStateRepositoryProvider = deviceStateRepositoryProvider;
    this.taskRateRepositoryProvider = taskRateRepositoryProvider;
    this.taskExecuteNotifierProvider = taskExecuteNotifierProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.contextProvider = contextProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public CacheTaskUseCase get() {
    // Order follows the constructor: device state, rate, notifier, app info, Context, permissions.
    // All six types differ, so a misordered call fails to compile.
    return new CacheTaskUseCase(deviceStateRepositoryProvider.get(), taskRateRepositoryProvider.get(), taskExecuteNotifierProvider.get(), appInfoRepositoryProvider.get(), contextProvider.get(), permissionsRepositoryProvider.get());
  }
}
