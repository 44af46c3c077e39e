/*
 * Maps the shared English business-term keys to their values for the es language through
 * ListResourceBundle. getBundle loads this class for an es locale, and getContents feeds the
 * lookup map. For example, getString("Status") on the es bundle returns "Estado" from this table.
 * A key absent here falls back to the base BusinessTermsCatalog.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class BusinessTermsCatalog_es extends ListResourceBundle
{
  /**
   * getBundle needs this public no-argument constructor to create the bundle reflectively.
   */
  public BusinessTermsCatalog_es()
  {
  }

  /**
   * ListResourceBundle reads these pairs once per bundle instance and answers later lookups from
   * its own map.
   */
  public Object[][] getContents()
  {
    return messages_;
  }

  /**
   * Keys are case-sensitive and must stay identical to the base catalog's keys. Only the second
   * element of each row is localized.
   */
  static final Object[][] messages_ = {
      {"Date", "Fecha"},
      {"Time", "Hora"},
      {"Priority", "Prioridad"},
      {"Application", "Aplicaci\u00f3n"},
      {"Application Type", "Tipo de Aplicaci\u00f3n"},
      {"Expiration Date", "Fecha de Caducidad"},
      {"From", "De"}, {"To", "Para"},
      {"Subject", "Asunto"},
      {"Organization", "Organizaci\u00f3n"},
      {"Customer Name", "Nombre del Cliente"},
      {"Customer Type", "Tipo de Cliente"},
      {"Status", "Estado"},
      {"Amount", "Cantidad"},
      {"Due Date", "Fecha de Vencimiento"},
      {"Process Type", "Tipo de Proceso"},
      {"Expense Type", "Tipo de Gasto"},
      {"Total Cost", "Costo Total"},
      {"Processing Time", "Tiempo de Procesamiento"},
      {"Order Type", "Tipo de Pedido"},
      {"Service Request Type", "Tipo de Solicitud de Servicio"},
      {"Group Name", "Nombre del Grupo"},
      {"Source", "Origen"},
      {"Classification", "Clasificaci\u00f3n"},
      {"Duration", "Duraci\u00f3n"},
      {"User", "Usuario"},
      {"Role", "Rol"},
      {"Service Name", "Nombre del Servicio"},
      {"Process Name", "Nombre del Proceso"},
      {"System Code", "C\u00f3digo del Sistema"},
      {"Error Code", "C\u00f3digo de Error"},
      {"Occurrence Count", "Recuento de Incidencias"},
      {"Presence", "Presencia"},
      {"Presence.Available", "Disponible"},
      {"Presence.Busy", "Ocupado"},
      {"Presence.Unknown", "Desconocido"},
  };
}
