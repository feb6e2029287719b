/*
 * Stand-in for Firebase's user agent publisher (renamed package "useragent"): the SDK versions, as
 * the "Firebase-Client" header value.
 */
package useragent;

public interface UserAgentSource {
    String userAgent();
}
