// Stand-in for oracle.wsm.policy.schema.orawsp: a validation error reported in an effective policy set.
package oracle.wsm.policy.schema.orawsp;

public class ValidationError
{
    private String errorCode;
    private String value;

    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String value)
    {
        errorCode = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
