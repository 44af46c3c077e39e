/*
 * Maps the keys of the post-install configuration pages to English texts: true and false labels,
 * MRC load and validation states, repository scope labels, and the messages and labels of
 * registering and deregistering a repository. Keys mix cases and two prefixes, registerRepo_ and
 * repositories_, and lookups match case, so PIC_COMMON_True finds its row while PIC_COMMON_TRUE
 * finds none. Most texts reword the key, as registerRepo_NoRepoNameMessage reads "Register repo no
 * repo name message".
 */
package oracle.sysman.emas.rsc.postInstallConfig;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.postInstallConfig.PicMsg.
 * Translated copies such as PicMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class PicMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on an instance's first lookup and reads the returned rows into
   * its own map; later lookups use that map.
   */
  public Object[][] getContents() {
    // The static array is returned as is, so every instance shares the same rows.
    return contents;
  }

  /**
   * Keys ending in 2, such as registerRepo_SelectedDBSchemaLabel2, are rows of their own, apart
   * from the key without the 2. Every value is a plain string with no {0} slot, so callers get
   * each text exactly as written.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"PIC_COMMON_True", "PIC common true"},
    {"PIC_COMMON_False", "PIC common false"},
    {"registerRepo_MRC_LOADING", "Register repo MRC loading"},
    {"registerRepo_MRC_LOADED", "Register repo MRC loaded"},
    {"registerRepo_MRC_INVALID", "Register repo MRC invalid"},
    {"registerRepo_MRC_VALID", "Register repo MRC valid"},
    {"registerRepo_Global", "Register repo global"},
    {"repositories_Global_Resource_Group", "Repositories global resource group"},
    {"repositories_Global", "Repositories global"},
    {"repositories_Domain_Partition_Resource_Group", "Repositories domain partition resource group"},
    {"registerRepo_deRegisterSuccessMsg", "Register repo de register success msg"},
    {"repositories_NoRepoSelected", "Repositories no repo selected"},
    {"repositories_DeregisterSelfError", "Repositories deregister self error"},
    {"repositories_DeregisterConfirmation", "Repositories deregister confirmation"},
    {"registerRepo_NoRepoNameMessage", "Register repo no repo name message"},
    {"registerRepo_NoRepoSchemaPwMessage", "Register repo no repo schema pw message"},
    {"registerRepo_successMsg", "Register repo success msg"},
    {"registerRepo_IncorrectAuthAias", "Register repo incorrect auth aias"},
    {"registerRepo_SqlServerUserNameErrorMessage", "Register repo sql server user name error message"},
    {"registerRepo_NoComponentSelected", "Register repo no component selected"},
    {"registerRepo_EmptyNameOrDir", "Register repo empty name or dir"},
    {"repositories_AuthenticationAlias2", "Repositories authentication alias2"},
    {"repositories_AuthenticationAlias", "Repositories authentication alias"},
    {"registerRepo_SelectedDBSchemaPwLabel", "Register repo selected dbschema pw label"},
    {"registerRepo_WrongRoleMessage", "Register repo wrong role message"},
    {"registerRepo_WrongPortMessage", "Register repo wrong port message"},
    {"registerRepo_GetComponentsError", "Register repo get components error"},
    {"registerRepo_DB_help", "Register repo DB help"},
    {"registerRepo_file_help", "Register repo file help"},
    {"registerRepo_SelectedRepositoryMessage", "Register repo selected repository message"},
    {"registerRepo_pageHeader_db", "Register repo page header db"},
    {"registerRepo_pageHeader_file", "Register repo page header file"},
    {"registerRepo_SelectedDBSchemaPwLabel2", "Register repo selected dbschema pw label2"},
    {"registerRepo_SelectedDBSchemaLabel", "Register repo selected dbschema label"},
    {"registerRepo_SelectedDBSchemaLabel2", "Register repo selected dbschema label2"},
  };
}
