/*
 * Routes many unrelated callback, provider and listener interfaces through one object. The
 * constructor that is used sets a numeric kind and a target, and the methods cast target to the
 * type they need and hand the work to it. A method only works on an instance built with a matching
 * target: the pager methods need a PagerState, the Matroska element handlers need a
 * MatroskaExtractor, authenticate needs a FragmentManager, putAll needs the HashMap from the
 * kind-only constructor, and setProperty needs the kind 17 holder. Any other target fails with
 * ClassCastException. The Matroska handlers share per-block and per-track state on the extractor
 * across calls, and authenticate creates helpers once and caches them on the BiometricViewModel.
 */
package app.holder

import android.app.Service
import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.SystemClock
import android.security.identity.IdentityCredential
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.ui.layout.Remeasurement
import androidx.core.view.A_2
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import animation.AnimationStates
import animation.DecayAnimationSpec
import animator.ItemHolderInfo
import aspect.JoinPointSignature
import aspectsupport.StringMaker
import biometric.Api28Impl
import biometric.Api29Impl
import biometric.Api30Impl
import biometric.AuthenticationCallbacks
import biometric.AuthenticationListener
import biometric.BiometricFragment
import biometric.BiometricViewModel
import biometric.CancellationSignals
import biometric.CryptoObjectWrappers
import biometric.IdentityCredentialWrapper
import biometric.PromptExecutor
import biometric.PromptInfo
import biometriccallback.ClientAuthenticationCallback
import collections.GrowableLongArray
import com.google.android.gms.location.LocationAvailability
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSettings
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSettings
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProviderCallback
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings
import common.Preconditions
import contextholder.ContextHolder
import coroutines.CoroutineMarkers
import dialog.NegativeButtonListener
import extractor.CryptoData
import extractor.ExtractorInput
import extractor.UnseekableSeekMap
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.ResponseFuture
import java.lang.ref.WeakReference
import java.security.Signature
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import javax.crypto.Cipher
import javax.crypto.Mac
import lazylayout.AnimateScrollScope
import lazylayout.NearestRangeState
import listener.ListenerNotifier
import location.AvailabilityListener
import matroska.MatroskaExtractor
import matroska.Track
import media.ColorInfo
import media.ParserException
import menu.CascadingPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import menu.ShowingMenuInfo
import owner.ComponentOwner
import pager.MeasuredPage
import pager.PagerMeasureResult
import pager.PagerState
import provider.Provider
import proxy.ProxyCaches
import recycler.DefaultItemAnimator
import recycler.ViewHolder
import scroll.ScrollScope
import session.SessionController
import sessionstate.SessionState
import snapping.AnimationResult
import snapping.ApproachAnimation
import snapping.ApproachContinuation
import snapping.DecayAnimations
import snapping.OffsetUpdate
import snapshot.SnapshotFloatState
import snapshot.SnapshotIntState
import tasks.DeferredTask
import toggle.ToggleTarget
import transport.SchemaManager
import util.Assertions
import viewmodel.ViewModelProviderImpl
import workdata.WorkData

/**
 * Which of these interfaces can be called depends on the constructor. A pager-built instance can
 * serve AnimateScrollScope but not HttpCallback, for example, because each override casts target
 * to its own type without checking.
 */
class ProxyAdapter : ApproachAnimation, Provider, AnimateScrollScope, ListenerNotifier,
    MenuItemHoverListener, HttpCallback {

    /**
     * Every constructor sets this once. Among the methods shown, only toString branches on it, and
     * only the kind-only constructor uses it to pick a target. Elsewhere it just records which
     * constructor built the instance, and some values are shared: both A_2 constructors use 10.
     */
    @JvmField
    val kind: Int

    /**
     * This is the delegate that the methods cast and call. It is mutable because authenticate
     * stores a CancellationSignal into the target of a kind 22 instance it created earlier with a
     * null target.
     */
    @JvmField
    var target: Any? = null

    // As the count view's UI listener: the emitter its taps are sent to JavaScript through, and the
    // logger that sends them; unset until assigned.
    @JvmField
    var emitter: Any? = null

    @JvmField
    var logger: Any? = null

    /**
     * General form that accepts any kind and target pair. The caller must supply a target whose
     * type matches the methods that will later be called, since nothing is checked here.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null and ignores the flag. authenticate builds a kind 22 instance this way and
     * assigns its target later.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the service's application context rather than the service itself. Both the service
     * and its context are passed through Preconditions.checkNotNull before anything is stored.
     */
    constructor(service: Service) {
        kind = 19
        Preconditions.checkNotNull(service)
        val applicationContext = service.applicationContext
        Preconditions.checkNotNull(applicationContext)
        target = applicationContext
    }

    /**
     * Kinds 11, 12 and 9 keep the native tracking settings, count settings or product provider
     * callback as target. No method shown here casts to these types.
     */
    constructor(settings: NativeBarcodeTrackingSettings) {
        kind = 11
        val proxyCache = ProxyCaches.global
        target = settings
    }

    constructor(settings: NativeBarcodeCountSettings) {
        kind = 12
        val proxyCache = ProxyCaches.global
        target = settings
    }

    constructor(callback: NativeProductProviderCallback) {
        kind = 9
        val proxyCache = ProxyCaches.global
        target = callback
    }

    /**
     * Kind 20 keeps the Size2 unchanged as target.
     */
    constructor(minSize: Size2) {
        kind = 20
        target = minSize
    }

    /**
     * The owner is held through a WeakReference, so this adapter does not keep it reachable. Any
     * code reading target must handle a cleared referent.
     */
    constructor(owner: ComponentOwner) {
        kind = 23
        target = WeakReference(owner)
    }

    /**
     * The toggle is switched inactive as soon as it is wrapped.
     */
    constructor(toggle: ToggleTarget) {
        kind = 16
        target = toggle
        toggle.setActive(false)
    }

    /**
     * Kind 0 keeps the database as target.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        target = database
        EntityAdapter(database, 3)
    }

    /**
     * This constructor and the WindowInsetsController one both produce kind 10 with an A_2 target,
     * so kind alone cannot tell which one was used. This one passes the view to A_2 and also sets
     * e, while the other passes null and sets f.
     */
    constructor(view: View) {
        kind = 10
        val impl = A_2(view)
        impl.e = view
        target = impl
    }

    constructor(controller: WindowInsetsController) {
        kind = 10
        val impl = A_2(null)
        impl.f = controller
        target = impl
    }

    /**
     * Kind 17 wraps newly created native context settings in a b_2 holder under field a, which is
     * the shape setProperty expects. Every other kind gets an empty HashMap, which putAll fills.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                val settings = NativeDataCaptureContextSettings.create()
                val proxyCache = ProxyCaches.global
                val holder = com.facebook.react.views.text.b_2()
                holder.a = settings
                target = holder
            }
            else -> target = HashMap<Any?, Any?>()
        }
    }

    /**
     * Biometric setup, kind 21. target becomes the activity's support FragmentManager, which
     * authenticate reads back. The executor and callback are written onto the BiometricViewModel
     * from the activity's ViewModelStore. A null activity or executor throws
     * IllegalArgumentException, but a null callback is accepted and stored as null.
     */
    constructor(
        activity: FragmentActivity?,
        executor: ExecutorService?,
        callback: ClientAuthenticationCallback?
    ) {
        kind = 21
        if (activity == null) {
            throw IllegalArgumentException("FragmentActivity must not be null.")
        }
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }
        val supportFragmentManager = activity.supportFragmentManager
        val viewModelStore = activity.viewModelStore
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        val provider = ViewModelProviderImpl(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = BiometricViewModel::class
        // qualifiedName is null only for local and anonymous classes. The key repeats the androidx
        // default-key format, so it names the same store entry as the standard provider's lookup
        // for BiometricViewModel.
        val qualifiedName = kotlinClass.qualifiedName ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
        val viewModel = provider.getViewModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            kotlinClass
        ) as BiometricViewModel?
        target = supportFragmentManager
        // When the provider returns null, the executor and callback are not recorded anywhere, and
        // no error is raised.
        if (viewModel != null) {
            viewModel.clientExecutor = executor
            viewModel.clientCallback = callback
        }
    }

    /**
     * The pager methods are itemCount, firstVisibleIndex, lastVisibleIndex, firstVisibleOffset,
     * distanceTo and snapToItem. All of them read the PagerState target. This one returns its page
     * count.
     */
    override fun itemCount(): Int {
        return (target as PagerState).pageCount()
    }

    /**
     * Starts a platform biometric prompt. It checks the fragment manager, finds or adds the
     * BiometricFragment by tag, and stores the prompt info and crypto object on that fragment's
     * view model. It then builds the prompt from the view model and authenticates with or without
     * a wrapped crypto object. Each failed precondition logs and returns, so the caller gets no
     * signal.
     */
    fun authenticate(promptInfo: PromptInfo?, cryptoObject: com.google.firebase.messaging.s?) {
        val clientManager = target as FragmentManager?
        if (clientManager == null) {
            Log.e(
                "BiometricPromptCompat",
                "Unable to start authentication. Client fragment manager was null."
            )
            return
        }
        // After onSaveInstanceState a fragment transaction would fail with IllegalStateException.
        // The call therefore stops here before touching fragments.
        if (clientManager.isStateSaved) {
            Log.e(
                "BiometricPromptCompat",
                "Unable to start authentication. Called after onSaveInstanceState()."
            )
            return
        }
        val fragmentManager = target as FragmentManager
        // Looking the fragment up by its fixed tag reuses an existing BiometricFragment, so
        // repeated calls do not add a second one.
        var fragment = fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
        if (fragment == null) {
            fragment = BiometricFragment()
            val transaction = BackStackRecord(fragmentManager)
            transaction.d(0, fragment, "androidx.biometric.BiometricFragment", 1)
            transaction.i(true, true)
            fragmentManager.z(true)
            fragmentManager.F()
        }
        // If the fragment has no activity, the method returns before promptInfo or cryptoObject
        // are written.
        if (fragment.activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            return
        }
        val viewModel = fragment.viewModel
        viewModel.promptInfo = promptInfo
        // A null promptInfo throws NullPointerException here, after it has already been written to
        // the view model. The authenticator value is read again further down from the stored info.
        val allowedAuthenticators = promptInfo!!.allowedAuthenticators
        viewModel.cryptoObject = cryptoObject
        // While a prompt is already showing, a second call only replaces promptInfo and
        // cryptoObject, then returns.
        if (fragment.viewModel.promptShowing) {
            return
        }
        if (fragment.context == null) {
            Log.w("BiometricFragment", "Not showing biometric prompt. Context is null.")
            return
        }
        val showingModel = fragment.viewModel
        // Both flags are set before the prompt is built. A call that arrives in the meantime hits
        // the promptShowing check above and returns.
        showingModel.promptShowing = true
        showingModel.awaitingResult = true
        fragment.prepareForPrompt()
        val builder = Api28Impl.createPromptBuilder(fragment.requireContext().applicationContext)
        val info = fragment.viewModel.promptInfo
        var wrapped: BiometricPrompt.CryptoObject? = null
        val title: String? = info?.title
        if (title != null) {
            Api28Impl.setTitle(builder, title)
        }
        // The negative button is added only when its text is non-empty. Without a client executor,
        // the button uses a new PromptExecutor(1). The listener is created once and cached on the
        // view model, so later prompts reuse it.
        val negativeText = fragment.viewModel.getNegativeButtonText()
        if (!TextUtils.isEmpty(negativeText)) {
            var executor: Executor? = fragment.viewModel.clientExecutor
            if (executor == null) {
                executor = PromptExecutor(1)
            }
            val buttonModel = fragment.viewModel
            if (buttonModel.negativeButtonListener == null) {
                buttonModel.negativeButtonListener = NegativeButtonListener(buttonModel)
            }
            Api28Impl.setNegativeButton(builder, negativeText, executor, buttonModel.negativeButtonListener)
        }
        val shownInfo = fragment.viewModel.promptInfo
        // Confirmation is always requested, whatever promptInfo holds.
        Api29Impl.setConfirmationRequired(builder, true)
        val authModel = fragment.viewModel
        val authInfo = authModel.promptInfo
        val authenticators: Int
        if (authInfo != null) {
            val crypto = authModel.cryptoObject
            // An allowedAuthenticators value of 0 is replaced by a default that depends on whether
            // a crypto object is set. For example, 0 with a cipher becomes 15, 0 with no crypto
            // object becomes 255, and any non-zero value passes through unchanged. A null info
            // gives 0.
            var value = authInfo.allowedAuthenticators
            if (value == 0) {
                value = if (crypto != null) 15 else 255
            }
            authenticators = value
        } else {
            authenticators = 0
        }
        Api30Impl.setAllowedAuthenticators(builder, authenticators)
        val prompt = Api28Impl.buildPrompt(builder)
        val context = fragment.context
        val crypto = fragment.viewModel.cryptoObject
        // Only one crypto primitive is wrapped, in this order of preference: Cipher from b, then
        // Signature from a, then Mac from c, then IdentityCredential from d. The first non-null
        // one wins. When none is set, wrapped stays null and the plain authenticate call is used.
        if (crypto != null) {
            val cipher = crypto.b as Cipher?
            if (cipher != null) {
                wrapped = CryptoObjectWrappers.wrapCipher(cipher)
            } else {
                val signature = crypto.a as Signature?
                if (signature != null) {
                    wrapped = CryptoObjectWrappers.wrapSignature(signature)
                } else {
                    val mac = crypto.c as Mac?
                    if (mac != null) {
                        wrapped = CryptoObjectWrappers.wrapMac(mac)
                    } else {
                        val credential = crypto.d as IdentityCredential?
                        if (credential != null) {
                            wrapped = IdentityCredentialWrapper.wrap(credential)
                        }
                    }
                }
            }
        }
        val signalModel = fragment.viewModel
        // The cancellation provider is a kind 22 ProxyAdapter created once per view model. Its
        // target is filled with a CancellationSignal only while it is null, so later prompts reuse
        // the same signal object.
        if (signalModel.cancellationSignalProvider == null) {
            signalModel.cancellationSignalProvider = ProxyAdapter(22, false)
        }
        val signalProvider = signalModel.cancellationSignalProvider
        if ((signalProvider.target as CancellationSignal?) == null) {
            signalProvider.target = CancellationSignals.create()
        }
        val signal = signalProvider.target as CancellationSignal
        // Authentication callbacks run on PromptExecutor(0), which is separate from the
        // PromptExecutor(1) fallback used for the negative button.
        val promptExecutor = PromptExecutor(0)
        val callbackModel = fragment.viewModel
        // The PairHolder caches two objects: second holds the AuthenticationListener tied to this
        // view model, and first holds the platform callback built from it. Each is created only
        // when missing.
        if (callbackModel.authenticationCallbackProvider == null) {
            val listener = AuthenticationListener(callbackModel)
            val holder = PairHolder()
            holder.second = listener
            callbackModel.authenticationCallbackProvider = holder
        }
        val callbackHolder = callbackModel.authenticationCallbackProvider
        if ((callbackHolder.first as BiometricPrompt.AuthenticationCallback?) == null) {
            callbackHolder.first = AuthenticationCallbacks.createCallback(callbackHolder.second as AuthenticationListener)
        }
        val callback = callbackHolder.first as BiometricPrompt.AuthenticationCallback
        // A NullPointerException from the platform call is reported through sendErrorAndDismiss
        // with code 1. The message comes from the context captured before the call, or is an empty
        // string when that context was null.
        try {
            if (wrapped == null) {
                Api28Impl.authenticate(prompt, signal, promptExecutor, callback)
            } else {
                Api28Impl.authenticateWithCrypto(prompt, wrapped, signal, promptExecutor, callback)
            }
        } catch (e: NullPointerException) {
            Log.e(
                "BiometricFragment",
                "Got NPE while authenticating with biometric prompt.",
                e
            )
            fragment.sendErrorAndDismiss(1, if (context != null) context.getString(2131886238) else "")
        }
    }

    /**
     * The index of the last visible page. With no visible pages, last() throws
     * NoSuchElementException.
     */
    override fun lastVisibleIndex(): Int {
        return ((target as PagerState).layoutInfo().visiblePages.last() as MeasuredPage).index
    }

    /**
     * This removes only the callbacks posted with this menu as their token, which is the token
     * onItemHoverEnter uses when it posts the delayed task.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * The listener receives the LocationAvailability held as target.
     */
    override fun notifyListener(listener: AvailabilityListener) {
        listener.onLocationAvailability(target as LocationAvailability)
    }

    /**
     * Jumps without animating. It writes the current page, the nearest range and the offset
     * fraction straight into the scroll position, then forces a remeasure. Example: offset 150
     * with pageSizeWithSpacing 600 gives fraction 0.25 on the target page.
     */
    override fun snapToItem(index: Int, offset: Int) {
        val state = target as PagerState
        val fraction = offset.toFloat() / state.pageSizeWithSpacing()
        val position = state.scrollPosition
        (position.currentPageState as SnapshotIntState).setIntValue(index)
        (position.nearestRangeState as NearestRangeState).update(index)
        (position.offsetFractionState as SnapshotFloatState).setFloatValue(fraction)
        // The stored key belongs to the old position, so it is cleared once the index is set
        // directly.
        position.lastKnownPageKey = null
        // When no Remeasurement is set, nothing is forced, and the new position is only picked up
        // by whatever measure pass runs next.
        val remeasurement = state.remeasurementState.value as Remeasurement?
        remeasurement?.forceRemeasure()
    }

    /**
     * Settles the remaining scroll offset with the DecayAnimationSpec held as target, starting
     * from the given velocity. The first value passed is sign(velocity) times |offset|, so it
     * follows the fling direction. Example: offset -300 with velocity 2000 gives 300, while offset
     * is also passed as is. A suspended call returns the COROUTINE_SUSPENDED marker unchanged.
     */
    override fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onRemainingScrollOffsetUpdate: OffsetUpdate,
        continuation: ApproachContinuation
    ): Any? {
        val offsetValue = offset
        val velocityValue = velocity
        val animationState = AnimationStates.animationState(28, 0.0f, velocityValue)
        val abs = Math.abs(offsetValue)
        val result = DecayAnimations.animateDecay(
            scope,
            Math.signum(velocityValue) * abs,
            offsetValue,
            animationState,
            target as DecayAnimationSpec,
            onRemainingScrollOffsetUpdate,
            continuation
        )
        return if (result !== CoroutineMarkers.COROUTINE_SUSPENDED) result as AnimationResult? else result
    }

    /**
     * Builds a new SchemaManager on every call from the context inside the ContextHolder target,
     * with the fixed events name and the current schema version. Nothing is cached.
     */
    override fun get(): Any {
        val context = (target as ContextHolder).context as Context
        val version = SchemaManager.SCHEMA_VERSION
        return SchemaManager("com.google.android.datatransport.events", version, context)
    }

    override fun firstVisibleOffset(): Int {
        return (target as PagerState).firstVisiblePageOffset
    }

    /**
     * Returns the laid-out offset of the page when it is visible, and otherwise estimates the
     * distance. Example: current page 2, target page 5, page size 500, spacing 20, fraction 0.1
     * and pageSizeWithSpacing 520 give 3 × 520 − 0.1 × 520 = 1508. A target before the current
     * page gives a negative value.
     */
    override fun distanceTo(index: Int): Float {
        val state = target as PagerState
        val pages = state.layoutInfo().visiblePages
        val size = pages.size
        var found: Any? = null
        // Linear scan of the visible pages. The first page whose index matches is used.
        for (i in 0 until size) {
            val candidate = pages[i]
            if ((candidate as MeasuredPage).index == index) {
                found = candidate
                break
            }
        }
        val page = found as MeasuredPage?
        val distance: Float
        if (page == null) {
            // Page is not laid out: estimate from the current page and its offset.
            val steps = (index - state.currentPage()).toFloat()
            val spacing = state.pageSpacing()
            distance = steps * ((state.measureResultState.value as PagerMeasureResult).pageSize + spacing) -
                (state.scrollPosition.offsetFractionState as SnapshotFloatState).getFloatValue() * state.pageSizeWithSpacing()
        } else {
            distance = page.offset.toFloat()
        }
        return distance
    }

    override fun firstVisibleIndex(): Int {
        return (target as PagerState).firstVisiblePage
    }

    /**
     * Handles one binary element, chosen by id. For ids 161 and 163, the work spans calls through
     * extractor.blockState: state 0 reads the track number, state 1 reads the block header and
     * works out the sample sizes, and state 2 writes the sample data. A malformed lacing value, a
     * bad varint or an unknown id throws ParserException.
     */
    @Throws(ParserException::class)
    fun onBinaryElement(id: Int, contentSize: Int, input: ExtractorInput) {
        val extractor = target as MatroskaExtractor
        val tracks = extractor.tracks
        var scratchOffset = 4
        when (id) {
            161, 163 -> {
                val blockState = extractor.blockState
                val scratch = extractor.scratch
                // First call for a block. The track number varint (up to 8 bytes) is read and its
                // byte length kept, because every size calculation below subtracts it. The
                // duration goes back to its reset value, and scratch is reset so header bytes are
                // collected from offset 0.
                if (blockState == 0) {
                    val varintReader = extractor.varintReader
                    extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumberLength = varintReader.lastLength
                    extractor.blockDurationUs = -9223372036854775807L
                    extractor.blockState = 1
                    scratch.reset(0)
                }
                val track = tracks.get(extractor.blockTrackNumber) as Track?
                if (track != null) {
                    // A track without an output fails here with NullPointerException before any
                    // header byte is read.
                    track.output!!
                    if (extractor.blockState == 1) {
                        // Scratch bytes 0–1 hold the relative timecode and byte 2 holds the flags,
                        // as the code below reads them.
                        extractor.readScratch(input, 3)
                        // Bits 1-2 of the flags byte hold the lacing mode.
                        val lacing = (scratch.data[2].toInt() and 6) shr 1
                        // No lacing means a single sample that takes the rest of the block.
                        // Example: contentSize 1000 and a 1-byte track number give 1000 − 1 − 3 =
                        // 996. The sizes array is reused when it is large enough.
                        if (lacing == 0) {
                            extractor.blockSampleCount = 1
                            val current = extractor.blockSampleSizes
                            val sizes = if (current == null) {
                                IntArray(1)
                            } else if (current.size < 1) {
                                // The sizes array grows to the larger of double its length and the
                                // count needed. Example: length 4 needing 9 gives 9, and length 4
                                // needing 6 gives 8.
                                IntArray(Math.max(current.size * 2, 1))
                            } else {
                                current
                            }
                            extractor.blockSampleSizes = sizes
                            sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                        } else {
                            // The fourth header byte holds the sample count minus one, so a block
                            // carries 1 to 256 samples. Example: byte 2 gives 3 samples.
                            extractor.readScratch(input, 4)
                            val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                            extractor.blockSampleCount = sampleCount
                            val current = extractor.blockSampleSizes
                            val sizes = if (current == null) {
                                IntArray(sampleCount)
                            } else if (current.size < sampleCount) {
                                IntArray(Math.max(current.size * 2, sampleCount))
                            } else {
                                current
                            }
                            extractor.blockSampleSizes = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Xiph lacing: sizes are sums of bytes, ended by a byte below 255.
                                    var index = 0
                                    var total = 0
                                    var last = 0
                                    while (true) {
                                        last = extractor.blockSampleCount - 1
                                        if (index >= last) {
                                            break
                                        }
                                        // The slot is cleared first because the loop below adds
                                        // each lacing byte into it, and a reused array still holds
                                        // sizes from earlier blocks.
                                        extractor.blockSampleSizes[index] = 0
                                        while (true) {
                                            val next = scratchOffset + 1
                                            extractor.readScratch(input, next)
                                            val byteValue = scratch.data[scratchOffset].toInt() and 0xff
                                            extractor.blockSampleSizes[index] += byteValue
                                            val sampleSize = extractor.blockSampleSizes[index]
                                            scratchOffset = next
                                            if (byteValue != 255) {
                                                total += sampleSize
                                                index++
                                                break
                                            }
                                        }
                                    }
                                    extractor.blockSampleSizes[last] =
                                        contentSize - extractor.blockTrackNumberLength - scratchOffset - total
                                } else {
                                    if (lacing != 3) {
                                        throw ParserException.malformed("Unexpected lacing value: $lacing", null)
                                    }
                                    // EBML lacing: first size is a varint, the rest are signed differences.
                                    var index = 0
                                    var total = 0
                                    var last = 0
                                    while (true) {
                                        last = extractor.blockSampleCount - 1
                                        if (index >= last) {
                                            break
                                        }
                                        extractor.blockSampleSizes[index] = 0
                                        var next = scratchOffset + 1
                                        extractor.readScratch(input, next)
                                        // A zero first byte has no set bit to give the varint
                                        // length, so it is rejected.
                                        if (scratch.data[scratchOffset].toInt() == 0) {
                                            throw ParserException.malformed("No valid varint length mask found", null)
                                        }
                                        var value = 0L
                                        var bit = 0
                                        while (true) {
                                            if (bit >= 8) {
                                                value = 0L
                                                scratchOffset = next
                                                break
                                            }
                                            // The position of the first set bit gives the number
                                            // of extra bytes that follow. That marker bit is
                                            // masked off, and the following bytes are appended
                                            // eight bits at a time.
                                            val mask = 1 shl (7 - bit)
                                            if ((scratch.data[scratchOffset].toInt() and mask) == 0) {
                                                bit++
                                                continue
                                            }
                                            val end = next + bit
                                            extractor.readScratch(input, end)
                                            value = (scratch.data[scratchOffset].toInt() and 0xff and mask.inv()).toLong()
                                            while (next < end) {
                                                value = (value shl 8) or (scratch.data[next].toInt() and 0xff).toLong()
                                                next++
                                            }
                                            if (index > 0) {
                                                // Every size after the first is a signed difference,
                                                // stored with a bias of 2^(7·bit+6) − 1 that is
                                                // removed here.
                                                value -= (1L shl (bit * 7 + 6)) - 1L
                                            }
                                            scratchOffset = end
                                            break
                                        }
                                        // The decoded value must fit an Int before the narrowing
                                        // below.
                                        if (value < -2147483648L || value > 2147483647L) {
                                            throw ParserException.malformed("EBML lacing sample size out of range.", null)
                                        }
                                        var sampleSize = value.toInt()
                                        val currentSizes = extractor.blockSampleSizes
                                        // The difference is added to the previous sample's size to
                                        // give this sample's size.
                                        if (index != 0) {
                                            sampleSize += currentSizes[index - 1]
                                        }
                                        currentSizes[index] = sampleSize
                                        total += sampleSize
                                        index++
                                    }
                                    // The last sample takes what is left, using the same formula
                                    // as Xiph lacing. The header bytes counted in scratchOffset
                                    // and the track number are not part of any sample.
                                    extractor.blockSampleSizes[last] =
                                        contentSize - extractor.blockTrackNumberLength - scratchOffset - total
                                }
                            } else {
                                // Fixed-size lacing: all samples share the remaining size.
                                val remaining = contentSize - extractor.blockTrackNumberLength - 4
                                val count = extractor.blockSampleCount
                                Arrays.fill(sizes, 0, count, remaining / count)
                            }
                        }
                        // The high byte keeps its sign, so the timecode is a signed 16-bit value.
                        // Example: bytes 0xFF 0xF6 give −10. It is scaled to microseconds and
                        // added to the cluster's time.
                        val data = scratch.data
                        val high = data[0].toInt() shl 8
                        val timecode = (data[1].toInt() and 0xff) or high
                        val clusterTimecodeUs = extractor.clusterTimecodeUs
                        extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                        // The flag is 1 when the track type is 2, or for id 163 when bit 0x80 of
                        // the flags byte is set. Otherwise it is 0.
                        extractor.blockFlags =
                            if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                        // State 2 makes later calls for this block skip header parsing and go
                        // straight to writing samples.
                        extractor.blockState = 2
                        extractor.blockSampleIndex = 0
                    }
                    // For id 163, every sample is written and committed immediately, then the
                    // state returns to 0. Sample times are spaced by the track's default duration.
                    // Example: a block time of 1,000,000 µs and 20,000,000 ns per sample put
                    // sample 2 at 1,040,000 µs.
                    if (id == 163) {
                        while (true) {
                            val index = extractor.blockSampleIndex
                            if (index >= extractor.blockSampleCount) {
                                break
                            }
                            val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[index], false)
                            extractor.commitSampleToOutput(
                                track,
                                extractor.blockTimeUs + extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000,
                                extractor.blockFlags,
                                written,
                                0
                            )
                            extractor.blockSampleIndex++
                        }
                        extractor.blockState = 0
                        return
                    }
                    // For id 161, the samples are written but not committed by this method. Each
                    // size slot is replaced with the count that writeSampleData returns, and
                    // blockState stays at 2.
                    while (true) {
                        val index = extractor.blockSampleIndex
                        if (index >= extractor.blockSampleCount) {
                            return
                        }
                        val sizes = extractor.blockSampleSizes
                        sizes[index] = extractor.writeSampleData(input, track, sizes[index], true)
                        extractor.blockSampleIndex++
                    }
                }
                // Unknown track: skip the rest of the block.
                input.skipFully(contentSize - extractor.blockTrackNumberLength)
                extractor.blockState = 0
            }
            // The block data is kept only while a block header has been parsed (state 2), when
            // blockAdditionalId, set by integer element 238, equals 4 and the codec is "V_VP9". In
            // every other state-2 case the bytes are skipped. An unknown track number throws at
            // track!!.
            165 -> {
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as Track?
                    if (extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        val supplementalData = extractor.supplementalData
                        supplementalData.reset(contentSize)
                        input.readFully(supplementalData.data, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }
            // The bytes are stored only when blockAddIdType, set earlier by integer element 16871,
            // matches one of the two accepted values. Otherwise the content is skipped.
            16877 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                val type = track.blockAddIdType
                if (type != 1685485123 && type != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }
            // The bytes are stored on the current track, which must exist, otherwise
            // assertInTrackEntry is expected to reject the element first.
            16981 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            // Unlike the neighbouring cases, the bytes are read before the track-entry assertion,
            // so they are consumed even when that assertion fails.
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize, false)
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.cryptoData = CryptoData(1, bytes, 0, 0)
            }
            // The ID is 1 to 4 bytes long. It is right-aligned in a zeroed 4-byte buffer and read
            // back as one unsigned int. Example: a 2-byte ID fills bytes 2–3 and leaves bytes 0–1
            // zero. A size of 0 gives ID 0.
            21419 -> {
                if (contentSize < 0 || contentSize > 4) {
                    throw ParserException.malformed("Unexpected SeekID size: $contentSize", null)
                }
                val idBytes = extractor.seekEntryIdBytes
                Arrays.fill(idBytes.data, 0.toByte())
                input.readFully(idBytes.data, 4 - contentSize, contentSize, false)
                idBytes.setPosition(0)
                extractor.seekEntryId = idBytes.readUnsignedInt().toInt()
            }
            // The codec-private bytes are copied whole onto the current track.
            25506 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            30322 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            else -> throw ParserException.malformed("Unexpected id: $id", null)
        }
    }

    /**
     * Handles one integer element, chosen by id. Ids 20529 and 20530 are checked first and accept
     * only 0 and 1 respectively. Most other ids require a track entry and write to currentTrack.
     * Version and algorithm ids only validate their value. Unknown ids are ignored without error.
     */
    @Throws(ParserException::class)
    fun onIntegerElement(id: Int, value: Long) {
        val extractor = target as MatroskaExtractor
        if (id != 20529) {
            if (id != 20530) {
                when (id) {
                    131 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.type = value.toInt()
                    }
                    136 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.flagDefault = value == 1L
                    }
                    // Several timing values go through scaleTimecodeToUs, and timecodeScale itself
                    // is set by id 2807729 below.
                    155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
                    159 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.channelCount = value.toInt()
                    }
                    176 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.width = value.toInt()
                    }
                    // Cue times and cluster positions are added to the arrays that master element
                    // 475249515 creates. Both require assertInCues.
                    179 -> {
                        extractor.assertInCues(id)
                        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
                    }
                    186 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.height = value.toInt()
                    }
                    215 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.number = value.toInt()
                    }
                    231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
                    238 -> extractor.blockAdditionalId = value.toInt()
                    241 -> {
                        // Only the first cluster position of each cue point is recorded. Master
                        // element 187 clears this flag for the next cue point.
                        if (!extractor.seenClusterPositionForCurrentCuePoint) {
                            extractor.assertInCues(id)
                            extractor.cueClusterPositions.add(value)
                            extractor.seenClusterPositionForCurrentCuePoint = true
                        }
                    }
                    // The value is ignored, and only presence matters. Master element 160 resets
                    // the flag for each block group.
                    251 -> extractor.blockHasReferenceBlock = true
                    16871 -> {
                        extractor.assertInTrackEntry(id)
                        // This is read back by binary element 16877 to decide whether its bytes
                        // are kept.
                        extractor.currentTrack.blockAddIdType = value.toInt()
                    }
                    16980 -> if (value != 3L) {
                        throw ParserException.malformed("ContentCompAlgo $value not supported", null)
                    }
                    17029 -> if (value < 1L || value > 2L) {
                        throw ParserException.malformed("DocTypeReadVersion $value not supported", null)
                    }
                    17143 -> if (value != 1L) {
                        throw ParserException.malformed("EBMLReadVersion $value not supported", null)
                    }
                    18401 -> if (value != 5L) {
                        throw ParserException.malformed("ContentEncAlgo $value not supported", null)
                    }
                    18408 -> if (value != 1L) {
                        throw ParserException.malformed("AESSettingsCipherMode $value not supported", null)
                    }
                    // The stored position is relative to the segment content, whose start master
                    // element 408125543 records.
                    21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
                    21432 -> {
                        val mode = value.toInt()
                        extractor.assertInTrackEntry(id)
                        // Only 0, 1, 3 and 15 are mapped, to 0, 2, 1 and 3. Any other value leaves
                        // the -1 set when the track entry starts.
                        when (mode) {
                            0 -> extractor.currentTrack.stereoMode = 0
                            1 -> extractor.currentTrack.stereoMode = 2
                            3 -> extractor.currentTrack.stereoMode = 1
                            15 -> extractor.currentTrack.stereoMode = 3
                        }
                    }
                    21680 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.displayWidth = value.toInt()
                    }
                    21682 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.displayUnit = value.toInt()
                    }
                    21690 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.displayHeight = value.toInt()
                    }
                    21930 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.flagForced = value == 1L
                    }
                    21938 -> {
                        extractor.assertInTrackEntry(id)
                        val track = extractor.currentTrack
                        track.hasColorInfo = true
                        track.bitsPerChannel = value.toInt()
                    }
                    21998 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.maxBlockAdditionId = value.toInt()
                    }
                    22186 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.codecDelayNs = value
                    }
                    22203 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.seekPreRollNs = value
                    }
                    25188 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.audioBitDepth = value.toInt()
                    }
                    30114 -> extractor.blockGroupDiscardPaddingNs = value
                    30321 -> {
                        extractor.assertInTrackEntry(id)
                        // Values 0–3 are copied unchanged. Any other value leaves projectionType
                        // at its -1 default.
                        when (value.toInt()) {
                            0 -> extractor.currentTrack.projectionType = 0
                            1 -> extractor.currentTrack.projectionType = 1
                            2 -> extractor.currentTrack.projectionType = 2
                            3 -> extractor.currentTrack.projectionType = 3
                        }
                    }
                    2352003 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.defaultSampleDurationNs = value.toInt()
                    }
                    2807729 -> extractor.timecodeScale = value
                    21945 -> {
                        extractor.assertInTrackEntry(id)
                        // 1 and 2 are swapped into colorRange. Any other value leaves the default.
                        when (value.toInt()) {
                            1 -> extractor.currentTrack.colorRange = 2
                            2 -> extractor.currentTrack.colorRange = 1
                        }
                    }
                    21946 -> {
                        extractor.assertInTrackEntry(id)
                        // A result of -1 means no mapping exists, and the existing colorTransfer
                        // is kept. Unlike id 21947, this case does not set hasColorInfo.
                        val colorTransfer = ColorInfo.isoTransferCharacteristicsToColorTransfer(value.toInt())
                        if (colorTransfer != -1) {
                            extractor.currentTrack.colorTransfer = colorTransfer
                        }
                    }
                    21947 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.hasColorInfo = true
                        val colorSpace = ColorInfo.isoColorPrimariesToColorSpace(value.toInt())
                        if (colorSpace != -1) {
                            extractor.currentTrack.colorSpace = colorSpace
                        }
                    }
                    // These replace the luminance defaults of 1000 and 200 set when the track
                    // entry starts.
                    21948 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.maxContentLuminance = value.toInt()
                    }
                    21949 -> {
                        extractor.assertInTrackEntry(id)
                        extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
                    }
                    else -> {
                    }
                }
            } else if (value != 1L) {
                throw ParserException.malformed("ContentEncodingScope $value not supported", null)
            }
        } else if (value != 0L) {
            throw ParserException.malformed("ContentEncodingOrder $value not supported", null)
        }
    }

    /**
     * The controller is refreshed only when both the given state and the enabled flag equal its
     * current ones. Any mismatch does nothing.
     */
    fun onStateChanged(state: SessionState, enabled: Boolean) {
        val controller = target as SessionController
        if (controller.state == state && controller.options.enabled == enabled) {
            controller.refresh()
        }
    }

    /**
     * Called when a holder appears in the list. The holder is kept out of recycling while it
     * animates. When both positions are known and differ, it is animated as a move. Otherwise it
     * is reset, made fully transparent and queued as an addition. A non-null preInfo with a null
     * postInfo throws at postInfo!!.
     */
    fun onViewAppeared(holder: ViewHolder, preInfo: ItemHolderInfo?, postInfo: ItemHolderInfo?) {
        val recyclerView = target as RecyclerView
        holder.setIsRecyclable(false)
        val animator = recyclerView.M as DefaultItemAnimator
        val started: Boolean
        // Example: preInfo at (0, 100) and postInfo at (0, 300) start a move. Equal positions, or
        // no preInfo, queue a fade-in from alpha 0 instead.
        if (preInfo != null && (preInfo.left != postInfo!!.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            started = true
        }
        if (started) {
            recyclerView.W()
        }
    }

    /**
     * Clears every pending hover task, not only this menu's, then finds the hovered menu among the
     * showing menus by identity. It then posts a DeferredTask 200 ms ahead, carrying the next
     * showing menu (null when this is the last one) and using the menu as the token. When the menu
     * is not showing, it returns after the clear and posts nothing.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingPopup
        val handler = popup.hoverHandler
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showingMenus[index] as ShowingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < showingMenus.size) showingMenus[index] as ShowingMenuInfo else null
        val task = DeferredTask(4, this, nextInfo, item, menu)
        val time = SystemClock.uptimeMillis() + 200L
        popup.hoverHandler.postAtTime(task, menu, time)
    }

    /**
     * Network failures complete the ResponseFuture target exceptionally, and onResponse completes
     * it normally. Only the first completion can take effect on a future.
     */
    override fun onFailure(call: HttpCall, error: Throwable) {
        (target as ResponseFuture).completeExceptionally(error)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (target as ResponseFuture).complete(response)
    }

    /**
     * Called when a holder leaves the list. Without postInfo, the new position is the item view's
     * current layout. A holder that is not removed and whose position changed is laid out at the
     * new spot and animated there from the old one. Example: preInfo (0, 100) with the view at (0,
     * 300) moves from 100 to 300. Otherwise it is reset and queued for removal.
     */
    fun onViewDisappeared(holder: ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo?) {
        val recyclerView = target as RecyclerView
        recyclerView.c.o(holder)
        recyclerView.h(holder)
        holder.setIsRecyclable(false)
        val animator = recyclerView.M as DefaultItemAnimator
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val itemView = holder.itemView
        val newLeft = if (postInfo == null) itemView.left else postInfo.left
        val newTop = if (postInfo == null) itemView.top else postInfo.top
        val started: Boolean
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)
            started = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            started = true
        }
        if (started) {
            recyclerView.W()
        }
    }

    /**
     * Copies each entry into the HashMap target. Keys are cast to String, and any other key type
     * throws ClassCastException. Null values are stored as null. Boxed scalars, String, and object
     * arrays of those types are stored as they are. Primitive arrays are converted. Any other type
     * throws IllegalArgumentException, and entries copied before it stay in the map.
     */
    fun putAll(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String?
            val value = entry.value
            @Suppress("UNCHECKED_CAST")
            val values = target as HashMap<String?, Any?>
            if (value == null) {
                values.put(key, null)
                continue
            }
            val type = value.javaClass
            if (type != Boolean::class.javaObjectType && type != Byte::class.javaObjectType &&
                type != Int::class.javaObjectType && type != Long::class.javaObjectType &&
                type != Float::class.javaObjectType && type != Double::class.javaObjectType &&
                type != String::class.java && type != Array<Boolean>::class.java &&
                type != Array<Byte>::class.java && type != Array<Int>::class.java &&
                type != Array<Long>::class.java && type != Array<Float>::class.java &&
                type != Array<Double>::class.java && type != Array<String>::class.java
            ) {
                // Primitive arrays are stored as their boxed counterparts.
                if (type == BooleanArray::class.java) {
                    val primitives = value as BooleanArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Boolean>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (type == ByteArray::class.java) {
                    val primitives = value as ByteArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Byte>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (type == IntArray::class.java) {
                    val primitives = value as IntArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Int>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (type == LongArray::class.java) {
                    val primitives = value as LongArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Long>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                if (type == FloatArray::class.java) {
                    val primitives = value as FloatArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Float>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values.put(key, boxed)
                    continue
                }
                // DoubleArray is the last accepted type. A Short, Char or any other value reaches
                // the exception with its key and class.
                if (type != DoubleArray::class.java) {
                    throw IllegalArgumentException("Key $key has invalid type $type")
                }
                val primitives = value as DoubleArray
                WorkData.TAG
                val boxed = arrayOfNulls<Double>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values.put(key, boxed)
                continue
            }
            values.put(key, value)
        }
    }

    /**
     * Applies one setting to the native context settings in the b_2 holder, so it needs a kind 17
     * instance. The two special names use their typed setters only when the value's type matches.
     * Otherwise the runtime type picks the generic setter. Example: "numberOfEngineThreads" with a
     * String value goes to setStringProperty. Long, Double and other types are ignored without
     * error.
     */
    fun setProperty(value: Any, name: String) {
        name == "analyticsSettings"
        val isEngineThreads = name == "numberOfEngineThreads"
        val holder = target as com.facebook.react.views.text.b_2
        if (isEngineThreads && value is Int) {
            (holder.a as NativeDataCaptureContextSettings).setNumberOfEngineThreads(value)
        } else if (name == "enabledCpusBitset" && value is String) {
            (holder.a as NativeDataCaptureContextSettings).setEnabledCpusBitset(value)
        } else if (value is Boolean) {
            (holder.a as NativeDataCaptureContextSettings).setBoolProperty(name, value)
        } else if (value is Int) {
            (holder.a as NativeDataCaptureContextSettings).setIntProperty(name, value)
        } else if (value is Float) {
            (holder.a as NativeDataCaptureContextSettings).setFloatProperty(name, value)
        } else if (value is String) {
            (holder.a as NativeDataCaptureContextSettings).setStringProperty(name, value)
        }
    }

    /**
     * Handles the start of a master element. extractorOutput must already be set. Each case resets
     * or opens state that the binary and integer handlers later fill or check.
     */
    @Throws(ParserException::class)
    fun onMasterElementStart(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = target as MatroskaExtractor
        Assertions.checkStateNotNull(extractor.extractorOutput)
        when (id) {
            // These are reset for each block group, and integer elements 251 and 30114 set them
            // again inside it.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            174 -> {
                // New track entry with default values.
                val track = Track()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
            }
            // A new cue point re-enables recording one cluster position in integer element 241.
            187 -> extractor.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
            }
            // Only one segment is accepted. -1 means none has been seen yet, and a repeated start
            // at the same content position is allowed.
            408125543 -> {
                val segmentPosition = extractor.segmentContentPosition
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.malformed("Multiple Segment elements not supported", null)
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }
            // Fresh arrays replace any earlier cue data, so the cue times and positions added
            // through integer elements 179 and 241 belong to this element alone.
            475249515 -> {
                extractor.cueTimesUs = GrowableLongArray()
                extractor.cueClusterPositions = GrowableLongArray()
            }
            // Acts only while no seek map has been sent. With cue seeking enabled and a known cues
            // position, it marks seekForCues. Otherwise it sends an UnseekableSeekMap with the
            // current duration once.
            524531317 -> {
                if (!extractor.sentSeekMap) {
                    if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                        extractor.seekForCues = true
                    } else {
                        extractor.extractorOutput.seekMap(UnseekableSeekMap(extractor.durationUs))
                        extractor.sentSeekMap = true
                    }
                }
            }
        }
    }

    /**
     * Kind 14 produces "execution(<signature>)", because substring(7) drops "method-". Example:
     * describe() returning "void Foo.bar()" gives "execution(void Foo.bar())". Every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            14 -> {
                val maker = StringMaker.MIDDLE
                return StringBuffer().append("method-execution".substring(7)).append("(")
                    .append((target as JoinPointSignature).describe()).append(")").toString()
            }
            else -> return super.toString()
        }
    }
}
