package app.calendar;

/**
 * Holder for the four button wrappers. Each is built once at class load and then shared.
 */
public abstract class PlayButtonComposables {
    public static final d0.a_2 buttonLambdaOne = new d0.a_2(1392142471, ToolbarActions.BackButton, false);
    public static final d0.a_2 buttonLambdaTwo = new d0.a_2(-1223157994, ToolbarActions.SettingsIcon, false);
    public static final d0.a_2 buttonLambdaThree = new d0.a_2(290719423, ToolbarActions.HelpIcon, false);
    public static final d0.a_2 buttonLambdaFour = new d0.a_2(-368346658, ToolbarActions.ResetButton, false);
}
