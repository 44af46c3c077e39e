// Stand-in for commonj.work: the work manager API of the application server; the host supplies the implementation.
package commonj.work;

public interface WorkEvent {
    int WORK_ACCEPTED = 1;
    int WORK_REJECTED = 2;
    int WORK_STARTED = 3;
    int WORK_COMPLETED = 4;

    int getType();

    WorkItem getWorkItem();

    WorkException getException();
}
