package oracle.sysman.emai.model.sdp;

/**
 * One criterion of a message search: the field name, the operator symbol and the value.
 */
public class QueryCriteriaItem
{
    private String name;
    private String operator;
    private Object value;

    public QueryCriteriaItem(String name, String operator, Object value)
    {
        this.name = name;
        this.operator = operator;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getOperator()
    {
        return operator;
    }

    public Object getValue()
    {
        return value;
    }
}
