package oracle.sysman.gcagent.cxl;

public class ApplicationOperationHandle
{
}
