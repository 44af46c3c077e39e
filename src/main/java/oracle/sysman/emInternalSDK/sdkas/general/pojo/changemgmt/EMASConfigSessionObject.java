package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A advanced EMAS Data model which supports complex data sets.
 * You can add the complex business logic to save data altogether in this class
 * 
 */
public class EMASConfigSessionObject extends EMASObject
{
  private static final Logger  LOG                         = Logger.getLogger(EMASConfigSessionObject.class);  

  @Override
  public void initializeData()
  {
    super.initializeData();
    registerChangeCenterRefreshListener();
  }
  
  /**
   * Saves all changes to the domain: starts an edit, calls update() and ends the edit,
   * undoing the edit if update() or endEdit() fails.
   */
  public int saveChanges(Object context) throws Exception
  {
    try
    {
      // Runs before the connection checks. If it throws, no edit is started, but doPostSave still
      // runs.
      doPreSave(context);
      MBeanServerConnection editConn = getEditMBeanConnection();
      if (editConn == null)
      {
        throw new IllegalArgumentException("Unable to get edit connection.");
      }
      
      ChangeCenterManager manager = this.getChangeCenterManager();
      if (manager == null)
      {
        throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
      } 
      
      // A failed startEdit is rethrown with neither undo nor refresh, because the inner try is
      // never entered.
      try
      {
          manager.startEdit();
      }
      catch (Exception e)
      {
          throw e;
      }          
      
      try{
        int outcome = update(context);
        manager.endEdit();
        return outcome;
      } catch(IncompleteActivationException e) {
        throw e;
      } catch (Exception e){
        // Undo failures are only logged, so the original exception propagates.
        try{
          manager.undoEdit();
        } catch(Exception ex) {
          LOG.warning("Exception occurs when undo the changes", ex);
        }          
        
        throw e;
      }
      finally
      {
        // Make sure that we always refresh after editing to ensure
        // the change center message is accurate
        manager.refresh();        
      }
    }
    catch (Exception e)
    {
      LOG.warning("Exception occurs while calling saveChanges.", e);
      throw e;
    }
    finally
    {
      // Runs after success and after failure. An exception thrown here replaces the one in flight.
      doPostSave(context);
    }
  }
  
  /**
   * returns the outcome of the save.
   * throws exception if there was an exception
   * 
   * the edit session has been started when this call is executed
   * 
   * the context object is a custom object and is satisfied by the subclass. can be null
   */
  protected int update(Object context) throws Exception
  {
    // This is the method to be over-ridden. 
    // Must throw an exception if the save failed
    // The caller does the undo logic of the edit session.
    return 0;
  }
  
  protected void doPreSave(Object context) throws Exception
  {
    // this method to be overridden
  }
  
  protected void doPostSave(Object context) throws Exception
  {
    // this method to be overridden
  }
}
