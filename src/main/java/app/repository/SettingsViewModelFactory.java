package app.repository;

import app.di.providers.SubscriptionStorage;

/**
 * Each get() returns a new SubscriptionRepository, and the SubscriptionStorage is fetched from the
 * provider on every call.
 */
public final class SettingsViewModelFactory implements n.a.a {
  public final n.a.a<SubscriptionStorage> subscriptionStorageProvider;

  public SettingsViewModelFactory(n.a.a<SubscriptionStorage> subscriptionStorageProvider) {
    this.subscriptionStorageProvider = subscriptionStorageProvider;
  }

  @Override
  public Object get() {
    return new SubscriptionRepository(subscriptionStorageProvider.get());
  }
}
