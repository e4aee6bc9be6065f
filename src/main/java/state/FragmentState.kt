package state

/** The list screen on show: 1 favourites, any other value history. */
object FragmentState {
    @JvmField
    var selectedFragment = 0
}
