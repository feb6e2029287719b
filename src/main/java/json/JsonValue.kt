package json

/**
 * The JSON format settings a converter lambda is handed to configure (the merged switch's
 * KotlinXConvertorFactory case); it keeps whether unknown keys are skipped.
 */
class JsonValue {
    var ignoreUnknownKeys: Boolean = false
}
