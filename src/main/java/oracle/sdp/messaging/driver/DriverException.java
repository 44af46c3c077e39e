/*
 * Carries a driver failure together with a DriverExceptionType category, so callers can branch on
 * getExceptionType instead of parsing the message; the three constructors that take no type fall
 * back to INTERNAL_ERROR.
 */
package oracle.sdp.messaging.driver;

public class DriverException extends Exception
{
    private static final long serialVersionUID = 5398867011291517771L;

    public DriverException(Throwable e)
    {
        super(e);
        mExceptionType = DriverExceptionType.INTERNAL_ERROR;
    }

    public DriverException(String s)
    {
        super(s);
        mExceptionType = DriverExceptionType.INTERNAL_ERROR;
    }

    public DriverException(String s, Throwable e)
    {
        super(s, e);
        mExceptionType = DriverExceptionType.INTERNAL_ERROR;
    }

    public DriverException(DriverExceptionType exceptionType, Throwable e)
    {
        super(e);
        this.mExceptionType = exceptionType;
    }

    public DriverException(DriverExceptionType exceptionType, String s)
    {
        super(s);
        this.mExceptionType = exceptionType;
    }

    public DriverException(DriverExceptionType exceptionType, String s, Throwable e)
    {
        super(s, e);
        this.mExceptionType = exceptionType;
    }

    public DriverExceptionType getExceptionType()
    {
        return mExceptionType;
    }

    /**
     * The initializer runs before every constructor body, which then overwrites it; a null type
     * passed to a typed constructor is stored as is and returned by getExceptionType.
     */
    private DriverExceptionType mExceptionType = DriverExceptionType.INTERNAL_ERROR;

}
