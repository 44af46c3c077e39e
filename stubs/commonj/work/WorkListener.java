// Stand-in for commonj.work: the work manager API of the application server; the host supplies the implementation.
package commonj.work;

public interface WorkListener {
    void workAccepted(WorkEvent we);

    void workRejected(WorkEvent we);

    void workStarted(WorkEvent we);

    void workCompleted(WorkEvent we);
}
