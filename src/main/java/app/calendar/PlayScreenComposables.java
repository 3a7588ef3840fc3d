/*
 * Holds nine composable lambdas created once at class load. The first four wrap ToolbarActions
 * bodies and the last five wrap the ButtonLabels bodies. Each gets its own fixed integer key and
 * false as its third argument. Because the fields are static and final, every caller shares the
 * same instances.
 */
package app.calendar;

import lambda.CompiledComposableLambda;

public abstract class PlayScreenComposables {

    public static final CompiledComposableLambda tileLambdaOne = new CompiledComposableLambda(1569896338, ToolbarActions.EmptyContent, false);
    public static final CompiledComposableLambda tileLambdaTwo = new CompiledComposableLambda(-1045798592, ToolbarActions.IconContent, false);
    public static final CompiledComposableLambda tileLambdaThree = new CompiledComposableLambda(-1881836119, ToolbarActions.LeaderboardIcon, false);
    public static final CompiledComposableLambda tileLambdaFour = new CompiledComposableLambda(-536081912, ToolbarActions.LeaderboardIconAlt, false);
    /**
     * tileLambdaFive through tileLambdaNine map one to one onto ButtonLabelFirst through
     * ButtonLabelFifth, so adding a label here also means adding a field.
     */
    public static final CompiledComposableLambda tileLambdaFive = new CompiledComposableLambda(-818488118, ButtonLabels.ButtonLabelFirst, false);
    public static final CompiledComposableLambda tileLambdaSix = new CompiledComposableLambda(-242615117, ButtonLabels.ButtonLabelSecond, false);
    public static final CompiledComposableLambda tileLambdaSeven= new CompiledComposableLambda(-1072264110, ButtonLabels.ButtonLabelThird, false);
    public static final CompiledComposableLambda tileLambdaEight = new CompiledComposableLambda(-1901913103, ButtonLabels.ButtonLabelFourth, false);
    public static final CompiledComposableLambda tileLambdaNine = new CompiledComposableLambda(1563405200, ButtonLabels.ButtonLabelFifth, false);
}
