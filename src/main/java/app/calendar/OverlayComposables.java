/*
 * Holds one composable lambda built once at class load from TitleLabels.ChooseThemeTitle.
 */
package app.calendar;

import lambda.CompiledComposableLambda;

public abstract class OverlayComposables {
    public static final CompiledComposableLambda overlayLambda = new CompiledComposableLambda(-480283914, TitleLabels.ChooseThemeTitle, false);
}
