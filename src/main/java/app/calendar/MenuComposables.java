package app.calendar;

public abstract class MenuComposables {

    /**
     * Built once at class load. The third entry takes its body from TitleLabels, not
     * DialogButtons.
     */
    public static final d0.a_2 menuLambdaOne = new d0.a_2(1410206571, DialogButtons.IconButton, false);
    public static final d0.a_2 menuLambdaTwo = new d0.a_2(-2027499476, DialogButtons.DefaultButton, false);
    public static final d0.a_2 menuLambdaThree = new d0.a_2(735995013, TitleLabels.PuzzlesTitle, false);
}
