/*
 * Bundles many small deferred computations into one Function0: invoke picks a branch by the kind
 * integer and casts captured to the type that branch expects. Branches wrap the captured object,
 * build Android views and input objects, guard DataStore files, reset focus state, flip a flag,
 * and set up TLS contexts, trust manager arrays and HTTPS connections. The instance holds only its
 * two constructor values, so each invoke runs its branch again. The caller must pair each kind
 * with the matching captured type, or the cast throws ClassCastException.
 */
package app.capture.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.R
import app.animation.ViewfinderAnimationWrapper
import animview.AnimatedView
import app.backbutton.ContextOwner
import app.backbutton.Dimens
import app.lanratec.ImplLazyHolder
import app.lanratec.ScanningSessionProxy
import app.lanratec.SessionLazyHolder
import app.camera4.ButtonOrientation
import app.camera4.Control
import app.camera4.ControlContainer
import app.certs.ExpiringTrustWrapper
import app.check.ui.ClickListener
import app.datastore.FileDataStore
import app.datastore.PreferencesSource
import app.editing.InputHolder
import app.focus.FocusHolder
import app.focus.FocusRangeHolder
import app.frames.FrameListener
import app.gestures.FocusGesture
import app.geometry.PackedOffset
import app.holder.FocusRange
import app.holder.WorkHelper as NullableState
import app.holder.TaggedHolder
import https.HostRedirectException
import https.SslHolder
import app.input.AdapterBridge
import app.input.ViewHolderWrapper
import app.items.ItemHolder
import app.items.ItemWrapper
import app.layout.LayoutInvalidator
import app.markers.MarkerSource
import app.models.Marker
import app.holder.WorkHelper
import app.overlay.OverlayBindings
import app.producers.FileProducer
import app.progress.ProgressSource
import proxy.ProxyCacheHolder
import proxy.ProxyCaches
import app.runnables.DispatchRunnable
import app.settings.CaptureSettings
import app.recomposer.ComposerState
import app.sync.CallbackDispatcher
import app.textinput.AdapterState
import app.threads.UiThread
import app.toggles.DataHolder
import app.toggles.ToggleHolder
import app.tracking.TrackedObjectWrapper
import app.trust.TrustManagerProvider
import app.units.UnitConversions
import app.updates.AnimationUpdateListener
import app.view.DataCaptureViewHelper
import app.view.ViewControlsHolder
import app.view2.PreviewSubviewHolder
import app.view2.SplashViewHolder
import app.viewfinder.NativeSettingsHolder
import app.viewfinder.ViewfinderDeserializerHelperImpl
import app.util.ViewUtils
import app.wrappers.PreferencesWrapper
import com.facebook.react.devsupport.E_2
import com.facebook.react.views.text.b_2
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecPublicSession
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecScanningSession
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.internal.module.https.NativeHttpsMethod
import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.WrapperX509TrustManager
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderAnimation
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.HashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class DispatchLambda(
    val kind: Int,
    val captured: Any?,
) : Function0<Any?> {

    /**
     * Kinds 0 to 28 have their own branch. Any other value, negative ones included, falls to the
     * last branch, which builds an HTTPS connection from a TaggedHolder.
     */
    override fun invoke(): Any? = when (kind) {

        0 -> {
            val holder: ItemHolder = captured as ItemHolder
            ItemWrapper(holder)
        }

        1 -> {
            val store: FileDataStore = captured as FileDataStore
            // The file is produced on each invoke. A second invoke for the same store therefore
            // finds its own path already registered and fails the check below, unless the path was
            // removed from activeFiles in between.
            val file: File = store.produceFile.invoke()
            // The absolute path is the key, so two relative File objects that name the same
            // location collide.
            val path: String = file.absolutePath
            // Only one active store may own a given file path.
            synchronized(FileDataStore.activeFilesLock) {
                // The check and the add sit under one lock, so two threads cannot both pass the
                // check for the same path. check throws IllegalStateException when the path is
                // already present.
                check(path !in FileDataStore.activeFiles) {
                    "There are multiple DataStores active for the same file: $file. You should " +
                        "either maintain your DataStore as a singleton or confirm that there is no two " +
                        "DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                FileDataStore.activeFiles.add(path)
            }
            file
        }

        2 -> {
            val listener: FrameListener = captured as FrameListener
            val owner: ContextOwner = listener.contextOwner as ContextOwner
            AnimatedView(owner.context).apply {
                id = Dimens.viewId.value.toInt()
                // The content description comes from a string resource, so accessibility services
                // can announce the button.
                contentDescription = context.getString(R.string.back_button_content_description_text)
                // The click is handled by a ClickListener that receives the same frame listener.
                setOnClickListener(ClickListener(9, listener))
            }
        }

        3 -> {
            val bridge: AdapterBridge = captured as AdapterBridge
            (bridge.view as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        4 -> {
            val wrapper: ViewHolderWrapper = captured as ViewHolderWrapper
            // Passing false to BaseInputConnection marks the connection as not a full editor.
            BaseInputConnection(wrapper.view, false)
        }

        5 -> {
            val container: ControlContainer = captured as ControlContainer
            val context: Context = container.context
            val layout = LinearLayout(context)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row or column sizes itself to its
            // controls.
            layout.layoutParams = ViewGroup.LayoutParams(-2, -2)
            val orientation: ButtonOrientation = container.orientation
            // LinearLayout uses 0 for horizontal and 1 for vertical, which mirrors the
            // ButtonOrientation values.
            layout.orientation = when (orientation) {
                ButtonOrientation.HORIZONTAL -> 0
                ButtonOrientation.VERTICAL -> 1
            }
            val controls: List<Control> = container.controls
            controls.forEachIndexed { index, control ->
                val view: View = control.view()
                // The tag is the control's simple class name, for example "FlashControl" for a
                // control of that class.
                view.tag = control.javaClass.simpleName
                // Only the last control gets no spacing. With a single control no margin is added,
                // and with an empty list the layout is returned without views.
                if (index != controls.lastIndex) {
                    // The view's existing layout params are copied, so any margins already set are
                    // kept and the spacing is added on top of them.
                    val params = ViewGroup.MarginLayoutParams(view.layoutParams)
                    val spacing: FloatWithUnit = container.spacing
                    // Spacing goes after each control except the last: on the end in a row, on the bottom in a column.
                    params.marginEnd = params.marginEnd + when (orientation) {
                        // The spacing is converted to pixels with the control view's width passed
                        // in, so UnitConversions can resolve it against that size. The result is
                        // then truncated to an Int.
                        ButtonOrientation.HORIZONTAL -> UnitConversions.toPixels(
                            spacing,
                            control.view().layoutParams.width,
                            E_2.n(context),
                        ).toInt()
                        ButtonOrientation.VERTICAL -> 0
                    }
                    params.bottomMargin = params.bottomMargin + when (orientation) {
                        ButtonOrientation.HORIZONTAL -> 0
                        ButtonOrientation.VERTICAL -> UnitConversions.toPixels(
                            spacing,
                            control.view().layoutParams.height,
                            E_2.n(context),
                        ).toInt()
                    }
                    view.layoutParams = params
                }
                // Each prepared view goes, together with the layout, to a DispatchRunnable of kind
                // 11 scheduled by UiThread.runOn. The loop itself never calls addView.
                UiThread.runOn(layout, DispatchRunnable(11, layout, view))
            }
            layout
        }

        6 -> {
            val holder: FocusHolder = captured as FocusHolder
            // current is cleared before the invalidate and refresh calls, so those calls see the
            // empty state. The branch reports true.
            holder.current = null
            E_2.r(holder)
            LayoutInvalidator.invalidate(holder)
            ViewUtils.refresh(holder)
            true
        }

        // This branch takes the same steps as kind 6, but for a FocusRangeHolder.
        7 -> {
            val holder: FocusRangeHolder = captured as FocusRangeHolder
            holder.current = null
            E_2.r(holder)
            LayoutInvalidator.invalidate(holder)
            ViewUtils.refresh(holder)
            true
        }

        8 -> {
            TrackedObjectWrapper(captured as NativeTrackedObject)
        }

        9 -> {
            // The captured object itself is returned; the cast only checks that it is a
            // FocusGesture.
            captured as FocusGesture
        }

        10 -> {
            // The branch's result is the composer state's value cast to PackedOffset.
            OverlayBindings.defaultValue
            (captured as ComposerState).value as PackedOffset
        }

        11 -> {
            val file: File = (captured as FileProducer).invoke() as File
            // Only the extension is checked. A file named settings.preferences_pb passes, while
            // settings.pb throws IllegalStateException.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            file
        }

        12 -> {
            PreferencesWrapper(captured as PreferencesSource)
        }

        13 -> {
            DataCaptureViewHelper(captured as ViewControlsHolder)
        }

        14 -> {
            val toggle: ToggleHolder = captured as ToggleHolder
            // The flag is inverted: true becomes false and false becomes true. A null value fails
            // the cast to Boolean.
            val value: Boolean = (toggle.flag.value as Boolean).not()
            toggle.flag.value = value
            Unit
        }

        15 -> {
            ViewUtils.refresh(captured as DataHolder)
            Unit
        }

        16 -> {
            val holder: SplashViewHolder = captured as SplashViewHolder
            val helper: NullableState = holder.helper
            val action = CallbackDispatcher(14, holder)
            // The helper's primary view must be a ViewGroup. Its context is passed to
            // CallbackDispatcher kind 14, and the result is cast to View.
            action.invoke((helper.primary as ViewGroup).context) as View
        }

        17 -> {
            val holder: PreviewSubviewHolder = captured as PreviewSubviewHolder
            val container: NullableState = holder.container
            val action = CallbackDispatcher(15, holder)
            // This mirrors kind 16, using the container's ViewGroup context and CallbackDispatcher
            // kind 15.
            action.invoke((container.primary as ViewGroup).context) as View
        }

        18 -> {
            val animation: NativeRectangularViewfinderAnimation = captured as NativeRectangularViewfinderAnimation
            ViewfinderAnimationWrapper(animation)
        }

        19 -> {
            (captured as ProgressSource).resolve(125)
        }

        20 -> {
            (captured as CaptureSettings).value
        }

        21 -> {
            val holder: ImplLazyHolder = captured as ImplLazyHolder
            // getImpl is invoked on every call, so each invoke wraps whatever session the holder
            // supplies at that moment.
            ScanningSessionProxy(holder.getImpl.invoke() as NativeLanraTecScanningSession)
        }

        22 -> {
            val holder: SessionLazyHolder = captured as SessionLazyHolder
            val session: NativeLanraTecPublicSession = holder.getImpl.invoke() as NativeLanraTecPublicSession
            val proxyCache: app.bridge.TaggedHolder = ProxyCacheHolder.globalCache
            AnimationUpdateListener(5)
        }

        23 -> {
            ViewfinderDeserializerHelperImpl(captured as NativeSettingsHolder)
        }

        24 -> {
            val state: AdapterState = captured as AdapterState
            (state.view as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        25 -> {
            val holder: InputHolder = captured as InputHolder
            // This is the same as kind 4, built on the InputHolder's view.
            BaseInputConnection(holder.view, false)
        }

        26 -> {
            (captured as Array<MarkerSource>).size.let { arrayOfNulls<Marker>(it) }
        }

        27 -> {
            val connection: SslHolder = captured as SslHolder
            // The context is requested for TLSv1.2 and initialised with no key managers, the
            // default SecureRandom and the holder's trust managers. Sockets from the returned
            // factory apply those trust managers.
            val instance: SSLContext = SSLContext.getInstance("TLSv1.2")
            val value = connection.trustManager.value as Array<ExtendedX509TrustManager>
            instance.init(null, value, null)
            instance.socketFactory
        }

        28 -> {
            captured as TrustManagerProvider
            val wrapperX509TrustManager: WrapperX509TrustManager = try {
                // The platform's default factory, initialised with a null KeyStore, uses the
                // system trust store.
                val instance: TrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                instance.init(null as KeyStore?)
                val trustManagers: Array<TrustManager> = instance.trustManagers
                // Exactly one X509TrustManager is expected. Any other result throws
                // IllegalStateException, which is not caught by the clause below.
                check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                    "Unexpected default trust managers: ${trustManagers.contentToString()}"
                }
                val trustManager2 = trustManagers[0] as X509TrustManager
                WrapperX509TrustManager(trustManager2)
            } catch (e: GeneralSecurityException) {
                throw AssertionError("No System TLS", e)
            }

            // The array order is fixed: the ExpiringTrustWrapper around the system manager comes
            // first, then the AllowExpiredCertificatesTrustManager.
            arrayOf<ExtendedX509TrustManager>(
                ExpiringTrustWrapper(wrapperX509TrustManager),
                AllowExpiredCertificatesTrustManager(),
            )
        }

        else -> {
            val holder: TaggedHolder = captured as TaggedHolder
            // first must be a FocusRange that supplies the url, configurer, headers and method
            // used below.
            val heldFocusRange: FocusRange = holder.first as FocusRange
            try {
                val url = URL(heldFocusRange.url as String)
                val openConnection = url.openConnection()
                // A plain http URL yields a connection that is not HttpsURLConnection. The cast
                // then throws ClassCastException, which is wrapped below.
                val httpsConncetion = openConnection as HttpsURLConnection
                (heldFocusRange.configurer as b_2).d(httpsConncetion)
                // Headers are applied before User-Agent, and setRequestProperty replaces an
                // existing value. A User-Agent entry in the map is therefore overwritten by the
                // fixed value.
                for ((key, value) in heldFocusRange.headers as HashMap<String, String>) {
                    httpsConncetion.setRequestProperty(key, value)
                }
                httpsConncetion.setRequestProperty("User-Agent", "BelritraInternal")
                // GET only reads. POST also writes a body, and chunk length 0 asks for the default
                // chunk size. Any other method keeps HttpURLConnection's default request method,
                // GET.
                when (heldFocusRange.method as NativeHttpsMethod) {
                    NativeHttpsMethod.GET -> {
                        httpsConncetion.requestMethod = "GET"
                        httpsConncetion.doInput = true
                        httpsConncetion.doOutput = false
                    }

                    NativeHttpsMethod.POST -> {
                        httpsConncetion.requestMethod = "POST"
                        httpsConncetion.doInput = true
                        httpsConncetion.doOutput = true
                        httpsConncetion.setChunkedStreamingMode(0)
                    }

                    else -> {}
                }
                // The requested URL and the connection's URL are passed to
                // WorkHelper.verifySameHost before the connection is returned. Anything it throws
                // is wrapped below.
                WorkHelper.verifySameHost(url, httpsConncetion.url)
                httpsConncetion
            } catch (e: MalformedURLException) {
                throw HostRedirectException(e)
            } catch (e: IOException) {
                throw HostRedirectException(e)
            } catch (e: ClassCastException) {
                throw HostRedirectException(e)
            } catch (e: Exception) {
                throw HostRedirectException(e)
            }
        }
    }
}
