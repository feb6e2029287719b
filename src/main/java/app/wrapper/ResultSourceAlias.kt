/*
 * Gives tasks.TaskSource the shorter name that DelegateHolder.accept uses.
 */
package app.wrapper

typealias ResultSourceAlias = tasks.TaskSource
