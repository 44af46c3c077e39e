package oracle.sysman.emCfg.common;

/** Failure raised by a configuration plug-in to the configuration framework. */
public class CfwException extends Exception
{
    public CfwException(String message)
    {
        super(message);
    }
}
