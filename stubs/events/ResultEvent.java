/*
 * Stand-in for an event carrying a finished computation (renamed package events): result() gives
 * the computation, whose primary() and secondary() are its two values.
 */
package events;

public class ResultEvent {
    private final Result result;

    public ResultEvent(Object primary, Object secondary) {
        this.result = new Result(primary, secondary);
    }

    public Result result() {
        return result;
    }

    public static final class Result {
        private final Object primary;
        private final Object secondary;

        public Result(Object primary, Object secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        public Object primary() {
            return primary;
        }

        public Object secondary() {
            return secondary;
        }
    }
}
