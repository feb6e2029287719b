// Stands in for the renamed set class (package not in the first commit) that groups breadcrumb
// field types in BreadcrumbFilters: an insertion-ordered set.
package sets;

import java.util.LinkedHashSet;

public class RuleSetTag<E> extends LinkedHashSet<E> {
}
