package oracle.sysman.emas.sdk.model.wls;

/**
 * One configuration change of a domain as a transaction: take the edit lock, save, activate or
 * roll back.
 */
public interface EditTransactionManager
{
  void beginTransaction() throws Exception;

  void saveChanges() throws Exception;

  void commitTransaction() throws Exception;

  void rollbackTransaction() throws Exception;
}
