// Stand-in for the navigation library's NavArgumentBuilder (renamed package navigation): collects
// what an argument is declared with (argument).
package navigation

import androidx.appcompat.widget.k1_2

class ArgumentSpecBuilder {
    val argument = k1_2()
}
