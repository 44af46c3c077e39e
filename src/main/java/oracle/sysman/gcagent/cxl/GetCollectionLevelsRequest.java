package oracle.sysman.gcagent.cxl;

/**
 * Asks for the collection levels the agent knows for a target type.
 */
public class GetCollectionLevelsRequest extends TargetTypeRequest
{
}
