package oracle.sysman.emas.sdk.picFramework.deploy;

public class AbstractTreeNode
{
}
