/*
 * Supplies the Brazilian Portuguese text for the UMS 11g plugin upgrade screens and upgrade checks
 * as key/value pairs, layered on top of the log-message bundle it extends. The labels are held in
 * one static table. On each call, getContents builds a new array that puts these labels first and
 * then appends every pair the parent returns, so one lookup object answers both label keys and
 * log-message keys. Only columns 0 and 1 of the parent's rows are copied, so the parent is
 * expected to return two-column key/value rows.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

/**
 * This class represents the user-visible labels/messages for
 * UMS 11g message plugin upgrade.
 */
public class UpgradePluginLabels_pt_BR extends UpgradePluginLogMessages_pt_BR {

    /**
     * Thirty-one key/text pairs, each row holding the key at index 0 and the Portuguese text at
     * index 1; getContents reads these rows but never writes to them. Placeholders such as {0} in
     * ILLEGAL_VALUE and {0}, {1}, {2} in COPY_CONFIGURATION are matched by number, so a
     * translation may move them within its sentence but must keep the same numbers.
     */
    private static final Object[][] sContents = {
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "Servidores Remotos UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "O User Messaging Service " +
                "(UMS) detectou que um ou mais servidores gerenciados neste " +
                "domínio podem estar localizados em um servidor remoto. " +
                "Servidores remotos s\u00e3o servidores gerenciados localizados " +
                "em uma m\u00e1quina diferente daquela que hospeda " +
                "o Servidor de Administra\u00e7\u00e3o deste dom\u00ednio."},
        {"REMOTE_COPY_CHOICE", "Isso est\u00e1 correto?"},
        {"REMOTE_COPY_CHOICE1", "<html>Sim, incluir esses " +
                "servidores no upgrade."},
        {"REMOTE_COPY_CHOICE2", "<html>Sim, mas n\u00e3o incluir " +
                "esses servidores no upgrade."},
        {"REMOTE_COPY_CHOICE3", "<html>N\u00e3o. N\u00e3o h\u00e1 servidores " +
                "remotos para este dom\u00ednio."},
        //--------CUSTOM_PAGE_REMOTE_COPY_CHOICE info-----------------------------
        {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "Log-in no Servidor " +
                "Remoto UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_DESC", "Digite as credenciais de " +
                "log-in do servidor remoto nos servidores que hospedam " +
                "os arquivos de configura\u00e7\u00e3o do UMS 11g."},
        {"USERNAME", "Nome de &Usu\u00e1rio:"},
        {"PASSWORD", "&Senha:"},
        {"MANAGED_SERVER", "Servidor Gerenciado"},
        {"MANAGED_SERVER_LISTEN_ADDRESS", "Endere\u00e7o do Servidor " +
                "Gerenciado"},
        {"MANAGED_SERVER_TOOLTIP", "Nome do servidor gerenciado " +
                "remoto."},
        {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "Nome do host completo " +
                "ou endere\u00e7o IP do n\u00f3 em que o servidor gerenciado " +
                "remoto est\u00e1 sendo executado."},
        {"MANAGED_SERVER_TABLE_LABEL", "Servidores Gerenciados"},
        {"MANAGED_SERVER_TABLE_DESC", "O nome do host e o endere\u00e7o " +
                "IP n\u00e3o est\u00e3o dispon\u00edveis para os servidores " +
                "gerenciados a seguir. Digite o nome do host ou " +
                "endere\u00e7o IP completo para cada servidor gerenciado na " +
                "coluna Endere\u00e7o do Servidor Gerenciado."},
        {"ILLEGAL_VALUE", "Valor inv\u00e1lido informado para o " +
                "par\u00e2metro {0}"},
        {"UPGRADE_CONFIGURATION", "Fazendo upgrade da configura\u00e7\u00e3o"},
        {"COPY_CONFIGURATION", "Copiando os arquivos de " +
                "configura\u00e7\u00e3o do UMS 11g {0} de {1} em {2}"},

        //------------------------------------------------------------
        // upgrade test list
        //------------------------------------------------------------
        {"TEST_USERMESSAGINGCONFIG_DESC", "Teste se o arquivo de " +
                "configura\u00e7\u00e3o usermessagingconfig.xml est\u00e1 " +
                "acess\u00edvel, se est\u00e1 no lugar e se \u00e9 v\u00e1lido."},
        {"TEST_USERMESSAGINGCONFIG_PASS","O arquivo de configura\u00e7\u00e3o " +
                "usermessagingconfig.xml est\u00e1 acess\u00edvel, est\u00e1 no " +
                "lugar e \u00e9 v\u00e1lido."},
        {"TEST_USERMESSAGINGCONFIG_FAIL", "O arquivo de configura\u00e7\u00e3o " +
                "usermessagingconfig.xml n\u00e3o est\u00e1 acess\u00edvel e " +
                "no lugar ou n\u00e3o \u00e9 v\u00e1lido."},

        {"TEST_ALREADY_UPGRADED_DESC", "Teste se a " +
                "configura\u00e7\u00e3o j\u00e1 n\u00e3o foi submetida " +
                "a upgrade."},
        {"TEST_ALREADY_UPGRADED_PASS", "A configura\u00e7\u00e3o ainda " +
                "n\u00e3o foi submetida a upgrade."},
        {"TEST_ALREADY_UPGRADED_FAIL", "A configura\u00e7\u00e3o j\u00e1 " +
                "foi submetida a upgrade."},

        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "Teste se os " +
                "endere\u00e7os de listening de todos os servidores " +
                "gerenciados remotos est\u00e3o dispon\u00edveis."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "Os " +
                "endere\u00e7os de listening de todos os servidores " +
                "gerenciados remotos est\u00e3o dispon\u00edveis."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "Os " +
                "endere\u00e7os de listening de todos os servidores " +
                "gerenciados remotos n\u00e3o est\u00e3o dispon\u00edveis."},

        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "Teste se \u00e9 " +
                "poss\u00edvel estabelecer conex\u00e3o com todos os " +
                "servidores gerenciados remotos."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "\u00c9 poss\u00edvel " +
                "estabelecer conex\u00e3o com todos os servidores " +
                "gerenciados remotos."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "N\u00e3o \u00e9 " +
                "poss\u00edvel estabelecer conex\u00e3o com todos os " +
                "servidores gerenciados remotos."}
    };

    /**
     * Empty public no-argument constructor, which java.util.ResourceBundle needs in order to
     * create a class-based bundle by reflection when it is looked up by name and locale.
     */
    public UpgradePluginLabels_pt_BR() {
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Fetched again on every call and used only as a source to copy from, never returned
        // itself.
        final Object[][] superContents = super.getContents();
        // Sized for both tables together, two columns per row; for example, 31 own pairs plus 10
        // from the parent gives a 41-row array. If the parent returns an empty array, the result
        // holds only these labels.
        Object[][] contents = new Object[superContents.length +
            sContents.length][2];
        // Copies each label pair into a newly allocated row, so a caller that changes a row of the
        // result cannot alter the shared static table.
        for (int i = 0; i < sContents.length; i++) {
            contents[i][0] = sContents[i][0];
            contents[i][1] = sContents[i][1];
        }
        // Offset at which the parent's pairs begin: with 31 own pairs, the parent's first pair
        // goes to row 31 and its tenth to row 40.
        int length = sContents.length;
        for (int i = 0; i < superContents.length; i++) {
            contents[length+i][0] = superContents[i][0];
            contents[length+i][1] = superContents[i][1];
        }

        // Own labels occupy rows 0 to sContents.length - 1 and the parent's pairs follow; nothing
        // here checks whether a key appears in both tables.
        return contents;
    }
}
