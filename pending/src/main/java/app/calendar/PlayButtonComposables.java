package app.calendar;

/**
 * Holder for the four button wrappers. Each is built once at class load and then shared.
 */
public abstract class PlayButtonComposables {
    public static final d0.a_2 buttonLambdaOne = new d0.a_2(1392142471, ToolbarActions.buttonOne, false);
    public static final d0.a_2 buttonLambdaTwo = new d0.a_2(-1223157994, ToolbarActions.buttonTwo, false);
    public static final d0.a_2 buttonLambdaThree = new d0.a_2(290719423, ToolbarActions.buttonThree, false);
    public static final d0.a_2 buttonLambdaFour = new d0.a_2(-368346658, ToolbarActions.buttonFour, false);
}
