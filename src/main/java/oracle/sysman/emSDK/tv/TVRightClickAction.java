package oracle.sysman.emSDK.tv;

/**
 * What a right click on a node or link does (its context menu).
 */
public class TVRightClickAction
{
}
