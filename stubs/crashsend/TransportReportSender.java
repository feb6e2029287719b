/*
 * Stand-in for Crashlytics' data transport sender (renamed package "crashsend"): sends reports
 * through its queue. JSON_TRANSFORM reads reports, TRANSFORMER turns one into the JSON bytes sent.
 * No API key is held in this build, so API_KEY is empty.
 */
package crashsend;

import java.nio.charset.StandardCharsets;

import crashjson.ReportJsonTransform;
import kotlin.jvm.functions.Function1;
import report.CrashReport;

public final class TransportReportSender {
    public static final ReportJsonTransform JSON_TRANSFORM = ReportJsonTransform.INSTANCE;
    public static final String ENDPOINT = "https://crashlyticsreports-pa.googleapis.com/v1/firelog/legacy/batchlog";
    public static final String API_KEY = "";
    public static final Function1<CrashReport, byte[]> TRANSFORMER =
            report -> report.json.getBytes(StandardCharsets.UTF_8);

    public final ReportQueue queue;

    public TransportReportSender(ReportQueue queue) {
        this.queue = queue;
    }
}
