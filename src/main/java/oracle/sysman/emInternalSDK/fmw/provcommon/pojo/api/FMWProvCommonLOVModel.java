package oracle.sysman.emInternalSDK.fmw.provcommon.pojo.api;

import java.util.List;

import oracle.adf.view.rich.model.ListOfValuesModel;

import org.apache.myfaces.trinidad.model.CollectionModel;

/**
 * The list-of-values model of a provisioning page field: the values offered, the table model
 * that shows them, and the property of a row that is the value with its column label. The page
 * calls valueSelected with the row the user picked.
 */
public abstract class FMWProvCommonLOVModel extends ListOfValuesModel
{
  private List m_values;
  private CollectionModel m_tableModel;
  private String m_valueProperty;
  private String m_valueLabel;

  protected void initialize(List values, CollectionModel tableModel, String valueProperty, String valueLabel)
  {
    m_values = values;
    m_tableModel = tableModel;
    m_valueProperty = valueProperty;
    m_valueLabel = valueLabel;
  }

  /** Takes over the row that the user picked. */
  public abstract void valueSelected(Object value);
}
