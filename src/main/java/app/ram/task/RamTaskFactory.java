/*
 * Supplies RamOptimizationTask instances, each built from fresh values of five providers: rate
 * repository, execute notifier, app info repository, Context and permissions repository.
 */
package app.ram.task;

import android.content.Context;

import javax.inject.Provider;

import app.onboarding.TaskExecuteNotifier;
import app.repository.PermissionRepository;
import app.repository.TaskRateRepository;
import app.repository.TaskRepository;

/**
 * Each get() builds a new RamOptimizationTask from the providers' current values.
 */
public final class RamTaskFactory implements Provider<RamOptimizationTask> {
  public final Provider<TaskRateRepository> taskRateRepositoryProvider;
  public final Provider<TaskExecuteNotifier> taskExecuteNotifierProvider;
  /**
   * Typed as TaskRepository, it fills the task's appInfoRepository parameter.
   */
  public final Provider<TaskRepository> appInfoRepositoryProvider;
  public final Provider<Context> contextProvider;
  public final Provider<PermissionRepository> permissionsRepositoryProvider;

  public RamTaskFactory(Provider<TaskRateRepository> taskRateRepositoryProvider, Provider<TaskExecuteNotifier> taskExecuteNotifierProvider, Provider<TaskRepository> appInfoRepositoryProvider, Provider<Context> contextProvider, Provider<PermissionRepository> permissionsRepositoryProvider) {
    this.taskRateRepositoryProvider = taskRateRepositoryProvider;
    this.taskExecuteNotifierProvider = taskExecuteNotifierProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.contextProvider = contextProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
  }

  @Override
  public RamOptimizationTask get() {
    // Argument order follows the task's constructor, and each call returns a separate task object.
    return new RamOptimizationTask(taskRateRepositoryProvider.get(), taskExecuteNotifierProvider.get(), appInfoRepositoryProvider.get(), contextProvider.get(), permissionsRepositoryProvider.get());
  }
}
