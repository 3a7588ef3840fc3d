package app.calendar;

/**
 * Holder for the nine tile wrappers. It is abstract with no members to create, so it is never
 * instantiated.
 */
public abstract class PlayScreenComposables {

    /**
     * Built once at class load and shared by every caller. Tiles one to four take bodies from
     * ToolbarActions, tiles five to nine from ButtonLabels.
     */
    public static final d0.a_2 tileLambdaOne = new d0.a_2(1569896338, ToolbarActions.EmptyContent, false);
    public static final d0.a_2 tileLambdaTwo = new d0.a_2(-1045798592, ToolbarActions.IconContent, false);
    public static final d0.a_2 tileLambdaThree = new d0.a_2(-1881836119, ToolbarActions.LeaderboardIcon, false);
    public static final d0.a_2 tileLambdaFour = new d0.a_2(-536081912, ToolbarActions.LeaderboardIconAlt, false);
    public static final d0.a_2 tileLambdaFive = new d0.a_2(-818488118, ButtonLabels.ButtonLabelFirst, false);
    public static final d0.a_2 tileLambdaSix = new d0.a_2(-242615117, ButtonLabels.ButtonLabelSecond, false);
    public static final d0.a_2 tileLambdaSeven= new d0.a_2(-1072264110, ButtonLabels.ButtonLabelThird, false);
    public static final d0.a_2 tileLambdaEight = new d0.a_2(-1901913103, ButtonLabels.ButtonLabelFourth, false);
    public static final d0.a_2 tileLambdaNine = new d0.a_2(1563405200, ButtonLabels.ButtonLabelFifth, false);
}
