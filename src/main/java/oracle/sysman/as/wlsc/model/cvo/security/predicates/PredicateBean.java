package oracle.sysman.as.wlsc.model.cvo.security.predicates;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (predicate bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class PredicateBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private PredicateArgumentBean[] _arguments;
    private String _className;
    private String _displayName;

    public PredicateArgumentBean[] getArguments()
    {
        return _arguments;
    }

    public void setArguments(PredicateArgumentBean[] arguments)
    {
        _arguments = arguments;
    }

    public String getClassName()
    {
        return _className;
    }

    public void setClassName(String className)
    {
        _className = className;
    }

    public String getDisplayName()
    {
        return _displayName;
    }

    public void setDisplayName(String displayName)
    {
        _displayName = displayName;
    }
}
