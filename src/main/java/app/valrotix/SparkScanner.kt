package app.valrotix

/** A ValroTix scanner as its views see it: the capture mode it scans with. */
class SparkScanner(val captureMode: Any)
