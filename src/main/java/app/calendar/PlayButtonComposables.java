/*
 * Holds four composable lambdas, each built once at class load. Each wraps one ToolbarActions body
 * (BackButton, SettingsIcon, HelpIcon, ResetButton) under its own fixed integer key.
 */
package app.calendar;

import lambda.CompiledComposableLambda;

public abstract class PlayButtonComposables {
    public static final CompiledComposableLambda buttonLambdaOne = new CompiledComposableLambda(1392142471, ToolbarActions.BackButton, false);
    public static final CompiledComposableLambda buttonLambdaTwo = new CompiledComposableLambda(-1223157994, ToolbarActions.SettingsIcon, false);
    public static final CompiledComposableLambda buttonLambdaThree = new CompiledComposableLambda(290719423, ToolbarActions.HelpIcon, false);
    public static final CompiledComposableLambda buttonLambdaFour = new CompiledComposableLambda(-368346658, ToolbarActions.ResetButton, false);
}
