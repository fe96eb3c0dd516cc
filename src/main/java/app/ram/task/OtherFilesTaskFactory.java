/*
 * Wiring for OtherFilesTaskUseCase: it keeps the rate repository and notifier providers and passes
 * their current values, in that order, to a new use case per call.
 */
package app.ram.task;

import javax.inject.Provider;

import app.onboarding.TaskExecuteNotifier;
import app.repository.TaskRateRepository;

/**
 * Each get() builds a new OtherFilesTaskUseCase from the providers' current values.
 */
public final class OtherFilesTaskFactory implements Provider<OtherFilesTaskUseCase> {
  public final Provider<TaskRateRepository> taskRateRepositoryProvider;
  public final Provider<TaskExecuteNotifier> taskExecuteNotifierProvider;

  public OtherFilesTaskFactory(Provider<TaskRateRepository> taskRateRepositoryProvider, Provider<TaskExecuteNotifier> taskExecuteNotifierProvider) {
    this.taskRateRepositoryProvider = taskRateRepositoryProvider;
    this.taskExecuteNotifierProvider = taskExecuteNotifierProvider;
  }

  @Override
  public OtherFilesTaskUseCase get() {
    // The two arguments have different types, so swapping them fails to compile rather than
    // passing the wrong dependency.
    return new OtherFilesTaskUseCase(taskRateRepositoryProvider.get(), taskExecuteNotifierProvider.get());
  }
}
