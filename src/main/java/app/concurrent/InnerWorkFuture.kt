package app.concurrent

import java.util.concurrent.CompletableFuture

/**
 * The future of an inner piece of work; cancelling it cancels that work's result.
 */
class InnerWorkFuture : CompletableFuture<Any?>()
