package oracle.sysman.as.wlsc.model.handles;

/**
 * A handle that is its list of components and nothing more (no object name behind it): the base
 * of handles of objects that are not managed beans, such as security resources.
 */
public class HandleImpl extends Handle
{
    private static final long serialVersionUID = 1L;

    protected HandleImpl()
    {
        super();
    }

    /** Rebuilds a handle from its encoded form. */
    public HandleImpl(String objectIdentifier)
    {
        setObjectIdentifier(objectIdentifier);
    }
}
