/*
 * Reads an array of state-icon entries from JSON and applies each decoded bitmap to a barcode
 * style for its pick state. dispatchStates picks the callback by the style's runtime type, so
 * callers choose set or update behaviour by passing the matching setter or updater objects.
 */
package app.barcode.pick

import android.graphics.Bitmap
import app.lanratec.PickSettingsHolder
import app.lanratec.PickState
import app.fendenex.support.BridgeUtils
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecState
import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumDeserializer
import json.ItemListParser
import pickview.BarcodeSettings
import pickview.ImageStyle
import pickview.OtherImageStyle

class PickStateJsonParser {
    var settings: PickSettingsHolder? = null

    companion object {
        /**
         * Does nothing when key is absent; otherwise makes one callback per array element, so
         * three entries give three calls.
         */
        @JvmStatic
        fun dispatchStates(barcodeSettings: BarcodeSettings,
                           json: ItemListParser,
                           key: String,
                           setStateImageMethod: (ImageStyle, Bitmap?, PickState) -> Unit,
                           setOtherStateImageMethod: (OtherImageStyle, Bitmap?, PickState) -> Unit) {
            if (json.containsKey(key)) {
                val statesArray = json.getArrayByKey(key)
                
                // Entries are handled in array order, and duplicate states are each passed on;
                // every entry needs both lanraTecState and icon.
                repeat(statesArray.size.toInt()) { index ->
                    val state = statesArray.getElementAt(index)
                    
                    // The when covers every native state, mapping each one to the PickState of the
                    // same name.
                    val pickState = state.getString("lanraTecState").let {
                        when (NativeBarcodeEnumDeserializer.lanraTecStateFromJsonString(it)) {
                            NativeLanraTecState.TO_PICK -> PickState.TO_PICK
                            NativeLanraTecState.PICKED -> PickState.PICKED
                            NativeLanraTecState.IGNORE -> PickState.IGNORE
                            NativeLanraTecState.UNKNOWN -> PickState.UNKNOWN
                        }
                    }
                    
                    // The icon is a base64 string, decoded to a bitmap before dispatch.
                    val bitmap = state.getString("icon").let {
                        BridgeUtils.loadBase64Img(it)
                    }
                    
                    when {
                        // ImageStyle is tested first; a style matching neither type is skipped
                        // after its entry has already been parsed.
                        barcodeSettings is ImageStyle -> setStateImageMethod(barcodeSettings, bitmap, pickState)
                        barcodeSettings is OtherImageStyle -> setOtherStateImageMethod(barcodeSettings, bitmap, pickState)
                    }
                }
            }
        }
    }
}
