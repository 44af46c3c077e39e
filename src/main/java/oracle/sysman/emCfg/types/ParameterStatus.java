package oracle.sysman.emCfg.types;

/** Whether a plug-in parameter carries a value. */
public enum ParameterStatus
{
    NO_DATA,
    HAS_DATA
}
