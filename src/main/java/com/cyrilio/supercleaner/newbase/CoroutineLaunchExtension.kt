/*
 * Launches coroutines set up through a CoroutineCallback builder. The init lambda runs first and
 * fills the callback. Its onError is then wrapped as a CoroutineExceptionHandler and combined with
 * the chosen dispatcher for launch. delayLaunch works the same way but suspends for the given time
 * before running the block.
 */
package com.cyrilio.supercleaner.newbase

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @param init 配置一个协程Job的各个行为（以及异常处理）
 */
fun CoroutineScope.safeLaunch(init: CoroutineCallback.() -> Unit): Job {
    val callback = CoroutineCallback()
    callback.init()
    val exceptionHandler: CoroutineContext =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                callback.onError.invoke(exception)
            }
        }
    // When initDispatcher is null, EmptyCoroutineContext adds nothing, so the coroutine keeps the
    // scope's own dispatcher.
    return launch(exceptionHandler + (callback.initDispatcher ?: EmptyCoroutineContext)) {
        callback.block.invoke()
    }
}

/**
 *  延时启动的协程，timeMills 表示延时时长
 * */
fun CoroutineScope.delayLaunch(timeMills: Long, init: CoroutineCallback.() -> Unit): Job {
    val callback = CoroutineCallback()
    callback.init()
    val exceptionHandler: CoroutineContext =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                callback.onError.invoke(exception)
            }
        }
    return launch(exceptionHandler + (callback.initDispatcher ?: EmptyCoroutineContext)) {
        // delay can be cancelled, so cancelling the returned Job during the wait means block never
        // runs and onError is not called for that cancellation.
        delay(timeMills)
        callback.block.invoke()
    }
}
