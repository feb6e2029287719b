package app.trust

/** Something that makes the trust managers of HTTPS connections (DispatchLambda kind 28 makes them). */
interface TrustManagerProvider
