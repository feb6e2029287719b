// Stand-in for Compose navigation's controller saver's save step (renamed package navigators): a
// controller's saved state, for rememberSaveable.
package navigators

import android.os.Bundle
import navigation.NavController

object ControllerSaveFunction {
    @JvmField
    val instance: (Any?, NavController) -> Bundle? = { _, controller -> controller.saveState() }
}
