package oracle.sysman.emSDK.core.job.procedure.configuration;

/**
 * The value of a procedure variable.
 */
public abstract class ValueObject
{
}
