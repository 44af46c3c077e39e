package oracle.sysman.emSDK.view.table;

/**
 * The console's table model whose row keys are a property of the row objects: the page
 * framework's row-key-property model under the SDK's table package.
 */
public class RowKeyPropertyModel extends org.apache.myfaces.trinidad.model.RowKeyPropertyModel
{
}
