// Stand-in for oracle.cabo.servlet.event: the result of handling a UIX page event.
package oracle.cabo.servlet.event;

public class EventResult {
}
