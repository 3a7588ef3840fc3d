package app.calendar

/**
 * Pairs a tab title with its unSelectedItem and selectedIcon.
 */
data class TabItem(
    val title: String,
    val unSelectedItem: u0.f_2,
    val selectedIcon: u0.f_2
)
