package app.onboarding;

import javax.inject.Provider;

public final class OnboardingStepProvider implements Provider<DefaultOnboardingStep> {
    /**
     * One shared provider, created when Holder is first initialized.
     */
    public static final class Holder {
        public static final OnboardingStepProvider INSTANCE =
                new OnboardingStepProvider();
    }

    @Override
    public DefaultOnboardingStep get() {
        return new DefaultOnboardingStep();
    }
}
