package oracle.sysman.emSDK.tv;

/**
 * What a left click on a node or link does.
 */
public class TVLeftClickAction
{
}
