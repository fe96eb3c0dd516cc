/*
 * Supplies the feature-component factory: each get() returns a new ScreenFactoryProvider created
 * as an inner object of the stored AppComponent.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider implements Provider {

    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ScreenFactoryProvider( null );
    }
}
