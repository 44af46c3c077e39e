/*
 * Supplies the headers and messages for a provider kind's list, create and reorder pages, its
 * plural label and a singleton flag.
 */
package oracle.sysman.as.wlsc.model.security.providers;

public interface ProviderModelHelper
{
  public String getPageHeader();
  public String getPageMessage();
  
  public String getCreatePageHeader();
  public String getCreatePageMessage();
  
  public String getReorderPageHeader();
  public String getReorderPageMessage();
  
  public String getProviderLabelPlural();
  public boolean isSingleton();

}
