/*
 * Breadcrumb that holds two rule matchers, left and right.
 */
package app.eventrules;

public final class BinaryBreadcrumb extends BreadcrumbBase{
    public RuleMatcher left;

    public RuleMatcher right;
}
