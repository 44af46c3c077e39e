// Stand-in for oracle.jbo.uicli.binding: an event binding of a page definition; raises contextual events and keeps the listener it was given.
package oracle.jbo.uicli.binding;

import oracle.adf.model.events.EventProducer;

public class JUEventBinding implements EventProducer
{
    private final String name;
    private Object listener;

    public JUEventBinding(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /** The listener the page definition binds to this event, if any. */
    public Object getListener()
    {
        return listener;
    }

    public void setListener(Object listener)
    {
        this.listener = listener;
    }
}
