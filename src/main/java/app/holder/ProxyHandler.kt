package app.holder

import java.lang.reflect.InvocationHandler

/**
 * The invocation handler of a dynamic proxy; ComponentHolder kind 9 keeps one with a call's
 * target and arguments and reports it as its text.
 */
interface ProxyHandler : InvocationHandler
