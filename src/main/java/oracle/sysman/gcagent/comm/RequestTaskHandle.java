package oracle.sysman.gcagent.comm;

public class RequestTaskHandle
{
}
