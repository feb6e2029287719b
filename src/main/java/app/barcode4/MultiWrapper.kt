/*
 * Holds a kind tag and an untyped value, and each interface or public method casts that value to
 * the one type it needs and delegates to it. So the instance must come from the constructor whose
 * value matches the methods that will be called, or the cast throws ClassCastException. The work
 * covers content-info accessors, remote-call adaptation, analytics logging, drawer closing, snap
 * decay, torch updates, biometric cancel handling and date-picker wheel ordering. The Context
 * constructor also clears stored preferences when a no-backup marker file has to be created while
 * preferences already exist.
 */
package app.barcode4

import accessibility.ViewAction
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.core.view.e_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.animation.DecaySpec
import app.animation.FloatStateFactory
import app.holder.CameraSource
import app.modules.ModulePackage
import app.wrapper3.ObjectWrapper
import auth.PromptFragment
import auth.PromptViewModel
import com.google.android.gms.location.LocationResult
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallbackItem
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeSelectionType
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeTapSelection
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.source.TorchState
import compat.ContextDirs
import date.format.DateField
import date.format.DateTimeKind
import date.format.ValueSource
import drawer.DrawerContainer
import format.WhaleService
import factory.InstanceFactory as ValueFactory
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import listeners.ListenerNotifier
import location.LocationReceiver
import analytics.EventLogger
import measurement.MeasurementClient
import measurement.MeasurementRuntime
import net.CallFuture
import net.HttpCall
import net.RemoteCall
import net.ResponseAdapter
import props.PropValue
import proxy.ProxyCaches
import scroll.ScrollHost
import selection.TapSelectionState
import snap.ApproachStrategy
import snap.DecayAnimator
import snap.SnapContinuation
import snap.StepCallback
import app.tasks.QueuedTask
import torch.TorchController

/**
 * The kind tag is read only by toString; every other method depends on the runtime type of value.
 */
class MultiWrapper(val kind: Int, val value: Any?) :
    SelectionType,
    ApproachStrategy,
    ValueFactory,
    ViewAction,
    e_2,
    ListenerNotifier,
    EventLogger,
    Observer<Any?>,
    ResponseAdapter {

    constructor(item: NativeProductProviderCallbackItem) : this(7, item) {
        // The shared proxy cache is read here but not kept
        val proxyCache = ProxyCaches.shared
    }

    constructor() : this(0, TapSelectionState(NativeTapSelection.create()))

    constructor(size: Size2, unused: Int) : this(11, size)

    constructor(format: WhaleService) : this(13, format)

    /**
     * Kind 14 stores the Context itself, and any other kind stores the preferences file; the init
     * block repeats the same test so its cast matches.
     */
    constructor(context: Context, kind: Int) : this(
        kind,
        if (kind == 14) context else context.getSharedPreferences("com.google.android.gms.appid", 0)
    ) {
        if (kind != 14) {
            val sharedPreferences = value as SharedPreferences
            val file = File(ContextDirs.noBackupDir(context), "com.google.android.gms.appid-no-backup")
            if (!file.exists()) {
                try {
                    // createNewFile returns true only for the call that creates the file, so the
                    // clearing check runs once per fresh no-backup directory.
                    if (file.createNewFile()) {
                        // Both the read and the clear lock this instance, so they do not run at
                        // once with other code that locks it.
                        val empty = synchronized(this) {
                            sharedPreferences.all.isEmpty()
                        }
                        // A fresh marker file next to stored preferences means the app data was restored
                        if (!empty) {
                            Log.i("FirebaseMessaging", "App restored, clearing state")
                            synchronized(this) {
                                // commit writes synchronously, so the cleared state is on disk
                                // before the constructor returns.
                                sharedPreferences.edit().clear().commit()
                            }
                        }
                    }
                } catch (e: IOException) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                    }
                }
            }
        }
    }

    constructor(info: ContentInfo) : this(8, info)

    /**
     * Requires the no-argument constructor, which wraps a newly created tap selection.
     */
    override fun toJson(): String {
        return ((value as TapSelectionState).impl as NativeTapSelection).toJson()
    }

    /**
     * Enqueues the HTTP call asynchronously with a forwarder bound to the future, and returns that
     * future at once, before any response arrives.
     */
    override fun adapt(call: RemoteCall): Any {
        val httpCall = call as HttpCall
        val future = CallFuture(httpCall)
        httpCall.enqueue(ResultForwarder(future))
        return future
    }

    override fun b(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; an empty appId logs a warning only when the
     * client has a runtime, and otherwise the event is dropped silently.
     */
    override fun logEvent(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val client = value as MeasurementClient
        if (empty) {
            val runtime = client.runtime
            if (runtime != null) {
                val log = runtime.log
                MeasurementRuntime.checkInitialized(log)
                log.warnings.log(name, "AppId not known when logging event")
                return
            }
        } else {
            // Non-empty appIds are not logged here but posted to the client's scheduler as a
            // queued task that carries this instance and the event data.
            client.scheduler().post(QueuedTask(10, this, appId, name, params))
        }
    }

    override fun nativeType(): NativeSelectionType {
        return (value as TapSelectionState).selectionType as NativeSelectionType
    }

    override fun notifyListener(receiver: LocationReceiver) {
        receiver.onLocationResult(value as LocationResult)
    }

    /**
     * Closes the view and returns true only when it is a drawer whose lock mode is not 2;
     * otherwise returns false so other handling can run.
     */
    override fun perform(view: View): Boolean {
        val drawer = value as DrawerContainer
        if (DrawerContainer.isDrawer(view) && drawer.lockMode(view) != 2) {
            drawer.closeDrawer(view)
            return true
        }
        return false
    }

    override fun approach(
        scope: ScrollHost,
        offset: Float,
        velocity: Float,
        onStep: StepCallback,
        continuation: SnapContinuation
    ): Any? {
        // Starts the decay from a new float state that holds 0 and the fling velocity, using the
        // stored decay spec.
        return DecayAnimator.animateDecay(
            scope,
            offset,
            FloatStateFactory.create(28, 0.0f, velocity),
            value as DecaySpec,
            onStep,
            continuation
        )
    }

    /**
     * A null package name throws instead of being returned.
     */
    override fun get(): Any {
        return ((value as ObjectWrapper).target as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun h(): Int {
        return (value as ContentInfo).flags
    }

    override fun i(): ContentInfo {
        return value as ContentInfo
    }

    override fun j(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Orders the wheels by their position in the locale's full date-time pattern, then keeps only
     * those the current mode needs.
     */
    fun getDatePickerOrder(): ArrayList<DateField> {
        val cameraSource = value as CameraSource
        // Commas are removed, quoted text inside parentheses is shielded as ${...}, other quoted
        // literals are deleted, and the shielded text is restored as ('...').
        val chars = (DateFormat.getDateTimeInstance(0, 0, cameraSource.locale()) as SimpleDateFormat)
            .toLocalizedPattern()
            .replace(",", "")
            .replace(Regex("\\('(.+?)'\\)"), "\\\${\$1}")
            .replace(Regex("'.+?'"), "")
            .replace(Regex("\\\$\\{(.+?)\\}"), "('\$1')")
            .toCharArray()

        val remainingList: MutableList<DateField> = ArrayList(listOf(*DateField.values()))
        val finalList: MutableList<DateField> = ArrayList()

        // The day wheel always comes first
        val wheelTypeToRemove = DateField.DAY
        remainingList.remove(wheelTypeToRemove)
        finalList.add(wheelTypeToRemove)

        // Example: chars from "EEEE MMMM d y h:mm:ss a" give DAY, MONTH, DATE, YEAR, HOUR, MINUTE,
        // AM_PM; E, s and spaces throw and are skipped, and repeats fail the contains check.
        for (patternChar in chars) {
            try {
                val dateField = when (patternChar) {
                    'H', 'h' -> DateField.HOUR
                    'M' -> DateField.MONTH
                    'a' -> DateField.AM_PM
                    'd' -> DateField.DATE
                    'm' -> DateField.MINUTE
                    'y' -> DateField.YEAR
                    else -> throw Exception("Invalid pattern char: $patternChar")
                }

                if (remainingList.contains(dateField)) {
                    remainingList.remove(dateField)
                    finalList.add(dateField)
                }
            } catch (e: Exception) {
                // Pattern characters without a wheel are skipped
            }
        }

        // The AM/PM wheel goes last when the pattern does not place it
        if (remainingList.contains(DateField.AM_PM)) {
            remainingList.remove(DateField.AM_PM)
            finalList.add(DateField.AM_PM)
        }

        // Any field that no pattern character matched stays in remainingList and is only logged,
        // so it is missing from the result.
        if (remainingList.isNotEmpty()) {
            Log.e(
                "RNDatePicker",
                "${remainingList.size} wheel types cannot be ordered. Wheel type 0: ${remainingList[0]}"
            )
        }

        val mode = cameraSource.mode()
        val mandatoryList: MutableList<DateField> = ArrayList()

        // 0: date wheels, 1: time wheels, 2: day and time wheels
        when (mode.ordinal) {
            0 -> {
                mandatoryList.add(DateField.YEAR)
                mandatoryList.add(DateField.MONTH)
                mandatoryList.add(DateField.DATE)
            }
            1 -> {
                mandatoryList.add(DateField.HOUR)
                mandatoryList.add(DateField.MINUTE)
            }
            2 -> {
                mandatoryList.add(DateField.DAY)
                mandatoryList.add(DateField.HOUR)
                mandatoryList.add(DateField.MINUTE)
            }
        }

        // The helper is cast to MultiWrapper, so it must also wrap a CameraSource for usesAmPm to
        // work.
        if ((mode == DateTimeKind.time || mode == DateTimeKind.datetime) &&
            (cameraSource.amPmHelper as MultiWrapper).usesAmPm()
        ) {
            mandatoryList.add(DateField.AM_PM)
        }

        // Filtering keeps pattern order. In datetime mode with AM/PM, the example above yields
        // DAY, HOUR, MINUTE, AM_PM.
        val finalListWithMandatory = ArrayList<DateField>()
        for (field in finalList) {
            if (mandatoryList.contains(field)) {
                finalListWithMandatory.add(field)
            }
        }

        return finalListWithMandatory
    }

    /**
     * Applies the state only when the camera already reports this torch state and the config's
     * enabled flag matches; a null camera gives a null state, so nothing is applied.
     */
    fun onTorchFrame(torchState: TorchState, image: Bitmap, enabled: Boolean) {
        val controller = value as TorchController
        val camera = controller.camera
        val currentState = if (camera != null) camera.status.torchState as TorchState else null
        if (currentState == torchState && controller.config.enabled == enabled) {
            (value as TorchController).applyTorchState(torchState)
        }
    }

    /**
     * With a locale hour source, AM/PM is used when the full time pattern contains 'a'; any other
     * source follows the device's 24-hour setting, inverted.
     */
    fun usesAmPm(): Boolean {
        val cameraSource = value as CameraSource
        val hourSource = (cameraSource.hourFormatSource as PropValue).value as ValueSource
        if (hourSource == ValueSource.locale) {
            val dateFormat: DateFormat = DateFormat.getTimeInstance(0, cameraSource.locale())
            return dateFormat is SimpleDateFormat && dateFormat.toPattern().contains("a")
        }
        return !android.text.format.DateFormat.is24HourFormat(ModulePackage.reactContext)
    }

    /**
     * Only true acts: the fragment is cancelled and dismissed, and its pending-cancel live data is
     * created if missing and reset to false so the same signal does not repeat.
     */
    override fun onChanged(pending: Any?) {
        if (pending as Boolean) {
            val biometricFragment = value as PromptFragment
            biometricFragment.cancel(1)
            biometricFragment.dismiss()
            val viewModel = biometricFragment.viewModel
            if (viewModel.cancelPending == null) {
                viewModel.cancelPending = MutableLiveData()
            }
            PromptViewModel.update(viewModel.cancelPending, false)
        }
    }

    /**
     * Requires a constructor whose value is a reflection Type.
     */
    override fun responseType(): Type {
        return value as Type
    }

    /* ----------------- toString ----------------- */
    override fun toString(): String {
        // Only kind 8 has its own text, built from the wrapped ContentInfo.
        return when (kind) {
            8 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> super.toString()
        }
    }
}
