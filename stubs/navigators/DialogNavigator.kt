// Stand-in for Compose navigation's DialogNavigator (renamed package navigators): navigates to
// composable dialogs.
package navigators

import navigation.NavigatorBase

class DialogNavigator : NavigatorBase("dialog")
