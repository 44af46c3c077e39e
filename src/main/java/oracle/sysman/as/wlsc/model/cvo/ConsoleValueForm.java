package oracle.sysman.as.wlsc.model.cvo;

import java.util.Map;

/**
 * Value object behind a form: besides its fields (the properties of the subclass), it holds
 * the metadata of those properties as read from the bean the form shows: whether each of
 * them may be changed, by property name.
 */
public class ConsoleValueForm extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private Map<String, Boolean> _propertyMetadata;

    public Map<String, Boolean> getPropertyMetadata()
    {
        return _propertyMetadata;
    }

    public void setPropertyMetadata(Map<String, Boolean> propertyMetadata)
    {
        _propertyMetadata = propertyMetadata;
    }
}
