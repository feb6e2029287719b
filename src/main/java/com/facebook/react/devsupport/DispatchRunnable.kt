/*
 * Runs one of many unrelated deferred actions, chosen by an integer type code, on two stored
 * objects that each branch casts to the types it needs. Each branch stands alone and shares no
 * state with the others. Its work ranges from settling futures and callbacks, setting a text
 * field's error, and sending or persisting crash reports, to emitting text-input events,
 * describing a Bluetooth peripheral to callbacks, and forwarding to static helpers. The creator
 * must pair the code with objects of exactly the cast types, because a mismatch throws
 * ClassCastException inside run and a null where a branch uses !! or a non-null cast throws
 * NullPointerException. Any code not matched by 0 through 28, negative values included, falls to
 * the final else branch.
 */
package com.facebook.react.devsupport

import android.bluetooth.BluetoothGatt
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.util.Base64
import android.view.View
import android.view.ViewParent

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.facebook.react.modules.blob.BlobCollector
import com.facebook.react.modules.blob.BlobModule
import com.facebook.react.modules.core.ReactChoreographer
import com.google.android.material.datepicker.C_2
import com.google.android.material.datepicker.y_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.o_2
import com.bravemex.core.E_2
import com.bravemex.core.BraveMexCore
import com.bravemex.core.c_2
import com.bravemex.core.h_2
import com.bravemex.protobuf.A_2
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.swmansion.reanimated.ReanimatedModule
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter

import app.back.BackCallbackDispatcher
import activity.BackCallbackRegistry
import app.diagnostics.DiagnosticsHelper
import components.LazyProvider
import components.ProviderQueue
import concurrent.InnerWorkFuture
import crash.CrashReportContext
import errors.ReportedError
import event.Event2
import event.EventListener as ObserverRegistry
import execution.ScheduledTask
import execution.WorkerWrapper
import app.functions.PayloadHolder
import app.util6.MiscUtils
import frames.ChoreographerCallback
import futures.AbortedFuture
import futures.FutureTask
import helpers.AnimatorHelper
import app.bridge.TaggedHolder
import app.callbacks.Provider2
import app.callbacks.ValueCallback
import it.innove.w_2
import logging.ErrorLogSink
import app.logging.ErrorLogger
import app.proto.HrefParts
import app.proto.TextInputEvent
import scanning.BarcodeScanSession
import app.interop.TaggedAdapter
import app.dispatch4.ConstraintWorkerLogTag
import tasks.ReportCallback
import text.FormatUtils
import threads.ResolvableTask
import threads.ThreadConfig
import work.WorkStopResult

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.Callable

import org.json.JSONArray
import org.json.JSONException

/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on the two objects it was created with.
 */
class DispatchRunnable(val type: Int, val sourceRunnable: Any?, val param: Any?) : Runnable {
    /**
     * Nothing is cached between calls, so running the same instance twice repeats the chosen
     * action. Exceptions not caught inside a branch propagate to whichever thread or executor runs
     * this runnable.
     */
    override fun run() {
        when (this.type) {
            0 -> {
                // Both casts are to non-null types, so a null sourceRunnable or param throws here,
                // before D is ever called.
                val manager = sourceRunnable as a_2
                val error = param as ReportedError
                manager.D(error.message, error)
            }
            // Branches 1, 2, 3, 11, 12, 13, 23 and 24 only unpack the pair and hand both objects
            // to a static method of the named class, so their behaviour lives entirely in those
            // methods.
            1 -> SurfaceMountingManager.b(sourceRunnable as SurfaceMountingManager?, param as View?)
            2 -> BlobCollector.a(sourceRunnable as ReactContext?, param as BlobModule?)
            3 -> ReactChoreographer.c(sourceRunnable as ReactChoreographer?, param as ChoreographerCallback?)
            4 -> {
                // The one-element array exists only to pass today's formatted date as the vararg
                // of the last String.format call. The resulting error has three lines: the first
                // resource string, the second formatted with the typed text, and the third
                // formatted with today's date.
                val errorStringBuilder = arrayOfNulls<Any>(1)
                val dateTextWatcherParam = sourceRunnable as y_2?
                val textInputLayoutParam = dateTextWatcherParam!!.a
                val textInputParamContext = textInputLayoutParam.context
                val error = textInputParamContext.getString(2131886917)
                val inputFormatString = textInputParamContext.getString(2131886919)
                val textInputParam = param as String?
                val nbspInput = textInputParam!!.replace(' ', '\u00a0')
                val formattedString = String.format(inputFormatString, nbspInput)
                val rangeFormatString = textInputParamContext.getString(2131886918)
                // The instant comes from C_2.d() and is formatted with the watcher's b formatter.
                // Spaces are again made non-breaking, for the same wrapping reason as the typed
                // text.
                val today = C_2.d().timeInMillis
                val todayDate = Date(today)
                val todayDateStringWithNbsp = dateTextWatcherParam.b.format(todayDate).replace(' ', '\u00a0')
                errorStringBuilder[0] = todayDateStringWithNbsp
                val formattedRangeString = String.format(rangeFormatString, *errorStringBuilder)
                val newErrorString = error + "\n" + formattedString + "\n" + formattedRangeString
                textInputLayoutParam.error = newErrorString
                // These steps run only after the new error has been set on the layout: the error
                // value of h is copied into i.a, and then g.a() is called.
                val registered = dateTextWatcherParam.h
                dateTextWatcherParam.i.a = registered.error
                dateTextWatcherParam.g.a()
            }
            5 -> {
                // The listener is settled with the value of a(), or with the exception. If either
                // a() or setResult throws, the exception goes to setException instead. A null
                // listener makes the catch block itself throw.
                val listenerWrapper = param as ReportCallback?
                val executorInstance = FirebaseMessaging.k
                val messaging = sourceRunnable as FirebaseMessaging?
                try {
                    val nonNullOk = messaging!!.a()
                    listenerWrapper!!.setResult(nonNullOk)
                } catch (ex: Exception) {
                    listenerWrapper!!.setException(ex)
                }
            }
            6 -> {
                val listenerWrapper = param as ReportCallback?
                try {
                    // Same completion pattern as branch 5, but the value comes from a() on the o_2
                    // instance.
                    val taskResult = (sourceRunnable as o_2?)!!.a()
                    listenerWrapper!!.setResult(taskResult)
                } catch (ex: Exception) {
                    listenerWrapper!!.setException(ex)
                }
            }
            7 -> {
                // Stores the screen name in i, then builds an href and sends it together with the
                // package name to the c method of d, using code 6.
                val contextInfo = sourceRunnable as c_2?
                val screenParam = param as String?
                contextInfo!!.i = screenParam
                val activity = contextInfo.c
                // A null activity yields an empty package name rather than an error.
                val appName = activity?.packageName ?: ""
                var displayName = ""
                if (contextInfo.b && activity != null) {
                    displayName = displayName + activity.localClassName
                }
                var finalUrlString = displayName
                // The screen is appended to what builderOf(displayName) yields. A slash goes
                // before it only when displayName is non-empty, so an empty displayName never
                // produces a leading slash. An empty screen leaves the href as displayName alone,
                // which is empty when b is false.
                if (!screenParam!!.isEmpty()) {
                    val urlSb = FormatUtils.builderOf(displayName)
                    finalUrlString = urlSb.append(if (!displayName.isEmpty()) "/" + screenParam else screenParam).toString()
                }
                val hrefPartsBuilder = HrefParts.newBuilder()
                // c() is called on the builder before each setter, and every setter writes into
                // the builder's b message.
                hrefPartsBuilder.c()
                HrefParts.setPackageName(hrefPartsBuilder.b as HrefParts, appName)
                hrefPartsBuilder.c()
                HrefParts.setHref(hrefPartsBuilder.b as HrefParts, finalUrlString)
                hrefPartsBuilder.c()
                HrefParts.setKind(hrefPartsBuilder.b as HrefParts, 8)
                val braveMexCore = contextInfo.d as BraveMexCore?
                braveMexCore!!.c(6, hrefPartsBuilder, null, true, null, null)
            }
            8 -> {
                // Each pending report file is handled on its own. An IOException, JSONException or
                // RuntimeException for one file is logged and the loop moves on to the next. A
                // null files array, however, throws before the loop starts.
                val crashCtx = sourceRunnable as CrashReportContext?
                val persister = crashCtx!!.store as TaggedAdapter?
                val files = param as Array<File?>?
                for (file in files!!) {
                    // Because persister!! sits inside the try, a null store becomes a
                    // NullPointerException that is caught as a RuntimeException and logged once
                    // per file.
                    try {
                        persister!!
                        val contents = TaggedAdapter.readFileToString(file!!)
                        val arr = JSONArray(contents)
                        // The file must hold a JSON array whose first object has "age" and
                        // "appID". An empty array makes getJSONObject(0) throw a JSONException, so
                        // the file is logged and left in place.
                        val obj = arr.getJSONObject(0)
                        val age = obj.getLong("age")
                        // Reports older than seven days are deleted without being sent
                        val expected = System.currentTimeMillis() - 604800000L
                        // Worked example: at now = 1,000,000,000 ms the cutoff is 395,200,000. An
                        // age of 400,000,000 counts as fresh and is uploaded, while 300,000,000 is
                        // stale and deleted.
                        val fresh = age > expected
                        val appId = obj.getString("appID")
                        // A fresh file is deleted only when f reports success. After a failed
                        // upload the file stays on disk, so a later run of this branch will try it
                        // again.
                        if (fresh) {
                            val uploader = crashCtx.uploader as com.bravemex.core.d_2?
                            val ok = uploader!!.f(file!!, appId)
                            if (ok && !file.delete()) {
                                throw IOException("Failed to delete crash report file " + file.name)
                            }
                        } else if (!file!!.delete()) {
                            // A failed delete becomes an IOException, which the catch below only
                            // logs.
                            throw IOException("Failed to delete crash report file " + file.name)
                        }
                    } catch (ex1: IOException) {
                        val logger = crashCtx.logger as ErrorLogger?
                        logger!!.logError("Error while sending pending crash report", ex1)
                    } catch (ex2: JSONException) {
                        val logger = crashCtx.logger as ErrorLogger?
                        logger!!.logError("Error while sending pending crash report", ex2)
                    } catch (ex3: RuntimeException) {
                        val logger = crashCtx.logger as ErrorLogger?
                        logger!!.logError("Error while sending pending crash report", ex3)
                    }
                }
            }
            9 -> {
                // Builds the report body from the throwable, then tries to upload it under the app
                // id read from the a field of the uploader's c object.
                val throwable = param as Throwable?
                val crashCtx = sourceRunnable as CrashReportContext?
                val logger: ErrorLogSink? = crashCtx!!.logger as ErrorLogger?
                val uploader = crashCtx.uploader as com.bravemex.core.d_2?
                try {
                    val body = uploader!!.e(throwable)
                    val uploadConfig = uploader.c as E_2?
                    val appId = uploadConfig!!.a
                    val ok = uploader.c(appId, body)
                    // When the upload returns false, the body is written to a newly created unique
                    // file from the store instead of being dropped.
                    if (!ok) {
                        val persister = crashCtx.store as TaggedAdapter?
                        val file = persister!!.createUniqueFile()
                        MiscUtils.writeBytes(file, body)
                    }
                } catch (ex1: JSONException) {
                    // A null logger makes each of these catch blocks throw a NullPointerException
                    // of its own.
                    logger!!.logError("Error while building crash report body", ex1)
                } catch (ex2: IOException) {
                    logger!!.logError("Error while attempting to upload crash report", ex2)
                } catch (ex3: RuntimeException) {
                    logger!!.logError("Error while attempting to upload crash report", ex3)
                }
            }
            // b is a weak reference, so once its referent has been collected no event is emitted.
            10 -> {
                val inputWatcher = sourceRunnable as com.bravemex.core.graphics.d_2?
                val editable = param as Editable?
                val text = editable!!.toString()
                val weakRef = inputWatcher!!.b
                val activeRecorder = weakRef.get() as h_2?
                if (activeRecorder != null && !text.isEmpty() && !text.equals(inputWatcher.d)) {
                    // As in branch 7, c() is called before each setter. The event carries the text
                    // and the watcher's c as its target and is sent with code 13.
                    val eventBuilder = TextInputEvent.newBuilder()
                    eventBuilder.c()
                    TextInputEvent.setText(eventBuilder.b as TextInputEvent, text)
                    eventBuilder.c()
                    TextInputEvent.setTarget(eventBuilder.b as TextInputEvent, inputWatcher.c)
                    activeRecorder.c(13, eventBuilder, null, true, null, null)
                    // d is updated only after a successful emit, so it always holds the last text
                    // actually sent.
                    inputWatcher.d = text
                }
            }
            11 -> ReanimatedModule.b(sourceRunnable as ReanimatedModule?, param as FabricUIManager?)
            12 -> ReanimatedModule.c(sourceRunnable as ReanimatedModule?, param as ReactApplicationContext?)
            13 -> SharedTransitionManager.a(sourceRunnable as SharedTransitionManager?, param as ViewParent?)
            14 -> {
                // If the wrapper's future currently holds an AbortedFuture, the given future is
                // cancelled with interruption. Otherwise it is tied, through setFuture, to the
                // worker's foregroundInfoAsync.
                val wrapper = sourceRunnable as WorkerWrapper?
                val future = param as FutureTask<Any?>?
                val collectFuture = wrapper!!.future
                val taskFuture = collectFuture.value
                val isAborted = taskFuture is AbortedFuture
                if (!isAborted) {
                    future!!.setFuture(wrapper.worker.foregroundInfoAsync)
                } else {
                    future!!.cancel(true)
                }
            }
            15 -> {
                val registry = sourceRunnable as BackCallbackRegistry
                // Registers the dispatcher as an observer on the registry.
                registry.addObserverForBackInvoker(param as BackCallbackDispatcher)
            }
            16 -> {
                // Installs a provider exactly once. A delegate that is anything other than
                // EMPTY_PROVIDER means a provider was already installed, so the call fails.
                val sourceProvider = sourceRunnable as LazyProvider?
                val lazyProviderParam = param as Provider2?
                if (sourceProvider!!.delegate !== LazyProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val capturedCallback: ValueCallback
                // Under the provider's lock, the pending handler is taken and cleared and the new
                // delegate is installed as one step.
                synchronized(sourceProvider) {
                    capturedCallback = sourceProvider.handler
                    sourceProvider.handler = null
                    sourceProvider.delegate = lazyProviderParam
                }
                // The captured handler is invoked after the lock is released, so handler code runs
                // without holding the provider's monitor.
                capturedCallback.accept(lazyProviderParam)
            }
            17 -> {
                // While values is null, providers wait in pending. Once values exists, each
                // provider is resolved at once with get() and its result added.
                val queue = sourceRunnable as ProviderQueue?
                val arg2 = param as Provider2?
                synchronized(queue!!) {
                    // The null check and the add both happen under the queue's lock, so other code
                    // that locks the queue sees either the queued provider or its added value.
                    val preQueue = queue.values
                    if (preQueue == null) {
                        queue.pending.add(arg2)
                    } else {
                        preQueue.add(arg2!!.get())
                    }
                }
            }
            // The map entry's key serves as the listener, and param is delivered to it as the
            // event.
            18 -> {
                val entry = sourceRunnable as Map.Entry<*, *>?
                val keyHolder = entry!!.key as ObserverRegistry?
                keyHolder!!.onEvent(param as Event2?)
            }
            19 -> {
                // Holding lock b keeps the check of c and the settling of d atomic with respect to
                // other code that holds b.
                val constrainWorker = sourceRunnable as ConstraintTrackingWorker?
                val futureParam = param as InnerWorkFuture?
                synchronized(constrainWorker!!.b) {
                    val stopped = constrainWorker.c
                    // When c is true, d is completed with a WorkStopResult instead of following
                    // the inner future. Otherwise d adopts futureParam through setFuture.
                    if (stopped) {
                        val taskHolder = constrainWorker.d
                        val tag = ConstraintWorkerLogTag.LOG_TAG
                        val resultValue = WorkStopResult()
                        taskHolder!!.set(resultValue)
                    } else {
                        val task = constrainWorker.d
                        task!!.setFuture(futureParam)
                    }
                }
            }
            20 -> {
                val config = sourceRunnable as ThreadConfig?
                val priority = config!!.priority
                // The priority and the StrictMode policy, when one is configured, apply to the
                // current thread before the wrapped runnable runs. Both settings stay on that
                // thread after run returns.
                Process.setThreadPriority(priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                val runnable = param as Runnable?
                runnable!!.run()
            }
            21 -> {
                // Runs the callable and settles the ResolvableTask found in the holder's payload
                // with either the value or the thrown exception.
                val callCallable = sourceRunnable as Callable<*>?
                val holderValue = param as TaggedHolder?
                val futurePayload = holderValue!!.payload
                // This cast sits outside the try, so a payload of the wrong type throws to the
                // caller and the task is never settled.
                val future = futurePayload as ResolvableTask
                try {
                    val value = callCallable!!.call()
                    future.set(value)
                } catch (ex: Exception) {
                    future.setException(ex)
                }
            }
            22 -> {
                // Removes the key from each of the helper's five collections in the order written.
                // The casts to MutableMap are what make remove available on holder and registry.
                val helper = sourceRunnable as DiagnosticsHelper?
                val keyParam = param as String?
                val holder = helper!!.holder
                (holder as MutableMap<*, *>).remove(keyParam)
                val delegate = helper.delegate
                delegate.remove(keyParam)
                val cache = helper.cache
                cache.remove(keyParam)
                val registry = helper.registry
                (registry as MutableMap<*, *>).remove(keyParam)
                val listener = helper.listener
                listener.remove(keyParam)
            }
            23 -> `ArticleFragment$renderContent$1$2`.a(
                sourceRunnable as IntercomFragmentHelpCenterArticleBinding?,
                param as `ArticleFragment$renderContent$1$2`?
            )
            24 -> OverlayPresenter.h(sourceRunnable as OverlayPresenter?, param as View?)
            25 -> {
                // Answers every pending callback with the peripheral info and, when available, its services
                val collector = sourceRunnable as w_2?
                val gattParam = param as BluetoothGatt?
                val listener = collector!!.j
                for (callback in listener) {
                    val dict = collector.a()
                    val servicesArray = Arguments.createArray()
                    val characteristicsArray = Arguments.createArray()
                    // When e is false, or when gattParam is null, the dict carries only what a()
                    // produced and has no "services" or "characteristics" keys.
                    val good = collector.e
                    if (good) {
                        gattParam?.let { gatt ->
                            for (service in gatt.services) {
                                // A service entry holds only its uuid. Characteristics are
                                // collected into one flat array across all services, and each one
                                // names its owning service through the "service" key.
                                val serviceEntry = Arguments.createMap()
                                val serviceUuid = service.uuid
                                val serviceUuidString = AnimatorHelper.uuidToString(serviceUuid)
                                serviceEntry.putString("uuid", serviceUuidString)
                                for (characteristic in service.characteristics) {
                                    val charObj = Arguments.createMap()
                                    val serviceUuidCharString = AnimatorHelper.uuidToString(service.uuid)
                                    charObj.putString("service", serviceUuidCharString)
                                    val charactUuid = characteristic.uuid
                                    val charUuidString = AnimatorHelper.uuidToString(charactUuid)
                                    charObj.putString("characteristic", charUuidString)

                                    val charProps = Arguments.createMap()
                                    // The masks follow the BluetoothGattCharacteristic PROPERTY_
                                    // constants. For example, properties 10 has bits 2 and 8 set
                                    // and yields only "Read" and "Write".
                                    val propsBits = characteristic.properties
                                    if (propsBits and 1 != 0) {
                                        charProps.putString("Broadcast", "Broadcast")
                                    }
                                    if (propsBits and 2 != 0) {
                                        charProps.putString("Read", "Read")
                                    }
                                    if (propsBits and 4 != 0) {
                                        charProps.putString("WriteWithoutResponse", "WriteWithoutResponse")
                                    }
                                    if (propsBits and 8 != 0) {
                                        charProps.putString("Write", "Write")
                                    }
                                    if (propsBits and 16 != 0) {
                                        charProps.putString("Notify", "Notify")
                                    }
                                    if (propsBits and 32 != 0) {
                                        charProps.putString("Indicate", "Indicate")
                                    }
                                    if (propsBits and 64 != 0) {
                                        charProps.putString("AuthenticateSignedWrites", "AuthenticateSignedWrites")
                                    }
                                    if (propsBits and 128 != 0) {
                                        charProps.putString("ExtendedProperties", "ExtendedProperties")
                                    }
                                    charObj.putMap("properties", charProps)

                                    val permValue = characteristic.permissions
                                    // A permissions map is added only when the value is positive,
                                    // so a characteristic with no permission bits has no
                                    // "permissions" key at all. The masks follow the
                                    // BluetoothGattCharacteristic PERMISSION_ constants; for
                                    // example, 17 yields "Read" and "Write".
                                    if (permValue > 0) {
                                        val permMap = Arguments.createMap()
                                        val permBits = characteristic.permissions
                                        if (permBits and 1 != 0) {
                                            permMap.putString("Read", "Read")
                                        }
                                        if (permBits and 16 != 0) {
                                            permMap.putString("Write", "Write")
                                        }
                                        if (permBits and 2 != 0) {
                                            permMap.putString("ReadEncrypted", "ReadEncrypted")
                                        }
                                        if (permBits and 32 != 0) {
                                            permMap.putString("WriteEncrypted", "WriteEncrypted")
                                        }
                                        if (permBits and 4 != 0) {
                                            permMap.putString("ReadEncryptedMITM", "ReadEncryptedMITM")
                                        }
                                        if (permBits and 64 != 0) {
                                            permMap.putString("WriteEncryptedMITM", "WriteEncryptedMITM")
                                        }
                                        if (permBits and 128 != 0) {
                                            permMap.putString("WriteSigned", "WriteSigned")
                                        }
                                        if (permBits and 256 != 0) {
                                            permMap.putString("WriteSignedMITM", "WriteSignedMITM")
                                        }
                                        charObj.putMap("permissions", permMap)
                                    }

                                    val charDescs = Arguments.createArray()
                                    for (desc in characteristic.descriptors) {
                                        val descObj = Arguments.createMap()
                                        descObj.putString("uuid", AnimatorHelper.uuidToString(desc.uuid))
                                        // A descriptor whose value is null still gets a "value"
                                        // key, explicitly set to null, so callers can tell "no
                                        // value" apart from a missing field.
                                        if (desc.value != null) {
                                            // The encoded value has no line breaks.
                                            val encoded = Base64.encodeToString(desc.value, Base64.NO_WRAP)
                                            descObj.putString("value", encoded)
                                        } else {
                                            descObj.putString("value", null as String?)
                                        }
                                        // Descriptor permissions use the same masks and the same
                                        // rule as characteristic permissions: the map is added
                                        // only when the value is positive.
                                        if (desc.permissions > 0) {
                                            val descPermMap = Arguments.createMap()
                                            val descPermBits = desc.permissions
                                            if (descPermBits and 1 != 0) {
                                                descPermMap.putString("Read", "Read")
                                            }
                                            if (descPermBits and 16 != 0) {
                                                descPermMap.putString("Write", "Write")
                                            }
                                            if (descPermBits and 2 != 0) {
                                                descPermMap.putString("ReadEncrypted", "ReadEncrypted")
                                            }
                                            if (descPermBits and 32 != 0) {
                                                descPermMap.putString("WriteEncrypted", "WriteEncrypted")
                                            }
                                            if (descPermBits and 4 != 0) {
                                                descPermMap.putString("ReadEncryptedMITM", "ReadEncryptedMITM")
                                            }
                                            if (descPermBits and 64 != 0) {
                                                descPermMap.putString("WriteEncryptedMITM", "WriteEncryptedMITM")
                                            }
                                            if (descPermBits and 128 != 0) {
                                                descPermMap.putString("WriteSigned", "WriteSigned")
                                            }
                                            if (descPermBits and 256 != 0) {
                                                descPermMap.putString("WriteSignedMITM", "WriteSignedMITM")
                                            }
                                            descObj.putMap("permissions", descPermMap)
                                        }
                                        charDescs.pushMap(descObj)
                                    }
                                    // The "descriptors" key is omitted when a characteristic has
                                    // no descriptors.
                                    if (charDescs.size() > 0) {
                                        charObj.putArray("descriptors", charDescs)
                                    }
                                    characteristicsArray.pushMap(charObj)
                                }
                                servicesArray.pushMap(serviceEntry)
                            }
                            dict.putArray("services", servicesArray)
                            dict.putArray("characteristics", characteristicsArray)
                        }
                    }
                    // The first argument is null, which marks the reply as having no error.
                    callback.invoke(null as String?, dict)
                }
                // The callbacks are cleared only after every one of them has been invoked, and
                // then e() is called. If a callback throws, neither of these steps runs.
                listener.clear()
                collector.e()
            }
            26 -> {
                val runnableArg = param as Runnable?
                val scheduled = sourceRunnable as ScheduledTask?
                try {
                    runnableArg!!.run()
                } finally {
                    // The next task is scheduled in finally, so a throwing task does not stall the
                    // sequence. Its exception still propagates after the scheduling.
                    scheduled!!.scheduleNext()
                }
            }
            27 -> {
                val pooled = sourceRunnable as BarcodeCount
                val obj = param as PayloadHolder
                // Hands the payload to i on the BarcodeCount instance.
                pooled.i(obj)
            }
            28 -> {
                val sessionDispatcher = sourceRunnable as BarcodeScanSession
                val obj = param as PayloadHolder
                val mode = sessionDispatcher.barcodeCount
                // When the session has no barcodeCount, the payload is dropped without any error.
                if (mode != null) {
                    mode.i(obj)
                }
            }
            else -> MessageQueueThreadImpl.b(sourceRunnable as SimpleSettableFuture<Any?>?, param as Callable<Any?>?)
        }
    }
}
