/*
 * Defines fixed groups of breadcrumb field types, one RuleSetTag per category, built once in the
 * static initializer when the class loads. It also has a helper that checks one value against a
 * list of rule strings. No two sets share a type, and SESSION_DURATION is in none of them.
 */
package app.eventrules;

import java.util.List;

import sets.RuleSetTag;
import text.StringMatch;

public abstract class BreadcrumbFilters {
    /**
     * Holds only REQUEST_BODY, kept apart from the network fields group.
     */
    public static final RuleSetTag requestBodyKeys;

    // Network-related fields
    public static final RuleSetTag networkFields;

    // Log message fields
    public static final RuleSetTag logFields;

    // UI interaction/match value fields
    public static final RuleSetTag uiFields;

    // Interaction fields
    public static final RuleSetTag clickFields;

    // Event fields
    public static final RuleSetTag eventFields;

    // Redux action fields
    public static final RuleSetTag reduxFields;

    /**
     * Holds only HREF.
     */
    public static final RuleSetTag hrefFields;

    static {
        RuleSetTag requestBody = new RuleSetTag();
        requestBody.add(BreadcrumbType.REQUEST_BODY);
        requestBodyKeys = requestBody;

        RuleSetTag network = new RuleSetTag();
        network.add(BreadcrumbType.DURATION);
        network.add(BreadcrumbType.METHOD);
        network.add(BreadcrumbType.RESPONSE_BODY);
        network.add(BreadcrumbType.STATUS);
        network.add(BreadcrumbType.URL);
        networkFields = network;

        RuleSetTag log = new RuleSetTag();
        log.add(BreadcrumbType.LOG_TYPE);
        log.add(BreadcrumbType.MESSAGE_TEXT);
        logFields = log;

        RuleSetTag ui = new RuleSetTag();
        ui.add(BreadcrumbType.TEXT);
        ui.add(BreadcrumbType.SELECTOR);
        ui.add(BreadcrumbType.TAG);
        ui.add(BreadcrumbType.CLASS);
        ui.add(BreadcrumbType.ID);
        uiFields = ui;

        RuleSetTag click = new RuleSetTag();
        click.add(BreadcrumbType.CLICK_SELECTOR);
        click.add(BreadcrumbType.CLICK_TEXT);
        clickFields = click;

        RuleSetTag event = new RuleSetTag();
        event.add(BreadcrumbType.EVENT_NAME);
        eventFields = event;

        RuleSetTag redux = new RuleSetTag();
        redux.add(BreadcrumbType.REDUX_ACTION);
        reduxFields = redux;

        RuleSetTag href = new RuleSetTag();
        href.add(BreadcrumbType.HREF);
        hrefFields = href;
    }

    /**
     * Returns true at the first rule that StringMatch.matches accepts for the value, passing type
     * through unchanged, so later rules are not checked; an empty rules list gives false.
     */
    public static boolean matchesAny(int type, String value, List<String> rules) {
        for (var rule : rules) {
            if (StringMatch.matches(type, value, rule))
                return true;
        }

        return false;
    }
}
