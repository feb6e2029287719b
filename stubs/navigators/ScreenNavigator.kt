// Stand-in for Compose navigation's ComposeNavigator (renamed package navigators): navigates to
// composable screens.
package navigators

import navigation.NavigatorBase

class ScreenNavigator : NavigatorBase("composable")
