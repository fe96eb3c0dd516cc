// Stand-in for Yandex AppMetrica's YandexMetricaConfig (see YandexMetrica): the API key and the
// crash-reporting switch the app activates the library with.
package com.yandex.metrica;

/**
 * Keeps only the API key and the crash-reporting switch; the library's config builder also offers
 * settings such as withLogs, withSessionTimeout and withLocationTracking.
 */
public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean crashReporting;

    private YandexMetricaConfig(String apiKey, boolean crashReporting) {
        this.apiKey = apiKey;
        this.crashReporting = crashReporting;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean crashReporting;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withCrashReporting(boolean enabled) {
            crashReporting = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey, crashReporting);
        }
    }
}
