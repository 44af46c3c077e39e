package oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (distributed destination member table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class DistributedDestinationMemberTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _destination;

    public String getDestination()
    {
        return _destination;
    }

    public void setDestination(String destination)
    {
        _destination = destination;
    }
}
