/*
 * Pairs a view container with a JSON string, both read-only properties.
 */
package app.view3

import valrotix.settings.ViewContainer

internal class ContainerViewJson(
  val container: ViewContainer,
  val viewJson: String
)
