/*
 * Turns a provider of component factories into a provider of components, so a component is built
 * only when get() is called and never at wiring time.
 */
package app.di.misc;

import javax.inject.Provider;

import app.di.component.FeatureComponent;

/**
 * Each get() asks the factory the provider yields at that moment for a component.
 */
public final class FeatureProvider implements Provider<FeatureComponent> {
    public final Marker marker;
    public final Provider<FeatureComponent.Factory> factoryProvider;

    public FeatureProvider(Marker marker, Provider<FeatureComponent.Factory> factoryProvider) {
        this.marker = marker;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public FeatureComponent get() {
        return factoryProvider.get().getComponent();
    }
}
