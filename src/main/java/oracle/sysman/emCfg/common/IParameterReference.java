package oracle.sysman.emCfg.common;

/** Handle of a parameter inside a configuration aggregate. */
public interface IParameterReference
{
    String getName();
}
