package ui.barcode.popover

import fieldaccess.FieldWriter

// An encoder that writes JSON (kotlinx.serialization's JsonEncoder role); the popover serializers
// accept only such encoders.
interface JsonFormatEncoder : FieldWriter
