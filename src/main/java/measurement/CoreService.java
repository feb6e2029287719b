package measurement;

/**
 * A measurement session's core service component; counted and initialized like the others.
 */
public class CoreService extends Initializable {
    public CoreService(ClientSession session) {
        super(session);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }
}
