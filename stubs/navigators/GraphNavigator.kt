// Stand-in for the navigation library's NavGraphNavigator (renamed package navigators): navigates
// into nested graphs through the controller's other navigators (provider).
package navigators

import navigation.NavigatorBase
import navigation.NavigatorProvider

class GraphNavigator(val provider: NavigatorProvider) : NavigatorBase("navigation")
