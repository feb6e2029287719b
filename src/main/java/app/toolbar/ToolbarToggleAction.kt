/*
 * Toggles one toolbar setting per call, chosen by kind: 0 for audio feedback, 1 for haptic
 * feedback, 2 for strap mode, and any other value for accessible colors. Each branch flips the
 * flag on the toolbar, refreshes it and stores the new value in SharedPreferences under its own
 * key. It then pushes the change into the live objects reached through the delegate holder's
 * presenter bridge. Weak references are followed at each hop, so if a presenter or capture has
 * already been released, the live update is skipped but the preference is still written.
 */
package app.toolbar

import android.content.SharedPreferences
import barcodecount.BarcodeCountCapture
import barcodecount.overlay.CallbackBridge
import barcodecount.ui.SettingsStore
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import java.lang.ref.WeakReference

/**
 * Implements the no-argument function type, so an instance can be passed wherever a plain callback
 * is expected.
 */
internal class ToolbarToggleAction(
    private val toolbar: BarcodeCountToolbar,
    private val kind: Int
) : () -> Unit {

    // kind selects the toolbar setting that is toggled and stored
    override fun invoke() {
        when (kind) {
            0 -> {
                toolbar.audioFeedbackEnabled = !toolbar.audioFeedbackEnabled
                // refresh runs before anything is stored, so the toolbar redraws even with no
                // delegate holder; in that case the new value is neither persisted nor applied.
                toolbar.refresh()

                toolbar.delegateHolder?.let { holder ->
                    val enabled = toolbar.audioFeedbackEnabled
                    // The cast throws ClassCastException if the delegate is not a SettingsStore;
                    // apply() queues the preference write to disk asynchronously.
                    val settings = holder.delegate as SettingsStore
                    (settings.preferences as SharedPreferences).edit()?.putBoolean("barcode_count_toolbar_audio_feedback_key", enabled)?.apply()

                    (settings.presenterBridge as CallbackBridge?)?.presenterRef?.get()?.let { presenter ->
                        presenter.captureProxy?.let { (it.target as WeakReference<*>).get() as BarcodeCountCapture? }?.let { capture ->
                            capture.countRef.get()?.let { count ->
                                capture.countApplier.apply(count)
                            }
                        }
                    }
                }
            }

            // Same sequence as the audio branch, using the haptic flag and its own key, and ending
            // with the count being re-applied through capture.countApplier.
            1 -> {
                toolbar.hapticFeedbackEnabled = !toolbar.hapticFeedbackEnabled
                toolbar.refresh()

                toolbar.delegateHolder?.let { holder ->
                    val enabled = toolbar.hapticFeedbackEnabled
                    val settings = holder.delegate as SettingsStore
                    (settings.preferences as SharedPreferences).edit()?.putBoolean("barcode_count_toolbar_haptic_feedback_key", enabled)?.apply()

                    (settings.presenterBridge as CallbackBridge?)?.presenterRef?.get()?.let { presenter ->
                        presenter.captureProxy?.let { (it.target as WeakReference<*>).get() as BarcodeCountCapture? }?.let { capture ->
                            capture.countRef.get()?.let { count ->
                                capture.countApplier.apply(count)
                            }
                        }
                    }
                }
            }

            // Strap mode is not sent to the capture; it goes to the shutter presenter instead, and
            // the floating shutter button is shown only when the mode is on.
            2 -> {
                toolbar.strapMode = !toolbar.strapMode
                toolbar.refresh()

                toolbar.delegateHolder?.let { holder ->
                    val enabled = toolbar.strapMode
                    val settings = holder.delegate as SettingsStore
                    (settings.preferences as SharedPreferences).edit()?.putBoolean("barcode_count_toolbar_strap_mode_key", enabled)?.apply()

                    (settings.presenterBridge as CallbackBridge?)?.presenterRef?.get()?.let { presenter ->
                        presenter.shutterPresenter.apply {
                            // Both fields are assigned before updateVisibility is called, so the
                            // visibility update sees the new values.
                            hasLayout = true
                            shouldShowFloatingShutterButton = enabled
                            updateVisibility()
                        }
                    }
                }
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here, so an unexpected value toggles the
                // color scheme.
                toolbar.accessibleColors = !toolbar.accessibleColors
                toolbar.refresh()

                toolbar.delegateHolder?.let { holder ->
                    val enabled = toolbar.accessibleColors
                    val settings = holder.delegate as SettingsStore
                    (settings.preferences as SharedPreferences).edit()?.putBoolean("barcode_count_toolbar_color_scheme_key", enabled)?.apply()

                    (settings.presenterBridge as CallbackBridge?)?.let { bridge ->
                        bridge.presenterRef.get()?.let { presenter ->
                            val scheme = if (enabled) {
                                // true maps to ACCESSIBLE and false to DEFAULT; the same scheme
                                // goes to the presenter's overlay and then to the capture's
                                // overlay.
                                NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE
                            } else {
                                NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
                            }
                            presenter.overlay.setColorScheme(scheme)

                            // presenterRef is read again here, so if the presenter was released
                            // after the first read, the capture overlay keeps its old scheme.
                            bridge.presenterRef.get()?.let { presenter ->
                                presenter.captureProxy?.let { (it.target as WeakReference<*>).get() as BarcodeCountCapture? }?.let { capture ->
                                    capture.overlay.apply {
                                        colorScheme = scheme
                                        // The cluster presenter gets the overlay's style together
                                        // with the new scheme, and the capture's view settings are
                                        // applied after colorScheme has been set.
                                        clusterPresenter.applyColorScheme(capture.overlay.style, scheme)
                                        applyViewSettings(capture.viewSettings)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
