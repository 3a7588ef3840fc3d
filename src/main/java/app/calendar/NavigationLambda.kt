package app.calendar

class NavigationLambda(
    private val navController: g2.D_2,
    private val switchId: Int
) : () -> Unit {

    override fun invoke() {

        // switchId 0 takes the p() call; every other value navigates to "home".
        when (switchId) {
            0 -> {
                navController.p()
            }

            else -> {
                navController.n("home", NavigateHomeAction.navigateHomeAlt)

            }
        }
    }

}
