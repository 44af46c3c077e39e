package oracle.sysman.gcagent.oms;

public class TMRemotePrivilegedClient
{
}
