package app.di;

public class ComponentProvider implements n.a.a {

    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ScreenFactoryProvider( null );
    }
}
