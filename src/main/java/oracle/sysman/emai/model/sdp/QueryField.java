package oracle.sysman.emai.model.sdp;

import java.util.Date;

/**
 * One field that messages can be searched by, as the messaging server offers it: name, label, how
 * it is shown (STRING, DATE or ENUM), whether it is required or removable, its default operator,
 * its value, and the operators and values to choose from.
 */
public class QueryField
{
    private String name;
    private String label;
    private String displayType;
    private boolean required;
    private String defaultOperator;
    private boolean removable;
    private String value;
    private NameValueInfo[] operators;
    private NameValueInfo[] values;

    public QueryField(String name, String label, String displayType, boolean required,
                      String defaultOperator, boolean removable, String value,
                      NameValueInfo[] operators, NameValueInfo[] values)
    {
        this.name = name;
        this.label = label;
        this.displayType = displayType;
        this.required = required;
        this.defaultOperator = defaultOperator;
        this.removable = removable;
        this.value = value;
        this.operators = operators;
        this.values = values;
    }

    public String getName()
    {
        return name;
    }

    public String getLabel()
    {
        return label;
    }

    /** STRING, DATE or ENUM. */
    public String getDisplayType()
    {
        return displayType;
    }

    /** The Java type of the field's values: Date for DATE fields, String for the others. */
    public Class getType()
    {
        return "DATE".equals(displayType) ? Date.class : String.class;
    }

    public boolean getRequired()
    {
        return required;
    }

    public NameValueInfo[] getOperators()
    {
        return operators;
    }

    public NameValueInfo[] getValues()
    {
        return values;
    }
}
