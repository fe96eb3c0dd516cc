/*
 * Supplies a SubscriptionRepository on demand, built around a storage instance fetched from the
 * wrapped provider.
 */
package app.repository;

import javax.inject.Provider;

import app.di.providers.SubscriptionStorage;

public final class SettingsViewModelFactory implements Provider {
  public final Provider<SubscriptionStorage> subscriptionStorageProvider;

  public SettingsViewModelFactory(Provider<SubscriptionStorage> subscriptionStorageProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
  }

  @Override
  public Object get() {
    // Builds a new repository on each call.
    return new SubscriptionRepository(subscriptionStorageProvider.get());
  }
}
