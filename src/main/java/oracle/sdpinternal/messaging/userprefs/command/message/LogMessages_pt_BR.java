package oracle.sdpinternal.messaging.userprefs.command.message;

import java.util.ListResourceBundle;

/**
 * Contains the log messages for Notification Services.
 * There should be a corresponding resource bundle entry for each message in this file.
 * Key names and values are case sensitive.
 * Replace strings only in entry values, not in key names.
 * Methods in this class should not be called directly.
 *
 * When adding/updating a message, be sure to update all of the languages that you
 * can, and include a comment noting which languages were NOT updated.
 */

public class LogMessages_pt_BR  extends ListResourceBundle {

    /**
     * ResourceBundle picks this class for the pt_BR locale by its name suffix. A key missing here
     * is looked up in the parent LogMessages bundle instead.
     */
    public Object[][] getContents() {

        // The same shared array is returned on every call. ListResourceBundle reads it once to
        // build its lookup table.
        return messages_;
    }

    /**
     * Each key must equal a ResourceBundleUtil.Key constant name exactly, case included. Values
     * holding {0} are MessageFormat patterns, so a literal single quote there would need doubling.
     */
    private static final  Object[][] messages_ = {

    {"MISSING_FILENAME", "O nome do arquivo obrigatório está ausente."},
    {"DOWNLOAD_SUCCESSFUL", "Download bem-sucedido para {0}."},
    {"DOWNLOAD_FAILED", "FALHA no Download!"},
    {"UPLOAD_SUCCESSFUL", "Upload bem-sucedido de {0}."},
    {"UPLOAD_FAILED", "FALHA no Upload de {0}."},
    {"INVALID_OPERATION", "Operação inválida: {0}."},
    {"CANNOT_CREATE_USERPREFSSERVICE", "Não é possível criar UserPrefsServices."},
    {"REQUIRED_FIELDS", "Campos obrigatórios: "},
    {"OPTIONAL_FIELDS", "Campos opcionais: "},
    {"UPLOAD_EXAMPLE", "Fazer upload do exemplo: "},
    {"DOWNLOAD_EXAMPLE", "Fazer download do exemplo: "},
    {"DELETE_EXAMPLE", "Excluir exemplo: "},
    {"FOR_UPLOAD_ONLY", "(Somente para upload. O valor padrão é {0}.)"},
    {"FOR_DOWNLOAD", "(para download)"},
    {"MISSING_REQUIRED_FIELD", "Erro: Pelo menos 1 campo obrigatório não está disponível.\n"},
    {"DOWNLOAD_FILE_EXISTS", "O arquivo de download existe."},
    {"ENCODING_NULL", "A codificação é nula."},
    {"INVALID_PARAMETER_NAME", "Advertência: Parâmetro inválido, {0}, foi ignorado. "},
    {"NULL_DOCUMENT_BUILDER_FACTORY", "O objeto XML DocumentBuilderFactory é nulo."},
    {"NULL_GUID", "GUID é nulo ou está vazio."},
    {"UNSUPPORTED_NAMESPACE", "Namespace não suportado encontrado: {0}."},
    {"VALIDATION_STATUS", "Fazer Upload do status de validação do arquivo: {0}."}
    };

}
