package oracle.sysman.gcagent.cxl;

/**
 * Abandons a resumable put-file: the agent drops the blocks it holds of the file.
 */
public class AbandonResumablePutFileRequest extends BaseResumablePutFileRequest
{
}
