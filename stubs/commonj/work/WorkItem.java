// Stand-in for commonj.work: the work manager API of the application server; the host supplies the implementation.
package commonj.work;

public interface WorkItem extends Comparable {
    Work getResult() throws WorkException;

    int getStatus();
}
