package app.calendar;

public abstract class OverlayComposables {
    /**
     * Built once at class load and shared by every use of the overlay.
     */
    public static final d0.a_2 overlayLambda = new d0.a_2(-480283914, TitleLabels.ChooseThemeTitle, false);
}
