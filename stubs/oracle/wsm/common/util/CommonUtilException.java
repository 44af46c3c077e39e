// Stand-in for oracle.wsm.common.util: a failure of the common utilities, with its message id and parameters.
package oracle.wsm.common.util;

import java.util.Arrays;

import oracle.wsm.common.exception.BaseException;

public class CommonUtilException extends BaseException
{
    public CommonUtilException(String errorCode, Object[] params, Throwable cause)
    {
        super(errorCode, errorCode + (params == null ? "" : " " + Arrays.toString(params)), cause);
    }
}
