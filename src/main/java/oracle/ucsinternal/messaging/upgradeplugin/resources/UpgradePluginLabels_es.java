/*
 * Supplies Spanish label texts for the upgrade plugin's remote-server pages, prerequisite checks
 * and progress messages as key and text pairs. The class holds its own table in a static array.
 * When asked for its contents, it returns one combined table: its own 31 rows first, then every
 * row returned by the superclass's getContents. The superclass table is fetched again on each
 * call, so the result always reflects what that call returns at the time.
 */
package oracle.ucsinternal.messaging.upgradeplugin.resources;

public class UpgradePluginLabels_es extends UpgradePluginLogMessages_es  {
    /**
     * Key and text pairs owned by this class. Every row has exactly two elements, which the copy
     * loop below relies on. Texts such as ILLEGAL_VALUE and COPY_CONFIGURATION carry {0}-style
     * markers that this class passes through unchanged.
     */
    private static final Object[][] sContents =  {

        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_LABEL", "Servidores Remotos de UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_CHOICE_DESC", "El servicio de mensajes de usuario (UMS) ha detectado que uno o varios " + 
        "servidores gestionados de este dominio pueden estar ubicados en un servidor remoto. Los servidores remotos " + 
        "son servidores gestionados ubicados en otra máquina que la que aloja al servidor de administración de " +
        "este dominio." },
        {"REMOTE_COPY_CHOICE", "¿Es correcto?"}, 
        {"REMOTE_COPY_CHOICE1", "<html>Sí, incluir estos servidores en la actualización."}, 
        {"REMOTE_COPY_CHOICE2", "<html>Sí, pero no incluir estos servidores en la actualización."}, 
        {"REMOTE_COPY_CHOICE3", "<html>No. No hay ningún servidor remoto para este dominio."},
        
        {"CUSTOM_PAGE_REMOTE_COPY_LABEL", "Conexión de Servidor Remoto de UMS"},
        {"CUSTOM_PAGE_REMOTE_COPY_DESC", "Introduzca las credenciales de conexión del servidor o " +
        "servidores remotos que alojan los archivos de configuración de UMS 11g." },
        {"USERNAME", "&Nombre de Usuario:"},
        {"PASSWORD", "&Contraseña:"},
        {"MANAGED_SERVER", "Servidor Gestionado"},
        {"MANAGED_SERVER_LISTEN_ADDRESS", "Dirección de Servidor Gestionado"},
        {"MANAGED_SERVER_TOOLTIP", "Nombre del servidor gestionado remoto."},
        {"MANAGED_SERVER_LISTEN_ADDRESS_TOOLTIP", "Dirección IP o nombre de host completo del nodo en el que se ejecuta el servidor gestionado remoto."},
        {"MANAGED_SERVER_TABLE_LABEL", "Servidores Gestionados"},
        {"MANAGED_SERVER_TABLE_DESC", "El nombre de host y la dirección IP ya no están disponibles para los " + 
        "siguientes servidores gestionados. Introduzca la dirección IP o el nombre de host completo de cada servidor gestionado " +
            "en la columna Dirección de Servidor Gestionado."},
        {"ILLEGAL_VALUE", "Valor introducido para el parámetro {0} no válido"},
        {"UPGRADE_CONFIGURATION", "Actualizando configuración"},
        {"COPY_CONFIGURATION", "Copiando archivos de configuración de UMS 11g {0} de {1} a {2}"},

        {"TEST_USERMESSAGINGCONFIG_DESC", "Compruebe que se puede acceder al archivo de configuración usermessagingconfig.xml, que es válido y que está en el lugar adecuado."},
        {"TEST_USERMESSAGINGCONFIG_PASS", "Se puede acceder al archivo de configuración usermessagingconfig.xml, es válido y está en el lugar adecuado."},
        {"TEST_USERMESSAGINGCONFIG_FAIL", "No se puede acceder al archivo de configuración usermessagingconfig.xml, no es válido o no está en el lugar adecuado."},
        {"TEST_ALREADY_UPGRADED_DESC", "Compruebe que la configuración no se ha actualizado ya."},
        {"TEST_ALREADY_UPGRADED_PASS", "La configuración aún no se ha actualizado."},
        {"TEST_ALREADY_UPGRADED_FAIL", "La configuración ya se ha actualizado."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_DESC", "Compruebe si todas las direcciones de recepción de los servidores gestionados remotos se encuentran disponibles."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_PASS", "Todas las direcciones de recepción de los servidores gestionados remotos se encuentran disponibles."},
        {"TEST_REMOTE_MANAGED_SERVER_ADDRESS_FAIL", "No todas las direcciones de recepción de los servidores gestionados remotos se encuentran disponibles."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_DESC", "Compruebe si es posible conectarse a todos los servidores gestionados remotos."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_PASS", "Es posible conectarse a todos los servidores gestionados remotos."},
        {"TEST_REMOTE_MANAGED_SERVER_CONNECT_FAIL", "No es posible conectarse a todos los servidores gestionados remotos."}
    };

    /**
     * Builds a fresh two-column array on every call, so a caller that edits the result changes
     * neither this class's table nor the array the superclass returned.
     */
    @Override
    public Object[][] getContents() {
        // Fetched before allocation so the result can be sized for both tables; a null return here
        // fails at the length read on the next line.
        Object[][] baseContents = super.getContents();
        // Sized for both tables: for example, 31 own rows plus 12 base rows gives 43 rows. Each
        // row gets exactly two slots, so a base row longer than two keeps only its key and text,
        // and a shorter one throws an index error during the copy.
        Object[][] myContents = new Object[baseContents.length + sContents.length][2];
        // Own rows go first and keep their order, at indexes 0 to 30.
        for (int i=0; i<sContents.length; i++) {
            myContents[i][0] = sContents[i][0];
            myContents[i][1] = sContents[i][1];
        }
        // Base rows start right after the own rows, at index 31 in this class. A key present in
        // both tables appears twice, with this class's text earlier, and neither row is dropped
        // here.
        int offset = sContents.length;
        for (int i=0; i<baseContents.length; i++) {
            myContents[offset+i][0] = baseContents[i][0];
            myContents[offset+i][1] = baseContents[i][1];
        }
        return myContents;
    }
}
