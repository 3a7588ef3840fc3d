package app.calendar;

public abstract class SettingsComposables {
    /**
     * Built once at class load and shared. All three entries take their bodies from DialogButtons.
     */
    public static final d0.a_2 settingsLambdaOne = new d0.a_2(-2039942540, DialogButtons.ChooseThemeButton, false);
    public static final d0.a_2 settingsLambdaTwo = new d0.a_2(-1591194224, DialogButtons.OkButton, false);
    public static final d0.a_2 settingsLambdaThree = new d0.a_2(349495097, DialogButtons.IconTextButton, false);
}
