// Stand-in for oracle.adf.model.events: a binding that raises contextual events.
package oracle.adf.model.events;

public interface EventProducer
{
}
