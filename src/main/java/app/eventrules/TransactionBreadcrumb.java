package app.eventrules;

/**
 * A rule that spans a transaction: it starts when the left matcher fires and ends when the right
 * one does. Both share the rule's uuid and onlyMatchOnce flag.
 */
public class TransactionBreadcrumb extends BreadcrumbBase {
    public String uuid;
    public boolean onlyMatchOnce;
    public RuleMatcher left;
    public RuleMatcher right;
    public int ruleType;

    @Override
    public String getId() {
        return uuid;
    }

    @Override
    public boolean getMatchOnce() {
        return onlyMatchOnce;
    }

    @Override
    public int getType() {
        return ruleType;
    }
}
