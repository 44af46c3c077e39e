package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.ParameterStatus;

/** One parameter of a configuration aggregate. */
public interface IParameter
{
    ParameterStatus getParameterStatus();

    String getValueAsSimplestString();

    boolean getValueAsSimplestBoolean();
}
