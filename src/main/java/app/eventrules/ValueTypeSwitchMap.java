package app.eventrules;

/**
 * The switch maps RuleMatcher's switches read. mapping: for each component type (its ordinal,
 * from the int constant numbered from 1), the case: 1 request, 2 network response, 3 log, 4 view,
 * 5 click, 6 event, 7 redux action, 8 page address. $SwitchMap$eventrules$BreadcrumbType: for each
 * breadcrumb field type, the case of the field read: 1 selector, 2 class, 3 tag, 4 id (of a view),
 * 5 log level, 6 log message, 7 duration, 8 method, 9 response body, 10 status, 11 URL; 0 for the
 * others.
 */
public final class ValueTypeSwitchMap {
    public static final int[] mapping = {1, 2, 3, 4, 5, 6, 7, 8};
    private static final int[] BREADCRUMB_TYPES = new int[BreadcrumbType.values().length];
    public static final int[] $SwitchMap$eventrules$BreadcrumbType = BREADCRUMB_TYPES;

    static {
        BREADCRUMB_TYPES[BreadcrumbType.SELECTOR.ordinal()] = 1;
        BREADCRUMB_TYPES[BreadcrumbType.CLASS.ordinal()] = 2;
        BREADCRUMB_TYPES[BreadcrumbType.TAG.ordinal()] = 3;
        BREADCRUMB_TYPES[BreadcrumbType.ID.ordinal()] = 4;
        BREADCRUMB_TYPES[BreadcrumbType.LOG_TYPE.ordinal()] = 5;
        BREADCRUMB_TYPES[BreadcrumbType.MESSAGE_TEXT.ordinal()] = 6;
        BREADCRUMB_TYPES[BreadcrumbType.DURATION.ordinal()] = 7;
        BREADCRUMB_TYPES[BreadcrumbType.METHOD.ordinal()] = 8;
        BREADCRUMB_TYPES[BreadcrumbType.RESPONSE_BODY.ordinal()] = 9;
        BREADCRUMB_TYPES[BreadcrumbType.STATUS.ordinal()] = 10;
        BREADCRUMB_TYPES[BreadcrumbType.URL.ordinal()] = 11;
    }

    private ValueTypeSwitchMap() {
    }
}
