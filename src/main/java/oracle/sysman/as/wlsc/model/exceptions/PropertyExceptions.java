package oracle.sysman.as.wlsc.model.exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The problems found in several fields of a form at once, thrown together so that the page can
 * mark every field that is wrong.
 */
public class PropertyExceptions extends Exception
{
    private static final long serialVersionUID = 1L;

    private final List<PropertyException> _exceptions = new ArrayList<PropertyException>();

    public PropertyExceptions()
    {
        super();
    }

    /** Starts the list with the first problem found. */
    public PropertyExceptions(PropertyException first)
    {
        super(first);
        _exceptions.add(first);
    }

    public void addException(PropertyException exception)
    {
        _exceptions.add(exception);
    }

    public List<PropertyException> getExceptions()
    {
        return Collections.unmodifiableList(_exceptions);
    }

    public boolean isEmpty()
    {
        return _exceptions.isEmpty();
    }

    @Override
    public String getMessage()
    {
        if (_exceptions.isEmpty()) return super.getMessage();
        StringBuilder text = new StringBuilder();
        for (PropertyException e : _exceptions)
        {
            if (text.length() > 0) text.append('\n');
            text.append(e.getProperty()).append(": ").append(e.getMessage());
        }
        return text.toString();
    }
}
