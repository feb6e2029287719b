/*
 * Holds three untyped slots whose meaning depends on the constructor used. Built from a
 * WorkDatabase, it hands out one cached compiled SQLite statement at a time and compiles fresh
 * ones while that statement is in use. Built from a data capture context and a symbology, it
 * copies the native generator's default options into a MemberSignature. In the database form,
 * acquireStatement and release must be paired: acquire claims the cached statement by flipping the
 * AtomicBoolean, and release clears the flag only when given that same instance. Subclasses supply
 * the SQL through createSql.
 */
package app.barcode

import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.WorkDatabase
import app.bridge5.SwitchLambda
import app.context.DataCaptureContext
import app.interop.helpers.InteropHelpers
import lazyinit.LazyFactory
import com.belritra.datacapture.barcode.internal.module.generator.NativeBarcodeGenerator
import com.belritra.datacapture.barcode.internal.module.generator.NativeBarcodeGeneratorOptions
import com.belritra.datacapture.barcode.internal.module.generator.NativeBarcodeGeneratorSymbology
import com.belritra.datacapture.barcode.internal.module.generator.NativeQrCodeErrorCorrectionLevel
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import app.barcode.ErrorCorrectionLevel as PDF417ErrorCorrectionLevel
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatement {
    val owner: Any?
    val guard: Serializable?
    val statement: Any?

    constructor(workDatabase: WorkDatabase) {
        owner = workDatabase
        guard = AtomicBoolean(false)
        // The cached statement is not built here; the lazy wrapper builds it on first use.
        statement = LazyFactory.lazy(SwitchLambda(12, this))
    }

    constructor(dataCaptureContext: DataCaptureContext, symbology: NativeBarcodeGeneratorSymbology) {
        owner = dataCaptureContext
        this.guard = symbology
        val nat: NativeBarcodeGeneratorOptions = NativeBarcodeGenerator.createDefaultOptions(symbology)
        val nativeColor: NativeColor = nat.backgroundColor
        // Native colors are converted to packed ARGB ints before they are stored in the signature.
        val backgroundColor: Int = InteropHelpers.toArgbInt(nativeColor)
        val nativeColor1: NativeColor = nat.foregroundColor
        val foregroundColor: Int = InteropHelpers.toArgbInt(nativeColor1)
        val versionNumber: Int? = nat.versionNumber
        val nativeQrCodeErrorCorrectionLevel: NativeQrCodeErrorCorrectionLevel? = nat.errorCorrectionLevel
        val pdf417ErrorCorrectionLevel: PDF417ErrorCorrectionLevel?
        if (nativeQrCodeErrorCorrectionLevel != null) {
            // Maps the native QR letter to the aliased enum: L becomes LOW, M becomes MEDIUM, Q
            // becomes QUARTILE and H becomes HIGH. A null native level stays null in the else
            // branch.
            pdf417ErrorCorrectionLevel = when (nativeQrCodeErrorCorrectionLevel) {
                NativeQrCodeErrorCorrectionLevel.L -> PDF417ErrorCorrectionLevel.LOW
                NativeQrCodeErrorCorrectionLevel.M -> PDF417ErrorCorrectionLevel.MEDIUM
                NativeQrCodeErrorCorrectionLevel.Q -> PDF417ErrorCorrectionLevel.QUARTILE
                NativeQrCodeErrorCorrectionLevel.H -> PDF417ErrorCorrectionLevel.HIGH
            }
        }
        else {
            pdf417ErrorCorrectionLevel = null
        }
        // The unit size is a plain Int, but the version, minimum percent and layers stay nullable
        // and are copied through unchanged.
        val unitSize: Int = nat.unitSize
        val minimumErrorCorrectionPercent: Int? = nat.minimumErrorCorrectionPercent
        val layers: Int? = nat.layers
        val signature = MemberSignature(0)
        signature.backgroundColor = backgroundColor
        signature.foregroundColor = foregroundColor
        signature.unitSize = unitSize
        signature.errorCorrectionLevel = pdf417ErrorCorrectionLevel
        signature.versionNumber = versionNumber
        signature.minimumErrorCorrectionPercent = minimumErrorCorrectionPercent
        signature.layers = layers
        statement = signature
    }

    // The generator layout (SymbologyGenerator) compiles no SQL.
    open fun createSql(): String = throw UnsupportedOperationException("not a statement")

    open fun acquireStatement(): SupportSQLiteStatement {
        (owner as WorkDatabase).a()
        // compareAndSet lets exactly one caller hold the cached statement. While it is held, for
        // example by a second thread, each further caller gets its own freshly compiled statement
        // instead.
        if ((guard as AtomicBoolean).compareAndSet(false, true)) {
            return (statement as Lazy<SupportSQLiteStatement>).value
        } else {
            return createStatement()
        }
    }

    open fun createStatement(): SupportSQLiteStatement {
        val sql: String = createSql()
        val workDatabase: WorkDatabase = owner as WorkDatabase
        workDatabase.a()
        workDatabase.b()
        // Each call compiles the SQL anew on the writable database reached through the owner, so
        // these statements are never shared.
        return workDatabase.h().getWritableDatabase().compileStatement(sql)
    }

    open fun release(statement: SupportSQLiteStatement) {
        // This is an identity check. Releasing a statement that came from createStatement leaves
        // the flag set, so only returning the cached instance frees it for reuse.
        if (statement === (this.statement as Lazy<SupportSQLiteStatement>).value) {
            (guard as AtomicBoolean).set(false)
        }
    }
}
