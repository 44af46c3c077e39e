package oracle.sysman.gcagent.cxl;

/**
 * Prepares a resumable put-file: the agent answers where the file stands (block size, next block, checksum of the blocks it holds).
 */
public class PrepareResumablePutFileRequest extends BaseResumablePutFileRequest
{
}
