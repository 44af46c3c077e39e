package oracle.sysman.emCfg.common;

/** Environment the configuration framework hands to a plug-in, as NAME=value entries. */
public interface IEnvironment
{
    String[] toStringArray();
}
