package oracle.sysman.emCfg.common;

/** The configuration aggregate a plug-in belongs to: its id, Oracle home and parameters. */
public interface IAggregate
{
    String getSelfID();

    String getOracleHome() throws CfwException;

    IParameterReference getParameterReference(String name) throws CfwException;

    IParameter getParameter(IParameterReference reference) throws CfwException;
}
