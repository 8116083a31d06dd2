package unnamed;

/** How far a screen's loading has come (the onboarding regions screen: OnboardingRegionsViewModel.loadStatus). */
public enum LoadStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
