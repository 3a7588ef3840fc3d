/*
 * Holds one shared composable lambda, built once at class load from TitleLabels.DefaultTitle.
 */
package app.calendar;

import lambda.CompiledComposableLambda;

public abstract class DialogComposables {
    public static final CompiledComposableLambda dialogLambda = new CompiledComposableLambda(-826642551, TitleLabels.DefaultTitle, false);
}
