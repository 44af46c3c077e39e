package oracle.sysman.gcagent.common;

public class FileUtils
{
}
