/*
 * Stand-in for the analytics library's consent types (renamed package "consent"): what a user
 * may consent to, in the order a consent string lists them.
 */
package consent;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
