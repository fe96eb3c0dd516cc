/*
 * Wiring for AdTaskUseCase: it keeps the two providers the use case needs and passes their values
 * in order, rate repository first, then notifier.
 */
package app.ram.task;

import javax.inject.Provider;

import app.onboarding.TaskExecuteNotifier;
import app.repository.TaskRateRepository;

/**
 * Each get() builds a new AdTaskUseCase from the providers' current values.
 */
public final class AdTaskFactory implements Provider<AdTaskUseCase> {
  public final Provider<TaskRateRepository> taskRateRepositoryProvider;
  public final Provider<TaskExecuteNotifier> taskExecuteNotifierProvider;

  public AdTaskFactory(Provider<TaskRateRepository> taskRateRepositoryProvider, Provider<TaskExecuteNotifier> taskExecuteNotifierProvider) {
    this.taskRateRepositoryProvider = taskRateRepositoryProvider;
    this.taskExecuteNotifierProvider = taskExecuteNotifierProvider;
  }

  @Override
  public AdTaskUseCase get() {
    // The two arguments have different types, so swapping them fails to compile rather than
    // passing the wrong dependency.
    return new AdTaskUseCase(taskRateRepositoryProvider.get(), taskExecuteNotifierProvider.get());
  }
}
