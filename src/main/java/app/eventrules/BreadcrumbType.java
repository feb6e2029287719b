/*
 * Lists breadcrumb field types; BreadcrumbFilters puts all but SESSION_DURATION into its tag sets.
 */
package app.eventrules;

public enum BreadcrumbType {
    DURATION,
    METHOD,
    RESPONSE_BODY,
    REQUEST_BODY,
    STATUS,
    URL,
    MESSAGE_TEXT,
    LOG_TYPE,
    TEXT,
    SELECTOR,
    TAG,
    CLASS,
    ID,
    CLICK_SELECTOR,
    CLICK_TEXT,
    EVENT_NAME,
    REDUX_ACTION,
    HREF,
    SESSION_DURATION,
}
