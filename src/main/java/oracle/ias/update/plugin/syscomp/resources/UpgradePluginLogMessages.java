/*
 * Maps the message keys of the system-component upgrade plug-in to English texts. The texts cover
 * progress, topology reading, readiness checks, file copies and the post-upgrade report. Numbered
 * placeholders such as {0} are left for the code that formats the message to fill.
 */
package oracle.ias.update.plugin.syscomp.resources;

import oracle.ias.update.plugin.ComponentResourceBundle;

/**
 * The message bundle of the system-component upgrade plug-in: its progress, report, log and
 * post-upgrade texts.
 */
public class UpgradePluginLogMessages extends ComponentResourceBundle {

  /**
   * Keys are plain strings with no named constants, so callers must spell each key exactly as it
   * appears here. With the arguments X, C and I, SYSCOMP_UPGRADE_MAP reads "X from component C of
   * instance I"; SYSCOMP_POSTUPGRADE_TEXT takes three arguments in the same way.
   */
  private static final Object[][] sContents = {
    {"SYSCOMP_PROGRESS_MSG", "Upgrading system components"},
    {"SYSCOMP_POSTUPGRADE_TEXT", "System component {0} ({1}) was created in the domain; its configuration is in {2}."},
    {"SYSCOMP_MAPPINGS", "System components of the domain and the components they come from:"},
    {"SYSCOMP_UPGRADE_MAP", "{0} from component {1} of instance {2}"},
    {"SYSCOMP_PREVIOUS_UPGRADE", "The system components were upgraded before, to version {0}."},
    {"SYSCOMP_DOMAIN_ALREADY_UPGRADED", "The system components of the domain are already upgraded."},
    {"SYSCOMP_NO_TOPOLOGY", "There is no topology file {0}; nothing to upgrade."},
    {"SYSCOMP_READING_TOPOLOGY", "Reading the topology file {0}"},
    {"SYSCOMP_READ_FAILED", "Cannot read {0}"},
    {"SYSCOMP_NO_INSTANCES", "The topology file names no instances."},
    {"SYSCOMP_INSTANCE_HOME", "Instance home: {0}"},
    {"SYSCOMP_INSTANCE_ID", "Instance: {0}"},
    {"SYSCOMP_NOT_CANDIDATE", "Component {0} of type {1} is not upgraded here."},
    {"SYSCOMP_IS_CANDIDATE", "Component {0} of type {1} is upgraded."},
    {"SYSCOMP_NO_COMPONENTS", "There are no system components to upgrade."},
    {"SYSCOMP_COPY_FILE_PROGESS", "Copying {0}"},
    {"SYSCOMP_COPIED_FILE_TO_DOMAIN", "Copied {0} to {1}"},
    {"SYSCOMP_COPY_FAILED", "Copying {0} failed"},
    {"SYSCOMP_READINESS_CHECK", "Source configuration of the system components"},
    {"SYSCOMP_TNSNAMES_EXIST", "{0} is in the domain already ({1}) and is not copied."},
    {"SYSCOMP_COPY_FILE_TO_DOMAIN", "{0} is copied to {1}"},
    {"SYSCOMP_COMP_ALREADY_UPGRADED", "Component {0} of instance {1} is already upgraded."},
    {"SYSCOMP_ALL_UPGRADED", "All system components are already upgraded."},
    {"SYSCOMP_FOUND", "Found components of type {0}"},
  };

  /**
   * Returns the single static table itself, which every instance shares, so callers must not
   * change its rows.
   */
  public Object[][] getContents() {
    return (sContents);
  }
}
