// Stand-in for oracle.mds.lcm.client: state and message of a metadata transfer.
package oracle.mds.lcm.client;

public class ProgressStatus
{
    public enum State { RUNNING, COMPLETED, FAILED }

    private final State state;
    private final String message;

    public ProgressStatus(State state, String message)
    {
        this.state = state;
        this.message = message;
    }

    public State getState() { return state; }
    public String getMessage() { return message; }
}
