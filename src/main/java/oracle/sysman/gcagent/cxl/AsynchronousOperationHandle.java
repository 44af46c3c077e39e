package oracle.sysman.gcagent.cxl;

public class AsynchronousOperationHandle
{
}
