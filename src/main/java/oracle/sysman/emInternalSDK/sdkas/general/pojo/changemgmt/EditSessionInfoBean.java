package oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt;

import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

/**
 * State of the configuration edit session of a domain, as the change center shows it: who holds
 * the edit lock, whether changes or restarts are pending, and the list of changes.
 */
public interface EditSessionInfoBean
{
  String getName();

  boolean isEditSessionOwner();

  boolean isEditSessionOwnedByOtherUser();

  boolean isEditSessionExclusive();

  boolean isEditSessionStarted();

  boolean isEditEnabled();

  boolean isAutoCommitMode();

  boolean isProductionMode();

  String getCurrentSessionOwner();

  String getCurrentUser();

  ObjectName[] getActiveTasks();

  int getRestartsRequiredCount();

  boolean isHavePendingRestarts();

  List<Map<String, Object>> getRestartsCheckList();

  List<Map<String, Object>> getChangeList();

  boolean isHavePendingChanges();

  boolean isManualResolveRequired();

  String getConflicts();
}
