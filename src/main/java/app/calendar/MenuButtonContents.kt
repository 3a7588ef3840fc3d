/*
 * Gives each menu button its label content by pointing at one tile lambda held in
 * PlayScreenComposables. The fields are plain references, so a label changes only where the tile
 * lambda is defined.
 */
package app.calendar

import lambda.CompiledComposableLambda

/** The labels of the menu's buttons: the four levels (folders 4, 1, 2, 3) and continue. */
object MenuButtonContents {
    /**
     * The tile lambdas run in order Five to Nine across the fields below: very easy, easy, medium,
     * hard, then continue.
     */
    @JvmField
    val modeFourButtonContent: CompiledComposableLambda = PlayScreenComposables.tileLambdaFive

    @JvmField
    val modeOneButtonContent: CompiledComposableLambda = PlayScreenComposables.tileLambdaSix

    @JvmField
    val modeTwoButtonContent: CompiledComposableLambda = PlayScreenComposables.tileLambdaSeven

    @JvmField
    val modeThreeButtonContent: CompiledComposableLambda = PlayScreenComposables.tileLambdaEight

    @JvmField
    val resetButtonContent: CompiledComposableLambda = PlayScreenComposables.tileLambdaNine
}
