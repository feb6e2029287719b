/*
 * Returns a new ModelState on every call.
 */
package app.factory

object ModelFactory : () -> ModelState
{
    override fun invoke(): ModelState = ModelState()
}
