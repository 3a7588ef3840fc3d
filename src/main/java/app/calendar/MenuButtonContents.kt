package app.calendar

/** The labels of the menu's buttons: the four levels (folders 4, 1, 2, 3) and continue. */
object MenuButtonContents {
    @JvmField
    val modeFourButtonContent: d0.a_2 = PlayScreenComposables.tileLambdaFive

    @JvmField
    val modeOneButtonContent: d0.a_2 = PlayScreenComposables.tileLambdaSix

    @JvmField
    val modeTwoButtonContent: d0.a_2 = PlayScreenComposables.tileLambdaSeven

    @JvmField
    val modeThreeButtonContent: d0.a_2 = PlayScreenComposables.tileLambdaEight

    @JvmField
    val resetButtonContent: d0.a_2 = PlayScreenComposables.tileLambdaNine
}
