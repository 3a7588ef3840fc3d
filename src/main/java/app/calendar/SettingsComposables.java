/*
 * Holds three composable lambdas, each built once at class load. They wrap the DialogButtons
 * bodies ChooseThemeButton, OkButton and IconTextButton, each under its own fixed integer key.
 */
package app.calendar;

import lambda.CompiledComposableLambda;

public abstract class SettingsComposables {
    public static final CompiledComposableLambda settingsLambdaOne = new CompiledComposableLambda(-2039942540, DialogButtons.ChooseThemeButton, false);
    public static final CompiledComposableLambda settingsLambdaTwo = new CompiledComposableLambda(-1591194224, DialogButtons.OkButton, false);
    public static final CompiledComposableLambda settingsLambdaThree = new CompiledComposableLambda(349495097, DialogButtons.IconTextButton, false);
}
