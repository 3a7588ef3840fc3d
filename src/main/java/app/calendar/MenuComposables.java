/*
 * Holds three composable lambdas, each built once at class load. Each wraps one body from
 * DialogButtons or TitleLabels under its own fixed integer key, and each is passed false.
 */
package app.calendar;

import lambda.CompiledComposableLambda;

public abstract class MenuComposables {

    public static final CompiledComposableLambda menuLambdaOne = new CompiledComposableLambda(1410206571, DialogButtons.IconButton, false);
    public static final CompiledComposableLambda menuLambdaTwo = new CompiledComposableLambda(-2027499476, DialogButtons.DefaultButton, false);
    public static final CompiledComposableLambda menuLambdaThree = new CompiledComposableLambda(735995013, TitleLabels.PuzzlesTitle, false);
}
