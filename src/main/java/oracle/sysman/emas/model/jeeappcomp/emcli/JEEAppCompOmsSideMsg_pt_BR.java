/*
 * Supplies the Brazilian Portuguese text for messages about creating Software Library entities and
 * uploading files into them, each looked up by a string key. java.util.ResourceBundle.getBundle
 * selects this class for the pt_BR locale through the suffix of its class name. On the first
 * lookup, ListResourceBundle calls getContents and builds a key map from the rows. A key not found
 * here is searched in the parent bundle chain, and if no bundle has it, lookup throws
 * MissingResourceException. The zh_CN bundle carries the same keys, so the locales differ only in
 * the text returned.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * This class contains the translatable messages on the OMS side needed for processing the JEE Application Component verbs.
 */
public class JEEAppCompOmsSideMsg_pt_BR extends ListResourceBundle
{
    /**
     * Each row pairs a String key with its message text, and ListResourceBundle throws
     * NullPointerException on a null key or value when it loads the table. Texts with placeholders
     * such as {0} follow java.text.MessageFormat pattern syntax, so a quote meant for the user is
     * doubled: INVALID_HOST_TARGET formatted with "host1" prints O host 'host1' especificado.
     * Texts without placeholders, such as NO_CREATE_PRIV, keep single quotes, which appear as
     * written when the string is shown without formatting. Two-argument rows take their values by
     * index: PREF_CRED_NOT_SET with ("HostCreds", "host1") names conjunto de credenciais
     * 'HostCreds' do host 'host1'.
     */
    static final Object[][] contents =
    {
        {"ERROR", "Erro: "},
        {"INTERNAL_ERROR", "Erro Interno: "},
        {"SWLIB_NOT_CONFIGURED", "A Biblioteca de Software não está configurada para uso. Pelo menos uma Localização do Arquivo de Upload deve ser configurada."},
        {"NO_CREATE_PRIV", "Privilégios insuficiente. Certifique-se de que o privilégio 'Criar Qualquer Entidade da Biblioteca de Software' é concedido ao usuário."},
        {"ORACLE_OWNED_FOLDER", "Tentativa de criar uma entidade na pasta de propriedade da Oracle."},
        {"INVALID_FOLDER_URN", "O identificador da pasta está incorreto."},
        {"FOLDER_DOES_NOT_EXIST", "A pasta especificada não existe. O identificador da pasta está incorreto ou a pasta foi excluída."},
        {"DUPLICATE_ENTITY", "Já existe uma entidade com o nome especificado. O nome de uma entidade deve ser exclusivo na pasta especificada."},
        {"ENT_PROP_DOES_NOT_EXIST", "Atributo ''{0}'' não encontrado."},
        {"ENT_PROP_VAL_FORMAT", "Um atributo ou seu valor foi especificado incorretamente."},
        {"CONF_PROP_VAL_FORMAT", "Uma propriedade de configuração ou seu valor especificado incorretamente."},
        {"SECRET_PROP_DOES_NOT_EXIST", "A propriedade de configuração ''{0}'' secreta não foi encontrada."},
        {"CRED_INFO_REQD", "A opção credential_set_name ou as opções credential_name e credential_owner devem ser especificadas."},
        {"CRED_NAME_OWNER_REQD", "Se a opção credential_set_name não for usada, os valores para credential_name e credential_owner devem ser especificados."},
        {"INVALID_HOST_TARGET", "O host ''{0}'' especificado não é um alvo de host válido."},
        {"PREF_CRED_NOT_SET", "A credencial preferencial para o conjunto de credenciais ''{0}'' do host ''{1}'' não foi definida."},
        {"PREF_CRED_NOT_FOUND", "A credencial preferencial para o conjunto de credenciais ''{0}'' do host ''{1}'' não foi encontrada. Verifique se ela foi definida."},
        {"NAMED_CRED_NOT_FOUND", "A credencial ''{0}'' pertencente a ''{1}'' não foi encontrada. Verifique se a credencial existe e o usuário que efetuou log-in tem pelo menos um privilégio de exibição nela."},
        {"UNABLE_PARSE_UPLD_STRG_OPT", "O armazenamento do arquivo de upload de destino especificado, ''{0}'', não é válido. O nome do local e o tipo do armazenamento de upload devem ser especificados, separados por '';''. Por exemplo, -upload_storage=\"myTemplates;OmsShared\". Consulte a ajuda do verbo para obter mais detalhes."},
        {"UNABLE_PARSE_REF_STRG_OPT", "O armazenamento do arquivo de referência especificado, ''{0}'', não é válido. O nome do local e o tipo do armazenamento de referência devem ser especificados, separados por '';''. Por exemplo, -refer_storage=\"myScripts;Http\". Consulte a ajuda do verbo para obter mais detalhes."},
        {"INVALID_STRG_TYPE", "O identificador de tipo de armazenamento está incorreto."},
        {"INVALID_STRG_LOC", "O tipo de armazenamento ''{0}'' não tem uma localização ativa com o nome ''{1}''."},
        {"UNABLE_PARSE_FILE_OPT", "Não é possível fazer parse dos arquivos especificados para upload."},
        {"INVALID_ENTITY_URN", "O identificador de revisão da entidade está incorreto."},
        {"COMP_NOT_FOUND", "Não é possível recuperar a entidade. Verifique os arquivos de log para obter detalhes."},
        {"ORACLE_OWNED_ENTITY", "Tentativa de fazer upload de arquivos em uma entidade de propriedade da Oracle."},
        {"NO_EDIT_PRIV", "Privilégios insuficientes. Certifique-se de que o privilégio editar entidade seja concedido ao usuário."},
        {"ERR_DIFF_STGTYPE", "O local existente ''{0}'' e o local especificado ''{1}'' são diferentes. Para manter todos os arquivos existentes ou alguns deles, o local de armazenamento precisa ser igual."},
        {"ERR_STGLOCFETCH", "Erro ao extrair o local de armazenamento."},
        {"ERR_DIFF_STGLOC", "O tipo de armazenamento existente ''{0}'' e o tipo de armazenamento especificado ''{1}'' são diferentes. Para manter todos os arquivos existentes ou alguns deles, o tipo de armazenamento precisa ser igual."},
        {"WRONGEXTARCHIVE", "Um arquivo com a extensão '.ear', '.war', '.jar', '.rar', ou '.gar' é obrigatório para o tipo de arquivo 'archive'."},
        {"WRONGEXTPLAN", "Um arquivo com a extensão '.xml' é obrigatório para o tipo de arquivo 'plan'."},
        {"WRONGEXTSCRIPT", "Um arquivo com a extensão ''{0}'' é obrigatório para o tipo de arquivo ''{1}''."},
        {"OTHERFILEBEFOREARCHIVE", "Faça upload de um Archive ou Zip antes de fazer upload do arquivo do tipo ''{0}''."},
        {"FILETYPEINVALID", "O tipo de arquivo ''{0}'' não é válido. Os valores válidos são ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''."},
        {"FILETYPEALREADYPRESENT", "Upload não permitido, pois um arquivo com o tipo ''{0}'' já existe."},
        {"SUBTYPE_NOT_SUPPORTED", "Uma Entidade com o subtipo 'Aplicativo Java EE' é obrigatório para 'upload_jeeappcomp_file'."},
        {"FILENAME_NOT_VALID", "O nome do arquivo deve ter a extensão do arquivo carregado e deve também começar com um valor alfanumérico."},
        {"ARCHIVE_ALREADY_PRESENT", "Não é possível fazer upload do arquivo zip, pois o Archive já está presente."},
        {"INVALID_ZIP_FILE", "O arquivo 'JavaEEAppComp.manifest' deve conter uma entrada para o 'filetype' ARCHIVE."},
        {"INVALID_ZIP_MANIFEST_ABS", "Um arquivo 'JavaEEAppComp.manifest' deve estar presente no arquivo zip."},
        {"INVALID_ZIP_MANIFEST", "O arquivo submetido a upload não é compatível com a estrutura definida do componente do Aplicativo Java EE. Efetue upload do arquivo zip adequado."},
        {"FILESET_UPDATED", "A entidade ''{0}'' na pasta ''{1}'' foi criado; o identificador é ''{2}''."},
        {"ENTITY_CREATED", "A entidade ''{0}'' foi criada na pasta ''{1}'', o identificador é ''{2}''.\nFaça upload de um archive ou arquivo zip usando ''upload_jeeappcomp_file'' para usar este componente."},
        {"UPLOAD_DONE", "Upload do arquivo concluído com sucesso."},
        {"SHOW_REV_GUID", "O GUID de revisão é ''{0}''."}
    };

    /**
     * getContents is the only method ListResourceBundle requires a subclass to supply. It answers
     * handleGetObject and getKeys from the map it builds out of these rows, so adding a message
     * needs only a new row here.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of this bundle
        // reads the same table.
        return contents;
    }
}
