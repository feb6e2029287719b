/*
 * Stand-in for crash reporting's breadcrumb source (renamed package "breadcrumbs"): something that
 * hands its breadcrumbs to the one handler registered with it.
 */
package breadcrumbs;

import crashlytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
